/*
 * Holds typed references to the views with ids in the activity_safety_and_health layout, plus the
 * SafetyAndHealthViewModel variable bound to that layout. The static factories either inflate the
 * layout or attach to an already inflated view. Each overload without a component argument fills
 * in DataBindingUtil's default component and delegates to the overload that takes one, which then
 * calls into ViewDataBinding with the layout resource id. setViewModel is abstract, so every
 * instance a caller gets back is a concrete subclass returned by these factories.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel;

public abstract class ActivitySafetyAndHealthBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding cannot be
   * repointed at other views after creation.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatImageButton buttonLicense;

  @NonNull
  public final AppCompatImageButton buttonSafetyHelmet;

  @NonNull
  public final AppCompatImageButton buttonTrainingCompletionDate;

  @NonNull
  public final AppCompatTextView captionLicense;

  @NonNull
  public final AppCompatTextView captionSafetyHelmet;

  @NonNull
  public final AppCompatTextView captionTrainingCompletionDate;

  /**
   * Eight numbered compliance boxes, 01 to 08, are followed by checkboxComplianceAll. This class
   * only exposes them and does not link the All box to the others.
   */
  @NonNull
  public final AppCompatCheckBox checkboxCompliance01;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance02;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance03;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance04;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance05;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance06;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance07;

  @NonNull
  public final AppCompatCheckBox checkboxCompliance08;

  @NonNull
  public final AppCompatCheckBox checkboxComplianceAll;

  /**
   * Five numbered vehicle inspection boxes, 01 to 05, are followed by
   * checkboxVehicleInspectionAll, again with no linking done here.
   */
  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspection01;

  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspection02;

  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspection03;

  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspection04;

  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspection05;

  @NonNull
  public final AppCompatCheckBox checkboxVehicleInspectionAll;

  /**
   * The four containers are the section roots of the screen, so hiding or moving one affects every
   * view inside it.
   */
  @NonNull
  public final ConstraintLayout containerCheckedVehicleInspection;

  @NonNull
  public final ConstraintLayout containerCompliance;

  @NonNull
  public final ConstraintLayout containerDefaultInfo;

  @NonNull
  public final ConstraintLayout containerInputPicture;

  @NonNull
  public final AppCompatTextView driverName;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * changing its visibility overrides the visibility of each member.
   */
  @NonNull
  public final Group groupCheckedVehicleInspection;

  /**
   * A Guideline is an invisible positioning helper, and views in the default-info section can be
   * constrained against it.
   */
  @NonNull
  public final Guideline guidelineDefaultInfo;

  /**
   * This is the only editable text input in the binding.
   */
  @NonNull
  public final AppCompatEditText inputLicenseNumber;

  /**
   * Unlike inputLicenseNumber, this is a plain text view rather than an edit text, so its value is
   * not typed into it as a text field.
   */
  @NonNull
  public final AppCompatTextView inputTrainingCompletionDate;

  @NonNull
  public final AppCompatTextView labelCompliance;

  @NonNull
  public final AppCompatTextView labelDefaultInfo;

  @NonNull
  public final AppCompatTextView labelDriverName;

  @NonNull
  public final AppCompatTextView labelInputPicture;

  @NonNull
  public final AppCompatTextView labelLicenseNumber;

  @NonNull
  public final AppCompatTextView labelLicenseType;

  @NonNull
  public final AppCompatTextView labelRequiredDefaultInfo;

  @NonNull
  public final AppCompatTextView labelRequiredLicense;

  @NonNull
  public final AppCompatTextView labelRequiredSafetyHelmet;

  @NonNull
  public final AppCompatTextView labelToolbar;

  @NonNull
  public final AppCompatTextView labelTrainingCompletionDate;

  @NonNull
  public final AppCompatTextView labelVehicleInspection;

  @NonNull
  public final AppCompatSpinner spinnerLicenseType;

  @Bindable
  protected SafetyAndHealthViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because each one is stored in the field
   * of the same name. _localFieldCount tells ViewDataBinding how many observable fields the
   * layout's expressions track.
   */
  public ActivitySafetyAndHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonConfirm, AppCompatImageButton buttonLicense,
      AppCompatImageButton buttonSafetyHelmet, AppCompatImageButton buttonTrainingCompletionDate,
      AppCompatTextView captionLicense, AppCompatTextView captionSafetyHelmet,
      AppCompatTextView captionTrainingCompletionDate, AppCompatCheckBox checkboxCompliance01,
      AppCompatCheckBox checkboxCompliance02, AppCompatCheckBox checkboxCompliance03,
      AppCompatCheckBox checkboxCompliance04, AppCompatCheckBox checkboxCompliance05,
      AppCompatCheckBox checkboxCompliance06, AppCompatCheckBox checkboxCompliance07,
      AppCompatCheckBox checkboxCompliance08, AppCompatCheckBox checkboxComplianceAll,
      AppCompatCheckBox checkboxVehicleInspection01, AppCompatCheckBox checkboxVehicleInspection02,
      AppCompatCheckBox checkboxVehicleInspection03, AppCompatCheckBox checkboxVehicleInspection04,
      AppCompatCheckBox checkboxVehicleInspection05, AppCompatCheckBox checkboxVehicleInspectionAll,
      ConstraintLayout containerCheckedVehicleInspection, ConstraintLayout containerCompliance,
      ConstraintLayout containerDefaultInfo, ConstraintLayout containerInputPicture,
      AppCompatTextView driverName, Group groupCheckedVehicleInspection,
      Guideline guidelineDefaultInfo, AppCompatEditText inputLicenseNumber,
      AppCompatTextView inputTrainingCompletionDate, AppCompatTextView labelCompliance,
      AppCompatTextView labelDefaultInfo, AppCompatTextView labelDriverName,
      AppCompatTextView labelInputPicture, AppCompatTextView labelLicenseNumber,
      AppCompatTextView labelLicenseType, AppCompatTextView labelRequiredDefaultInfo,
      AppCompatTextView labelRequiredLicense, AppCompatTextView labelRequiredSafetyHelmet,
      AppCompatTextView labelToolbar, AppCompatTextView labelTrainingCompletionDate,
      AppCompatTextView labelVehicleInspection, AppCompatSpinner spinnerLicenseType) {
    // The super call has to come first, since Java requires it and ViewDataBinding sets up the
    // root view and component before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonLicense = buttonLicense;
    this.buttonSafetyHelmet = buttonSafetyHelmet;
    this.buttonTrainingCompletionDate = buttonTrainingCompletionDate;
    this.captionLicense = captionLicense;
    this.captionSafetyHelmet = captionSafetyHelmet;
    this.captionTrainingCompletionDate = captionTrainingCompletionDate;
    this.checkboxCompliance01 = checkboxCompliance01;
    this.checkboxCompliance02 = checkboxCompliance02;
    this.checkboxCompliance03 = checkboxCompliance03;
    this.checkboxCompliance04 = checkboxCompliance04;
    this.checkboxCompliance05 = checkboxCompliance05;
    this.checkboxCompliance06 = checkboxCompliance06;
    this.checkboxCompliance07 = checkboxCompliance07;
    this.checkboxCompliance08 = checkboxCompliance08;
    this.checkboxComplianceAll = checkboxComplianceAll;
    this.checkboxVehicleInspection01 = checkboxVehicleInspection01;
    this.checkboxVehicleInspection02 = checkboxVehicleInspection02;
    this.checkboxVehicleInspection03 = checkboxVehicleInspection03;
    this.checkboxVehicleInspection04 = checkboxVehicleInspection04;
    this.checkboxVehicleInspection05 = checkboxVehicleInspection05;
    this.checkboxVehicleInspectionAll = checkboxVehicleInspectionAll;
    this.containerCheckedVehicleInspection = containerCheckedVehicleInspection;
    this.containerCompliance = containerCompliance;
    this.containerDefaultInfo = containerDefaultInfo;
    this.containerInputPicture = containerInputPicture;
    this.driverName = driverName;
    this.groupCheckedVehicleInspection = groupCheckedVehicleInspection;
    this.guidelineDefaultInfo = guidelineDefaultInfo;
    this.inputLicenseNumber = inputLicenseNumber;
    this.inputTrainingCompletionDate = inputTrainingCompletionDate;
    this.labelCompliance = labelCompliance;
    this.labelDefaultInfo = labelDefaultInfo;
    this.labelDriverName = labelDriverName;
    this.labelInputPicture = labelInputPicture;
    this.labelLicenseNumber = labelLicenseNumber;
    this.labelLicenseType = labelLicenseType;
    this.labelRequiredDefaultInfo = labelRequiredDefaultInfo;
    this.labelRequiredLicense = labelRequiredLicense;
    this.labelRequiredSafetyHelmet = labelRequiredSafetyHelmet;
    this.labelToolbar = labelToolbar;
    this.labelTrainingCompletionDate = labelTrainingCompletionDate;
    this.labelVehicleInspection = labelVehicleInspection;
    this.spinnerLicenseType = spinnerLicenseType;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind so the layout's expressions
   * pick it up.
   */
  public abstract void setViewModel(@Nullable SafetyAndHealthViewModel viewModel);

  @Nullable
  public SafetyAndHealthViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component so callers need no component of their own. It forwards to
    // the deprecated four-argument overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add binding.getRoot() to a view
    // hierarchy, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivitySafetyAndHealthBinding>inflateInternal(inflater, R.layout.activity_safety_and_health, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivitySafetyAndHealthBinding>inflateInternal(inflater, R.layout.activity_safety_and_health, null, false, component);
  }

  public static ActivitySafetyAndHealthBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only a binding for the existing view
    // tree is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyAndHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type. The
    // layout id tells it which binding class to build for the view.
    return (ActivitySafetyAndHealthBinding)bind(component, view, R.layout.activity_safety_and_health);
  }
}
