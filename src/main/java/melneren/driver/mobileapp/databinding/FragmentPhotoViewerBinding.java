/*
 * Typed holder for the photo viewer layout. It exposes an image pager with a tab indicator, a
 * description label, a text view named radioGroupPhotoType, a delete image button and a bindable
 * PhotoViewModel. The constructor stores the views in parameter order after the parent has set up
 * the root and observer slots. setViewModel is left abstract for the concrete class to implement.
 * Instances come from the inflate and bind factories, each of which resolves
 * R.layout.fragment_photo_viewer.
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

public abstract class FragmentPhotoViewerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonPickedDelete;
    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelDescription;
    /**
     * This field has the same name as the RadioGroup in FragmentPhotoSaveBinding, but here it is
     * an AppCompatTextView, so code written against that class's field cannot use it as a group.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView radioGroupPhotoType;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerImages;
    /**
     * Null until a subclass's setViewModel stores a model; read back through getViewModel.
     */
    @Bindable
    protected PhotoViewModel mViewModel;

    /**
     * Two parameters share the AppCompatTextView type, so swapping labelDescription and
     * radioGroupPhotoType at a call site would still compile.
     */
    public FragmentPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton buttonPickedDelete
        , com.google.android.material.tabs.TabLayout indicator
        , androidx.appcompat.widget.AppCompatTextView labelDescription
        , androidx.appcompat.widget.AppCompatTextView radioGroupPhotoType
        , androidx.viewpager2.widget.ViewPager2 viewPagerImages
    ) {
        // Must run first because the parent owns the root view and the observer slots counted by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPickedDelete = buttonPickedDelete;
        this.indicator = indicator;
        this.labelDescription = labelDescription;
        this.radioGroupPhotoType = radioGroupPhotoType;
        this.viewPagerImages = viewPagerImages;
    }

    /**
     * The concrete class decides whether storing a model raises dirty flags or requests a rebind.
     */
    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

    @Nullable
    public PhotoViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }


    @NonNull
    public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component. attachToRoot decides whether the layout is added to root
        // immediately.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached by this call.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means layout parameters that depend on a parent are not applied to the
        // root.
        return ((FragmentPhotoViewerBinding)androidx.databinding.ViewDataBinding.<FragmentPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer, null, false, bindingComponent));
    }
    public static FragmentPhotoViewerBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentPhotoViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view from this layout; the result is cast to this type.
        return (FragmentPhotoViewerBinding)bind(bindingComponent, view, R.layout.fragment_photo_viewer);
    }
}
