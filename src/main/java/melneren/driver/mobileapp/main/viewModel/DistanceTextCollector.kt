/*
 * Turns each incoming location into a text giving its distance to the fixed lat/lon, and passes
 * that text on to the downstream collector. A null location produces a placeholder text.
 */
package melneren.driver.mobileapp.main.viewModel

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

@Suppress("EXPERIMENTAL_API_USAGE")
class DistanceTextCollector(
    private val downstream: FlowCollector<String>,
    private val lat: Double,
    private val lon: Double
) : FlowCollector<Location?>{

    override suspend fun emit(value: Location?) {
        // -1.0 stays only when the location is null, and it selects the placeholder branch below.
        var distance = -1.0
        if (value != null) {
            val result = FloatArray(1)
            Location.distanceBetween(
                value.latitude,
                value.longitude,
                lat,
                lon,
                result
            )
            distance = result[0].toDouble()
        }

        // Example: 12345.6 m becomes (1234.56).roundToInt() = 1235, then 1235/100.0 gives
        // "12.35km". 999.6 m rounds to "1000m".
        val distanceText =  when {
            /*if distance not found*/
            distance == -1.0 ->  "- m"
            /*if distance greater or equal km*/
            distance >= 1000 ->{ "${(distance/10).roundToInt()/100.0}km" }
            /*change to meter text*/
            else -> "${distance.roundToInt()}m"
        }

        downstream.emit(distanceText)
    }

}
