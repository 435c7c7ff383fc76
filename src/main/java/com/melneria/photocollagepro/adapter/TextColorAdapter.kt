/*
 * Shows a row of colour swatches and, on a tap, applies the matching colour to either the text or
 * the text shadow of one shared EditText, then hides the soft keyboard. The adapter hands each
 * position's drawable, colour string, EditText and shadow flag to the view holder, which wires the
 * click. stickerList and colorCodes are read at the same index, so colorCodes must be at least as
 * long as stickerList. The item count comes from stickerList alone.
 */
package com.melneria.photocollagepro.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melneria.photocollagepro.R

class TextColorAdapter(
    stickerList: Array<Int>,
    colorCodes: Array<String>,
    var editText: EditText,
    var isFontShadow: Boolean
) : RecyclerView.Adapter<TextColorAdapter.ViewHolder>() {
    var stickerList = stickerList
    var colorCodes = colorCodes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_cardview_bg,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(stickerList[position], colorCodes[position],editText,isFontShadow)

    }

    override fun getItemCount(): Int {
        return stickerList.size
    }
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(color: Int, colorCode: String, editText: EditText, isFontShadow: Boolean) {
            val imageView = itemView.findViewById<AppCompatImageView>(R.id.bg_cardview)
            // The swatch shows the drawable resource id from stickerList. The colour actually
            // applied comes from colorCodes, not from this image.
            imageView.setImageResource(color)
            imageView.setOnClickListener(View.OnClickListener {

                // When isFontShadow is set, the picked colour goes to the text shadow (radius 2.6,
                // offset 2.5, 2.3) and the text colour is left unchanged.
                if (isFontShadow){
                    editText.setShadowLayer(
                        2.6f,
                        2.5f,
                        2.3f,
                        Color.parseColor(colorCode)
                    )
                }else{
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on an unrecognised string, so every colorCodes
                    // entry must be parsable.
                    editText.setTextColor(Color.parseColor(colorCode))
                }
                val imm =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)

            })
        }
    }

}
