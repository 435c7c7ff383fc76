package com.melneria.photocollagepro

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.activity.GridMainActivity
import com.melneria.photocollagepro.activity.WelcomeScreen
import com.xiaopo.flying.puzzle.PuzzleView
import org.junit.Assert.assertEquals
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
class GridCollageTest {

    private lateinit var grid: GridMainActivity
    private lateinit var puzzle: PuzzleView

    /** Red, then green on its left half and yellow on its right, then blue. */
    @Before
    fun openThreePhotos() {
        Host.start()
        val welcome = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
        welcome.startGridActivity(listOf(Host.photo("red", Color.RED, 120, 80), Host.photo("green-yellow", Color.GREEN, 100, 100, Color.YELLOW),
            Host.photo("blue", Color.BLUE, 80, 120)))
        val intent = shadowOf(welcome).nextStartedActivity
        grid = Robolectric.buildActivity(GridMainActivity::class.java, intent).setup().get()
        puzzle = grid.findViewById(R.id.puzzle_view)
        Host.waitFor { Host.draw(puzzle).getPixel(260, 260) != Color.TRANSPARENT }
    }

    @Test
    fun threePhotosFillTheDefaultGridForThree() {
        // gridType[4]: one row over two, with slanted dividers.
        val drawn = Host.draw(puzzle)
        assertEquals(Color.RED, drawn.getPixel(160, 60))
        assertEquals(Color.GREEN, drawn.getPixel(50, 260))
        assertEquals(Color.YELLOW, drawn.getPixel(110, 260))
        assertEquals(Color.BLUE, drawn.getPixel(260, 260))
    }

    @Test
    fun anotherGridRebuildsTheLayoutAndReloadsThePhotos() {
        grid.findViewById<View>(R.id.btn_grid).performClick()
        // gridType[3]: three rows.
        Host.tap(grid.findViewById<RecyclerView>(R.id.grid_recyclerview), 3)
        Host.waitFor { Host.draw(puzzle).getPixel(160, 280) == Color.BLUE }
        val drawn = Host.draw(puzzle)
        assertEquals(Color.RED, drawn.getPixel(160, 40))
        assertEquals(Color.YELLOW, drawn.getPixel(200, 160))
    }

    private fun selectGreenPiece() {
        val time = SystemClock.uptimeMillis()
        puzzle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 60f, 260f, 0))
        puzzle.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 60f, 260f, 0))
        assertEquals(View.VISIBLE, grid.findViewById<View>(R.id.collage_btn_layout).visibility)
    }

    @Test
    fun personalizeActsOnTheSelectedPiece() {
        selectGreenPiece()
        grid.findViewById<View>(R.id.btn_flip_horizontal).performClick()
        assertEquals(Color.YELLOW, Host.draw(puzzle).getPixel(50, 260))
        grid.findViewById<View>(R.id.btn_flip_horizontal).performClick()
        grid.findViewById<View>(R.id.btn_rotate).performClick()
        assertEquals(Color.GREEN, Host.draw(puzzle).getPixel(80, 220))
        assertEquals(Color.YELLOW, Host.draw(puzzle).getPixel(80, 290))
        grid.findViewById<View>(R.id.btn_flip_vertical).performClick()
        assertEquals(Color.YELLOW, Host.draw(puzzle).getPixel(80, 220))
        // The red piece is untouched.
        assertEquals(Color.RED, Host.draw(puzzle).getPixel(160, 60))

        grid.findViewById<View>(R.id.btn_padding).performClick()
        grid.findViewById<SeekBar>(R.id.seekbar).progress = 30
        assertEquals(Color.TRANSPARENT, Host.draw(puzzle).getPixel(20, 260))

        // Filter 1 is grey, made from the picked photo again.
        Host.tap(grid.findViewById<RecyclerView>(R.id.filter_recyclerview), 1)
        val grey = Host.draw(puzzle).getPixel(80, 260)
        assertTrue(Color.alpha(grey) == 255 && Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        Host.tap(grid.findViewById<RecyclerView>(R.id.filter_recyclerview), 0)
        assertEquals(Color.GREEN, Host.draw(puzzle).getPixel(60, 260))
    }

    @Test
    fun replacePutsThePickedPhotoInTheSelectedPiece() {
        selectGreenPiece()
        grid.findViewById<View>(R.id.btn_replace).performClick()
        val pick = shadowOf(grid).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(grid).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(Host.photo("magenta", Color.MAGENTA, 50, 50)))
        assertEquals(Color.MAGENTA, Host.draw(puzzle).getPixel(80, 260))
        assertEquals(Color.BLUE, Host.draw(puzzle).getPixel(260, 260))
        // Filter 0 puts back the picked photo, not the one it replaced.
        Host.tap(grid.findViewById<RecyclerView>(R.id.filter_recyclerview), 0)
        assertEquals(Color.MAGENTA, Host.draw(puzzle).getPixel(80, 260))
    }
}
