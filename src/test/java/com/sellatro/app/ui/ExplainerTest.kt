/*
 * Types expressions into the explainer tab and presses Explain, checking three outcomes. A valid
 * expression shows the result card with its description and ten runs. Blank input shows a prompt.
 * An invalid expression hides the card and shows the parser's message word for word.
 */
package com.sellatro.app.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.sellatro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExplainerTest {

    @Test
    fun explainShowsDescriptionAndRunsOrTheError() {
        val app = launchApp()
        app.openTab(R.id.nav_explainer)
        val card = app.findViewById<View>(R.id.cardResult)
        val error = app.findViewById<TextView>(R.id.tvError)
        fun explain(input: String) {
            app.findViewById<EditText>(R.id.etExpression).setText(input)
            app.findViewById<View>(R.id.btnExplain).performClick()
        }

        explain("0 9-17 * * 1-5")
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.GONE, error.visibility)
        assertEquals("every hour from 9:00 AM to 5:00 PM, on Monday through Friday",
            app.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(10, app.findViewById<LinearLayout>(R.id.nextRunsContainer).childCount)

        // Whitespace-only input counts as empty and gets the prompt, not the parser's field-count
        // error.
        explain("   ")
        assertEquals(View.GONE, card.visibility)
        assertEquals("Please enter a cron expression", error.text.toString())

        // The parser's message reaches tvError unchanged, and the card that blank input hid stays
        // hidden.
        explain("61 * * * *")
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Value 61 out of range [0-59] for minute", error.text.toString())
    }
}
