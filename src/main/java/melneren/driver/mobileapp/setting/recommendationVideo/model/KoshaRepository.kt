/*
 * Waits for a known location, requests recommended videos for its coordinates through a Retrofit
 * callback turned into a flow, and emits the first item's video URL. A missing body, item or URL
 * gives an empty string. A non-2xx code, a 2xx reply with no body, or a transport failure ends the
 * flow with an exception. flowOn runs the location wait and the request on BaseCoroutine.io, and
 * the final maps run where the flow is collected.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import android.content.Context
import java.io.IOException
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Callback
import melneren.driver.mobileapp.setting.recommendationVideo.model.Response
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.utils.orDefault

class KoshaRepository(
	private val api: KoshaApi,
	private val locationManager: LocationManager
) {
	/**
	 * API 응답으로부터 안전운전 추천 영상 URL 값들을 Flow 형태로 가져온다.
	 */
	fun getRecommendVideoUrl(): Flow<String> {
		// The !! throws NullPointerException while no location is known, and retry re-runs only
		// this step on that cause, with no limit, half a second apart. Request errors below are not retried.
		return flow { emit(locationManager.currentLocation!!) }
			.retry { cause -> (cause is NullPointerException).also { if (it) delay(500) } }
			.flatMapLatest { location ->
				val context = GlobalContext.get().get<Context>()

				// Every callback path closes the channel, so this inner flow emits at most one
				// KoshaResponse.
				callbackFlow {
					val key = context.getString(R.string.KOSHA_VIDEO_KEY)

					api.getRecommendVideos(key, location.latitude, location.longitude)
						.enqueue(object : Callback<KoshaResponse> {
							override fun onResponse(
								call: Call<KoshaResponse>,
								response: retrofit2.Response<KoshaResponse>
							) {
								val errorMessage = context.getString(R.string.response_not_valid_message)
								when (response.code()) {
									in 200..299 -> {
										when (val body = response.body()) {
											null -> close(
												NoSuchElementException(errorMessage)
											)

											else -> {
												// trySend does not suspend inside the callback, and
												// the close after it completes the flow once this
												// single value is delivered.
												trySend(body)
												close()
											}
										}
									}
									else -> close(IOException(errorMessage))
								}
							}

							override fun onFailure(call: Call<KoshaResponse>, throwable: Throwable) {
								close(throwable)
							}
						})

					// Keeps the producer open until a callback closes it. callbackFlow throws if
					// its block returns without this call.
					awaitClose()
				}
			}
			.flowOn(BaseCoroutine.io)
			.map { response -> response.response.body?.items?.item?.firstOrNull() }
			.map { item -> item?.vidoUrl.orDefault("") }
	}
}
