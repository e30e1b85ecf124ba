/*
 * Shows a fixed list of cheat sheet entries in a RecyclerView. Each row binds an expression and
 * its description, and taps are forwarded to the caller's callback.
 */
package com.sellatro.app.ui.cheatsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellatro.app.databinding.ItemCheatsheetBinding

class CheatSheetAdapter(
    private val items: List<CheatSheetItem>,
    private val onClick: (CheatSheetItem) -> Unit
) : RecyclerView.Adapter<CheatSheetAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCheatsheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
         * passed so the row's layout params apply.
         */
        val binding = ItemCheatsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvExpression.text = item.expression
        holder.binding.tvDescription.text = item.description
        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
