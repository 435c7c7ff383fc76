/*
 * Shows each drawable resource id in colorList as an image tile in a RecyclerView and reports taps
 * by list position. onCreateViewHolder inflates the badge tile layout. onBindViewHolder picks the
 * id for the position and passes it, with the position and clickListener, to ViewHolder.bindItems.
 * bindItems sets the image and installs the tap handler.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class BadgeColorAdapter(
    var colorList: Array<Int>,
    val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<BadgeColorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cardview_bedge, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // colorList is indexed directly. Positions stay in range because getItemCount reports its
        // size.
        val item = colorList[position]
        holder.bindItems(item, mainLayout,position,clickListener)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast throws if bg_cardview is missing from the inflated layout or is not an
         * AppCompatImageView. The same holds for lock_view below.
         */
        var imageview: AppCompatImageView = itemView.findViewById<View>(R.id.bg_cardview) as AppCompatImageView
        var lock_view: AppCompatImageView = itemView.findViewById<View>(R.id.lock_view) as AppCompatImageView
        val clickableView: AppCompatImageView = imageview

        fun bindItems(color: Int, mainLayout: RelativeLayout, position: Int, clickListener: (Int) -> Unit) {
            imageview.setImageResource(color)
            // Each bind replaces the previous listener, so a recycled holder reports the position
            // it was last bound to rather than an older one.
            imageview.setOnClickListener {
                clickListener.invoke(position)
            }
        }
    }
}
