/*
 * Typed holder for the photo item layout, exposing its single image view. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_photo_item, and every bind overload ends in the
 * parent's bind with the same layout id. The binding component is null unless one of the
 * deprecated overloads is called directly. The constructor stores the image reference only after
 * the parent has set up the root and the local-field count, and a concrete subclass does the view
 * mapping and passes the view in.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class FragmentPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photo;

    public FragmentPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }




    @NonNull
    public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component, so no custom component is handed to the
        // binding.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and never attaches
        // the view to one.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPhotoItemBinding>inflateInternal(inflater, R.layout.fragment_photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means layout parameters that depend on a parent are not applied to the
        // inflated root.
        return ((FragmentPhotoItemBinding)androidx.databinding.ViewDataBinding.<FragmentPhotoItemBinding>inflateInternal(inflater, R.layout.fragment_photo_item, null, false, bindingComponent));
    }
    public static FragmentPhotoItemBinding bind(@NonNull View view) {
        // Expects a view that was inflated from this layout; the result is cast to this type.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentPhotoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPhotoItemBinding)bind(bindingComponent, view, R.layout.fragment_photo_item);
    }
}
