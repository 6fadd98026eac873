/*
 * Gson-mapped address entry in which JSON x and y become longitude and latitude. The formatted
 * address is just the address when name is empty, and otherwise "name (address)".
 */
package melneren.driver.mobileapp.api.orderDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressItem(
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("road_address") val road_address: String,
    @SerializedName("x") val lon: Double,
    @SerializedName("y") val lat: Double,
    @SerializedName("source_type") val source_type: Int,
) {
    fun getFormattedAddress(): String = if (name.isEmpty()) address else "$name ($address)"
}
