/*
 * Retrofit service with one suspending GET on rest/where, sending uak and lts as query parameters
 * and returning a parsed WebAddress result or null.
 */
package melneren.driver.mobileapp.base

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import retrofit2.http.GET
import retrofit2.http.Query
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.api.retrofit.WebAddress

interface WhereApi {
    @GET("rest/where")
    suspend fun getWebAddress(
        @Query("uak") uak: String = "YOUR_UAK",
        @Query("lts") lts: Long = ChronoUnit.MILLIS
            .between(
                LocalDateTime.of(1970, 1, 1, 9, 0),
                LocalDateTime.now()
            )
            ,
    ): APIParseResult<WebAddress>?
}
