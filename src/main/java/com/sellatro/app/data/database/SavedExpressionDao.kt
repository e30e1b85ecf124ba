/*
 * Declares the Room operations on saved_expressions: suspending insert and delete, plus a Flow
 * that emits the whole list again, newest first, whenever the table changes.
 */
package com.sellatro.app.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellatro.app.data.model.SavedExpression
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedExpressionDao {
    /**
     * REPLACE overwrites a row whose id already exists, so re-saving an edited entity updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(expression: SavedExpression)

    @Delete
    suspend fun delete(expression: SavedExpression)

    @Query("SELECT * FROM saved_expressions ORDER BY createdAt DESC")
    fun getAll(): Flow<List<SavedExpression>>
}
