/*
 * Lists saved expressions from the database and keeps the list live by collecting the DAO's getAll
 * flow for as long as the view exists. A text shows when the list is empty. Tapping a row and
 * pressing its copy button both copy the expression to the clipboard. Delete goes through the DAO,
 * and the list on screen changes only when the collector receives new data. onViewCreated sets db
 * and adapter before starting collection, and the callbacks rely on both.
 */
package com.sellatro.app.ui.saved

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.sellatro.app.R
import com.sellatro.app.data.database.AppDatabase
import com.sellatro.app.data.model.SavedExpression
import com.sellatro.app.databinding.FragmentSavedBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavedFragment : Fragment() {

    private var _binding: FragmentSavedBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated and read by the collector.
     */
    private lateinit var adapter: SavedAdapter
    private lateinit var db: AppDatabase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched again each time the view is created.
        db = AppDatabase.getInstance(requireContext())

        adapter = SavedAdapter(
            onCopy = { expr -> copyToClipboard(expr.expression) },
            onDelete = { expr -> deleteExpression(expr) },
            onClick = { expr ->
                copyToClipboard(expr.expression)
            }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Tied to the view, so the collection stops with the view that it updates.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops its work on a list as soon as a newer one arrives.
            db.savedExpressionDao().getAll().collectLatest { list ->
                adapter.submitList(list)
                // The two visibilities are set opposite to each other, so either the empty text or
                // the list shows, never both.
                binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "cron" is the clip's label, and the copied text is the expression alone.
        clipboard.setPrimaryClip(ClipData.newPlainText("cron", text))
        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }

    private fun deleteExpression(expression: SavedExpression) {
        // Runs in the fragment's scope, not the view's, and does not touch the list itself.
        lifecycleScope.launch {
            db.savedExpressionDao().delete(expression)
            Toast.makeText(requireContext(), R.string.deleted, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view-scoped collector has stopped by this point, so it will not read the binding
        // after it is cleared.
        _binding = null
    }
}
