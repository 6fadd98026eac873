/*
 * Binds the drawer layout. It declares no variables of its own and mainly holds the included
 * main-screen binding and keeps it in step. mapBindings fills four slots: the root frame, the
 * drawer, the main screen and the navigation view. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to mainScreen, so the included
 * screen is refreshed whenever this binding rebinds.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import melneren.driver.mobileapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the drawer (slot 1) and the force-assign sheet beside it; the main
        // screen is included in the drawer (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_screen"},
            new int[] {2},
            new int[] {R.layout.layout_main_screen});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is found only by id, into slot 3; no expression uses it.
        sViewsWithIds.put(R.id.main_navigation_view, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, drawer, main screen and navigation view; the size must cover the
        // highest slot the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 covers mainScreen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (melneren.driver.mobileapp.databinding.LayoutMainScreenBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            );
        // Registering mainScreen as a contained binding lets its field changes reach onFieldChange
        // here.
        setContainedBinding(this.mainScreen);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the drawer carried binding tags in the layout; these are cleared once
        // mapped, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and assigning it drops any pending 0x1;
                // executeBindings tests neither bit.
                mDirtyFlags = 0x2L;
        }
        mainScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included screen counts as pending here too.
        if (mainScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainScreen((LayoutMainScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainScreen(LayoutMainScreenBinding MainScreen, int fieldId) {
        // Only property id 0, a change of the whole object, sets 0x1; any other property id from
        // the main screen is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included screen receives the same owner, so any lifecycle-aware observers inside it
        // follow this activity.
        mainScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever bits were set, every pass ends by running the main screen's own pending
        // bindings.
        executeBindingsOn(mainScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainScreen
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
