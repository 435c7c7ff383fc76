/*
 * Shows the drawable resource ids in colorList as tiles in a RecyclerView and reports taps through
 * clickListener by position. onCreateViewHolder inflates the background card layout.
 * onBindViewHolder fetches the id for the position and calls ViewHolder.bindItems, which sets the
 * image and the tap handler.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class FilterAdapter(
    var colorList: Array<Int>,
    val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit,
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cardview_bg, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes colorList directly. getItemCount returns its size, which bounds the
        // positions.
        val item = colorList[position]
        holder.bindItems(item, mainLayout, position, clickListener)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved once per holder. The cast throws if the layout lacks bg_cardview or it is not
         * an AppCompatImageView.
         */
        var imageview: AppCompatImageView = itemView.findViewById<View>(R.id.bg_cardview) as AppCompatImageView
        val clickableView: AppCompatImageView = imageview

        fun bindItems(color: Int, mainLayout: RelativeLayout, position: Int, clickListener: (Int) -> Unit) {
            imageview.setImageResource(color)
            // Rebinding replaces the listener, so a recycled holder reports only its latest
            // position.
            imageview.setOnClickListener {
                clickListener.invoke(position)
            }
        }

    }
}
