/*
 * Typed holder for the photo list layout, exposing its RecyclerView and a bindable PhotoViewModel
 * slot. Callers get an instance from the inflate or bind factories, each of which resolves
 * R.layout.fragment_photo_list in the parent. They then pass the view model through setViewModel,
 * which the subclass implements. getViewModel returns whatever was stored last, and it is null
 * before any model has been set.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel;

public abstract class FragmentPhotoListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Written only through the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected PhotoViewModel mViewModel;

    public FragmentPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Left abstract so the concrete class decides whether a new model marks flags dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

    @Nullable
    public PhotoViewModel getViewModel() {
        // Returns null until setViewModel is called, because no default model is created.
        return mViewModel;
    }


    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component. attachToRoot controls whether the list is added to root
        // immediately.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so layout parameters that depend on a parent
        // are not applied to the list.
        return ((FragmentPhotoListBinding)androidx.databinding.ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, null, false, bindingComponent));
    }
    public static FragmentPhotoListBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentPhotoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout; the result is cast to this type.
        return (FragmentPhotoListBinding)bind(bindingComponent, view, R.layout.fragment_photo_list);
    }
}
