/*
 * Concrete binding for dialog_common_alert that turns an AlertData into view state. setAlertData
 * stores the value, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * reads five texts from the current AlertData, writes them to the views and hides those whose text
 * is null. With a null AlertData every text is null: the title, cancel and third button disappear
 * and the confirm button reads OK.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import melneren.driver.mobileapp.R;

public class DialogCommonAlertBindingImpl extends DialogCommonAlertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table. mapBindings finds the five views through the binding tags in the
        // layout, and the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommonAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 3 is cancel, 4 confirm, 5 the third
        // button, 2 the body and 1 the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared here.
        this.tvAlertTitle.setTag(null);
        this.tvAlertBody.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnNegative.setTag(null);
        setRootTag(root);
        // With no AlertData yet, the first pass shows only the OK button and an empty body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 it makes up the 0x3 mask tested
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the alertData property, the same id passed to notifyPropertyChanged. A value
        // that is not an AlertData throws ClassCastException at this cast.
        if (1 == variableId) {
            setAlertData((melneren.driver.mobileapp.base.AlertData) variable);
        }
        else {
            // Returning false for other ids tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertData(@Nullable melneren.driver.mobileapp.base.AlertData AlertData) {
        // There is no equality check, so setting the same object again still marks it dirty and
        // schedules a rebind.
        this.mAlertData = AlertData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        // Pending requests coalesce: several setAlertData calls before the next frame lead to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // AlertData is read only during a pass and is not observed. Changes made inside an
        // AlertData that is already set show up only after setAlertData or invalidateAll is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setAlertData arriving
            // during this method sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five texts come from the same object even if the field is
        // replaced during the pass.
        melneren.driver.mobileapp.base.AlertData alertData = mAlertData;
        java.lang.CharSequence alertDataTitle = null;
        java.lang.CharSequence alertDataBody = null;
        java.lang.CharSequence alertDataConfirmButtonText = null;
        java.lang.CharSequence alertDataCancelButtonText = null;
        java.lang.CharSequence alertDataNegativeButtonText = null;

        // Example: after only setAlertData, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so all
        // five views are rewritten; the same holds for 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (alertData != null) {
                alertDataTitle = alertData.getTitle();
                alertDataBody = alertData.getBody();
                alertDataConfirmButtonText = alertData.getConfirmButtonText();
                alertDataCancelButtonText = alertData.getCancelButtonText();
                alertDataNegativeButtonText = alertData.getNegativeButtonText();
            }
            // Title, cancel and third button show only when they have a text; the confirm button falls
            // back to the common OK label.
            TextViewBindingAdapter.setText(this.tvAlertTitle, alertDataTitle);
            // Only null hides the title; an empty title leaves the view VISIBLE but blank.
            this.tvAlertTitle.setVisibility(alertDataTitle == null ? View.GONE : View.VISIBLE);
            // The body is never hidden; a null body only clears its text.
            TextViewBindingAdapter.setText(this.tvAlertBody, alertDataBody);
            // The OK string is looked up from the root's resources on every pass that reaches this
            // line.
            TextViewBindingAdapter.setText(this.btnConfirm, alertDataConfirmButtonText != null ? alertDataConfirmButtonText : getRoot().getResources().getString(R.string.btn_ok));
            TextViewBindingAdapter.setText(this.btnCancel, alertDataCancelButtonText);
            this.btnCancel.setVisibility(alertDataCancelButtonText == null ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.btnNegative, alertDataNegativeButtonText);
            this.btnNegative.setVisibility(alertDataNegativeButtonText == null ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
