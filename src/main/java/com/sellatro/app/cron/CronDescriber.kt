/*
 * Turns a five-field cron string into a short English phrase. describe splits the expression's raw
 * text on whitespace instead of reading its parsed CronField objects. It answers the all-wildcard,
 * every-N-minutes and every-N-hours shapes first. Otherwise it joins time, day-of-month, month and
 * day-of-week phrases with commas. describeTime chooses the time wording, and resolveMonth and
 * resolveDay map names or numbers to full names. Pieces that none of these helpers recognise are
 * echoed as written, not rejected.
 */
package com.sellatro.app.cron

object CronDescriber {

    /**
     * Index 0 is an empty placeholder, so month numbers 1 to 12 index the array directly.
     */
    private val MONTH_NAMES = arrayOf("", "January", "February", "March", "April",
        "May", "June", "July", "August", "September", "October", "November", "December")
    private val DAY_NAMES = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday",
        "Thursday", "Friday", "Saturday")

    fun describe(expr: CronExpression): String {
        // Any count other than five pieces returns "Invalid expression", whatever the parsed
        // fields hold.
        val parts = expr.raw.trim().split("\\s+".toRegex())
        if (parts.size != 5) return "Invalid expression"

        val (min, hour, dom, month, dow) = parts

        // A variant with doubled separators misses this check, but it still gets "Every minute"
        // from the empty-segments fallback below.
        if (expr.raw.trim() == "* * * * *") return "Every minute"

        // Every N minutes
        if (min.startsWith("*/") && hour == "*" && dom == "*" && month == "*" && dow == "*") {
            val n = min.removePrefix("*/")
            return "Every $n minutes"
        }

        // Every N hours
        if (hour.startsWith("*/") && min == "0" && dom == "*" && month == "*" && dow == "*") {
            val n = hour.removePrefix("*/")
            return "Every $n hours"
        }

        val segments = mutableListOf<String>()

        // Time part
        val timePart = describeTime(min, hour)
        // describeTime returns an empty string when both minute and hour are wildcards, so no time
        // phrase is added.
        if (timePart.isNotEmpty()) segments.add(timePart)

        // Day of month
        if (dom != "*") {
            segments.add("on day ${describeValues(dom)} of the month")
        }

        // Month
        if (month != "*") {
            segments.add("in ${describeMonths(month)}")
        }

        // Day of week
        if (dow != "*") {
            segments.add(describeDaysOfWeek(dow))
        }

        // For example, "0 9 * * 1-5" yields "at 9:00 AM, on Monday through Friday".
        return if (segments.isNotEmpty()) segments.joinToString(", ") else "Every minute"
    }

    private fun describeTime(min: String, hour: String): String {
        val minAny = min == "*"
        val hourAny = hour == "*"

        if (minAny && hourAny) return ""

        // Only single plain values reach clock formatting, so "30 14" gives "2:30 PM". Non-numeric
        // values such as names are echoed in the fallback wording instead.
        if (!minAny && !hourAny && !min.contains("/") && !min.contains("-") && !min.contains(",") &&
            !hour.contains("/") && !hour.contains("-") && !hour.contains(",")) {
            val m = min.toIntOrNull() ?: return "at minute $min, hour $hour"
            val h = hour.toIntOrNull() ?: return "at minute $min, hour $hour"
            return "at ${formatTime(h, m)}"
        }

        // "0 9-17" gives "every hour from 9:00 AM to 5:00 PM".
        if (min == "0" && hour.contains("-") && !hour.contains("/") && !hour.contains(",")) {
            val rangeParts = hour.split("-")
            if (rangeParts.size == 2) {
                val start = rangeParts[0].toIntOrNull()
                val end = rangeParts[1].toIntOrNull()
                if (start != null && end != null) {
                    return "every hour from ${formatHour(start)} to ${formatHour(end)}"
                }
            }
        }

        val parts = mutableListOf<String>()

        if (!minAny) {
            if (min.startsWith("*/")) {
                val n = min.removePrefix("*/")
                parts.add("every $n minutes")
            } else {
                parts.add("at minute ${describeValues(min)}")
            }
        }

        if (!hourAny) {
            if (hour.startsWith("*/")) {
                val n = hour.removePrefix("*/")
                parts.add("every $n hours")
            } else if (hour.contains("-")) {
                val rangeParts = hour.split("-")
                // An hour like "1-2-3" splits into three parts and adds no hour phrase at all.
                if (rangeParts.size == 2) {
                    val start = rangeParts[0].toIntOrNull()
                    val end = rangeParts[1].toIntOrNull()
                    if (start != null && end != null) {
                        parts.add("from ${formatHour(start)} to ${formatHour(end)}")
                    } else {
                        parts.add("during hours $hour")
                    }
                }
            } else {
                val h = hour.toIntOrNull()
                if (h != null) {
                    // With any minute the job runs through that hour, e.g. "* 5" from 5:00 to 5:59 AM.
                    parts.add(if (minAny) "every minute from ${formatHour(h)} to ${formatTime(h, 59)}" else "at ${formatHour(h)}")
                } else {
                    parts.add("at hour $hour")
                }
            }
        }

        return parts.joinToString(", ")
    }

    private fun describeMonths(raw: String): String {
        return raw.split(",").joinToString(", ") { part ->
            if (part.contains("-")) {
                val (start, end) = part.split("-")
                "${resolveMonth(start)} through ${resolveMonth(end)}"
            } else resolveMonth(part)
        }
    }

    private fun describeDaysOfWeek(raw: String): String {
        val days = raw.split(",").joinToString(", ") { part ->
            if (part.contains("-")) {
                val (start, end) = part.split("-")
                "${resolveDay(start)} through ${resolveDay(end)}"
            } else resolveDay(part)
        }
        return "on $days"
    }

    internal fun resolveMonth(s: String): String {
        val map = mapOf("JAN" to 1, "FEB" to 2, "MAR" to 3, "APR" to 4, "MAY" to 5,
            "JUN" to 6, "JUL" to 7, "AUG" to 8, "SEP" to 9, "OCT" to 10,
            "NOV" to 11, "DEC" to 12)
        // The name lookup comes first and ignores case, then a plain number is tried. Anything
        // else is returned unchanged, as are numbers outside 1..12 such as 13.
        val n = map[s.uppercase()] ?: s.toIntOrNull() ?: return s
        return if (n in 1..12) MONTH_NAMES[n] else s
    }

    internal fun resolveDay(s: String): String {
        val map = mapOf("SUN" to 0, "MON" to 1, "TUE" to 2, "WED" to 3,
            "THU" to 4, "FRI" to 5, "SAT" to 6)
        // 0 maps to Sunday. Any value outside 0..6, such as 7, is returned as the raw text.
        val n = map[s.uppercase()] ?: s.toIntOrNull() ?: return s
        return if (n in 0..6) DAY_NAMES[n] else s
    }

    private fun describeValues(raw: String): String = raw

    private fun formatTime(hour: Int, minute: Int): String {
        // Hour 0 becomes "12 AM", 12 becomes "12 PM" and 13 becomes "1 PM". A nonzero minute is
        // zero-padded, so (9, 5) gives "9:05 AM".
        val ampm = if (hour < 12) "AM" else "PM"
        val h = when {
            hour == 0 -> 12
            hour > 12 -> hour - 12
            else -> hour
        }
        return if (minute == 0) "$h:00 $ampm" else "$h:${minute.toString().padStart(2, '0')} $ampm"
    }

    /**
     * Formats an hour as that hour with minute zero, so 17 gives "5:00 PM".
     */
    private fun formatHour(hour: Int): String = formatTime(hour, 0)
}
