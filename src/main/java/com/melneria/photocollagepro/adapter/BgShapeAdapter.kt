/*
 * Displays drawable resource ids from colorList as tiles in a RecyclerView, using the background
 * card layout, and reports taps through clickListener by position. onCreateViewHolder inflates the
 * tile. onBindViewHolder fetches the id and calls ViewHolder.bindItems, which sets the image and
 * the click handler.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class BgShapeAdapter(
    var colorList: Array<Int>,
    val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<BgShapeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cardview_bg, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Looks the id up by adapter position. getItemCount returning colorList.size keeps the
        // index valid.
        val item = colorList[position]
        holder.bindItems(item, mainLayout,position,clickListener)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The lookup runs once per holder, not per bind. The cast throws if the view is absent or
         * of another type.
         */
        var imageview: AppCompatImageView = itemView.findViewById<View>(R.id.bg_cardview) as AppCompatImageView
        val clickableView: AppCompatImageView = imageview

        fun bindItems(color: Int, mainLayout: RelativeLayout, position: Int, clickListener: (Int) -> Unit) {
            imageview.setImageResource(color)
            // Setting a new listener on each bind replaces the one left by earlier positions.
            imageview.setOnClickListener {
                clickListener.invoke(position)
            }
        }
    }
}
