/*
 * Shows saved expressions as rows with name, expression and description. It sends copy, delete and
 * row taps to callbacks supplied by the caller. When a new list arrives through submitList,
 * ListAdapter compares it with the old one using DIFF and redraws only the rows that changed.
 */
package com.sellatro.app.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sellatro.app.data.model.SavedExpression
import com.sellatro.app.databinding.ItemSavedExpressionBinding

class SavedAdapter(
    private val onCopy: (SavedExpression) -> Unit,
    private val onDelete: (SavedExpression) -> Unit,
    private val onClick: (SavedExpression) -> Unit
) : ListAdapter<SavedExpression, SavedAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SavedExpression>() {
            // Rows match by id, so an edited expression with the same id counts as changed instead
            // of removed and re-added.
            override fun areItemsTheSame(a: SavedExpression, b: SavedExpression) = a.id == b.id
            // Uses SavedExpression's equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(a: SavedExpression, b: SavedExpression) = a == b
        }
    }

    inner class ViewHolder(val binding: ItemSavedExpressionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSavedExpressionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item.name
        holder.binding.tvExpression.text = item.expression
        holder.binding.tvDescription.text = item.description

        // Listeners are set again on every bind because holders are recycled, and each closure has
        // to capture the item now at this position.
        holder.binding.btnCopy.setOnClickListener { onCopy(item) }
        holder.binding.btnDelete.setOnClickListener { onDelete(item) }
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
