package com.melneria.photocollagepro.Sticker;

import android.view.MotionEvent;

/**
 * Scales and turns the selected sticker about its centre as the finger moves from the icon.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        StickerView.OnStickerOperationListener listener = stickerView.getOnStickerOperationListener();
        if (listener != null && stickerView.getCurrentSticker() != null) {
            listener.onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
