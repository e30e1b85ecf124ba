/*
 * Pairs one field's text and type with its value set; isAny only matches a literal "*".
 */
package com.sellatro.app.cron

data class CronField(
    val raw: String,
    val type: FieldType,
    val values: Set<Int>
) {
    val isAny: Boolean get() = raw == "*"
}
