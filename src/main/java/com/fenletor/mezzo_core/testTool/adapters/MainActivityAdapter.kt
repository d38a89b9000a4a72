/*
 * Feeds a RecyclerView from a list of TestActivityItem. DiffCallback matches items by their clazz
 * and rebinds an item only when its title changes.
 */
package com.fenletor.mezzo_core.testTool.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenletor.mezzo_core.testTool.MainActivity.TestActivityItem
import com.fenletor.mezzo_core.testTool.R

/**
 * Shows each test screen's title; a tap starts that screen.
 */
class MainActivityAdapter : ListAdapter<TestActivityItem, MainActivityAdapter.ViewHolder>(DiffCallback) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_list_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The listener is replaced on every bind, so a recycled row starts whichever item is now
        // at its position.
        holder.itemView.setOnClickListener {
            it.context.startActivity(Intent(it.context, item.clazz))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fails with NullPointerException when the holder is created if the row layout lacks
         * text_view.
         */
        val title: TextView = view.findViewById<TextView>(R.id.text_view)!!
    }

    private object DiffCallback : DiffUtil.ItemCallback<TestActivityItem>() {
        override fun areItemsTheSame(oldItem: TestActivityItem, newItem: TestActivityItem) =
            oldItem.clazz == newItem.clazz

        /**
         * Two items with the same clazz but different titles count as changed and are rebound.
         */
        override fun areContentsTheSame(oldItem: TestActivityItem, newItem: TestActivityItem) =
            oldItem.title == newItem.title
    }
}
