/*
 * Turns a typed cron expression into a plain-language description and its next ten run times, or
 * an error message. A button tap runs explain, which parses, describes and schedules in that
 * order. Results go into a result card, and any exception from those three calls goes to
 * showError, which hides the card. The view binding lives only from onCreateView to onDestroyView.
 */
package com.sellatro.app.ui.explainer

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sellatro.app.R
import com.sellatro.app.cron.CronDescriber
import com.sellatro.app.cron.CronParseException
import com.sellatro.app.cron.CronParser
import com.sellatro.app.cron.CronScheduler
import com.sellatro.app.databinding.FragmentExplainerBinding

import java.time.format.DateTimeFormatter

class ExplainerFragment : Fragment() {

    private var _binding: FragmentExplainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must fall inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Gives minute precision followed by the abbreviated weekday in parentheses.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm (EEE)")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnExplain.setOnClickListener {
            explain()
        }
    }

    private fun explain() {
        // Trimming makes input of only whitespace count as empty.
        val input = binding.etExpression.text.toString().trim()
        if (input.isEmpty()) {
            showError("Please enter a cron expression")
            return
        }

        try {
            val schedule = CronParser.parse(input)
            val description = CronDescriber.describe(schedule)
            // All three calls sit inside the try, so a failure in any of them leaves the card
            // hidden instead of showing stale results.
            val nextRuns = CronScheduler.nextRuns(schedule, 10)

            binding.tvError.visibility = View.GONE
            binding.cardResult.visibility = View.VISIBLE
            binding.tvDescription.text = description

            // Clears rows from an earlier tap so that repeated explains replace the list instead
            // of appending to it.
            binding.nextRunsContainer.removeAllViews()
            // Builds one monospaced TextView per run time, ten at most.
            nextRuns.forEach { run ->
                val tv = TextView(requireContext())
                tv.text = run.format(formatter)
                tv.textSize = 13f
                tv.setTextColor(tv.resources.getColor(R.color.subtext0, null))
                tv.setPadding(0, 4, 0, 4)
                tv.typeface = Typeface.MONOSPACE
                binding.nextRunsContainer.addView(tv)
            }
        } catch (e: CronParseException) {
            // The exception's message may be null, so a fixed text stands in.
            showError(e.message ?: "Invalid cron expression")
        } catch (e: Exception) {
            // Catches any other failure so that a bad expression never crashes the screen and
            // still shows an error.
            showError("Error: ${e.message}")
        }
    }

    private fun showError(message: String) {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
        binding.cardResult.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
