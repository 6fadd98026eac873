/*
 * Extension functions convert between epoch numbers, java.util.Date, strings, java.time types and
 * the calendar view's CalendarDay. Each string parser wraps its parse in runCatching, so malformed
 * input gives null rather than an exception. Patterned parsing and formatting take their pattern
 * from DateTimeFormatType.pattern. Conversions from epoch values and Date use the device's default
 * time zone.
 */
package melneren.driver.mobileapp.time

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The division is integer, so 125 seconds gives 2 minutes. The receiver must be a Long at runtime
 * for the cast to succeed.
 */
fun Number.fromSecToMinTicks() = (this as Long) / 60

/**
 * The receiver is epoch seconds, not milliseconds, and the date part is dropped.
 */
fun Long.getTimeFromTicks(): LocalTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault()).toLocalTime()

fun LocalDate.isAfter(
    localDateTime: LocalDateTime
): Boolean {

    // Compares this day's midnight to the argument, so any time later on the same day gives false.
    return atTime(
        0, 0
    ).isAfter(
        localDateTime
    )
}

// material-calendarview 1.4.3 counts CalendarDay months from 0 (java.util.Calendar style).
fun LocalDate.toCalendarDay() = CalendarDay(year, monthValue - 1, dayOfMonth)

fun String.toLocalDate(type: DateTimeFormatType) = runCatching {

    LocalDate.parse(
        this, DateTimeFormatter.ofPattern(
            type.pattern
        )
    )

}.getOrNull()

fun String.toLocalDateTime(type: DateTimeFormatType) = runCatching {

    LocalDateTime.parse(

        this, DateTimeFormatter.ofPattern(
            type.pattern
        )
    )

}.getOrNull()

fun String.toLocalTime(type: DateTimeFormatType) = runCatching {

    LocalTime.parse(

        this, DateTimeFormatter.ofPattern(
            type.pattern
        )
    )

}.getOrNull()

fun LocalDate.toString(pattern: String): String =

    format(DateTimeFormatter.ofPattern(pattern))

fun LocalDate.format(type: DateTimeFormatType): String =

    format(DateTimeFormatter.ofPattern(
        type.pattern
    ))

fun LocalDateTime.format(type: DateTimeFormatType): String =

    format(DateTimeFormatter.ofPattern(
        type.pattern
    ))

fun LocalTime.format(
    type: DateTimeFormatType
): String {

    return format(DateTimeFormatter.ofPattern(
        type.pattern
    ))
}

fun String.toCalendarDay(
    type: DateTimeFormatType
): CalendarDay? {

    return toLocalDate(type)?.toCalendarDay()
}

/**
 * With no pattern, these parsers accept the ISO-8601 forms.
 */
fun String.toLocalDate() =
    runCatching { LocalDate.parse(this) }.getOrNull()

fun String.toLocalDateTime() =
    runCatching { LocalDateTime.parse(this) }.getOrNull()

fun String.toLocalTime() =
    runCatching { LocalTime.parse(this) }.getOrNull()

/**
 * Adds the month offset back, so this undoes toCalendarDay.
 */
fun CalendarDay.toLocalDate(): LocalDate =
    LocalDate.of(year, month + 1, day)

fun LocalDate.toLocalDateTime(): LocalDateTime =
    atTime(
        0, 0
    )

/**
 * The receiver is epoch milliseconds, unlike getTimeFromTicks, which takes seconds.
 */
fun Long.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.systemDefault()
    )

fun Date.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
