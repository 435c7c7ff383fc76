/*
 * Lists drawable resource ids as tiles in a RecyclerView. Tapping a tile applies that same
 * resource directly as mainLayout's background, with no callback to the caller. onBindViewHolder
 * passes the id and layout to ViewHolder.bindItems, which does both the image setup and the click
 * wiring.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class ColorAdapter(var colorList: Array<Int>, val mainLayout: RelativeLayout):
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.layout_cardview_bg,parent,false)
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads colorList by position, which stays within the size returned by getItemCount.
        val item = colorList[position]
        holder.bindItems(item, mainLayout)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindItems (color : Int, mainLayout: RelativeLayout){
            // The view is looked up again on every bind instead of being cached in the holder.
            val imageView = itemView.findViewById<View>(R.id.bg_cardview) as AppCompatImageView
            imageView.setImageResource(color)
            imageView.setOnClickListener {
                // The lambda captures this bind's color, so a tap uses the id currently shown on
                // the tile.
                mainLayout.setBackgroundResource(color)
            }

        }
    }
}
