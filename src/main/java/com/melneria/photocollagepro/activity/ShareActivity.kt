/*
 * Shows an image passed in by URI and lets the user share it with an ACTION_SEND intent, either
 * aimed at one specific app or left open to the system chooser. onCreate loads the banner ad,
 * registers this activity as the click listener for the four share buttons and stores the
 * "ImageUri" extra in path. Every share branch in onClick then attaches that path as the stream.
 * Up navigation shows an interstitial before going back.
 */
package com.melneria.photocollagepro.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.databinding.ActivityShareBinding
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.io.IOException

class ShareActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityShareBinding
    private lateinit var path: String
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share)
        supportActionBar!!.title = getString(R.string.app_name)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        var adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        binding.btnWhatsapp.setOnClickListener(this)
        binding.btnInstagram.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnOther.setOnClickListener(this)

        // The launching intent must carry a non-null "ImageUri" string extra; if it is missing,
        // the !! assertions throw and the activity fails during creation.
        path = intent.extras!!.getString("ImageUri")!!
        binding.image.setImageURI(Uri.parse(path))
    }

    /**
     * Decodes the image in two passes. The first, with inJustDecodeBounds, reads only the
     * dimensions; the second decodes the pixels with an inSampleSize that brings the longer side
     * down toward 1000 px. Returns null if the URI cannot be opened or its data is not a decodable
     * image. Example: a 3000 x 2000 image gives ratio 3.0, sample size 2, and a 1500 x 1000
     * bitmap.
     */
    @Throws(IOException::class)
    private fun getImageBitmap(uri: Uri): Bitmap? {
        var inputStream = contentResolver.openInputStream(uri) ?: return null

        var bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        bounds.inDither = true
        bounds.inPreferredConfig = Bitmap.Config.ARGB_8888
        var bitmap = BitmapFactory.decodeStream(inputStream, null, bounds)
        inputStream.close()

        // BitmapFactory reports -1 for width or height when the bounds pass could not decode the
        // data.
        if (bounds.outWidth == -1 || bounds.outHeight == -1) {
            return null
        }

        val originalSize = if (bounds.outHeight > bounds.outWidth) bounds.outHeight else bounds.outWidth
        // The integer division truncates before the conversion to Double, so a longer side of 1999
        // gives 1.0 and 2500 gives 2.0. Anything up to 1000 stays at 1.0.
        var ratio = if (originalSize > 1000) (originalSize / 1000).toDouble() else 1.0

        val options = BitmapFactory.Options()
        options.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
        options.inDither = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The first pass consumed and closed the stream, so the URI is opened again for the full
        // decode.
        inputStream = contentResolver.openInputStream(uri) ?: return null
        bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        inputStream.close()
        return bitmap
    }

    /**
     * Rounds the ratio down to a power of two, the value inSampleSize is applied as: 3.0 gives 2
     * and 5.0 gives 4. A ratio below 1 floors to 0, whose highest one bit is 0, so 1 is returned
     * and the decode stays at full size.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        var k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0) 1 else k
    }

    /**
     * Each branch builds an ACTION_SEND intent for any image type, with path as EXTRA_STREAM, and
     * assigns it to the activity's intent property. The WhatsApp, Instagram and Facebook branches
     * restrict the target with setPackage and show a toast if starting the activity throws. The
     * btnOther branch leaves the target open to any app.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnWhatsapp.id -> {
                try {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                    // Only the WhatsApp share adds a text line, made of the app name and a Play
                    // Store link built from this package name.
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Edit by ${getString(R.string.app_name)} https://play.google.com/store/apps/details?id=${this.packageName}"
                    )
                    intent.setPackage("com.whatsapp")
                    startActivity(Intent.createChooser(intent, "Share..."))
                } catch (e: Exception) {
                    Toast.makeText(this, "whatsapp is not installed in your device !", Toast.LENGTH_SHORT).show()
                }
            }

            binding.btnInstagram.id -> {
                try {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                    intent.setPackage("com.instagram.android")
                    startActivity(Intent.createChooser(intent, "Share..."))
                } catch (e: Exception) {
                    Toast.makeText(this, "instagram is not installed in your device !", Toast.LENGTH_SHORT).show()
                }
            }

            binding.btnFacebook.id -> {
                try {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                    intent.setPackage("com.facebook.katana")
                    startActivity(Intent.createChooser(intent, "..."))
                } catch (e: Exception) {
                    Toast.makeText(this, "facebook is not installed in your device !", Toast.LENGTH_SHORT).show()
                }
            }

            binding.btnOther.id -> {
                intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                startActivity(Intent.createChooser(intent, "Share image using"))
            }
        }
    }

    /**
     * Shows the interstitial before leaving, then returns true to mark up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        AdMobIniti().showInterstitial(this)
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
