/*
 * Lists drawable resource ids as thumbnails and, on tap, sets the same id as the background of the
 * RelativeLayout passed in. Every row inflates layout_cardview_bg, and the holder sets a new click
 * listener on each bind, so a recycled row always applies the id it currently shows.
 */
package com.melneria.photocollagepro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R

class PatternAdapter(var colorList: Array<Int>, val mainLayout: RelativeLayout) :
    RecyclerView.Adapter<PatternAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_cardview_bg,
            parent, false)
        return ViewHolder(inflatedView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = colorList[position]
        holder.bindItems(item, mainLayout)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(color: Int, mainLayout: RelativeLayout) {
            val imageView = itemView.findViewById(R.id.bg_cardview) as AppCompatImageView
            // Each Int in colorList is a drawable resource id, used both for the preview here and
            // for the layout background on click.
            imageView.setImageResource(color)
            imageView.setOnClickListener {
                mainLayout.setBackgroundResource(color)

            }
        }
    }
}
