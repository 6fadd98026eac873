/*
 * Bundles the next-step button's label and click action, the visibility flags for the other
 * actions, an optional cancel label and the image-button enable states into one value.
 */
package melneren.driver.mobileapp.orderDetail.model

/**
 * The click action is a function value, so equals compares it by reference and copies keep
 * equality only when they share the same lambda.
 */
data class ButtonInfoContainer(
    val nextStepText: String,
    val nextStepClickListener: () -> Unit,
    val matchWarningVisibility: Boolean,
    val visibilitySendReceipt: Boolean,
    val visibilityCallToAdmin: Boolean,
    val visibilityStateCancel: Boolean,
    val textStateCancel: String?,
    val visibilityDeliveryGuide: Boolean,
    val visibilityNavigationToCustomer: Boolean,
    val visibilityRegisterPhoto: Boolean,
    val visibilityOrderArrivePickupPlace: Boolean,
    val enabledImageButtons: EnabledImageButtons
)
