/*
 * View binding, with no data-binding machinery, for the photo_indicator layout, whose root is a
 * single AppCompatImageButton. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then call bind, which wraps the root.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import melneren.driver.mobileapp.R;

public final class PhotoIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  private PhotoIndicatorBinding(@NonNull AppCompatImageButton rootView) {
    this.rootView = rootView;
  }

  /**
   * The root is the only view, so callers reach the button directly through getRoot.
   */
  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not the parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoIndicatorBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException named rootView. A view that is not an
    // AppCompatImageButton fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhotoIndicatorBinding((AppCompatImageButton) rootView);
  }
}
