// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), which is not served here: the
// photo in one area with its turn and flips.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {

    Bitmap bitmap;
    float rotation;
    boolean flippedHorizontally;
    boolean flippedVertically;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
