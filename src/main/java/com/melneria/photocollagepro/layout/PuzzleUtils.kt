package com.melneria.photocollagepro.layout

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.squareup.picasso.Picasso
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

/**
 * Builds the grid layouts of GridMainActivity.gridType and loads the picked photos into them.
 */
object PuzzleUtils {

    /** How far a slanted divider leans, as a fraction of the side it crosses. */
    private const val SLANT = 0.1f

    /**
     * One arrangement of cells: groups[i] cells side by side in group i, the groups being rows
     * stacked from the top when rows is true, or columns from the left otherwise, each group as
     * thick as its weight.
     */
    private data class Arrangement(val rows: Boolean, val groups: List<Int>, val weights: List<Int>)

    /**
     * direction 0 slants the dividers, 1 keeps them straight. style picks one of the distinct
     * arrangements of imgCount areas, the most even first.
     */
    fun getPuzzleLayout(direction: Int, imgCount: Int, style: Int): PuzzleLayout =
        PuzzleLayout(areas(arrangements(imgCount)[style], if (direction == 0) SLANT else 0f))

    /**
     * Decodes the photos off the main thread through Picasso, with the same RGB_565 config as
     * WelcomeScreen.prefetchResPhoto so its cache is hit, then fills the pieces in photo order.
     * Photos beyond the layout's areas are not decoded.
     */
    fun loadPhotoFromRes(context: Context, layout: PuzzleLayout?, view: PuzzleView?, uris: List<String>?) {
        val picasso = Picasso.with(context.applicationContext)
        Thread {
            val photos = uris.orEmpty().take(layout!!.areaCount).map {
                picasso.load(Uri.parse(it)).config(Bitmap.Config.RGB_565).get()
            }
            view!!.post { photos.forEach(view::addPiece) }
        }.start()
    }

    private fun arrangements(count: Int): List<Arrangement> {
        val groupings = compositions(count)
            .sortedWith(compareBy({ it.max() - it.min() }, { abs(it.size - sqrt(count.toDouble())) }))
        val even = groupings.flatMap { groups ->
            listOf(true, false).map { Arrangement(it, groups, List(groups.size) { 1 }) }
        }
        val uneven = groupings.filter { it.size > 1 }.flatMap { groups ->
            listOf(0, groups.size - 1).flatMap { big ->
                listOf(true, false).map { rows ->
                    Arrangement(rows, groups, List(groups.size) { if (it == big) 2 else 1 })
                }
            }
        }
        // Rows of one cell each are the same layout as one column, so only the first is kept.
        return (even + uneven).distinctBy { arrangement ->
            areas(arrangement, 0f).map { area ->
                area.map { Math.round(it * 1000) }.chunked(2).toSet()
            }.toSet()
        }
    }

    /** Every ordered way to write count as a sum of positive parts. */
    private fun compositions(count: Int): List<List<Int>> =
        if (count == 0) listOf(emptyList())
        else (1..count).flatMap { first -> compositions(count - first).map { listOf(first) + it } }

    private fun areas(arrangement: Arrangement, slant: Float): List<FloatArray> {
        val total = arrangement.weights.sum().toFloat()
        val result = ArrayList<FloatArray>()
        var rest = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
        var done = 0
        arrangement.groups.forEachIndexed { i, cells ->
            var group = rest
            if (i < arrangement.groups.size - 1) {
                done += arrangement.weights[i]
                val (first, second) = split(rest, divider(done / total, slant, !arrangement.rows))
                group = first
                rest = second
            }
            for (cell in 1 until cells) {
                val (first, second) = split(group, divider(cell / cells.toFloat(), slant, arrangement.rows))
                result += first
                group = second
            }
            result += group
        }
        return result
    }

    /** Two points of the line at the given fraction across the unit square, leaning by slant. */
    private fun divider(at: Float, slant: Float, vertical: Boolean): FloatArray =
        if (vertical) floatArrayOf(at + slant / 2, 0f, at - slant / 2, 1f)
        else floatArrayOf(0f, at - slant / 2, 1f, at + slant / 2)

    /** Cuts a convex polygon by a line into the part on the top left corner's side and the rest. */
    private fun split(polygon: FloatArray, line: FloatArray): Pair<FloatArray, FloatArray> {
        val (x0, y0, x1, y1) = line
        val reference = sign((x1 - x0) * -y0 - (y1 - y0) * -x0)
        fun side(x: Float, y: Float) = reference * ((x1 - x0) * (y - y0) - (y1 - y0) * (x - x0))
        val before = ArrayList<Float>()
        val after = ArrayList<Float>()
        for (k in polygon.indices step 2) {
            val ax = polygon[k]
            val ay = polygon[k + 1]
            val bx = polygon[(k + 2) % polygon.size]
            val by = polygon[(k + 3) % polygon.size]
            val sa = side(ax, ay)
            val sb = side(bx, by)
            if (sa >= 0) before += listOf(ax, ay)
            if (sa <= 0) after += listOf(ax, ay)
            if (sa * sb < 0) {
                val t = sa / (sa - sb)
                val cut = listOf(ax + t * (bx - ax), ay + t * (by - ay))
                before += cut
                after += cut
            }
        }
        return before.toFloatArray() to after.toFloatArray()
    }
}
