/*
 * Shows the start screen with a banner ad and four buttons. Three buttons open a multi-image
 * picker with caps of 9, 16 and 1 images, then pass the chosen URIs as strings under
 * "SelectedImages" to the grid, free-style or shape editor. The fourth button opens the viewer.
 * Each launch path stores the pick in selectedUriList so the next picker opens with those images
 * preselected. It then calls showInterstitial on a fresh AdMobIniti after starting the target
 * screen.
 */
package com.melneria.photocollagepro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.databinding.ActivityWelcomeScreenBinding
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.squareup.picasso.Picasso
import gun0912.tedimagepicker.builder.TedImagePicker

class WelcomeScreen : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeScreenBinding

    /**
     * Stays null until the first pick and is shared by all three pickers. For example, a shape
     * pick of one image reappears preselected when the grid picker opens next.
     */
    private var selectedUriList: List<Uri>? = null

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_screen)

        val context: Context = this
        MobileAds.initialize(context) {}

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // Set on AdMobIniti itself rather than on an instance, so the separate instances created
        // later for showInterstitial see the same value.
        AdMobIniti.mAdIsLoading = true
        AdMobIniti().loadAd(context)

        binding.btnEdit.setOnClickListener {

            // The grid path allows up to 9 images. The callback receives the whole list once the
            // user confirms.
            TedImagePicker.with(this)
                .max(9, "Max 9 Images")
                .errorListener { message -> Log.d("ted", "message: $message") }
                .selectedUri(selectedUriList)

                .startMultiImage { uriList ->
                    startGridActivity(uriList)
                }
        }
        binding.btnFreeStyle.setOnClickListener {

            TedImagePicker.with(this)
                .max(16, "Max 16 Images")
                .errorListener { message -> Log.d("ted", "message: $message") }
                .selectedUri(selectedUriList)
                .startMultiImage { uriList ->
                    startMainActivity(uriList)
                }
        }
        binding.btnShape.setOnClickListener {

            // Multi-image mode is kept even with a cap of 1, so the shape editor still receives a
            // list, here holding one URI.
            TedImagePicker.with(this)
                .max(1, "Only 1 Image")
                .errorListener { message -> Log.d("ted", "message: $message") }
                .selectedUri(selectedUriList)
                .startMultiImage { uriList ->
                startShapeMainActivity(uriList)

            }
        }

        binding.btnView.setOnClickListener {
            startActivity(Intent(this, ViewActivity::class.java))
            // The interstitial is requested after the viewer is started, so it appears over the
            // new screen.
            AdMobIniti().showInterstitial(this)

        }

    }

    internal fun startMainActivity(uriList: List<Uri>) {

        selectedUriList = uriList

        val intent = Intent(this, MainActivity::class.java)
        // Extras need an ArrayList<String>, so each Uri is sent as its string form and the
        // receiver gets strings, not Uri objects.
        val uris = ArrayList<String>()
        for (uri in uriList) {
            uris.add(uri.toString())
        }
        intent.putStringArrayListExtra("SelectedImages", uris)

        startActivity(intent)

        AdMobIniti().showInterstitial(this)


    }

    internal fun startGridActivity(uriList: List<Uri>) {

        // Only the grid path prefetches, and it does so before the activity starts so decoding can
        // begin early.
        prefetchResPhoto(uriList)

        selectedUriList = uriList

        val intent = Intent(this, GridMainActivity::class.java)
        val uris = ArrayList<String>()
        for (uri in uriList) {
            uris.add(uri.toString())
        }
        intent.putStringArrayListExtra("SelectedImages", uris)
        startActivity(intent)
        AdMobIniti().showInterstitial(this)

    }

    internal fun startShapeMainActivity(uriList: List<Uri>) {

        selectedUriList = uriList

        val intent = Intent(this, ShapeMainActivity::class.java)
        val uris = ArrayList<String>()
        for (uri in uriList) {
            uris.add(uri.toString())
        }
        intent.putStringArrayListExtra("SelectedImages", uris)
        startActivity(intent)

        AdMobIniti().showInterstitial(this)

    }

    // Warms Picasso's cache with low-memory decodes of the picked photos
    private fun prefetchResPhoto(uriList: List<Uri>) {
        // RGB_565 stores 2 bytes per pixel instead of 4, so a 4000×3000 photo caches at about 24
        // MB rather than 48 MB. fetch() loads into Picasso's cache without any target view.
        uriList.forEach { photo ->
            Picasso.with(this).load(photo).config(Bitmap.Config.RGB_565).fetch()
        }
    }

}
