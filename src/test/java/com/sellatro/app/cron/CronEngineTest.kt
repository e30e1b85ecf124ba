/*
 * Tests the cron parser, describer and scheduler together, on plain JVM without Android, by
 * running expression strings through CronParser.parse. The describe and runs helpers wrap parse so
 * that each case fits on one line. describe passes the parsed result to CronDescriber. runs asks
 * CronScheduler for count times after an ISO-format start and turns them back into strings for
 * comparison. The error cases compare the exact message text, so rewording a parser message breaks
 * these tests.
 */
package com.sellatro.app.cron

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.LocalDateTime

class CronEngineTest {

    private fun describe(expression: String) = CronDescriber.describe(CronParser.parse(expression))

    /**
     * LocalDateTime.toString leaves out zero seconds, so expected times read as 2024-06-03T10:50
     * with no :00 at the end.
     */
    private fun runs(expression: String, from: String, count: Int) =
        CronScheduler.nextRuns(CronParser.parse(expression), count, LocalDateTime.parse(from)).map { it.toString() }

    @Test
    fun parsesNamesInAnyCaseListsRangesAndSteps() {
        val names = CronParser.parse("0 0 * jan,Mar MON-fri")
        assertEquals(setOf(1, 3), names.month.values)
        assertEquals(setOf(1, 2, 3, 4, 5), names.dayOfWeek.values)

        val cron = CronParser.parse("5/20 1-3 1,15 */3 1-5/2")
        // 5/20 starts at 5 and steps by 20 within 0-59, giving 5, 25 and 45. The next value, 65,
        // is past the bound. In the same way, 1-5/2 on day of week gives 1, 3 and 5.
        assertEquals(setOf(5, 25, 45), cron.minute.values)
        assertEquals(setOf(1, 2, 3), cron.hour.values)
        assertEquals(setOf(1, 15), cron.dayOfMonth.values)
        assertEquals(setOf(1, 4, 7, 10), cron.month.values)
        assertEquals(setOf(1, 3, 5), cron.dayOfWeek.values)
    }

    @Test
    fun reportsEachKindOfParseError() {
        // The last entry shows that the start value of a step is range-checked too, and is
        // reported in the same words as a single value.
        mapOf(
            "* * *" to "Expected 5 fields, got 3",
            "x * * * *" to "Invalid value 'x' in minute",
            "61 * * * *" to "Value 61 out of range [0-59] for minute",
            "* 5-2 * * *" to "Range start (5) > end (2) in hour",
            "* * * */0 *" to "Step must be > 0 in month",
            "*/x * * * *" to "Invalid step value 'x' in minute",
            "70/5 * * * *" to "Value 70 out of range [0-59] for minute"
        ).forEach { (expression, message) ->
            assertEquals(message, assertThrows(CronParseException::class.java) { CronParser.parse(expression) }.message)
        }
    }

    @Test
    fun describesEachShape() {
        // The expression is passed as the assertion message, so a failure names its input.
        // Whole-field shapes such as "Every 15 minutes" start with a capital letter, while
        // composed descriptions start in lower case and join their parts with commas.
        mapOf(
            "* * * * *" to "Every minute",
            "*/15 * * * *" to "Every 15 minutes",
            "0 */2 * * *" to "Every 2 hours",
            "30 14 * * *" to "at 2:30 PM",
            "5 0 * * *" to "at 12:05 AM",
            "0 9-17 * * 1-5" to "every hour from 9:00 AM to 5:00 PM, on Monday through Friday",
            "*/10 12 * * *" to "every 10 minutes, at 12:00 PM",
            "* 5 * * *" to "every minute from 5:00 AM to 5:59 AM",
            "0 0 1,15 * *" to "at 12:00 AM, on day 1,15 of the month",
            "0 0 1 jan-MAR,12 *" to "at 12:00 AM, on day 1 of the month, in January through March, December",
            "0 0 * * sun,6" to "at 12:00 AM, on Sunday, Saturday"
        ).forEach { (expression, description) -> assertEquals(expression, description, describe(expression)) }
    }

    @Test
    fun schedulerSkipsToTheNextMatchingTime() {
        // Month: from May to the next January.
        assertEquals(listOf("2025-01-01T00:00", "2026-01-01T00:00"), runs("0 0 1 1 *", "2024-05-10T10:00", 2))
        // Day 31 skips the months that lack it.
        assertEquals(listOf("2024-05-31T00:00", "2024-07-31T00:00"), runs("0 0 31 * *", "2024-04-01T00:00", 2))
        // Weekday: Sunday 2 June 2024 to the Mondays after it.
        assertEquals(listOf("2024-06-03T09:00", "2024-06-10T09:00"), runs("0 9 * * mon", "2024-06-02T12:00", 2))
        // Day of month and weekday both set: a day that matches either one runs (1 June 2024 is a Saturday).
        assertEquals(listOf("2024-06-01T00:00", "2024-06-03T00:00", "2024-06-10T00:00"), runs("0 0 1 * mon", "2024-05-31T12:00", 3))
        // Hour: past 14:30 today wraps to tomorrow.
        assertEquals(listOf("2024-06-04T14:30"), runs("30 14 * * *", "2024-06-03T15:00", 1))
        // Minute: never the start time itself, then each matching minute, across the hour.
        assertEquals(listOf("2024-06-03T10:50", "2024-06-03T11:10", "2024-06-03T11:30"),
            runs("10/20 * * * *", "2024-06-03T10:30", 3))
    }
}
