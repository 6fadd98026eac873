/*
 * Renders a toast layout from two bindable values, a message string and a CustomToast.ToastType. A
 * change of type, or the full-refresh bit 0x4 raised by invalidateAll, makes executeBindings
 * choose between a success look and a failure look. That choice covers the root background, the
 * text colour and the text's trailing icon. A message change only rewrites the text. The setters
 * raise bit 0x1 for the type and 0x2 for the message under the binding's lock and request a
 * rebind, and executeBindings copies and clears the mask before touching any view.
 */
package melneren.driver.mobileapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.base.CustomToast;

public class LayoutCustomToastBindingImpl extends LayoutCustomToastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; mapBindings locates both views, the root in slot 0 and the text view
     * in slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCustomToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 2-slot array matching the root and the single text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCustomToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapped views carry binding expressions, so both get their tags reset.
        this.text.setTag(null);
        setRootTag(root);
        // Example: with nothing set, toastType is null, so the first pass applies bg_toast_fail,
        // navy000 and ic_btn_error, along with a null message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the toast type and id 12 the message, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false, and a mismatched value type fails at
        // the cast.
        if (21 == variableId) {
            setToastType((CustomToast.ToastType) variable);
        }
        else if (12 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        // Bit 0x2 is tested only by the text block (mask 0x6), so a new message never restyles the
        // toast.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setToastType(@Nullable CustomToast.ToastType ToastType) {
        // Bit 0x1 drives the whole styling block (mask 0x5). Setting the same type again still
        // restyles the toast.
        this.mToastType = ToastType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomToast.ToastType toastType = mToastType;
        java.lang.String message = mMessage;
        // These default to 0 and null, and are read only inside the mask 0x5 branch that assigns
        // them.
        int toastTypeTYPE_SUCCESSViewDataBindingColorFromTextViewAndroidColorNavy000AndroidColorPrimary000 = 0;
        boolean toastTypeTYPE_SUCCESS = false;
        Drawable toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError = null;
        Drawable toastTypeTYPE_SUCCESSDrawableBgToastSuccessDrawableBgToastFail = null;

        // Mask 0x5 is the type bit 0x1 or the full refresh 0x4. The comparison inside uses enum
        // identity, so null and every other type take the failure resources.
        if ((dirtyFlags & 0x5L) != 0) {


            // read toastType == TYPE_SUCCESS
            toastTypeTYPE_SUCCESS = (toastType) == (CustomToast.ToastType.TYPE_SUCCESS);
            if((dirtyFlags & 0x5L) != 0) {
                if(toastTypeTYPE_SUCCESS) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read toastType == TYPE_SUCCESS ? @color/primary000 : @color/navy000
                toastTypeTYPE_SUCCESSViewDataBindingColorFromTextViewAndroidColorNavy000AndroidColorPrimary000 = ((toastTypeTYPE_SUCCESS) ? (ViewDataBinding.getColorFromResource(text, R.color.primary000)) : (ViewDataBinding.getColorFromResource(text, R.color.navy000)));


                // read toastType == TYPE_SUCCESS ? @drawable/ic_btn_check : @drawable/ic_btn_error
                toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError = AppCompatResources.getDrawable(text.getContext(), (toastTypeTYPE_SUCCESS) ? (R.drawable.ic_btn_check) : (R.drawable.ic_btn_error));


                // read toastType == TYPE_SUCCESS ? @drawable/bg_toast_success : @drawable/bg_toast_fail
                toastTypeTYPE_SUCCESSDrawableBgToastSuccessDrawableBgToastFail = AppCompatResources.getDrawable(mboundView0.getContext(), (toastTypeTYPE_SUCCESS) ? (R.drawable.bg_toast_success) : (R.drawable.bg_toast_fail));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The background is resolved from the root's context, while the icon and the colour
            // are resolved from the text view's context.
            this.mboundView0.setBackground(toastTypeTYPE_SUCCESSDrawableBgToastSuccessDrawableBgToastFail);
            // end drawable of the text, keeping the other compound drawables
            if (toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError != null) {
                // setCompoundDrawablesRelative draws each drawable at its existing bounds, so the
                // icon is first sized to its intrinsic width and height. The null check covers
                // getDrawable returning null.
                toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError.setBounds(0, 0,
                        toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError.getIntrinsicWidth(),
                        toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError.getIntrinsicHeight());
            }
            // The slots are 0 start, 1 top, 2 end and 3 bottom. Only slot 2 is replaced.
            Drawable[] compoundDrawablesRelative = this.text.getCompoundDrawablesRelative();
            // Reading the current drawables first keeps any start, top or bottom drawable that the
            // layout or other code has set.
            this.text.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1],
                    toastTypeTEXT_END_DRAWABLEViewDataBindingDrawableFromTextViewAndroidDrawableIcBtnCheckAndroidDrawableIcBtnError, compoundDrawablesRelative[3]);
            // setTextColor with a plain int replaces any colour state list the text view had, so
            // the colour no longer changes with the view's state.
            this.text.setTextColor(toastTypeTYPE_SUCCESSViewDataBindingColorFromTextViewAndroidColorNavy000AndroidColorPrimary000);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setMessage alone the mask is 0x2. Then 0x2 & 0x5 is 0, so the styling
            // is kept, while 0x2 & 0x6 is nonzero, so only the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toastType
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): toastType == TYPE_SUCCESS ? @color/primary000 : @color/navy000
        flag 4 (0x10L): toastType == TYPE_SUCCESS ? @color/primary000 : @color/navy000
        flag 5 (0x20L): toastType == TYPE_SUCCESS ? @drawable/bg_toast_success : @drawable/bg_toast_fail
        flag 6 (0x40L): toastType == TYPE_SUCCESS ? @drawable/bg_toast_success : @drawable/bg_toast_fail
        flag 7 (0x80L): toastType == TYPE_SUCCESS ? @drawable/ic_btn_check : @drawable/ic_btn_error
        flag 8 (0x100L): toastType == TYPE_SUCCESS ? @drawable/ic_btn_check : @drawable/ic_btn_error
    flag mapping end*/
}
