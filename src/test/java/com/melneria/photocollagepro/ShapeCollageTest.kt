/*
 * Drives the shape editor under Robolectric with native graphics. A photo goes from the welcome
 * screen to ShapeMainActivity, then the shape and background-colour lists are tapped and single
 * pixels are sampled from the frame overlay and the drawn views. The frame's corner (5, 5) must
 * take the picked colour while its centre (160, 160) stays transparent, so the photo shows through
 * it.
 */
package com.melneria.photocollagepro

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.activity.ShapeMainActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapeCollageTest {

    @Before
    fun start() = Host.start()

    @Test
    fun thePhotoShowsInsideThePickedShapeFramedByThePickedColour() {
        // Orange is 0xFFFF8000, so it differs from black, the pink background colour and
        // transparent, and no other colour can pass the centre checks by chance.
        val orange = Color.rgb(255, 128, 0)
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
        welcome.startShapeMainActivity(listOf(Host.photo("orange", orange, 200, 100)))
        // The intent the welcome screen fired is fed to buildActivity, so ShapeMainActivity gets
        // the same extras a real launch would.
        val shape = Robolectric.buildActivity(ShapeMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
            .setup().get()
        // Work the activity posted during setup runs here, so the photo is in place before the
        // view is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(orange, Host.draw(shape.findViewById(R.id.image)).getPixel(160, 160))

        // Shape 2 is a diamond; the colour is still the first, black.
        shape.findViewById<View>(R.id.btn_shape).performClick()
        // Host.tap is given an adapter position, so 1 is the second item in the list.
        Host.tap(shape.findViewById<RecyclerView>(R.id.shape_recyclerview), 1)
        val frame = shape.findViewById<ImageView>(R.id.frame_img)
        var mask = (frame.drawable as BitmapDrawable).bitmap
        assertEquals(Color.BLACK, mask.getPixel(5, 5))
        assertEquals(Color.TRANSPARENT, mask.getPixel(160, 160))

        // Item 3 of the background list is color_3, #E91E63.
        shape.findViewById<View>(R.id.btn_shape_rv_done).performClick()
        // The shape list is closed with its done button before the background list is opened.
        shape.findViewById<View>(R.id.btn_background).performClick()
        Host.tap(shape.findViewById<RecyclerView>(R.id.bg_color_recyclerview), 3)
        // The drawable's bitmap is read again from the view, so the check sees the bitmap after
        // the colour change.
        mask = (frame.drawable as BitmapDrawable).bitmap
        assertEquals(Color.parseColor("#E91E63"), mask.getPixel(5, 5))
        assertEquals(Color.TRANSPARENT, mask.getPixel(160, 160))
        // The whole layout, photo and frame together, still shows orange at the centre, so the
        // recoloured frame does not cover the photo.
        assertEquals(orange, Host.draw(shape.findViewById(R.id.mainLayout)).getPixel(160, 160))
    }
}
