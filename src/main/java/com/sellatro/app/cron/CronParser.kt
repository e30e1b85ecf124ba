/*
 * Turns a five-field cron string into a CronExpression, where each field holds the exact set of
 * integers it allows. parse splits the text on whitespace and passes each piece to parseField.
 * parseField swaps month or weekday names for numbers, splits the piece on commas and has
 * parsePart expand each item. parsePart uses parseRange and validateRange to check bounds, and any
 * bad item stops the whole parse with CronParseException.
 */
package com.sellatro.app.cron

object CronParser {

    @Throws(CronParseException::class)
    fun parse(expression: String): CronExpression {
        val trimmed = expression.trim()
        // Splitting on runs of whitespace after trimming means "0  9 * * 1" with doubled spaces
        // still yields five parts.
        val parts = trimmed.split(Regex("\\s+"))

        // Only the five standard fields are accepted, so an extra seconds or year field, or a
        // missing field, is rejected here.
        if (parts.size != 5) {
            throw CronParseException("Expected 5 fields, got ${parts.size}")
        }

        return CronExpression(
            raw = trimmed,
            minute = parseField(parts[0], FieldType.MINUTE),
            hour = parseField(parts[1], FieldType.HOUR),
            dayOfMonth = parseField(parts[2], FieldType.DAY_OF_MONTH),
            month = parseField(parts[3], FieldType.MONTH),
            dayOfWeek = parseField(parts[4], FieldType.DAY_OF_WEEK)
        )
    }

    @Throws(CronParseException::class)
    private fun parseField(raw: String, type: FieldType): CronField {
        // Items in a list can overlap, and the set merges them, so "1-5,3" gives {1,2,3,4,5} with
        // no repeats.
        val values = mutableSetOf<Int>()

        // Replace month/day names with numbers
        val replaced = replaceNames(raw, type)

        // Handle comma-separated lists
        val parts = replaced.split(",")
        for (part in parts) {
            values.addAll(parsePart(part.trim(), type))
        }

        return CronField(raw, type, values)
    }

    private fun replaceNames(raw: String, type: FieldType): String {
        // Uppercasing lets names match in any case; fields that take no names go back as their raw
        // text, unchanged.
        var result = raw.uppercase()
        val nameMap = when (type) {
            FieldType.MONTH -> MONTH_NAMES
            FieldType.DAY_OF_WEEK -> DAY_NAMES
            else -> return raw
        }
        // This is a plain substring replacement, so "MON-FRI" becomes "1-5" before the range is
        // parsed.
        for ((name, num) in nameMap) {
            result = result.replace(name, num.toString())
        }
        return result
    }

    @Throws(CronParseException::class)
    private fun parsePart(part: String, type: FieldType): Set<Int> {
        // Handle step: */N or range/N
        if (part.contains("/")) {
            val (rangePart, stepStr) = part.split("/", limit = 2)
            val step = stepStr.toIntOrNull()
                ?: throw CronParseException("Invalid step value '$stepStr' in ${type.label}")
            if (step <= 0) throw CronParseException("Step must be > 0 in ${type.label}")

            // The step runs over the whole field for "*", over the given bounds for "a-b", and
            // from a single value up to the field maximum.
            val (start, end) = if (rangePart == "*") {
                type.min to type.max
            } else if (rangePart.contains("-")) {
                parseRange(rangePart, type)
            } else {
                // Single value with step: 0/N means 0 to max step N
                val v = rangePart.toIntOrNull()
                    ?: throw CronParseException("Invalid value '$rangePart' in ${type.label}")
                validateRange(v, type)
                v to type.max
            }
            return (start..end step step).toSet()
        }

        // Handle range: M-N
        if (part.contains("-")) {
            val (start, end) = parseRange(part, type)
            return (start..end).toSet()
        }

        // Handle wildcard
        if (part == "*") {
            return (type.min..type.max).toSet()
        }

        // Single value
        val value = part.toIntOrNull()
            ?: throw CronParseException("Invalid value '$part' in ${type.label}")
        validateRange(value, type)
        return setOf(value)
    }

    @Throws(CronParseException::class)
    private fun parseRange(part: String, type: FieldType): Pair<Int, Int> {
        // This runs only when the text holds a dash, so both parts exist, but "5-" still fails
        // because its empty end is not a number.
        val parts = part.split("-", limit = 2)
        val start = parts[0].toIntOrNull()
            ?: throw CronParseException("Invalid range start '${parts[0]}' in ${type.label}")
        val end = parts[1].toIntOrNull()
            ?: throw CronParseException("Invalid range end '${parts[1]}' in ${type.label}")
        validateRange(start, type)
        validateRange(end, type)
        // A reversed range such as "5-1" is rejected; it does not wrap around.
        if (start > end) throw CronParseException("Range start ($start) > end ($end) in ${type.label}")
        return start to end
    }

    @Throws(CronParseException::class)
    private fun validateRange(value: Int, type: FieldType) {
        if (value < type.min || value > type.max) {
            throw CronParseException("Value $value out of range [${type.min}-${type.max}] for ${type.label}")
        }
    }

    private val MONTH_NAMES = mapOf(
        "JAN" to 1, "FEB" to 2, "MAR" to 3, "APR" to 4, "MAY" to 5, "JUN" to 6,
        "JUL" to 7, "AUG" to 8, "SEP" to 9, "OCT" to 10, "NOV" to 11, "DEC" to 12
    )

    /**
     * Sunday is 0 here, which matches the numbers CronScheduler.javaDowToCron produces.
     */
    private val DAY_NAMES = mapOf(
        "SUN" to 0, "MON" to 1, "TUE" to 2, "WED" to 3, "THU" to 4, "FRI" to 5, "SAT" to 6
    )
}
