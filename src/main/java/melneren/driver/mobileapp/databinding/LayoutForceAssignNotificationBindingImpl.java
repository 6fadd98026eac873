/*
 * Concrete binding for the force-assign notification layout, built from a view tree that is
 * already inflated. A static table gives each of seven view ids a slot from 1 to 7, and
 * mapBindings fills an 8-slot array from the tree, with slot 0 holding the root. The constructor
 * casts each slot and passes it up in the parent's parameter order. No data is bound: setVariable
 * accepts any id, onFieldChange reports no change, and a rebind only clears the dirty flag. The
 * dirty flag starts with every bit set and is read and written under the instance lock.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public class LayoutForceAssignNotificationBindingImpl extends LayoutForceAssignNotificationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The numbers are indexes into the bindings array. Each must be unique and below the size
    // passed to mapBindings.
    sViewsWithIds.put(R.id.bottomSheet, 1);
    sViewsWithIds.put(R.id.bottomSheetBar, 2);
    sViewsWithIds.put(R.id.bottomSheetTitle, 3);
    sViewsWithIds.put(R.id.bottomSheetSubTitle, 4);
    sViewsWithIds.put(R.id.bottomSheetContent, 5);
    sViewsWithIds.put(R.id.buttonConfirm, 6);
    sViewsWithIds.put(R.id.buttonDeny, 7);
  }

  public LayoutForceAssignNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the seven ids in the table. Adding an id needs a new slot and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutForceAssignNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here to match the parent constructor. For example, bindings[5]
    // (bottomSheetContent) is passed third, and bindings[0], the root, is passed last as
    // coordinator.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the plain tag on the root. setRootTag then attaches this binding to the root view, so
    // a later bind on that root can find it.
    this.coordinator.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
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
    // Returns true for every variableId without storing the value, so a caller cannot tell from
    // the result that nothing was bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view depends on any variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
