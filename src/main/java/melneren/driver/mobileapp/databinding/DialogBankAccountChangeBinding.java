/*
 * Gives typed access to the views of the dialog_bank_account_change layout. These are a title, a
 * search keyword field and a RecyclerView of banks. A detail area holds the chosen bank name, the
 * account number and owner fields with their labels, and change and close buttons, plus three
 * border views. Callers inflate the layout or attach to an existing view from it. The overloads
 * without a component pass null to the deprecated ones, which give the layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, and that subclass fills every
 * field through the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melneren.driver.mobileapp.R;

public abstract class DialogBankAccountChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * A ConstraintLayout Group shares its visibility with every view it references, so this one view
   * shows or hides the whole detail section at once.
   */
  @NonNull
  public final Group detailArea;

  @NonNull
  public final AppCompatEditText etBankAccountNumber;

  @NonNull
  public final AppCompatEditText etBankAccountOwner;

  @NonNull
  public final AppCompatEditText etSearchKeyword;

  /**
   * Caption text views for the account number and owner inputs. They are separate from the
   * editable fields below them.
   */
  @NonNull
  public final AppCompatTextView labelBankAccountNumber;

  @NonNull
  public final AppCompatTextView labelBankAccountOwner;

  /**
   * No adapter or layout manager comes with this reference, so the caller must configure the list.
   */
  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View instances used only as separators, typed as View because no widget class is
   * declared for them.
   */
  @NonNull
  public final View vBorder1;

  @NonNull
  public final View vBorder2;

  @NonNull
  public final View vBorder3;

  /**
   * Subclasses must pass the fourteen views in this alphabetical order. Several share a type, such
   * as three edit texts, four text views and three border views, so a misplaced argument would
   * compile but bind the wrong view.
   */
  public DialogBankAccountChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChange, AppCompatButton btnClose,
      Group detailArea, AppCompatEditText etBankAccountNumber, AppCompatEditText etBankAccountOwner,
      AppCompatEditText etSearchKeyword, AppCompatTextView labelBankAccountNumber,
      AppCompatTextView labelBankAccountOwner, RecyclerView rvBankList, AppCompatTextView tvBankName,
      AppCompatTextView tvTitle, View vBorder1, View vBorder2, View vBorder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.detailArea = detailArea;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAccountOwner = etBankAccountOwner;
    this.etSearchKeyword = etSearchKeyword;
    this.labelBankAccountNumber = labelBankAccountNumber;
    this.labelBankAccountOwner = labelBankAccountOwner;
    this.rvBankList = rvBankList;
    this.tvBankName = tvBankName;
    this.tvTitle = tvTitle;
    this.vBorder1 = vBorder1;
    this.vBorder2 = vBorder2;
    this.vBorder3 = vBorder3;
  }

  @NonNull
  public static DialogBankAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogBankAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params, and the caller still
    // adds the returned view.
    return ViewDataBinding.<DialogBankAccountChangeBinding>inflateInternal(inflater, R.layout.dialog_bank_account_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBankAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogBankAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and gets no parent-derived layout params.
    return ViewDataBinding.<DialogBankAccountChangeBinding>inflateInternal(inflater, R.layout.dialog_bank_account_change, null, false, component);
  }

  public static DialogBankAccountChangeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogBankAccountChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_bank_account_change, since that layout
    // id selects the binding class that is created.
    return (DialogBankAccountChangeBinding)bind(component, view, R.layout.dialog_bank_account_change);
  }
}
