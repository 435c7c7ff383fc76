package com.melneria.photocollagepro

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.activity.GridMainActivity
import com.melneria.photocollagepro.activity.MainActivity
import com.melneria.photocollagepro.activity.ShapeMainActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PanelsTest {

    private lateinit var welcome: WelcomeScreen

    @Before
    fun start() {
        Host.start()
        welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
    }

    private fun freeStyle(): MainActivity {
        welcome.startMainActivity(emptyList())
        return Host.open(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    private fun grid(): GridMainActivity {
        welcome.startGridActivity(listOf(Host.photo("blue", Color.BLUE, 60, 60), Host.photo("red", Color.RED, 60, 60)))
        return Host.open(GridMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    private fun shape(): ShapeMainActivity {
        welcome.startShapeMainActivity(listOf(Host.photo("blue", Color.BLUE, 60, 60)))
        return Host.open(ShapeMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown

    /** The colour at the centre of a drawable's art. */
    private fun Activity.colorOf(drawable: Int) =
        BitmapFactory.decodeResource(resources, drawable).let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun ratioResizesTheCanvasInEachEditor() {
        for (editor in listOf(freeStyle(), grid(), shape())) {
            val metrics = editor.resources.displayMetrics
            val width = metrics.widthPixels
            val mainLayout = editor.findViewById<View>(R.id.mainLayout)
            editor.click(R.id.btn_ratio)
            assertTrue(editor.shown(R.id.ratio_layout))
            for ((button, height) in listOf(R.id.ratio_full to metrics.heightPixels - metrics.heightPixels / 5,
                R.id.ratio_5_4 to width * 4 / 5, R.id.ratio_16_9 to width * 9 / 16, R.id.ratio_square to width)) {
                editor.click(button)
                assertEquals(width, mainLayout.width)
                assertEquals(height, mainLayout.height)
            }
            editor.click(R.id.btn_ratio_done)
            assertTrue(editor.shown(R.id.btn_layout))
            assertFalse(editor.shown(R.id.ratio_layout))
        }
    }

    @Test
    fun eachBackgroundListSetsTheCanvasBackground() {
        for (editor in listOf(freeStyle(), grid())) {
            val mainLayout = editor.findViewById<View>(R.id.mainLayout)
            for ((button, list, drawable) in listOf(
                Triple(R.id.btn_bg_color, R.id.bg_color_recyclerview, R.drawable.color_3),
                Triple(R.id.btn_bg_gradient, R.id.bg_color_gradient_recyclerview, R.drawable.gradient3),
                Triple(R.id.btn_bg_pattern, R.id.bg_pattern_recyclerview, R.drawable.bg_pattern_03))) {
                editor.click(R.id.btn_background)
                editor.click(button)
                Host.tap(editor.findViewById<RecyclerView>(list), 2)
                assertEquals(editor.colorOf(drawable), Host.draw(mainLayout).getPixel(160, 160))
                editor.click(R.id.btn_bg_rv_done)
                assertFalse(editor.shown(R.id.bg_recyclerview_layout))
                assertTrue(editor.shown(R.id.bg_layout))
                editor.click(R.id.btn_bg_done)
                assertTrue(editor.shown(R.id.btn_layout))
            }
        }
    }

    @Test
    fun aTappedStickerOfEachTabIsAddedInEachEditor() {
        for ((editor, stickerView) in listOf<Pair<AppCompatActivity, () -> StickerView>>(
            freeStyle() to { MainActivity.stickerView }, grid() to { GridMainActivity.stickerView },
            shape() to { ShapeMainActivity.stickerView })) {
            editor.click(R.id.btn_sticker)
            assertTrue(editor.shown(R.id.sticker_layout))
            val tabs = editor.findViewById<TabLayout>(R.id.labLayout)
            assertEquals(7, tabs.tabCount)
            for ((tab, first) in listOf(0 to R.drawable.activity1, 3 to R.drawable.nature1, 6 to R.drawable.color_sticker_1)) {
                tabs.getTabAt(tab)!!.select()
                shadowOf(Looper.getMainLooper()).idle()
                val page = editor.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$tab")!!
                val before = stickerView().currentSticker
                Host.tap(page.requireView().findViewById<RecyclerView>(R.id.recycler_view), 0)
                assertNotSame(before, stickerView().currentSticker)
                assertEquals(editor.colorOf(first), Host.draw(stickerView()).getPixel(160, 160))
            }
            editor.click(R.id.btn_sticker_done)
            assertFalse(editor.shown(R.id.sticker_layout))
            assertTrue(editor.shown(R.id.btn_layout))
        }
    }

    @Test
    fun theStickerTabsStillAddStickersAfterTheEditorIsRecreated() {
        welcome.startMainActivity(emptyList())
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        controller.get().click(R.id.btn_sticker)
        controller.recreate()
        val editor = controller.get()
        editor.click(R.id.btn_sticker)
        val page = editor.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:1")!!
        Host.tap(page.requireView().findViewById<RecyclerView>(R.id.recycler_view), 0)
        assertEquals(editor.colorOf(R.drawable.celebration1), Host.draw(MainActivity.stickerView).getPixel(160, 160))
    }

    @Test
    fun theBadgeIsTheColourCutToTheShapeAndDoneAddsIt() {
        for ((editor, stickerView) in listOf<Pair<Activity, () -> StickerView>>(
            freeStyle() to { MainActivity.stickerView }, grid() to { GridMainActivity.stickerView })) {
            // Done before any pick adds nothing.
            editor.click(R.id.btn_badge)
            editor.click(R.id.btn_bedge_done)
            assertTrue(editor.shown(R.id.btn_layout))
            assertNull(stickerView().currentSticker)
            editor.click(R.id.btn_badge)
            assertTrue(editor.shown(R.id.bedge_recyclerview_layout))
            Host.tap(editor.findViewById<RecyclerView>(R.id.bedge_shape_recyclerview), 1)
            Host.tap(editor.findViewById<RecyclerView>(R.id.bedge_color_recyclerview), 2)
            val badge = (editor.findViewById<ImageView>(R.id.badge_preview).drawable as BitmapDrawable).bitmap
            assertEquals(editor.colorOf(R.drawable.color_3), badge.getPixel(badge.width / 2, badge.height / 2))
            assertEquals(Color.TRANSPARENT, badge.getPixel(2, 2))
            editor.click(R.id.btn_bedge_done)
            assertTrue(editor.shown(R.id.btn_layout))
            assertEquals(editor.colorOf(R.drawable.color_3), Host.draw(stickerView()).getPixel(160, 160))
            editor.click(R.id.btn_badge)
            editor.click(R.id.btn_badge_cancel)
            assertFalse(editor.shown(R.id.bedge_recyclerview_layout))
        }
    }

    @Test
    fun backClosesAnOpenPanelThenTheScreen() {
        for (editor in listOf(freeStyle(), grid(), shape())) {
            editor.click(R.id.btn_background)
            if (editor !is ShapeMainActivity) editor.click(R.id.btn_bg_color)
            assertTrue(editor.shown(R.id.bg_recyclerview_layout))
            editor.onBackPressed()
            assertTrue(editor.shown(R.id.btn_layout))
            assertFalse(editor.shown(R.id.bg_recyclerview_layout))
            assertFalse(editor.isFinishing)
            editor.onBackPressed()
            assertTrue(editor.isFinishing)
        }
    }
}
