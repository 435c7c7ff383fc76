/*
 * Lists drawable resource ids as thumbnails, but a tap reports only the row's position to
 * clickListener and leaves the caller to act on the choice. The holder finds its image view once
 * when created, then sets the image and listener again each time RecyclerView rebinds it.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class GridAdapter(
    var colorList: Array<Int>, val mainLayout: RelativeLayout,
    val clickListener: (Int) -> Unit)
    : RecyclerView.Adapter<GridAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_cardview_bg,
            parent, false)
        return ViewHolder(inflatedView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(colorList[position], mainLayout, position, clickListener)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This lookup runs once per holder, not on every bind.
         */
        var imageview  = itemView.findViewById(R.id.bg_cardview) as AppCompatImageView
        val clickableView = imageview

        fun bindItems(color: Int, mainLayout: RelativeLayout, position: Int,
                      clickListener: (Int) -> Unit) {
            imageview.setImageResource(color)

            imageview.setOnClickListener {
                // The position is the one captured at bind time, so it stays accurate only while
                // rows are rebound after the list changes.
                clickListener.invoke(position)
            }
        }
    }
}
