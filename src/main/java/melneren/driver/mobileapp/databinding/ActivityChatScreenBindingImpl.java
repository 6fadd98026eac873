/*
 * Maps the activity_chat_screen view tree into the fourteen fields of ActivityChatScreenBinding
 * and keeps the included header in step with it. The dirty mask has three bits: 0x4 from
 * invalidateAll marks a full pass, 0x2 from setViewModel a new model, and 0x1 a change reported by
 * the header, and each leads to a rebind. executeBindings takes and clears the mask under the
 * lock; on a full pass it hides the header button and decorates rvChatList, when 0x2 or 0x4 is set
 * it forwards viewModel to the header, and it always runs the header's own bindings last.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import melneren.driver.mobileapp.AppBindingAdapterKt;
import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel;

public class ActivityChatScreenBindingImpl extends ActivityChatScreenBinding {
  private static final IncludedLayouts sIncludes;
  static {
    // Fourteen slots, matching mapBindings; the root at slot 0 includes layout_base_header, whose
    // binding goes into slot 2.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[]{"layout_base_header"},
      new int[]{2},
      new int[]{R.layout.layout_base_header});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Covers slots 3 through 13; slot 1 has no entry, and rvChatList, cast from slot 1, is one of
    // the two views whose tag the constructor clears.
    sViewsWithIds.put(R.id.preview_image_recyclerview, 3);
    sViewsWithIds.put(R.id.lay_chat_input_layout, 4);
    sViewsWithIds.put(R.id.iv_load_image_list_btn, 5);
    sViewsWithIds.put(R.id.lay_chat_input_box, 6);
    sViewsWithIds.put(R.id.et_message_content, 7);
    sViewsWithIds.put(R.id.iv_send_chat, 8);
    sViewsWithIds.put(R.id.tv_use_boilerplate, 9);
    sViewsWithIds.put(R.id.lay_image_list, 10);
    sViewsWithIds.put(R.id.iv_btn_image, 11);
    sViewsWithIds.put(R.id.iv_btn_camera, 12);
    sViewsWithIds.put(R.id.rv_image_list, 13);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces the mask with 4.
   */
  private long mDirtyFlags = -1l;

  public ActivityChatScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityChatScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the super constructor's parameter order, not slot order: chatLayout takes
    // slot 0 (the root), rvChatList slot 1 and baseHeader slot 2.
    super(bindingComponent, root, 1
        , (melneren.driver.mobileapp.databinding.LayoutBaseHeaderBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Registering the header as a contained binding routes the header's rebind requests through
    // this binding.
    setContainedBinding(this.baseHeader);
    // Tags on the root and on rvChatList are cleared once mapBindings has used them; setRootTag
    // then stores this binding on the root under its own key.
    this.chatLayout.setTag(null);
    this.rvChatList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4l;
    }
    // The header keeps its own dirty state, so a full refresh here must also reset it.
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
    // The header's pending work counts here too, since executeBindings ends by running it.
    if (baseHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the id this class maps to viewModel; any other id is declined and false returned.
    if (23 == variableId) {
      setViewModel((ChatScreenViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChatScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners are told with the same id 23, and the rebind is then requested rather than run
    // inline.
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
          // No block of executeBindings tests 0x1 (0x1 & 0x4 and 0x1 & 0x6 are both 0), so a
          // header change only triggers a pass that ends in executeBindingsOn(baseHeader).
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
    // The header shares this lifecycle owner, so its observation starts and stops with this
    // binding's.
    baseHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under one lock; flags set while the pass runs stay for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x4L) != 0) {
        this.baseHeader.setHeaderButtonHide(true);
        // Runs once per full pass with 12 as its argument; each later invalidateAll repeats the
        // call on the same RecyclerView.
        AppBindingAdapterKt.addVerticalItemDecoration(this.rvChatList, 12);
    }
    // After invalidateAll the mask is 0x4, so both blocks run; after setViewModel alone it is 0x2,
    // so 0x2 & 0x4 = 0 skips the block above while 0x2 & 0x6 = 2 forwards the model.
    if ((dirtyFlags & 0x6L) != 0) {
        this.baseHeader.setViewModel(viewModel);
    }
    // Runs whatever the flags, so values set on the header above are applied in this same pass.
    executeBindingsOn(baseHeader);
  }
  /* flag mapping
      flag 0 (0x1L): baseHeader
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
