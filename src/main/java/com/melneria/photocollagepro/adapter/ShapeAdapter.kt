/*
 * Lists drawable resource ids as thumbnails, but a tap passes only the row's position to
 * clickListener, so the caller decides what a choice does. The holder finds its image view once
 * when it is created. The image and listener are then set again on each rebind, so a reused holder
 * never keeps a stale id or position.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class ShapeAdapter(
    var colorList: Array<Int>,
    val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<ShapeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cardview_bg, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(colorList[position], mainLayout, position, clickListener)
    }

    override fun getItemCount(): Int = colorList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast means layout_cardview_bg must give bg_cardview as an AppCompatImageView, or
         * creating the holder fails.
         */
        var imageview: AppCompatImageView =
            itemView.findViewById(R.id.bg_cardview) as AppCompatImageView
        val clickableView = imageview

        fun bindItems(
            color: Int,
            mainLayout: RelativeLayout,
            position: Int,
            clickListener: (Int) -> Unit
        ) {
            imageview.setImageResource(color)

            imageview.setOnClickListener {
                // The position is the one captured at bind time, so it stays accurate only while
                // rows are rebound after the list changes.
                clickListener(position)
            }
        }
    }
}
