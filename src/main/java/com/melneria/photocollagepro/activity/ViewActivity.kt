/*
 * Shows the images saved in the app's picture folder as a vertical list, with a banner ad above.
 * onCreate sets up the action bar, loads the banner and then calls scanFiles. scanFiles finds the
 * folder, lists its files and gives them to ViewAdapter. contentValues and getRealPathFromURI are
 * used only to find the folder on API 29 and later. Up navigation asks AdMobIniti for an
 * interstitial before going back.
 */
package com.melneria.photocollagepro.activity

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.adapter.ViewAdapter
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.io.File

class ViewActivity : AppCompatActivity() {
    lateinit var allFiles: Array<File>
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view)
        supportActionBar!!.setTitle("My Collection")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        scanFiles()
    }

    /**
     * If the folder is missing or cannot be read, listFiles returns null and nothing is set, so
     * allFiles stays uninitialised. If the folder is empty, no adapter is attached and the list
     * stays blank.
     */
    fun scanFiles() {
        val filePath: String?
        var file: File
        // On API 29 and later, the folder path comes from inserting a pending image row under
        // Pictures/<app name> and reading its DATA column back; the row is then deleted again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values: ContentValues = contentValues()
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + getString(R.string.app_name)
            )
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.
            val uri = application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            // The path is read before the delete below, because the query needs the row that the
            // delete removes.
            filePath = getRealPathFromURI(uri)
            application.contentResolver.delete(uri, null, null)
            file = File(filePath)
        } else {
            filePath = Environment.getExternalStorageDirectory().path + "/" + getString(R.string.app_name)
            file = File(filePath)
        }
        if (file.listFiles() != null) {
            allFiles = file.listFiles()
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_image)
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            if (allFiles.isNotEmpty()) {
                val list: MutableList<File> = allFiles.toList() as MutableList<File>
                recyclerView.adapter = ViewAdapter(list, this)
            }
        }
    }

    /**
     * Gives the temporary row a PNG image MIME type before it is inserted into the Images
     * collection.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        return values
    }

    /**
     * Returns the directory part of the row's DATA path, not the full file path.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor: Cursor = this.contentResolver.query(contentURI, null, null, null, null)!!
        cursor.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val path = cursor.getString(idx)
        cursor.close()
        // Cuts the path just before its last slash. For example, ".../Pictures/App/123.png"
        // becomes ".../Pictures/App" with no trailing slash.
        return path!!.subSequence(0, path.lastIndexOf("/")).toString()
    }

    /**
     * The interstitial request is made before going back. Returning true marks the up navigation
     * as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        val adMobIniti = AdMobIniti()
        adMobIniti.showInterstitial(this@ViewActivity)
        this.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
