package com.melneria.photocollagepro

import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.activity.MainActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeStyleTest {

    private val border = Color.parseColor("#f1f1f1")

    @Before
    fun start() = Host.start()

    private fun freeStyle(vararg photos: Uri): MainActivity {
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
        welcome.startMainActivity(photos.toList())
        return Host.open(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun twoPickedPhotosBecomeTwoBorderedStickers() {
        val main = freeStyle(Host.photo("wide", Color.RED, 200, 100), Host.photo("tall", Color.BLUE, 100, 200))
        val mainLayout = main.findViewById<RelativeLayout>(R.id.mainLayout)
        mainLayout.isDrawingCacheEnabled = true
        val canvas = mainLayout.drawingCache

        // Both are centred on the 320 px canvas; the tall one, added last, lies on top.
        assertEquals(Color.BLUE, canvas.getPixel(160, 160))
        assertEquals(Color.RED, canvas.getPixel(80, 160))
        assertEquals(border, canvas.getPixel(50, 160))
        assertEquals(border, canvas.getPixel(160, 50))
    }

    /** One 100 px photo, red on its left half and blue on its right: a 140 px sticker at 90..230. */
    private fun oneSticker(): StickerView {
        return freeStyle(Host.photo("red-blue", Color.RED, 100, 100, Color.BLUE)).findViewById(R.id.sticker_view)
    }

    private fun StickerView.touch(vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, x, y, 0))
        }
    }

    @Test
    fun dragMovesTheSticker() {
        val view = oneSticker()
        view.touch(160f to 160f, 180f to 160f, 200f to 160f, 200f to 160f)
        val drawn = Host.draw(view)
        assertEquals(Color.TRANSPARENT, drawn.getPixel(120, 160))
        assertEquals(Color.RED, drawn.getPixel(160, 160))
        assertEquals(Color.BLUE, drawn.getPixel(220, 160))
    }

    @Test
    fun deleteIconRemovesTheSticker() {
        val view = oneSticker()
        view.touch(90f to 90f, 90f to 90f)
        assertEquals(Color.TRANSPARENT, Host.draw(view).getPixel(160, 160))
    }

    @Test
    fun flipIconMirrorsTheSticker() {
        val view = oneSticker()
        view.touch(230f to 90f, 230f to 90f)
        val drawn = Host.draw(view)
        assertEquals(Color.BLUE, drawn.getPixel(130, 160))
        assertEquals(Color.RED, drawn.getPixel(190, 160))
    }

    @Test
    fun zoomIconScalesTheSticker() {
        val view = oneSticker()
        // Twice as far from the centre: the sticker doubles to 280 px, from 20 to 300.
        view.touch(230f to 230f, 265f to 265f, 300f to 300f, 300f to 300f)
        val drawn = Host.draw(view)
        assertEquals(border, drawn.getPixel(30, 160))
        assertEquals(Color.RED, drawn.getPixel(70, 160))
        assertEquals(Color.BLUE, drawn.getPixel(250, 160))
    }

    @Test
    fun lockedIgnoresTouchAndDrawsNoHandles() {
        val view = oneSticker()
        val handles = Host.draw(view)
        assertNotEquals(border, handles.getPixel(90, 160))
        view.isLocked = true
        view.touch(160f to 160f, 200f to 160f, 200f to 160f)
        val drawn = Host.draw(view)
        assertEquals(border, drawn.getPixel(91, 160))
        assertEquals(Color.TRANSPARENT, drawn.getPixel(90, 86))
        assertEquals(Color.RED, drawn.getPixel(130, 160))
    }
}
