/*
 * Lists sticker drawable ids as thumbnails. A tap loads that drawable again and adds it to the
 * shared StickerView as a new DrawableSticker. onBindViewHolder passes each id and the StickerView
 * to the holder, which sets the preview and the click handler on every bind.
 */
package com.melneria.photocollagepro.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.Sticker.DrawableSticker
import com.melneria.photocollagepro.Sticker.StickerView
import gun0912.tedimagepicker.util.ToastUtil

class StickerAdapter(var stickerList: Array<Int>, var stickerView: StickerView)
    : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_cardview_bg,
            parent, false)
        return ViewHolder(inflatedView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = stickerList[position]
        holder.bindItems(item,stickerView)
    }

    override fun getItemCount(): Int {
        return stickerList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(sticker: Int, stickerView: StickerView) {
            val imageView = itemView.findViewById(R.id.bg_cardview) as AppCompatImageView
            // Each Int in stickerList is a drawable resource id, shown here as a preview and
            // loaded again on click.
            imageView.setImageResource(sticker)
            imageView.setOnClickListener {
                // The drawable is fetched when the row is tapped, not when it is bound, and uses
                // the resources of ToastUtil.context rather than the row's own view.
                val drawable: Drawable = ToastUtil.context.resources.getDrawable(sticker)
                stickerView.addSticker(DrawableSticker(drawable))
            }
        }
    }
}
