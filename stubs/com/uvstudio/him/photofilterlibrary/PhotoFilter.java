// Replacement for the photo filter library (com.uvstudio.him.photofilterlibrary), which is not
// served here: sixteen filters, each one colour matrix drawn over a copy of the photo.
package com.uvstudio.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoFilter {

    public Bitmap one(Context context, Bitmap src) {
        return apply(src, saturation(0f));
    }

    public Bitmap two(Context context, Bitmap src) {
        return apply(src, matrix(0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0,
                0.272f, 0.534f, 0.131f, 0));
    }

    public Bitmap three(Context context, Bitmap src) {
        return apply(src, matrix(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255));
    }

    public Bitmap four(Context context, Bitmap src) {
        return apply(src, scale(1.2f, 1.05f, 0.8f, 0));
    }

    public Bitmap five(Context context, Bitmap src) {
        return apply(src, scale(0.8f, 1.0f, 1.25f, 0));
    }

    public Bitmap six(Context context, Bitmap src) {
        return apply(src, scale(1.6f, 1.6f, 1.6f, -77));
    }

    public Bitmap seven(Context context, Bitmap src) {
        return apply(src, scale(1, 1, 1, 50));
    }

    public Bitmap eight(Context context, Bitmap src) {
        return apply(src, scale(0.6f, 0.6f, 0.6f, 0));
    }

    public Bitmap nine(Context context, Bitmap src) {
        return apply(src, saturation(2f));
    }

    public Bitmap ten(Context context, Bitmap src) {
        return apply(src, saturation(0.4f));
    }

    public Bitmap eleven(Context context, Bitmap src) {
        return apply(src, scale(1.3f, 0.7f, 0.7f, 20));
    }

    public Bitmap twelve(Context context, Bitmap src) {
        return apply(src, scale(0.7f, 1.3f, 0.7f, 20));
    }

    public Bitmap thirteen(Context context, Bitmap src) {
        return apply(src, scale(0.7f, 0.7f, 1.3f, 20));
    }

    public Bitmap fourteen(Context context, Bitmap src) {
        return apply(src, matrix(0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0));
    }

    public Bitmap fifteen(Context context, Bitmap src) {
        ColorMatrix m = saturation(0f);
        m.postConcat(scale(2f, 2f, 2f, -128));
        return apply(src, m);
    }

    public Bitmap sixteen(Context context, Bitmap src) {
        ColorMatrix m = saturation(0.3f);
        m.postConcat(scale(0.9f, 0.85f, 0.7f, 35));
        return apply(src, m);
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(value);
        return m;
    }

    private static ColorMatrix scale(float r, float g, float b, float offset) {
        return matrix(r, 0, 0, offset, 0, g, 0, offset, 0, 0, b, offset);
    }

    /** Rows for red, green and blue: three channel weights and an offset each; alpha is kept. */
    private static ColorMatrix matrix(float... rgb) {
        return new ColorMatrix(new float[] {
                rgb[0], rgb[1], rgb[2], 0, rgb[3],
                rgb[4], rgb[5], rgb[6], 0, rgb[7],
                rgb[8], rgb[9], rgb[10], 0, rgb[11],
                0, 0, 0, 1, 0});
    }

    private static Bitmap apply(Bitmap src, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
