/*
 * Checks the text screen that the three photo editors open. Text typed in TextActivity is styled
 * through the bold button and the style, font and colour tabs. Once done is pressed it must become
 * a sticker on the opening editor's static stickerView, while an empty done or a cancel adds none.
 * Helpers open an editor from the welcome screen's started intent. They reach a tab's list by
 * selecting the tab, idling the main looper and looking up that tab's single fragment. One test
 * recreates the activity and then checks that each tab still styles the new edit text.
 */
package com.melneria.photocollagepro

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.activity.GridMainActivity
import com.melneria.photocollagepro.activity.MainActivity
import com.melneria.photocollagepro.activity.ShapeMainActivity
import com.melneria.photocollagepro.activity.TextActivity
import com.melneria.photocollagepro.activity.TextColorFragment
import com.melneria.photocollagepro.activity.TextFontFragment
import com.melneria.photocollagepro.activity.TextStyleFragment
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
class TextTest {

    /**
     * A fresh welcome screen is built before each test, so shadowOf(welcome).nextStartedActivity
     * yields only intents started in that test.
     */
    private lateinit var welcome: WelcomeScreen

    @Before
    fun start() {
        Host.start()
        welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
    }

    /** The text screen as the editor's btn_text opens it. */
    private fun textFrom(editor: Activity): TextActivity {
        editor.findViewById<View>(R.id.btn_text).performClick()
        // The text screen is built from the very intent btn_text started, so it carries whatever
        // the editor put in it.
        return Host.open(TextActivity::class.java, shadowOf(editor).nextStartedActivity)
    }

    private fun freeStyle(): MainActivity {
        // One 60 by 60 blue photo is enough to open the free-style editor.
        welcome.startMainActivity(listOf(Host.photo("blue", Color.BLUE, 60, 60)))
        return Host.open(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    /**
     * Tab 0 holds the style fragment, 1 the font list and 2 the colour list, as the tests below
     * use them.
     */
    private inline fun <reified F : Fragment> TextActivity.list(tab: Int): RecyclerView {
        findViewById<TabLayout>(R.id.textlabLayout).getTabAt(tab)!!.select()
        // Idling lets the fragment transaction from the tab change run before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws if no fragment of type F is attached, or if more than one is.
        return supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
            .findViewById(R.id.recycler_view)
    }

    @Test
    fun styledTextLandsAsAStickerOnTheFreeStyleCanvas() {
        val photo = freeStyle()
        // stickerView is read through the class, so the current sticker is kept to show later that
        // a new one replaced it.
        val before = MainActivity.stickerView.currentSticker
        val text = textFrom(photo)
        val edit = text.findViewById<EditText>(R.id.edit_text)
        edit.setText("Hello")
        text.findViewById<View>(R.id.btn_bold).performClick()
        assertTrue(edit.typeface.isBold)
        val plain = edit.typeface
        // The font at position 1 must give a typeface other than the bold one just set.
        text.list<TextFontFragment>(1).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNotEquals(plain, edit.typeface)
        text.list<TextColorFragment>(2).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The colour item at position 2 sets the text to #F44336.
        assertEquals(Color.parseColor("#F44336"), edit.currentTextColor)

        text.findViewById<View>(R.id.btn_text_done).performClick()

        // Done finishes the text screen, which returns control to MainActivity.
        assertTrue(text.isFinishing)
        assertNotSame(before, MainActivity.stickerView.currentSticker)
        val canvas = Host.draw(MainActivity.stickerView)
        // Only an exact colour match counts, so at least one pixel fully inside the text must fall
        // in the 320 by 320 square from the top left.
        assertTrue((0 until 320).any { x -> (0 until 320).any { y -> canvas.getPixel(x, y) == edit.currentTextColor } })
    }

    @Test
    fun theTabsStillStyleTheTextAfterTheScreenIsRecreated() {
        val photo = freeStyle()
        photo.findViewById<View>(R.id.btn_text).performClick()
        // The controller is kept so that the same activity can be recreated below.
        val controller = Robolectric.buildActivity(TextActivity::class.java, shadowOf(photo).nextStartedActivity).setup()
        // The colour tab is opened before recreate, so its fragment exists and is restored with
        // the activity.
        controller.get().list<TextColorFragment>(2)
        // Recreate destroys the activity and builds a new one, so the styling below must act on
        // the new edit_text.
        controller.recreate()
        val text = controller.get()
        val edit = text.findViewById<EditText>(R.id.edit_text)
        text.list<TextStyleFragment>(0)
        text.findViewById<View>(R.id.btn_bold).performClick()
        assertTrue(edit.typeface.isBold)
        val bold = edit.typeface
        text.list<TextFontFragment>(1).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNotEquals(bold, edit.typeface)
        text.list<TextColorFragment>(2).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(Color.parseColor("#F44336"), edit.currentTextColor)
    }

    @Test
    fun emptyDoneAndCancelAddNoSticker() {
        val photo = freeStyle()
        // The sticker already current is kept so the test can show afterwards that neither path
        // changed it.
        val before = MainActivity.stickerView.currentSticker
        val empty = textFrom(photo)
        // Done with no text still finishes the screen.
        empty.findViewById<View>(R.id.btn_text_done).performClick()
        assertTrue(empty.isFinishing)
        val cancelled = textFrom(photo)
        cancelled.findViewById<EditText>(R.id.edit_text).setText("Hello")
        cancelled.findViewById<View>(R.id.btn_text_cancel).performClick()
        assertTrue(cancelled.isFinishing)
        // assertSame holds only if the same sticker object is still current after both the empty
        // done and the cancel.
        assertSame(before, MainActivity.stickerView.currentSticker)
    }

    @Test
    fun theFlagChoosesTheGridOrTheShapeEditor() {
        // The grid editor gets both photos and the shape editor only the first.
        val photos = listOf(Host.photo("blue", Color.BLUE, 60, 60), Host.photo("red", Color.RED, 60, 60))
        welcome.startGridActivity(photos)
        val grid = Host.open(GridMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        welcome.startShapeMainActivity(photos.take(1))
        val shape = Host.open(ShapeMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        // Each editor is paired with a lambda, so its static stickerView is read after done and
        // not when the list is built.
        for ((editor, stickerView) in listOf<Pair<Activity, () -> StickerView>>(
            grid to { GridMainActivity.stickerView }, shape to { ShapeMainActivity.stickerView })) {
            val text = textFrom(editor)
            text.findViewById<EditText>(R.id.edit_text).setText("Hi")
            text.findViewById<View>(R.id.btn_text_done).performClick()
            // A current sticker on each editor's own view shows that the text went back to the
            // editor that opened it.
            assertNotNull(stickerView().currentSticker)
        }
    }
}
