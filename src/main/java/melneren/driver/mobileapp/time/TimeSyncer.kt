package melneren.driver.mobileapp.time

import android.os.SystemClock

import com.instacart.truetime.sntp.Sntp
import com.instacart.truetime.sntp.SntpImpl
import com.instacart.truetime.time.TrueTimeParameters

import java.net.Inet6Address
import java.net.InetAddress
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.utils.FirebaseUtil
import melneren.driver.mobileapp.utils.getHour

class TimeSyncer {
    private val firebase: FirebaseUtil by KoinJavaComponent.inject(FirebaseUtil::class.java, named("firebaseUtil"))

    
    private val sntpClient: Sntp = SntpImpl()
    
    private val params = TrueTimeParameters.Builder().connectionTimeoutInMillis(5000).buildParams()
    
    private var timeSyncerScope = CoroutineScope(BaseCoroutine.io)

    private val timeFlowScope = CoroutineScope(BaseCoroutine.io)

    private val timeKeeper = TimeKeeper()

    //1초마다 현재 시간을 내보냄
    val timeFlow = flow {
        // This starts as soon as the object is built and is shared without replay, so a new
        // collector waits for the next one-second tick.
        while(true) {
            emit(getNow())
            delay(1000)
        }
    }.shareIn(timeFlowScope, SharingStarted.Eagerly)

    //결과가 가장 작은 requestResult 값 찾기
    private fun filterLeastRoundTripDelay(requestResults: List<LongArray>): LongArray {
        // Empty input throws; a single result is returned without calling sntpClient.roundTripDelay; on ties
        // the earlier result is kept.
        var bestResponse: LongArray? = null
        var leastRoundTripDelay = Long.MAX_VALUE

        val iterator = requestResults.iterator()

        if (iterator.hasNext()) {
            bestResponse = iterator.next()

            if (iterator.hasNext()) {
                leastRoundTripDelay = sntpClient.roundTripDelay(bestResponse)
                do {
                    val response = iterator.next()
                    val roundTripDelay = sntpClient.roundTripDelay(response)
                    if (leastRoundTripDelay > roundTripDelay) {
                        leastRoundTripDelay = roundTripDelay
                        bestResponse = response
                    }
                } while (iterator.hasNext())
            }
        }

        return bestResponse ?: throw IllegalStateException("Could not find any results from requestingTime")
    }

    //clock offset 기준 중간값 결과 찾기
    private fun filterMedianClockOffset(responses: List<LongArray>): LongArray {
        val ascendingClockOffset = responses.sortedBy { response -> sntpClient.clockOffset(response) }
        // Index size/2 picks the upper middle for even counts, e.g. 4 results give the third
        // smallest; an empty list throws.
        return ascendingClockOffset[ascendingClockOffset.size / 2]
    }

    private fun initialize(ntpHost: String) {
        // Only IPv4 addresses are used; an unresolvable host throws and the run is recorded as
        // failed.
        val ntpList = resolveNtpHostToIPs(ntpHost)
        val requestResults = ArrayList<LongArray>()

        // Each address is queried five times and keeps the reply with the lowest round-trip
        // value; a request that still fails aborts the whole run and nothing is saved.
        ntpList.forEach { ntp ->
            val fiveRequestResults = ArrayList<LongArray>()
            (1..5).forEach { _ ->
                val requestTime = requestTime(ntp)
                fiveRequestResults.add(requestTime)
            }
            val leastRoundTripDelay = filterLeastRoundTripDelay(fiveRequestResults.toList())
            requestResults.add(leastRoundTripDelay)
        }

        // Only the first five addresses feed the median.
        val roundTripDelayNtpList = requestResults.take(5)
        val averageClockOffset = filterMedianClockOffset(roundTripDelayNtpList)
        timeKeeper.save(averageClockOffset)
    }

    private fun requestTime(ntpAddress: InetAddress): LongArray {
        // This loop makes params.retryCountAgainstSingleIp - 1 attempts with errors swallowed; the final call below lets
        // its error propagate, so there are params.retryCountAgainstSingleIp attempts in total, or one if params.retryCountAgainstSingleIp <= 1.
        for (attempt in 0 until params.retryCountAgainstSingleIp - 1) {
            try {
                return sntpRequest(params, ntpAddress)
            } catch (ex: Throwable) {
                // 실패 시 다시 요청
            }
        }
        return sntpRequest(params, ntpAddress)
    }

    //ntp url을 ip로 변환
    private fun resolveNtpHostToIPs(ntpHost: String): List<InetAddress> =
        InetAddress.getAllByName(ntpHost).filter { it !is Inet6Address }

    //ntp 서버에 시간 요청
    private fun sntpRequest(config: TrueTimeParameters, ntpHost: InetAddress): LongArray {
        return sntpClient.requestTime(
            ntpHost,
            config.rootDelayMax,
            config.rootDispersionMax,
            config.serverResponseDelayMax,
            config.connectionTimeoutInMillis
        )
    }

    // 현재 시간을 반환하는 함수
    fun getNow(): LocalDateTime {
        // TimeKeeper에 시간이 있으면 사용, 없으면 기기 시간을 반환
        return if (timeKeeper.hasTime) {
            timeKeeper.now()
        } else {
            LocalDateTime.now()
        }
    }

    // TimeSyncer 중지
    fun stop() {
        // 1. TimeKeeper에 저장된 NTP 결과 데이터 초기화
        timeKeeper.save(null)

        // 2. 코루틴 스코프 정지 (더 이상 시간 동기화를 하지 않도록)
        timeSyncerScope.cancel()
    }

    // TimeSyncer 시작
    fun start(ntpHost: String) {
        // 1. 코루틴 스코프 초기화
        timeSyncerScope = CoroutineScope(BaseCoroutine.io)

        // 2. 코루틴을 사용하여 주기적으로 NTP 동기화 작업 수행
        timeSyncerScope.launch {
            // Until a first result is saved, the loop retries after a connection-timeout pause; after that it resyncs
            // hourly, and a failed resync keeps the previous result.
            while (true) {
                runCatching {
                    initialize(ntpHost)
                }.onFailure { ex ->
                    firebase.recordException(ex)
                }

                // 3. TimeKeeper에서 시간 정보를 확인, 없으면 NTP 동기화 작업 수행
                if(timeKeeper.hasTime) {
                    delay(getHour(1))
                } else {
                    delay(params.connectionTimeoutInMillis.toLong())
                }
            }
        }
    }

    //timeSyncer 에서 관리하고 있는 시간을 저장하고있는 클래스
    inner class TimeKeeper {
        /**
         * Held atomically so the sync coroutine can replace the result while other threads read
         * it.
         */
        private val ntpResult = AtomicReference<LongArray>()
        val hasTime: Boolean
            get() = ntpResult.get() != null

        /**
         * Returns the current time calculated from the saved ntp result
         */
        fun now(): LocalDateTime {
            // Read once so both values come from the same saved result.
            val result = ntpResult.get() ?: return LocalDateTime.now()
            val destinationTime = sntpClient.trueTime(result)
            val elapsedRealTime = sntpClient.timeSinceBoot(result)
            // 저장된 ntp 결과 이후 경과한 시간을 더해 현재 시간 계산
            val offsetFromDestinationTime = SystemClock.elapsedRealtime() - elapsedRealTime
            // Adds the milliseconds elapsed on the monotonic elapsedRealtime clock since the
            // stored reading, so changing the device clock does not shift it; e.g. 1_000_000 +
            // (8_000 - 5_000) = 1_003_000 ms.
            val now = destinationTime + offsetFromDestinationTime
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
        }

        fun save(ntpNTP: LongArray?) =
            ntpResult.set(ntpNTP)
    }
}
