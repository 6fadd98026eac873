/*
 * Named date and time pattern strings built from letters such as yy, MM, HH and a. For example,
 * yyMMddHHmmss gives twelve digits with no separators, and "a h:mm" is 12-hour time with a marker.
 */
package melneren.driver.mobileapp.time

enum class DateTimeFormatType(val pattern: String) {
    DATETIME_FORMAT_MS("yyyy-MM-dd HH:mm:ss.SSS"),
    DATETIME_FORMAT_SECOND("yyyy-MM-dd HH:mm:ss"),
    DATETIME_FORMAT_YY_MM_DD_HH_MM_SS("yyMMddHHmmss"),
    DATETIME_FORMAT_MINUTE("yyyy-MM-dd HH:mm"),
    DATE_FORMAT_YEAR_MONTH_DATE("yyyy-MM-dd"),
    DATE_FORMAT_YEAR_MONTH_DATE_KOREAN("yyyy년 MM월 dd일"),
    DATE_FORMAT_YEAR_MONTH_DATE_NO_SEPARATOR("yyyyMMdd"),
    DATE_FORMAT_2YEAR_MONTH_DATE_NO_SEPARATOR("yyMMdd"),
    DATE_FORMAT_MONTH_DATE_KOREAN("MM월 dd일"),
    TIME_FORMAT_HOUR_MINUTE_12("a h:mm"),
    TIME_FORMAT_HOUR_MINUTE_24("HH:mm")
}
