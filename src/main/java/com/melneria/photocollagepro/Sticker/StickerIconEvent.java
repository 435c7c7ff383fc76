package com.melneria.photocollagepro.Sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does with the touch that starts on it.
 */
public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
