package com.melneria.photocollagepro.Sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does with the touch that starts on it; each event acts on what it needs.
 */
public interface StickerIconEvent {

    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
