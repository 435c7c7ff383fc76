/*
 * Shows font asset paths as tappable previews, each drawing a fixed sample string in its own
 * typeface. onBindViewHolder looks up the path by position and hands it, with the shared EditText,
 * to the holder. The holder builds the Typeface and a click handler that applies it to that
 * EditText and then hides the soft keyboard.
 */
package com.melneria.photocollagepro.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import gun0912.tedimagepicker.util.ToastUtil

class FontAdapter(
    var fontlist: Array<String>,
    var editText: EditText)
    : RecyclerView.Adapter<FontAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_cardview_font,
            parent, false)
        return ViewHolder(inflatedView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = fontlist[position]
        holder.bindItems(item, editText)
    }

    override fun getItemCount(): Int {
        return fontlist.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(font: String,editText: EditText) {
            val radio = itemView.findViewById(R.id.font_cardview) as TextView
            // createFromAsset resolves the path inside the app's assets through ToastUtil.context
            // and throws if no such asset exists, so every entry of fontlist must name a bundled
            // font file.
            val face = Typeface.createFromAsset(ToastUtil.context.assets, font)
            radio.text="Free Style Collage"
            radio.typeface = face
            radio.setOnClickListener {
                editText.setTypeface(face)
                val imm: InputMethodManager = editText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The EditText's window token picks the window whose soft input is closed, and
                // flag 0 hides it with no extra conditions.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0)
            }
        }
    }
}
