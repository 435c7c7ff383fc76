package com.melneria.photocollagepro.Sticker;

import android.graphics.drawable.Drawable;

/**
 * A handle drawn centred on one corner of the selected sticker; a tap on it runs its event.
 */
public class BitmapStickerIcon extends DrawableSticker {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void setPosition(float x, float y) {
        getMatrix().setTranslate(x - getWidth() / 2f, y - getHeight() / 2f);
    }
}
