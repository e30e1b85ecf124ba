/*
 * Holds one cheat sheet row: a cron expression and its plain-language meaning.
 */
package com.sellatro.app.ui.cheatsheet

data class CheatSheetItem(
    val expression: String,
    val description: String
)
