/*
 * Implements the drawer-header binding. Thirteen ids are mapped to array slots, mapBindings fills
 * the slots from the inflated tree once, and the constructor casts each slot into its field. The
 * layout has no variables or observed fields, so the dirty flag and executeBindings only track
 * that a rebind was asked for.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import melneren.driver.mobileapp.R;

public class DrawerMenuHeaderBindingImpl extends DrawerMenuHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 13 in the order of this table; slot 0 is the root, so mapBindings
        // below is told 14.
        sViewsWithIds.put(R.id.tv_drawer_menu_user_name, 1);
        sViewsWithIds.put(R.id.lay_point, 2);
        sViewsWithIds.put(R.id.tv_drawer_menu_point_amount, 3);
        sViewsWithIds.put(R.id.btn_withdraw, 4);
        sViewsWithIds.put(R.id.btn_start_work, 5);
        sViewsWithIds.put(R.id.iv_start_work, 6);
        sViewsWithIds.put(R.id.tv_start_work, 7);
        sViewsWithIds.put(R.id.btn_rest_work, 8);
        sViewsWithIds.put(R.id.iv_rest_work, 9);
        sViewsWithIds.put(R.id.tv_rest_work, 10);
        sViewsWithIds.put(R.id.btn_finish_work, 11);
        sViewsWithIds.put(R.id.iv_finish_work, 12);
        sViewsWithIds.put(R.id.tv_finish_work, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawerMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DrawerMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's argument order, not slot order: btnFinishWork is slot
        // 11, btnRestWork 8 and btnStartWork 5. A new view therefore needs both a table entry and
        // an argument here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the view,
        // so binding the same view again returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; requestRebind then schedules executeBindings through
                // the base class.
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
        // There are no variables to set, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a rebind requested while this runs
        // sets them again and is not lost; nothing else is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
