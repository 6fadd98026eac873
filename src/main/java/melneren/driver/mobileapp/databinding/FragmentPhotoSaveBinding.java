/*
 * Typed holder for the photo-save screen. It exposes an image pager with a tab indicator, a radio
 * group with five photo-type buttons, a description field, three buttons, two shadow views and a
 * bindable PhotoViewModel. The constructor stores each view in the order it receives them, so a
 * subclass must pass them in exactly the parameter order; swapping two views of the same type
 * would still compile but wire up the wrong widget. Instances come from the inflate and bind
 * factories, which all resolve R.layout.fragment_photo_save, and setViewModel is left to the
 * subclass.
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

public abstract class FragmentPhotoSaveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAllSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPickedDelete;
    /**
     * FragmentPhotoSaveBindingImpl shows or hides this button from the view model's isDoneVisible
     * flow.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSaveToDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextDescription;
    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator;
    @NonNull
    public final android.widget.RadioGroup radioGroupPhotoType;
    /**
     * Typed as a plain View. In FragmentPhotoSaveBindingImpl, only its sibling
     * shadowButtonSaveToDone has its visibility driven by the view model.
     */
    @NonNull
    public final View shadowButtonAllSave;
    @NonNull
    public final View shadowButtonSaveToDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton typeCustomerAbsence;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton typeCustomerRequest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton typeEtc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton typeOrderDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton typeOverload;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerImages;
    /**
     * Holds the model most recently passed to the subclass's setViewModel, or null.
     */
    @Bindable
    protected PhotoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     * FragmentPhotoSaveBindingImpl passes 1, for the isDoneVisible flow.
     */
    public FragmentPhotoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonAllSave
        , androidx.appcompat.widget.AppCompatButton buttonPickedDelete
        , androidx.appcompat.widget.AppCompatButton buttonSaveToDone
        , androidx.appcompat.widget.AppCompatEditText editTextDescription
        , com.google.android.material.tabs.TabLayout indicator
        , android.widget.RadioGroup radioGroupPhotoType
        , View shadowButtonAllSave
        , View shadowButtonSaveToDone
        , androidx.appcompat.widget.AppCompatRadioButton typeCustomerAbsence
        , androidx.appcompat.widget.AppCompatRadioButton typeCustomerRequest
        , androidx.appcompat.widget.AppCompatRadioButton typeEtc
        , androidx.appcompat.widget.AppCompatRadioButton typeOrderDone
        , androidx.appcompat.widget.AppCompatRadioButton typeOverload
        , androidx.viewpager2.widget.ViewPager2 viewPagerImages
    ) {
        // The parent is built first because it owns the root view and the observer slots sized by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAllSave = buttonAllSave;
        this.buttonPickedDelete = buttonPickedDelete;
        this.buttonSaveToDone = buttonSaveToDone;
        this.editTextDescription = editTextDescription;
        this.indicator = indicator;
        this.radioGroupPhotoType = radioGroupPhotoType;
        this.shadowButtonAllSave = shadowButtonAllSave;
        this.shadowButtonSaveToDone = shadowButtonSaveToDone;
        this.typeCustomerAbsence = typeCustomerAbsence;
        this.typeCustomerRequest = typeCustomerRequest;
        this.typeEtc = typeEtc;
        this.typeOrderDone = typeOrderDone;
        this.typeOverload = typeOverload;
        this.viewPagerImages = viewPagerImages;
    }

    /**
     * Implementations store the model and, in FragmentPhotoSaveBindingImpl, also mark it dirty and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

    @Nullable
    public PhotoViewModel getViewModel() {
        // Returns the last stored model, or null before setViewModel.
        return mViewModel;
    }


    @NonNull
    public static FragmentPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. attachToRoot decides whether the inflated layout is
        // added to root right away.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentPhotoSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is never attached by this call.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPhotoSaveBinding>inflateInternal(inflater, R.layout.fragment_photo_save, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentPhotoSaveBinding)androidx.databinding.ViewDataBinding.<FragmentPhotoSaveBinding>inflateInternal(inflater, R.layout.fragment_photo_save, null, false, bindingComponent));
    }
    public static FragmentPhotoSaveBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentPhotoSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (FragmentPhotoSaveBinding)bind(bindingComponent, view, R.layout.fragment_photo_save);
    }
}
