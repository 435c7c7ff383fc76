// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), which is not served here: a
// layout is a list of convex areas that tile the view.
package com.xiaopo.flying.puzzle;

import java.util.List;

public class PuzzleLayout {

    private final List<float[]> areas;

    /** Each area holds its corner points x0, y0, x1, y1, ..., as fractions of the view's size. */
    public PuzzleLayout(List<float[]> areas) {
        this.areas = areas;
    }

    public int getAreaCount() {
        return areas.size();
    }

    public float[] getArea(int index) {
        return areas.get(index);
    }
}
