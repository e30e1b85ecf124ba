/*
 * Builds one Room database for saved expressions and gives every caller the same instance. The
 * database is created lazily on the first request.
 */
package com.sellatro.app.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sellatro.app.data.model.SavedExpression

@Database(entities = [SavedExpression::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun savedExpressionDao(): SavedExpressionDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The unlocked read returns quickly once the database exists. The second null check
            // inside synchronized stops two threads that both saw null from building two
            // databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "crontab_db"
                ).build().also { instance ->
                    INSTANCE = instance
                }
            }
        }
    }
}
