/*
 * A cold flow. Each collect wraps the collector in a DistanceTextCollector and collects upstream
 * through it, so every location becomes one distance string.
 */
package melneren.driver.mobileapp.main.viewModel

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*maps upstream locations to distance text from lat/lon*/
@Suppress("EXPERIMENTAL_API_USAGE")
class DistanceTextFlow(private val upstream : Flow<Location?>, private val lat : Double, private val lon : Double) : Flow<String>{
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(DistanceTextCollector(collector,lat,lon))
}
