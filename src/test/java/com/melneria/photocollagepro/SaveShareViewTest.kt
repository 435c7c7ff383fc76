/*
 * Drives the app's screens under Robolectric with native graphics. Before each test Host.start
 * runs and a welcome screen is built; its start methods launch an editor, whose intent is read
 * from the welcome screen's shadow and opened through Host.open. Saving goes through save, which
 * clicks the editor's save button and returns the intent of the share screen, carrying the PNG's
 * path as "ImageUri". The tests then check the written image, the share buttons' chooser intents
 * and the collection screen's listing and deleting of saved files.
 */
package com.melneria.photocollagepro

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.activity.GridMainActivity
import com.melneria.photocollagepro.activity.MainActivity
import com.melneria.photocollagepro.activity.ShapeMainActivity
import com.melneria.photocollagepro.activity.ShareActivity
import com.melneria.photocollagepro.activity.ViewActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveShareViewTest {

    private lateinit var welcome: WelcomeScreen

    @Before
    fun start() {
        Host.start()
        welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
    }

    /** Saves the editor's collage; returns the share screen's intent. */
    private fun save(editor: Activity): Intent {
        // Moving the clock on by a second puts each save at a different time; the collection test
        // saves twice and expects two distinct files.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        editor.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(editor.isFinishing)
        // nextStartedActivity takes the intent off the shadow's queue, so each started screen can
        // be read once.
        val share = shadowOf(editor).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        return share
    }

    private fun freeStyleWithTwoPhotos(): MainActivity {
        // The wide red photo is 200 by 100 and the tall blue one 100 by 200.
        welcome.startMainActivity(listOf(Host.photo("wide", Color.RED, 200, 100), Host.photo("tall", Color.BLUE, 100, 200)))
        return Host.open(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun saveWritesTheCanvasAsAPngAndOpensItInTheShareScreen() {
        val share = save(freeStyleWithTwoPhotos())
        val path = share.getStringExtra("ImageUri")!!
        val png = BitmapFactory.decodeFile(path)
        assertTrue(path.endsWith(".png") && path.contains("Pictures/" + welcome.getString(R.string.app_name)))
        // The saved canvas is 320 by 320, so (160, 160) is its centre.
        assertEquals(320, png.width)
        assertEquals(320, png.height)
        assertEquals(Color.BLUE, png.getPixel(160, 160))
        assertEquals(Color.RED, png.getPixel(80, 160))
        // No sticker handles: the border line and the delete icon of the selected sticker.
        assertEquals(Color.parseColor("#f1f1f1"), png.getPixel(90, 160))
        assertEquals(Color.WHITE, png.getPixel(80, 32))

        // The share screen shows the file named by "ImageUri" at the same 320-pixel width.
        val shown = Host.open(ShareActivity::class.java, share).findViewById<ImageView>(R.id.image).drawable
        assertEquals(320, shown.intrinsicWidth)
    }

    @Test
    fun gridAndShapeEditorsSaveTheirCanvasToo() {
        welcome.startGridActivity(listOf(Host.photo("red", Color.RED, 60, 60), Host.photo("blue", Color.BLUE, 60, 60)))
        val grid = Host.open(GridMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        welcome.startShapeMainActivity(listOf(Host.photo("red", Color.RED, 60, 60)))
        val shape = Host.open(ShapeMainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        for (editor in listOf(grid, shape)) {
            val png = BitmapFactory.decodeFile(save(editor).getStringExtra("ImageUri"))
            // The 60-pixel photos still give a 320-pixel canvas in both editors.
            assertEquals(320, png.width)
        }
    }

    @Test
    fun eachShareButtonAimsAChooserAtItsApp() {
        val path = save(freeStyleWithTwoPhotos()).getStringExtra("ImageUri")!!
        // The share screen is opened anew from a plain intent holding the saved path.
        val share = Host.open(ShareActivity::class.java, Intent(welcome, ShareActivity::class.java).putExtra("ImageUri", path))
        for ((button, app) in listOf(R.id.btn_whatsapp to "com.whatsapp", R.id.btn_instagram to "com.instagram.android",
            R.id.btn_facebook to "com.facebook.katana", R.id.btn_other to null)) {
            share.findViewById<View>(button).performClick()
            val chooser = shadowOf(share).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("image/*", send.type)
            assertEquals(Uri.parse(path), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            // Each app button aims the send intent at that app's package; the other button leaves
            // the package null, so any app can take it.
            assertEquals(app, send.`package`)
        }

        // Where no app can take it, starting the chooser throws and a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        share.findViewById<View>(R.id.btn_instagram).performClick()
        assertEquals("instagram is not installed in your device !", ShadowToast.getTextOfLatestToast())

        // Up navigation reports handled and closes the screen.
        assertTrue(share.onSupportNavigateUp())
        assertTrue(share.isFinishing)
    }

    @Test
    fun myCollectionListsTheSavedFilesAndDeletesThem() {
        val first = File(save(freeStyleWithTwoPhotos()).getStringExtra("ImageUri")!!)
        val second = File(save(freeStyleWithTwoPhotos()).getStringExtra("ImageUri")!!)
        val collection = Host.open(ViewActivity::class.java, Intent(welcome, ViewActivity::class.java))
        val list = collection.findViewById<RecyclerView>(R.id.recycler_view_image)
        // Exactly the two saved files are listed, one adapter row each.
        assertEquals(setOf(first, second), collection.allFiles.toSet())
        assertEquals(2, list.adapter!!.itemCount)
        // Finding the folder leaves no row behind in the media store.
        welcome.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            // One media store row per save, and none added by listing.
            assertEquals(2, it.count)
        }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_button).performClick()
        val view = shadowOf(collection).nextStartedActivity
        assertEquals(collection.allFiles[0].path, view.getStringExtra("ImageUri"))
        // Opening an image closes the collection, so the next step builds a new one.
        assertTrue(collection.isFinishing)

        val again = Host.open(ViewActivity::class.java, Intent(welcome, ViewActivity::class.java))
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view_image)
        val gone = again.allFiles[0]
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        assertEquals("file Deleted ", ShadowToast.getTextOfLatestToast())
        assertFalse(gone.exists())
        // The adapter's count is checked only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rows.adapter!!.itemCount)
        // With a row left the screen stays open; deleting the last row closes it.
        assertFalse(again.isFinishing)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        assertTrue(again.isFinishing)
        assertNull(BitmapFactory.decodeFile(gone.path))

        // With both files deleted this screen lists nothing, yet up navigation still closes it.
        val empty = Host.open(ViewActivity::class.java, Intent(welcome, ViewActivity::class.java))
        assertTrue(empty.onSupportNavigateUp())
        assertTrue(empty.isFinishing)
    }
}
