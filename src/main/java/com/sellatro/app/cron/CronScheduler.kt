/*
 * Finds the upcoming times that match a parsed CronExpression by moving forward from a start time.
 * nextRuns checks the fields from coarsest to finest: month, day of month, day of week, hour,
 * minute. At the first field that fails, a skip helper jumps to the next candidate time at that
 * level, resetting the finer fields to zero or to their lowest allowed value. The loop then checks
 * every field again from the top, and javaDowToCron maps java.time weekdays onto cron's 0–6
 * numbering.
 */
package com.sellatro.app.cron

import java.time.DayOfWeek
import java.time.LocalDateTime

object CronScheduler {

    /**
     * Calculate the next N run dates from now for a given cron expression.
     */
    fun nextRuns(
        expression: CronExpression,
        count: Int = 10,
        from: LocalDateTime = LocalDateTime.now()
    ): List<LocalDateTime> {
        val results = mutableListOf<LocalDateTime>()
        // The search starts one whole minute after from, so from itself is never returned; for
        // example, 10:00:30 starts the search at 10:01:00.
        var current = from.plusMinutes(1).withSecond(0).withNano(0)
        // This limit is 2,102,400 passes, so an expression that can never match, such as day 31
        // with only February, returns fewer than count results instead of looping forever.
        val maxIterations = 4 * 365 * 24 * 60 // Don't loop forever — max ~4 years of minutes
        var iterations = 0
        // As in cron, when neither day field starts with "*", a day that matches either one runs.
        val eitherDay = !expression.dayOfMonth.raw.startsWith("*") && !expression.dayOfWeek.raw.startsWith("*")

        // Every skip branch returns a time later than current, so each pass either records a match
        // or moves forward.
        while (results.size < count && iterations < maxIterations) {
            iterations++

            // Check month
            if (current.monthValue !in expression.month.values) {
                // When no month within the next 12 matches, the helper returns the twelfth month
                // on, and that month is checked again here.
                current = skipToNextMonth(current, expression.month.values)
                continue
            }

            val cronDow = javaDowToCron(current.dayOfWeek)

            // Check day of month
            if (current.dayOfMonth !in expression.dayOfMonth.values &&
                !(eitherDay && cronDow in expression.dayOfWeek.values)) {
                // When either day field can allow a day, the loop moves one day at a time so that
                // weekday matches are not skipped; otherwise it jumps straight to the next listed
                // day of the month.
                current = if (eitherDay) current.plusDays(1).withHour(0).withMinute(0)
                    else skipToNextDay(current, expression.dayOfMonth.values)
                continue
            }

            // Check day of week (Java: 1=Mon..7=Sun, Cron: 0=Sun..6=Sat)
            if (!eitherDay && cronDow !in expression.dayOfWeek.values) {
                // This step is reached only when both day fields must match.
                current = current.plusDays(1).withHour(0).withMinute(0)
                continue
            }

            // Check hour
            if (current.hour !in expression.hour.values) {
                current = skipToNextHour(current, expression.hour.values)
                continue
            }

            // Check minute
            if (current.minute !in expression.minute.values) {
                current = skipToNextMinute(current, expression.minute.values)
                continue
            }

            results.add(current)
            // Moving on one minute keeps the same time from being recorded twice.
            current = current.plusMinutes(1)
        }

        return results
    }

    private fun javaDowToCron(dow: DayOfWeek): Int {
        // Java: Monday=1 .. Sunday=7
        // Cron: Sunday=0 .. Saturday=6
        return when (dow) {
            DayOfWeek.SUNDAY -> 0
            DayOfWeek.MONDAY -> 1
            DayOfWeek.TUESDAY -> 2
            DayOfWeek.WEDNESDAY -> 3
            DayOfWeek.THURSDAY -> 4
            DayOfWeek.FRIDAY -> 5
            DayOfWeek.SATURDAY -> 6
        }
    }

    private fun skipToNextMonth(
        current: LocalDateTime,
        validMonths: Set<Int>
    ): LocalDateTime {
        var dt = current
        // Twelve steps are enough to visit every month once.
        for (i in 1..12) {
            dt = dt.plusMonths(1).withDayOfMonth(1).withHour(0).withMinute(0)
            if (dt.monthValue in validMonths) return dt
        }
        return dt
    }

    private fun skipToNextDay(
        current: LocalDateTime,
        validDays: Set<Int>
    ): LocalDateTime {
        val next = validDays.filter { it > current.dayOfMonth }.minOrNull()
        // A listed day past the end of the month, such as 31 in April, falls through to the first
        // of the next month, which the loop then checks.
        return if (next != null && next <= current.toLocalDate().lengthOfMonth()) {
            current.withDayOfMonth(next).withHour(0).withMinute(0)
        } else {
            // Move to next month
            current.plusMonths(1).withDayOfMonth(1).withHour(0).withMinute(0)
        }
    }

    private fun skipToNextHour(
        current: LocalDateTime,
        validHours: Set<Int>
    ): LocalDateTime {
        val next = validHours.filter { it > current.hour }.minOrNull()
        return if (next != null) {
            // For example, hours {9,17} at 12:40 give 17:00, while at 18:00 they give 09:00 the
            // next day, and the day checks run again on the next pass.
            current.withHour(next).withMinute(0)
        } else {
            // Wrap to first valid hour next day
            current.plusDays(1).withHour(validHours.min()).withMinute(0)
        }
    }

    private fun skipToNextMinute(
        current: LocalDateTime,
        validMinutes: Set<Int>
    ): LocalDateTime {
        // For example, minutes {0,30} at 10:45 find no later minute in the hour, so the result
        // moves to 11:00.
        val next = validMinutes.filter { it > current.minute }.minOrNull()
        return if (next != null) {
            current.withMinute(next)
        } else {
            // Wrap to first valid minute next hour
            current.plusHours(1).withMinute(validMinutes.min())
        }
    }
}
