/*
 * Fills the ActivityAuthBinding fields from the view array built by mapBindings, which uses
 * sViewsWithIds to put each view with an id at a fixed index, with the root at index 0. There are
 * no variables or observed fields, so the dirty mask has a single bit: invalidateAll sets it and
 * asks for a rebind, and executeBindings only clears it, after which hasPendingBindings returns
 * false.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import melneren.driver.mobileapp.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Array index for each view id; the constructor casts each slot to a field type, so these
   * numbers and the bindings[...] indices must change together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back_button, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.tv_explain_confirm, 3);
    sViewsWithIds.put(R.id.et_phone_number, 4);
    sViewsWithIds.put(R.id.et_auth_number, 5);
    sViewsWithIds.put(R.id.btn_auth_request, 6);
    sViewsWithIds.put(R.id.btn_check_auth, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 1 before any
   * binding pass.
   */
  private long mDirtyFlags = -1l;

  public ActivityAuthBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids mapped to 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The plain tag is cleared once the view has been located; setRootTag then stores this binding
    // on the root under its own key, so the binding can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1l;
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
    // No variables are held, so both arguments are ignored and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no local field id has a case and false is returned.
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
