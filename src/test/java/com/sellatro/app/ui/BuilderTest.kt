/*
 * Drives the builder tab of a live MainActivity under Robolectric and checks the expression and
 * description it composes. For each of the five fields, a chip group picks a mode by position: 0
 * is Every, 1 Specific, 2 Range and 3 Step. A matching options container holds value chips or text
 * inputs, and mode taps the chip and returns that container. Typed text changes the expression at
 * once, with no looper idling. Saving goes through a floating button in the fragment container and
 * a name dialog, then writes to the app's own database.
 */
package com.sellatro.app.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sellatro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuilderTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with a fresh
     * activity showing "* * * * *".
     */
    private val app = launchApp()

    private fun text(id: Int) = app.findViewById<TextView>(id).text.toString()

    /** Taps one of Every, Specific, Range, Step and returns the field's options. */
    private fun mode(group: Int, container: Int, index: Int): FrameLayout {
        app.findViewById<ChipGroup>(group).getChildAt(index).performClick()
        return app.findViewById(container)
    }

    /**
     * The value chips sit in a ChipGroup that is the container's first child. Chip i stands for
     * the ith value in order, so minute chip 15 is 15 and month chip 0 is Jan.
     */
    private fun FrameLayout.valueChips() = (getChildAt(0) as ChipGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip } }

    private fun FrameLayout.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    /**
     * Looks only at the direct children of the fragment container, so the button is found only
     * while the builder tab has placed it there.
     */
    private fun saveButtons() = app.findViewById<FrameLayout>(R.id.fragment_container).let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<FloatingActionButton>()
    }

    @Test
    fun modesComposeTheExpressionAndItsDescription() {
        assertEquals("* * * * *", text(R.id.tvExpression))
        val minute = mode(R.id.chipGroupMinuteMode, R.id.minuteOptionsContainer, 1)
        minute.valueChips()[15].performClick()
        // The chips are tapped as 15 and then 5 but yield "5,15", so the specific values come out
        // sorted.
        minute.valueChips()[5].performClick()
        assertEquals("5,15 * * * *", text(R.id.tvExpression))
        assertEquals("at minute 5,15", text(R.id.tvDescription))

        val hour = mode(R.id.chipGroupHourMode, R.id.hourOptionsContainer, 2)
        hour.type(R.id.etRangeFrom, "9")
        hour.type(R.id.etRangeTo, "17")
        assertEquals("5,15 9-17 * * *", text(R.id.tvExpression))

        mode(R.id.chipGroupDomMode, R.id.domOptionsContainer, 3).type(R.id.etStepInterval, "3")
        assertEquals("5,15 9-17 */3 * *", text(R.id.tvExpression))

        assertEquals("Jan", mode(R.id.chipGroupMonthMode, R.id.monthOptionsContainer, 1).valueChips()[0].text)
        val dow = mode(R.id.chipGroupDowMode, R.id.dowOptionsContainer, 1).valueChips()
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), dow.map { it.text })
        dow[1].performClick()
        assertEquals("5,15 9-17 */3 * 1", text(R.id.tvExpression))
        assertEquals("at minute 5,15, from 9:00 AM to 5:00 PM, on day */3 of the month, on Monday", text(R.id.tvDescription))

        // Switching back to Every turns the minute field into * whatever chips were picked before.
        mode(R.id.chipGroupMinuteMode, R.id.minuteOptionsContainer, 0)
        assertEquals("* 9-17 */3 * 1", text(R.id.tvExpression))
    }

    @Test
    fun reversedOrOutOfBoundsRangeAndEmptyOrZeroStepGiveEvery() {
        // A reversed range (17-9) and an end past the bound (24) both fall back to *, as do a step
        // of 0 and an empty step. None of these shows an error.
        val hour = mode(R.id.chipGroupHourMode, R.id.hourOptionsContainer, 2)
        hour.type(R.id.etRangeFrom, "17")
        hour.type(R.id.etRangeTo, "9")
        assertEquals("* * * * *", text(R.id.tvExpression))
        hour.type(R.id.etRangeFrom, "9")
        hour.type(R.id.etRangeTo, "24")
        assertEquals("* * * * *", text(R.id.tvExpression))

        val step = mode(R.id.chipGroupMinuteMode, R.id.minuteOptionsContainer, 3)
        step.type(R.id.etStepInterval, "0")
        assertEquals("* * * * *", text(R.id.tvExpression))
        step.type(R.id.etStepInterval, "")
        assertEquals("* * * * *", text(R.id.tvExpression))
    }

    @Test
    fun headerShowsAndHidesTheNextTenRuns() {
        val runs = app.findViewById<LinearLayout>(R.id.nextRunsContainer)
        assertEquals(View.GONE, runs.visibility)
        app.findViewById<View>(R.id.tvNextRunsHeader).performClick()
        assertEquals(View.VISIBLE, runs.visibility)
        assertEquals(10, runs.childCount)

        mode(R.id.chipGroupMinuteMode, R.id.minuteOptionsContainer, 3).type(R.id.etStepInterval, "30")
        val minutes = (0 until 10).map { (runs.getChildAt(it) as TextView).text.substring(14, 16) }
        assertEquals(setOf("00", "30"), minutes.toSet())

        app.findViewById<View>(R.id.tvNextRunsHeader).performClick()
        assertEquals(View.GONE, runs.visibility)
    }

    @Test
    fun saveButtonStoresANamedExpressionAfterSwitchingTabs() {
        // Starts from zero rows so that single() below checks only this save.
        val dao = emptyDao()
        app.openTab(R.id.nav_explainer)
        assertEquals(0, saveButtons().size)
        app.openTab(R.id.nav_builder)
        mode(R.id.chipGroupMinuteMode, R.id.minuteOptionsContainer, 3).type(R.id.etStepInterval, "5")

        saveButtons().single().performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A name made only of spaces is refused: after OK and idling, no row exists.
        dialog.findViewById<EditText>(R.id.etName)!!.setText("  ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, dao.rows().size)

        saveButtons().single().performClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etName)!!.setText("Often")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The insert runs off the main thread, so the test waits for the toast before reading the
        // table.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Expression saved" }
        val row = dao.rows().single()
        assertEquals(listOf("Often", "*/5 * * * *", "Every 5 minutes"), listOf(row.name, row.expression, row.description))

        app.openTab(R.id.nav_saved)
        // The saved tab watches the table, so the new row appears with no further action.
        waitUntil { app.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Often" }
    }
}
