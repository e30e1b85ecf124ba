package com.sellatro.app.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sellatro.app.data.database.AppDatabase
import com.sellatro.app.data.database.SavedExpressionDao
import com.sellatro.app.data.model.SavedExpression
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity as the launcher does and acts on it as a user would. */
fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Room works off the main thread: lets both sides run until the check holds. */
fun waitUntil(check: () -> Boolean) {
    repeat(1000) {
        idle()
        if (check()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

fun MainActivity.openTab(itemId: Int) {
    findViewById<View>(itemId).performClick()
    idle()
}

/** The rows that a RecyclerView shows, in order. */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

fun dao(): SavedExpressionDao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).savedExpressionDao()

/** The app's own database, emptied, since it outlives each test in the process. */
fun emptyDao(): SavedExpressionDao = dao().also { dao ->
    runBlocking { dao.getAll().first().forEach { dao.delete(it) } }
}

fun SavedExpressionDao.rows(): List<SavedExpression> = runBlocking { getAll().first() }
