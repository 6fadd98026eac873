/*
 * Gives typed access to the views of the dialog_arv_address_change layout. These are a title, a
 * search keyword field with a search button, a RecyclerView of addresses, and a detail area with
 * name and address text views. The detail area also has a detail entry field, change and close
 * buttons, and three border views. Callers get an instance by inflating the layout or by binding
 * an existing view. The overloads without a component forward null to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The concrete subclass then supplies every view through
 * the constructor in alphabetical field order.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;

public abstract class DialogArvAddressChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangeAddress;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatImageButton btnSearchAddress;

  /**
   * A ConstraintLayout Group applies its visibility to all of its referenced views together.
   * Showing or hiding this one view toggles the whole detail section.
   */
  @NonNull
  public final Group detailArea;

  @NonNull
  public final AppCompatEditText etAddressDetail;

  @NonNull
  public final AppCompatEditText etSearchKeyword;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final AppCompatTextView tvLocateAddress;

  @NonNull
  public final AppCompatTextView tvLocateName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View instances, typed only as View because the layout gives them no more specific widget
   * class.
   */
  @NonNull
  public final View vBorder1;

  @NonNull
  public final View vBorder2;

  @NonNull
  public final View vBorder3;

  /**
   * Subclasses must pass the thirteen views in this alphabetical order. A swapped argument of the
   * same type, such as the two buttons or the two edit texts, would compile but bind the wrong
   * view.
   */
  public DialogArvAddressChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangeAddress, AppCompatButton btnClose,
      AppCompatImageButton btnSearchAddress, Group detailArea, AppCompatEditText etAddressDetail,
      AppCompatEditText etSearchKeyword, RecyclerView rvAddressList,
      AppCompatTextView tvLocateAddress, AppCompatTextView tvLocateName,
      AppCompatTextView tvTitle, View vBorder1, View vBorder2, View vBorder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAddress = btnChangeAddress;
    this.btnClose = btnClose;
    this.btnSearchAddress = btnSearchAddress;
    this.detailArea = detailArea;
    this.etAddressDetail = etAddressDetail;
    this.etSearchKeyword = etSearchKeyword;
    this.rvAddressList = rvAddressList;
    this.tvLocateAddress = tvLocateAddress;
    this.tvLocateName = tvLocateName;
    this.tvTitle = tvTitle;
    this.vBorder1 = vBorder1;
    this.vBorder2 = vBorder2;
    this.vBorder3 = vBorder3;
  }

  @NonNull
  public static DialogArvAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogArvAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. A non-null root with attachToRoot
    // false only supplies layout params.
    return ViewDataBinding.<DialogArvAddressChangeBinding>inflateInternal(inflater, R.layout.dialog_arv_address_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArvAddressChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogArvAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<DialogArvAddressChangeBinding>inflateInternal(inflater, R.layout.dialog_arv_address_change, null, false, component);
  }

  public static DialogArvAddressChangeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogArvAddressChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_arv_address_change, because that layout id
    // decides which binding class is created.
    return (DialogArvAddressChangeBinding)bind(component, view, R.layout.dialog_arv_address_change);
  }
}
