/*
 * Shows a hard-coded list of common five-field cron expressions with their meanings. Tapping a row
 * copies its expression to the clipboard and shows a confirmation toast. The binding exists only
 * from onCreateView to onDestroyView, and the list is wired up in onViewCreated once the view
 * exists.
 */
package com.sellatro.app.ui.cheatsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellatro.app.R
import com.sellatro.app.databinding.FragmentCheatsheetBinding

class CheatSheetFragment : Fragment() {

    private var _binding: FragmentCheatsheetBinding? = null
    /**
     * This is a non-null accessor that is valid only while the view exists. Used before
     * onCreateView or after onDestroyView, it throws.
     */
    private val binding get() = _binding!!

    /**
     * The fields are minute, hour, day of month, month and day of week. For example, 30 4 * * *
     * means minute 30 of hour 4 every day. In the last field, 0 is Sunday and 1-5 runs Monday to
     * Friday.
     */
    private val items = listOf(
        CheatSheetItem("* * * * *", "Every minute"),
        CheatSheetItem("*/5 * * * *", "Every 5 minutes"),
        CheatSheetItem("*/15 * * * *", "Every 15 minutes"),
        CheatSheetItem("0 * * * *", "Every hour"),
        CheatSheetItem("0 */2 * * *", "Every 2 hours"),
        CheatSheetItem("0 0 * * *", "Daily at midnight"),
        CheatSheetItem("0 6 * * *", "Daily at 6:00 AM"),
        CheatSheetItem("0 0 * * 0", "Weekly on Sunday"),
        CheatSheetItem("0 0 * * 1", "Weekly on Monday"),
        CheatSheetItem("0 0 1 * *", "Monthly on the 1st"),
        CheatSheetItem("0 0 1 1 *", "Yearly on January 1st"),
        CheatSheetItem("0 9-17 * * 1-5", "Weekdays 9AM-5PM (hourly)"),
        CheatSheetItem("*/10 * * * 1-5", "Every 10 min on weekdays"),
        CheatSheetItem("0 0 1,15 * *", "1st and 15th of month"),
        CheatSheetItem("30 4 * * *", "Daily at 4:30 AM")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheatsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CheatSheetAdapter(items) { item ->
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the expression text is copied, under the clip label cron, and the description
            // is left out.
            clipboard.setPrimaryClip(ClipData.newPlainText("cron", item.expression))
            Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment object
        // outlives its view.
        _binding = null
    }
}
