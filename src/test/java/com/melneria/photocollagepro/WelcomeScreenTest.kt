/*
 * Checks the welcome screen without native graphics. The four launch buttons and the banner must
 * be shown, and each button must start its screen. AdMobIniti's static interstitial slot and
 * loading flag must end empty. InterstitialAd.load here always reports a no-fill failure, so every
 * load the app starts fails at once.
 */
package com.melneria.photocollagepro

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gun0912.tedpermission.TedPermissionActivity
import com.melneria.photocollagepro.activity.ViewActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import com.melneria.photocollagepro.utils.AdMobIniti
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    @Before
    fun start() = Host.start()

    @Test
    fun launchShowsTheFourButtonsAndTheBannerAndAsksForAnInterstitial() {
        // AdMobIniti's fields are static and outlive a test, so the flag is reset before onCreate
        // starts its load.
        AdMobIniti.mAdIsLoading = false
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()

        for (id in listOf(R.id.btn_edit, R.id.btn_free_style, R.id.btn_shape, R.id.btn_view)) {
            assertTrue(welcome.findViewById<View>(id).isShown)
        }
        assertTrue(welcome.findViewById<AdView>(R.id.adView).isShown)
        // The stand-in has no ad: the load that onCreate started has failed and left no ad.
        assertFalse(AdMobIniti.mAdIsLoading)
        assertNull(AdMobIniti.mInterstitialAd)
    }

    @Test
    fun eachButtonStartsItsScreen() {
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()

        welcome.findViewById<View>(R.id.btn_view).performClick()
        // btn_view opens ViewActivity directly, with no permission step.
        assertEquals(ViewActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // The picker asks for the storage permission first, in the permission library's screen.
        for (id in listOf(R.id.btn_edit, R.id.btn_free_style, R.id.btn_shape)) {
            // nextStartedActivity takes each intent off the queue, so each pass sees only the
            // intent its own click started.
            welcome.findViewById<View>(id).performClick()
            assertEquals(TedPermissionActivity::class.java.name,
                shadowOf(welcome).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aFailedLoadClearsTheSlotAndShowingThenDoesNothing() {
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
        // show throws, so the test fails if showInterstitial reaches an ad after the failed load.
        AdMobIniti.mInterstitialAd = object : InterstitialAd() {
            override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) = Unit
            override fun show(activity: Activity) = throw AssertionError("no ad to show")
        }

        // The load fails at once, and that failure is expected to leave the slot null before
        // showInterstitial runs.
        AdMobIniti().loadAd(welcome)
        AdMobIniti().showInterstitial(welcome)

        assertNull(AdMobIniti.mInterstitialAd)
        // With no ad to show, showInterstitial starts no activity.
        assertNull(shadowOf(welcome).nextStartedActivity)
    }
}
