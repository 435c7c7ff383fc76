/*
 * Mirrors the selected sticker left to right when the finger lifts off the icon carrying this
 * event.
 */
package com.melneria.photocollagepro.Sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
