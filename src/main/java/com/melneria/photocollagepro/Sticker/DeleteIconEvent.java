/*
 * Removes the selected sticker from its view when the finger lifts off the icon carrying this
 * event.
 */
package com.melneria.photocollagepro.Sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
