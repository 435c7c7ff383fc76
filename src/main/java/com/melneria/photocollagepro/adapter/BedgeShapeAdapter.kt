/*
 * Lists drawable resource ids from colorList as tiles in a RecyclerView, each with a lock overlay,
 * and forwards taps as positions. Tiles use the badge card layout. onBindViewHolder hands the id,
 * position and clickListener to ViewHolder.bindItems, which sets the image, wires the tap to the
 * callback and shows the lock view.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class BedgeShapeAdapter(
    var colorList: Array<Int>,
    val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<BedgeShapeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cardview_bedge, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes colorList directly. getItemCount returns colorList.size, which
        // keeps it in bounds.
        val item = colorList[position]
        holder.bindItems(item, mainLayout,position,clickListener)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageview: AppCompatImageView = itemView.findViewById<View>(R.id.bg_cardview) as AppCompatImageView
        var lock_view: AppCompatImageView = itemView.findViewById<View>(R.id.lock_view) as AppCompatImageView
        val clickableView: AppCompatImageView = imageview

        fun bindItems(color: Int, mainLayout: RelativeLayout, position: Int, clickListener: (Int) -> Unit) {
            imageview.setImageResource(color)
            // The lambda captures this bind's position. Rebinding a recycled holder overwrites it,
            // so taps report the current item.
            imageview.setOnClickListener {
                clickListener.invoke(position)
            }
            // The lock is set visible on every bind, and nothing here hides it, so every tile
            // shows it.
            lock_view.visibility= View.VISIBLE

        }
    }
}
