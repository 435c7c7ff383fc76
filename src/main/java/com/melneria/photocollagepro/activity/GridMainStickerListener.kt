/*
 * Logs each sticker operation callback to Logcat under the tag "TAG", except clicks, which are
 * ignored; no callback changes the sticker or any other state.
 */
package com.melneria.photocollagepro.activity

import android.util.Log
import com.melneria.photocollagepro.Sticker.Sticker
import com.melneria.photocollagepro.Sticker.StickerView

class GridMainStickerListener : StickerView.OnStickerOperationListener {
    override fun onStickerAdded(sticker: Sticker) {
        Log.d("TAG", "onStickerAdded")
    }

    /**
     * Clicks are deliberately silent and return Unit without logging.
     */
    override fun onStickerClicked(sticker: Sticker) = Unit

    override fun onStickerDeleted(sticker: Sticker) {
        Log.d("TAG", "onStickerDeleted")
    }

    override fun onStickerDragFinished(sticker: Sticker) {
        Log.d("TAG", "onStickerDragFinished")
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        Log.d("TAG", "onStickerTouchedDown")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        Log.d("TAG", "onStickerZoomFinished")
    }

    override fun onStickerFlipped(sticker: Sticker) {
        Log.d("TAG", "onStickerFlipped")
    }

    /**
     * This is the only message that does not simply repeat its callback's name.
     */
    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.d("TAG", "onDoubleTapped: double tap will be with two click")
    }
}
