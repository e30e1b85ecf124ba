/*
 * Checks the main screen around the tabs, plus the saved and cheat-sheet lists, through a live
 * MainActivity. shown searches only inside the fragment container, so a view found there belongs
 * to the tab now displayed. Saved-list tests seed the app's database, open the saved tab and wait
 * until the list shows the rows, because Room delivers them off the main thread. clip reads the
 * system clipboard and checks its label, and copy actions are checked both by the clipboard text
 * and by the toast.
 */
package com.sellatro.app.ui

import android.content.ClipboardManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sellatro.app.R
import com.sellatro.app.data.model.SavedExpression
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Returns null when the current tab has no view with that id, which is how tests tell tabs
     * apart.
     */
    private fun MainActivity.shown(id: Int): View? =
        findViewById<FrameLayout>(R.id.fragment_container).findViewById(id)

    private fun MainActivity.list(): RecyclerView = shown(R.id.recyclerView) as RecyclerView

    private fun MainActivity.clip(): String {
        // primaryClip!! fails the test when nothing was copied, and the label must be "cron".
        val clip = getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("cron", clip.description.label)
        return clip.getItemAt(0).text.toString()
    }

    private fun savedTabWith(row: SavedExpression): MainActivity {
        // The row is inserted before launch, and the test then waits until the list shows exactly
        // one child.
        runBlocking { emptyDao().insert(row) }
        return launchApp().also { app ->
            app.openTab(R.id.nav_saved)
            waitUntil { app.list().childCount == 1 }
        }
    }

    @Test
    fun startShowsToolbarAdBottomNavigationAndBuilder() {
        val app = launchApp()
        // As the action bar, the toolbar shows the app's name.
        assertEquals("CronTab", app.findViewById<MaterialToolbar>(R.id.toolbar).title)
        assertEquals(View.VISIBLE, app.findViewById<AdView>(R.id.adView).visibility)
        // Four tabs: builder, explainer, saved and cheat sheet.
        assertEquals(4, app.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        assertNotNull(app.shown(R.id.chipGroupMinuteMode))
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val app = launchApp()
        app.openTab(R.id.nav_explainer)
        assertNotNull(app.shown(R.id.btnExplain))
        app.openTab(R.id.nav_saved)
        assertNotNull(app.shown(R.id.tvEmpty))
        app.openTab(R.id.nav_cheatsheet)
        // The cheat sheet also has a recyclerView but no tvEmpty, which tells it apart from the
        // saved tab.
        assertEquals(null, app.shown(R.id.tvEmpty))
        assertNotNull(app.shown(R.id.recyclerView))
        app.openTab(R.id.nav_builder)
        assertNotNull(app.shown(R.id.tvNextRunsHeader))
    }

    @Test
    fun savedListShowsRowsNewestFirstOrTheEmptyText() {
        val dao = emptyDao()
        val app = launchApp()
        app.openTab(R.id.nav_saved)
        // With no rows, the empty text shows and the list is hidden. Both follow a database read,
        // so the test waits.
        waitUntil { app.shown(R.id.tvEmpty)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, app.list().visibility)

        runBlocking {
            // createdAt values of 1 and 2 fix the order: New, with the larger value, must come
            // first.
            dao.insert(SavedExpression(name = "Old", expression = "0 0 * * *", description = "at 12:00 AM", createdAt = 1))
            dao.insert(SavedExpression(name = "New", expression = "*/5 * * * *", description = "Every 5 minutes", createdAt = 2))
        }
        waitUntil { app.list().childCount == 2 }
        assertEquals(View.GONE, app.shown(R.id.tvEmpty)!!.visibility)
        val first = app.list().rows()[0]
        assertEquals("New", first.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("*/5 * * * *", first.findViewById<TextView>(R.id.tvExpression).text.toString())
        assertEquals("Every 5 minutes", first.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("Old", app.list().rows()[1].findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun copyButtonAndRowTapPutTheExpressionOnTheClipboard() {
        // createdAt is left to SavedExpression's default, because this test needs no particular
        // order.
        val app = savedTabWith(SavedExpression(name = "Daily", expression = "30 4 * * *", description = "at 4:30 AM"))

        app.list().rows()[0].findViewById<View>(R.id.btnCopy).performClick()
        assertEquals("30 4 * * *", app.clip())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        // Clearing the clipboard first proves that tapping the row copies by itself, apart from
        // the button.
        app.getSystemService(ClipboardManager::class.java).clearPrimaryClip()
        app.list().rows()[0].performClick()
        assertEquals("30 4 * * *", app.clip())
    }

    @Test
    fun deleteButtonRemovesTheRowAndBringsBackTheEmptyText() {
        val app = savedTabWith(SavedExpression(name = "Gone", expression = "0 * * * *", description = "at minute 0"))

        app.list().rows()[0].findViewById<View>(R.id.btnDelete).performClick()
        waitUntil { app.shown(R.id.tvEmpty)!!.visibility == View.VISIBLE }
        // Reads through dao() rather than emptyDao, because emptyDao deletes rows itself and would
        // hide a delete that failed.
        assertEquals(emptyList<SavedExpression>(), dao().rows())
        assertEquals("Expression deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cheatSheetListsFifteenExpressionsAndCopiesOnTap() {
        val app = launchApp()
        app.openTab(R.id.nav_cheatsheet)
        val list = app.list()
        // The RecyclerView lays out no children until it is measured and laid out. The 10000 px
        // height leaves room for all fifteen rows, so childCount equals itemCount.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals(15, list.childCount)
        // Index 11 counts from zero, so this is the twelfth row, the weekday-hours entry.
        val row = list.rows()[11]
        assertEquals("0 9-17 * * 1-5", row.findViewById<TextView>(R.id.tvExpression).text.toString())
        assertEquals("Weekdays 9AM-5PM (hourly)", row.findViewById<TextView>(R.id.tvDescription).text.toString())

        row.performClick()
        assertEquals("0 9-17 * * 1-5", app.clip())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }
}
