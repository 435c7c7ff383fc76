/*
 * Loads and shows one full-screen interstitial ad with the Google Mobile Ads SDK, keeping the
 * loaded ad in a companion object so all instances share it. loadAd requests an ad for the unit id
 * in resources, storing it on success and clearing it on failure. showInterstitial shows the
 * stored ad only if one is present and otherwise does nothing. After the user dismisses an ad, it
 * is cleared and loadAd runs again so the next ad can get ready. An ad that fails to show is
 * cleared without a reload.
 */
package com.melneria.photocollagepro.utils

import android.app.Activity
import android.content.Context
import android.util.Log

import com.melneria.photocollagepro.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdMobIniti {

    fun loadAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(R.string.ADMOB_INTRESTITIAL_ADUNIT_ID),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    mAdIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                }
            }
        )
    }

    fun showInterstitial(context: Context){
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad was dismissed.")
                    // A shown interstitial is single-use, so it is dropped before a new one is
                    // requested.
                    mInterstitialAd = null
                    loadAd(context)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d(TAG, "Ad failed to show.")
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")

                }
            }
            // show needs an Activity, so the context passed to showInterstitial must be one, or
            // the cast throws ClassCastException.
            mInterstitialAd?.show(context as Activity)
        }
    }

    companion object {
        var mInterstitialAd: InterstitialAd? = null
        var mAdIsLoading: Boolean = false
        var TAG = "WelcomeScreen"


    }
}
