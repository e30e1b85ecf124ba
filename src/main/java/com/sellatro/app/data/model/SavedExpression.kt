/*
 * Defines a saved_expressions row. An id of 0 lets Room assign the key, and createdAt defaults to
 * the creation time in epoch milliseconds.
 */
package com.sellatro.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_expressions")
data class SavedExpression(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val expression: String,
    val description: String,
    val createdAt: Long = System.currentTimeMillis()
)
