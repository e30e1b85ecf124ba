package com.sellatro.app.cron

/**
 * The five cron fields in order, with their bounds and the name the parser's messages use. Day of
 * week runs from Sunday as 0 to Saturday as 6.
 */
enum class FieldType(val min: Int, val max: Int, val label: String) {
    MINUTE(0, 59, "minute"),
    HOUR(0, 23, "hour"),
    DAY_OF_MONTH(1, 31, "day of month"),
    MONTH(1, 12, "month"),
    DAY_OF_WEEK(0, 6, "day of week")
}
