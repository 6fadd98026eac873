package melneren.driver.mobileapp

import androidx.annotation.ColorRes

/**
 * Text colours shared by the order detail and payment screens, by the state they are shown in.
 * The first commit had only the names (the compiler had put the colour ids in place); the
 * colours below are chosen from the app palette: black for the place the driver deals with now,
 * grey for a place already passed or still to come after it, and for a disabled button.
 */
object ResourceIds {
    @ColorRes val receiptOrderDptNameTextColorId: Int = R.color.text000
    @ColorRes val assignOrderDptNameTextColorId: Int = R.color.text000
    @ColorRes val pickupOrderDptNameTextColorId: Int = R.color.text080

    @ColorRes val receiptOrderArvAddressTextColorId: Int = R.color.text000
    @ColorRes val assignOrderArvAddressTextColorId: Int = R.color.text080
    @ColorRes val pickupOrderArvAddressTextColorId: Int = R.color.text000

    @ColorRes val payTypeButtonDisabledStateTextColorId: Int = R.color.text080
    @ColorRes val payTypeButtonNormalStateTextColorId: Int = R.color.text000
    @ColorRes val payTypeButtonSelectedStateTextColorId: Int = R.color.brand000
}
