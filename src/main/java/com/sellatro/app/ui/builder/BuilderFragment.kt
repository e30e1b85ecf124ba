/*
 * Lets the user build a five-field cron expression by choosing a mode (Every, Specific, Range or
 * Step) for each field, then shows the expression, its description and its next ten run times, and
 * saves it under a name in the database. Each field section's mode chips call showOptionsForMode,
 * which builds that mode's input widgets. Their listeners write one string into the shared
 * fieldValues slot for that field and then call updateExpression, which joins the five slots,
 * parses and describes the result, and lists upcoming runs. The save dialog reads the same
 * fieldValues. All view access goes through the binding, which exists only between onCreateView
 * and onDestroyView.
 */
package com.sellatro.app.ui.builder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope

import com.sellatro.app.R
import com.sellatro.app.cron.CronDescriber
import com.sellatro.app.cron.CronParseException
import com.sellatro.app.cron.CronParser
import com.sellatro.app.cron.CronScheduler
import com.sellatro.app.cron.FieldType
import com.sellatro.app.data.database.AppDatabase
import com.sellatro.app.data.model.SavedExpression
import com.sellatro.app.databinding.FragmentBuilderBinding
import com.google.android.material.chip.ChipGroup

import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

class BuilderFragment : Fragment() {
    private var _binding: FragmentBuilderBinding? = null
    /**
     * The !! throws NullPointerException if the binding is used before onCreateView or after
     * onDestroyView, so listeners must not outlive the view.
     */
    private val binding get() = _binding!!

    // Field values for minute, hour, dom, month, dow
    private val fieldValues = arrayOf("*", "*", "*", "*", "*")
    /**
     * Formats each upcoming run as year-month-day, 24-hour time and the short weekday name in
     * parentheses.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm (EEE)")
    /**
     * Not reset in onViewCreated, so the flag keeps its value across view recreation while this
     * fragment instance lives.
     */
    private var nextRunsExpanded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBuilderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts with every field on Every, so the values start there too.
        fieldValues.fill("*")

        // Setup each field section
        setupFieldSection(
            binding.chipGroupMinuteMode,
            binding.minuteOptionsContainer,
            FieldType.MINUTE, 0
        )
        // The last argument is the slot in fieldValues, so the five calls must keep the minute,
        // hour, day-of-month, month, day-of-week order that updateExpression joins.
        setupFieldSection(
            binding.chipGroupHourMode,
            binding.hourOptionsContainer,
            FieldType.HOUR, 1
        )
        setupFieldSection(
            binding.chipGroupDomMode,
            binding.domOptionsContainer,
            FieldType.DAY_OF_MONTH, 2
        )
        setupFieldSection(
            binding.chipGroupMonthMode,
            binding.monthOptionsContainer,
            FieldType.MONTH, 3
        )
        setupFieldSection(
            binding.chipGroupDowMode,
            binding.dowOptionsContainer,
            FieldType.DAY_OF_WEEK, 4
        )

        // Toggle next runs
        binding.tvNextRunsHeader.setOnClickListener {
            // Each tap flips the flag and shows or hides the list of run times to match.
            nextRunsExpanded = !nextRunsExpanded
            binding.nextRunsContainer.visibility = if (nextRunsExpanded) View.VISIBLE else View.GONE
        }

        // Save FAB, added programmatically
        val fab = com.google.android.material.floatingactionbutton.FloatingActionButton(requireContext()).apply {
            setImageResource(R.drawable.ic_save)
            imageTintList = android.content.res.ColorStateList.valueOf(resources.getColor(R.color.crust, null))
            backgroundTintList = android.content.res.ColorStateList.valueOf(resources.getColor(R.color.teal, null))
            setOnClickListener { showSaveDialog() }
        }

        // Add FAB to the root's parent layout
        val rootParent = binding.root.parent as? android.widget.FrameLayout
        // The save button is only created in the layout when the fragment's root sits directly in
        // a FrameLayout; otherwise there is no way to open the save dialog.
        if (rootParent != null) {
            val lp = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.END
            // These margins are raw pixels, not dp, so the visual gap varies with screen density.
            lp.marginEnd = 24
            lp.bottomMargin = 24
            rootParent.addView(fab, lp)
            // The button sits beside the fragment's view, not in it, so it leaves with that view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) rootParent.removeView(fab)
            })
        }

        // Shows the starting expression "* * * * *" with its description and run times before any
        // input.
        updateExpression()
    }

    /**
     * Adds the four mode chips to a field's chip group and routes a change of checked chip to
     * showOptionsForMode for that field's slot.
     */
    private fun setupFieldSection(
        chipGroupMode: com.google.android.material.chip.ChipGroup,
        optionsContainer: android.widget.FrameLayout,
        fieldType: FieldType,
        fieldIndex: Int
    ) {
        // The position in this list is the mode index that showOptionsForMode switches on, so the
        // order of labels must match its cases 0 to 3.
        val modes = listOf("Every", "Specific", "Range", "Step")
        modes.forEachIndexed { index, label ->
            val chip = com.google.android.material.chip.Chip(requireContext()).apply {
                text = label
                isCheckable = true
                // The listener is attached after the chips, so checking Every here does not
                // trigger showOptionsForMode.
                isChecked = index == 0
                setChipBackgroundColorResource(R.color.chip_bg_color)
                setTextColor(resources.getColorStateList(R.color.chip_text_color, null))
                chipStrokeColor = android.content.res.ColorStateList.valueOf(resources.getColor(R.color.surface1, null))
                chipStrokeWidth = resources.getDimension(R.dimen.chip_stroke_width)
                chipCornerRadius = 8f * resources.displayMetrics.density
            }
            chipGroupMode.addView(chip)
        }

        chipGroupMode.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isEmpty()) return@setOnCheckedStateChangeListener
            // Only the first checked id is used; its child index equals the mode index because the
            // chips were added in the order of modes.
            val checkedIndex = chipGroupMode.indexOfChild(chipGroupMode.findViewById(checkedIds[0]))
            showOptionsForMode(optionsContainer, fieldType, fieldIndex, checkedIndex)
        }

        // Initialize with "Every"
        optionsContainer.removeAllViews()
    }

    private fun showOptionsForMode(
        container: android.widget.FrameLayout,
        fieldType: FieldType,
        fieldIndex: Int,
        modeIndex: Int
    ) {
        // Only Every writes a value straight away; Specific, Range and Step keep the field's
        // previous value until their widgets change.
        container.removeAllViews()

        when (modeIndex) {
            0 -> { // Every
                fieldValues[fieldIndex] = "*"
                updateExpression()
            }
            1 -> { // Specific
                val chipFlow = ChipGroup(requireContext()).apply {
                    isSingleSelection = false
                }
                val labels = getLabels(fieldType)
                // Labels are looked up at i - min, so a label list must hold exactly max - min + 1
                // entries or get throws IndexOutOfBoundsException.
                for (i in fieldType.min..fieldType.max) {
                    val label = labels?.get(i - fieldType.min) ?: i.toString()
                    val chip = com.google.android.material.chip.Chip(requireContext()).apply {
                        text = label
                        isCheckable = true
                        // The tag carries the numeric field value that the checked-state listener
                        // reads back.
                        tag = i
                        setChipBackgroundColorResource(R.color.chip_bg_color)
                        setTextColor(resources.getColorStateList(R.color.chip_text_color, null))
                        chipStrokeColor = android.content.res.ColorStateList.valueOf(resources.getColor(R.color.surface1, null))
                        chipStrokeWidth = resources.getDimension(R.dimen.chip_stroke_width)
                        chipCornerRadius = 8f * resources.displayMetrics.density
                    }
                    chipFlow.addView(chip)
                }
                chipFlow.setOnCheckedStateChangeListener { group, _ ->
                    val selected = mutableListOf<Int>()
                    // The selection is rebuilt from every chip on each change, so order of clicks
                    // does not matter.
                    for (i in 0 until group.childCount) {
                        val chip = group.getChildAt(i) as com.google.android.material.chip.Chip
                        if (chip.isChecked) selected.add(chip.tag as Int)
                    }
                    // Values are sorted before joining, e.g. checking 30, then 5, then 15 gives
                    // "5,15,30"; unchecking all gives "*".
                    fieldValues[fieldIndex] = if (selected.isEmpty()) "*" else selected.sorted().joinToString(",")
                    updateExpression()
                }
                container.addView(chipFlow)
            }
            2 -> { // Range
                val rangeView = layoutInflater.inflate(R.layout.builder_options_range, container, false)
                val etFrom = rangeView.findViewById<EditText>(R.id.etRangeFrom)
                val etTo = rangeView.findViewById<EditText>(R.id.etRangeTo)
                etFrom.hint = fieldType.min.toString()
                etTo.hint = fieldType.max.toString()

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val from = etFrom.text.toString().toIntOrNull()
                        val to = etTo.text.toString().toIntOrNull()
                        // Both bounds must be numbers inside the field limits with from not above
                        // to, e.g. 9 and 17 give "9-17", while 17 and 9, or one empty box, give
                        // "*".
                        fieldValues[fieldIndex] = if (from != null && to != null && from <= to && from >= fieldType.min && to <= fieldType.max) {
                            "$from-$to"
                        } else {
                            "*"
                        }
                        updateExpression()
                    }
                }
                // One watcher serves both boxes and rereads both on each edit, so either box
                // changing re-validates the whole range.
                etFrom.addTextChangedListener(watcher)
                etTo.addTextChangedListener(watcher)
                container.addView(rangeView)
            }
            3 -> { // Step
                val stepView = layoutInflater.inflate(R.layout.builder_options_step, container, false)
                val etStep = stepView.findViewById<EditText>(R.id.etStepInterval)

                etStep.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val step = etStep.text.toString().toIntOrNull()
                        fieldValues[fieldIndex] = if (step != null && step > 0) {
                            "*/$step"
                        } else {
                            "*"
                        }
                        updateExpression()
                    }
                })

                container.addView(stepView)
            }
        }
    }

    private fun getLabels(fieldType: FieldType): List<String>? {
        return when (fieldType) {
            FieldType.MONTH -> listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
            FieldType.DAY_OF_WEEK -> listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
            else -> null
        }
    }

    private fun updateExpression() {
        // Slots are joined with single spaces in minute, hour, day-of-month, month, day-of-week
        // order.
        val expression = fieldValues.joinToString(" ")
        binding.tvExpression.text = expression

        try {
            // Only CronParseException is caught; on that path the old run times stay in the list
            // and the description shows the error in red.
            val cron = CronParser.parse(expression)
            val description = CronDescriber.describe(cron)
            binding.tvDescription.text = description
            binding.tvDescription.setTextColor(resources.getColor(R.color.text, null))

            // Update next runs
            binding.nextRunsContainer.removeAllViews()
            // Asks for ten upcoming runs of the parsed expression and adds one monospaced line per
            // run, replacing the previous list.
            val nextRuns = CronScheduler.nextRuns(cron, 10)
            for (run in nextRuns) {
                val tv = android.widget.TextView(requireContext()).apply {
                    text = run.format(formatter)
                    setTextSize(13f)
                    setTextColor(resources.getColor(R.color.subtext0, null))
                    // Padding is in raw pixels.
                    setPadding(0, 4, 0, 4)
                    fontFeatureSettings = "tnum"
                    typeface = android.graphics.Typeface.MONOSPACE
                }
                binding.nextRunsContainer.addView(tv)
            }
        } catch (e: CronParseException) {
            binding.tvDescription.text = e.message
            binding.tvDescription.setTextColor(resources.getColor(R.color.red, null))
        }
    }

    private fun showSaveDialog() {
        // Inflated without a parent because the dialog supplies its own container.
        val view = layoutInflater.inflate(R.layout.dialog_save_expression, null)
        val etName = view.findViewById<EditText>(R.id.etName)

        AlertDialog.Builder(requireContext(), R.style.Theme_CronTab_Dialog)
            .setTitle("Save Expression")
            .setView(view)
            .setPositiveButton("Save") { _, _ ->
                val name = etName.text.toString().trim()
                // A blank or whitespace-only name closes the dialog without saving anything.
                if (name.isNotEmpty()) {
                    // The expression is taken at tap time, and the description is whatever the
                    // text view shows, which is the parse error text if the expression failed to
                    // parse.
                    val expression = fieldValues.joinToString(" ")
                    val description = binding.tvDescription.text.toString()
                    // The coroutine is tied to the fragment's lifecycle, not the view's;
                    // requireContext throws IllegalStateException if the fragment has been
                    // detached by the time the insert returns.
                    lifecycleScope.launch {
                        val db = AppDatabase.getInstance(requireContext())
                        db.savedExpressionDao().insert(
                            SavedExpression(name = name, expression = expression, description = description)
                        )
                        Toast.makeText(requireContext(), R.string.saved_success, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment instance
        // remains.
        _binding = null
    }
}
