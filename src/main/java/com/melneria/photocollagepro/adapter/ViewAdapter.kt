/*
 * Lists image files as cards. Each card has a view button that opens ShareActivity for that file
 * and a delete button that removes the file from storage and from the list. Both actions show an
 * interstitial through AdMobIniti, whose loaded ad lives in its companion object, so a fresh
 * AdMobIniti here can show an ad loaded by an earlier loadAd call. The hosting ViewActivity is
 * finished after viewing, and after deleting the last remaining file.
 */
package com.melneria.photocollagepro.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.activity.ShareActivity
import com.melneria.photocollagepro.activity.ViewActivity
import com.melneria.photocollagepro.utils.AdMobIniti

import gun0912.tedimagepicker.util.ToastUtil

import java.io.File

/**
 * context must be a ViewActivity, because both the delete and view handlers cast it.
 */
class ViewAdapter(allFiles: List<File>, val context : Context) : RecyclerView.Adapter<ViewAdapter.ViewHolder>() {

     var allFiles = allFiles

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_cardview_image,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(allFiles[position],allFiles,context)
        // The delete listener captures the position it was bound with. The notifyItemRangeChanged
        // call below rebinds the rows after it, so their listeners pick up the shifted positions.
        holder.delete_button.setOnClickListener(View.OnClickListener {
            if (allFiles[position].exists()){
                if( allFiles[position].delete()){
                    Toast.makeText(ToastUtil.context,"file Deleted ",Toast.LENGTH_SHORT).show();

                    // With one file left, the activity is finished instead of removing the row.
                    // Otherwise the row is removed from the list, which must really be an
                    // ArrayList for the cast to work. For example, deleting position 1 of 3
                    // removes index 1 and rebinds rows from 1 onward, leaving 2 rows.
                    if(allFiles.size==1){
                        (context as ViewActivity).finish()
                    }else{
                        (allFiles as ArrayList<File>).removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position,allFiles.size)

                    }
                    val adMobInti = AdMobIniti();
                    adMobInti.showInterstitial(context)
                }
                else
                    Toast.makeText(ToastUtil.context,"file not Deleted ",Toast.LENGTH_SHORT).show();
            }

        })

    }

    override fun getItemCount(): Int {
        return allFiles.size
    }
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view_button: AppCompatButton = itemView.findViewById(R.id.view_button)
        var delete_button: AppCompatButton = itemView.findViewById(R.id.delete_button)
        fun bindItems(image: File,allFiles: List<File>,context: Context) {
            val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_cardview)
            // The absolute path is wrapped as a Uri with no scheme, which ImageView loads as a
            // plain file path.
            imageView.setImageURI(Uri.parse(image.absolutePath))

            view_button.setOnClickListener(View.OnClickListener {
                val intent = Intent(itemView.context, ShareActivity::class.java)
                // The file's absolute path string is passed under the key "ImageUri".
                intent.putExtra("ImageUri", image.absoluteFile.toString())
                itemView.context.startActivity(intent)
                val adMobInti = AdMobIniti()
                adMobInti.showInterstitial(context)
                (context as ViewActivity).finish()
            })
        }
    }

}
