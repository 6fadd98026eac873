/*
 * Pairs a chosen photo type with an optional, editable description.
 */
package melneren.driver.mobileapp.camera.model

data class PhotoInfo(
    var type: OrderPhoto.Type,
    var description: String?
)
