/*
 * Holds a cron string with its five parsed fields; fields lists them from minute to day of week.
 */
package com.sellatro.app.cron

data class CronExpression(
    val raw: String,
    val minute: CronField,
    val hour: CronField,
    val dayOfMonth: CronField,
    val month: CronField,
    val dayOfWeek: CronField
) {
    val fields: List<CronField> get() = listOf(minute, hour, dayOfMonth, month, dayOfWeek)
}
