/*
 * Fills the around-drivers item: the driver's name goes into one text view, a running-order label
 * into the other, and clicks on the container are routed to the view model. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind: 0x1 for the driver, 0x2 for the view model, 0x4 for a
 * full invalidate. executeBindings takes and clears the flags under the lock, then updates only
 * the views whose bits are set. The click handler reads mDriver and mViewModel when the click
 * happens, not at bind time, so it uses whatever was set last.
 */
package melneren.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver;
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAroundDriversBindingImpl extends ItemAroundDriversBinding implements melneren.driver.mobileapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * A single listener with source id 1, built once in the constructor. It forwards clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ItemAroundDriversBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: the container at 0 and the two text views at 1 and 2, as the casts below
    // show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAroundDriversBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.driverName.setTag(null);
    this.driverOrders.setTag(null);
    this.layoutDriver.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new melneren.driver.mobileapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. On the first bind it makes executeBindings both set the
        // text and attach the listener.
        mDirtyFlags = 0x4L;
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
    // Id 4 sets the driver and id 23 sets the view model. Any other id returns false.
    if (4 == variableId) {
      setDriver((AroundDriver) variable);
    }
    else if (23 == variableId) {
      setViewModel((WatchAroundDriverViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDriver(@Nullable AroundDriver Driver) {
    this.mDriver = Driver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding that the variable changed.
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WatchAroundDriverViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is outside the 0x5 mask used below, so a new view model changes no text. Only the
    // click handler uses it.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during binding then
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String driverDriverName = null;
    java.lang.String driverOrderCount = null;
    melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver driver = mDriver;
    boolean driverNotNull = false;
    int driverRunningCount = 0;

    // 0x5 is the driver bit 0x1 plus the invalidate bit 0x4, so both texts are recomputed only
    // when the driver changed or everything was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {



        // read driver != null
        driverNotNull = (driver) != (null);
        if (driverNotNull) {


            // read driver.getDriverName()
            driverDriverName = driver.getDriverName();
            // read driver.getRunningCount()
            driverRunningCount = driver.getRunningCount();
        }
        // With a null driver, the name stays null and the count defaults to 0, so the label shows
        // the prefix then 0. A running count of 3 gives the prefix then 3.
        driverOrderCount = "진행 : "+driverRunningCount;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.driverName, driverDriverName);
        TextViewBindingAdapter.setText(this.driverOrders, driverOrderCount);
    }
    // The listener depends on no variable, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {

        this.layoutDriver.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // driver != null
    boolean driverNotNull = false;
    // driver
    melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver driver = mDriver;
    // viewModel
    melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelNotNull = false;



    // A click does nothing unless both the view model and the driver are non-null. Otherwise the
    // driver's id is passed to showOrdersBottomSheet.
    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {


        driverNotNull = (driver) != (null);
        if (driverNotNull) {



            viewModel.showOrdersBottomSheet(driver.getDriverId());
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): driver
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
