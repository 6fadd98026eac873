/*
 * Wraps a layout whose root is a single TextView using view binding, with no data variables and no
 * rebind cycle.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import melneren.driver.mobileapp.R;

public final class ItemComponentInstallmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemComponentInstallmentSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked; with attachToParent
    // true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_component_installment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView; a view that is not a
    // TextView makes the cast below throw a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemComponentInstallmentSpinnerBinding((TextView) rootView);
  }
}
