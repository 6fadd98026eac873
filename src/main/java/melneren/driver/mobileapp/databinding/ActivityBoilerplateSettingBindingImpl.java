/*
 * Wires the activity_boilerplate_setting views and its included header, and pushes values into
 * that header through a three-bit dirty mask. invalidateAll sets the full-pass bit 0x4 and
 * invalidates the header, setViewModel sets 0x2, and a change reported by the header sets 0x1;
 * each path then leads to a rebind. executeBindings takes and clears the mask under the lock,
 * calls only the header setters whose bits are set, and always ends by running the header's own
 * bindings.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel;

public class ActivityBoilerplateSettingBindingImpl extends ActivityBoilerplateSettingBinding {
  private static final IncludedLayouts sIncludes;
  static {
    // Four slots, matching the mapBindings array; the root at slot 0 holds one include,
    // layout_base_header, whose binding goes into slot 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[]{"layout_base_header"},
      new int[]{1},
      new int[]{R.layout.layout_base_header});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 follow the include at 1, and must match the casts in the constructor.
    sViewsWithIds.put(R.id.rv_boilerplate_setting_list, 2);
    sViewsWithIds.put(R.id.tv_boilerplate_setting_register_boilerplate_text, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1l;

  public ActivityBoilerplateSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBoilerplateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the observer slot for baseHeader that case 0 of onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Registering the header as a contained binding routes the header's rebind requests through
    // this binding.
    setContainedBinding(this.baseHeader);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already makes executeBindings run both of its
        // blocks.
        mDirtyFlags = 4l;
    }
    // The header keeps its own dirty state, so a full refresh must reset it separately.
    baseHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, because executeBindings ends by running
    // the header's bindings.
    if (baseHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the id this class maps to viewModel, the same id setViewModel passes to
    // notifyPropertyChanged; any other id returns false.
    if (23 == variableId) {
      setViewModel((BoilerplateSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BoilerplateSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The field is assigned before listeners are notified, so a listener that calls getViewModel
    // already sees the new value.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseHeader((melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHeader(LayoutBaseHeaderBinding BaseHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Neither block of executeBindings tests 0x1 (0x1 & 0x4 and 0x1 & 0x6 are both 0), so a
          // header change only leads to a pass that ends with executeBindingsOn(baseHeader).
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its observation follows the same lifecycle as this
    // binding.
    baseHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing inside one lock means flags set while the pass runs are kept for
        // the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel viewModel = mViewModel;

    // Only on a full pass: the header button is hidden and the title is read from a string
    // resource.
    if ((dirtyFlags & 0x4L) != 0) {
        this.baseHeader.setHeaderButtonHide(true);
        this.baseHeader.setHeaderTitleText(getRoot().getResources().getString(R.string.boilerplate_setting_title));
    }
    // 0x6 covers a new viewModel (0x2) or a full pass (0x4); after setViewModel alone the mask is
    // 0x2, so 0x2 & 0x4 = 0 skips the title while 0x2 & 0x6 = 2 forwards the model.
    if ((dirtyFlags & 0x6L) != 0) {
        this.baseHeader.setViewModel(viewModel);
    }
    // Runs whatever the flags, so values just set on the header are applied in this same pass.
    executeBindingsOn(baseHeader);
  }
  /* flag mapping
      flag 0 (0x1L): baseHeader
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
