/*
 * Checks the layouts that PuzzleUtils.getPuzzleLayout builds for every entry of GridMainActivity's
 * gridType. Each area is a polygon whose corners come as flat x, y pairs in the unit square, so
 * two helpers give its size by the shoelace formula and test point membership by even-odd ray
 * casting. The tests check that each layout has one area per photo with sizes summing to 1 and no
 * overlaps, that styles sharing a direction and count differ, and that direction 0 gives a leaning
 * divider where direction 1 does not.
 */
package com.melneria.photocollagepro

import com.melneria.photocollagepro.activity.GridMainActivity
import com.melneria.photocollagepro.layout.PuzzleUtils
import com.xiaopo.flying.puzzle.PuzzleLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PuzzleUtilsTest {

    /**
     * The activity is only constructed, never started; just the field's initial list is read.
     */
    private val gridType = GridMainActivity().gridType

    private fun PuzzleLayout.areas() = (0 until areaCount).map { getArea(it) }

    /**
     * Pairs each corner with the next one, wrapping at the end; abs accepts either winding. For
     * the unit square 0,0,1,0,1,1,0,1 the terms are 0, 1, 1 and 0, so the size is 2 / 2 = 1.
     */
    private fun size(area: FloatArray) = abs((area.indices step 2).sumOf { k ->
        (area[k] * area[(k + 3) % area.size] - area[(k + 2) % area.size] * area[k + 1]).toDouble()
    }) / 2

    private fun inside(area: FloatArray, x: Float, y: Float): Boolean {
        var inside = false
        var j = area.size - 2
        for (i in area.indices step 2) {
            // The straddle check comes first, so the division below never has a zero denominator.
            if ((area[i + 1] > y) != (area[j + 1] > y) &&
                x < (area[j] - area[i]) * (y - area[i + 1]) / (area[j + 1] - area[i + 1]) + area[i]) inside = !inside
            j = i
        }
        return inside
    }

    @Test
    fun everyGridHasOneAreaPerPhotoTilingTheCanvas() {
        for (grid in gridType) {
            val areas = PuzzleUtils.getPuzzleLayout(grid.direction, grid.imgCount, grid.style).areas()
            assertEquals("$grid", grid.imgCount, areas.size)
            assertEquals("$grid", 1.0, areas.sumOf { size(it) }, 1e-4)
            for (i in 0 until 40) for (j in 0 until 40) {
                // The offsets of 0.37 and 0.61 of a cell keep samples off even fractions such as
                // 0.5.
                val x = (i + 0.37f) / 40
                val y = (j + 0.61f) / 40
                assertTrue("$grid at $x,$y", areas.count { inside(it, x, y) } <= 1)
            }
        }
    }

    @Test
    fun everyStyleOfACountIsAnotherArrangement() {
        for ((key, grids) in gridType.groupBy { it.direction to it.imgCount }) {
            val layouts = grids.map { grid ->
                PuzzleUtils.getPuzzleLayout(grid.direction, grid.imgCount, grid.style).areas()
                    .map { area -> area.map { Math.round(it * 1000) }.chunked(2).toSet() }.toSet()
            }
            assertEquals("$key", grids.size, layouts.toSet().size)
        }
    }

    @Test
    fun slantedDividersLeanAndStraightOnesDoNot() {
        val slanted = PuzzleUtils.getPuzzleLayout(0, 2, 0).areas()
        val straight = PuzzleUtils.getPuzzleLayout(1, 2, 0).areas()
        assertTrue(slanted[0].toList().chunked(2).any { (x, _) -> x != 0f && abs(x - 0.5f) > 0.01f })
        assertTrue(straight[0].toList().chunked(2).all { (x, _) -> x == 0f || x == 0.5f })
    }
}
