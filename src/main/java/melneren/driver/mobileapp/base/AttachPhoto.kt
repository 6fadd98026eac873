/*
 * Pairs a photo source (chooser, camera or gallery) with an optional Uri.
 */
package melneren.driver.mobileapp.base

import android.net.Uri

data class AttachPhoto(
    val type: Type,
    val uri: Uri? = null
) {
    enum class Type {
        CHOOSER,
        CAMERA,
        GALLERY
    }
}
