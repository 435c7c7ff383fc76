package com.melneria.photocollagepro

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.melneria.photocollagepro.activity.WelcomeScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=Start` (see README). It
 * writes the whole window to target/welcome-screen.png and prints the ids of the buttons shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        Host.start()
        val activity = Robolectric.buildActivity(WelcomeScreen::class.java).setup().get()
        val window = activity.window.decorView
        File("target/welcome-screen.png").outputStream().use {
            Host.draw(window).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Wrote target/welcome-screen.png; buttons on screen:")
        buttons(window).forEach { println(activity.resources.getResourceEntryName(it.id)) }
    }

    private fun buttons(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is Button || view is ImageButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
