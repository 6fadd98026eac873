/*
 * Delegates to TimeSyncer: start and stop control NTP syncing, and each getter derives from its
 * current time, which falls back to the device clock until a sync succeeds.
 */
package melneren.driver.mobileapp.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class TimeManager {
    companion object {
        /**
         * Local 09:00 on 1970-01-01 equals the UTC epoch in a UTC+9 zone, so 09:00:01 gives 1000
         * ms there.
         */
        private val ticksStandard = LocalDateTime.of(1970, 1, 1, 9, 0)
    }

    private val timeSyncer = TimeSyncer()

    val timeFlow get() = timeSyncer.timeFlow

    fun start(ntpHost: String) = timeSyncer.start(ntpHost)
    fun stop() = timeSyncer.stop()

    fun getNow() = timeSyncer.getNow() // 현재 시간 객체를 가져옴

    fun getCurrentDate(): LocalDate = getNow().toLocalDate()
    fun getCurrentTime(): LocalTime = getNow().toLocalTime()
    /**
     * Each getter calls getNow separately, so consecutive calls can read different instants.
     */
    fun getCurrentTimeMSTicks() = ChronoUnit.MILLIS.between(ticksStandard, getNow())
    fun getCurrentTimeMinuteTicks() = ChronoUnit.MINUTES.between(ticksStandard, getNow())
    fun getCurrentTimeSecondTicks() = ChronoUnit.SECONDS.between(ticksStandard, getNow())
}
