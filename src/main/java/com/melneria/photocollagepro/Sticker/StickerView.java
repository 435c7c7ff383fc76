/*
 * Keeps an ordered list of stickers and draws them above the child views. It also tracks one
 * selected sticker, which gets a border and corner icons. A touch that lands on an icon hands its
 * moves and release to that icon's event. A touch on a sticker drags it, or, if it never leaves
 * the touch slop, reports a click and possibly a double tap. Drags and icon gestures rebuild the
 * matrix from the snapshot taken at touch down plus the total finger motion, so steps never
 * accumulate error. Locking hides the selection and passes all touches on to the children.
 */
package com.melneria.photocollagepro.Sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stickers of a collage and draws them over its children (the grid or the shape image),
 * so a drawing cache of its parent holds both. While it is not locked, the selected sticker gets a
 * border and its icons, and touches move, scale, turn, mirror or delete it.
 */
public class StickerView extends FrameLayout {

    /**
     * Callbacks for the host screen. Each fires only when a listener is set.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    /**
     * Gesture modes: NONE for no gesture, DRAG while moving a sticker, ICON while an icon's event
     * owns the gesture.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ICON = 2;

    /**
     * List order is drawing order, so the last sticker is on top and is hit first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix at touch down. Each move restarts from it.
     */
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private OnStickerOperationListener onStickerOperationListener;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private boolean moved;
    private float downX;
    private float downY;
    /**
     * midPoint, oldDistance and oldRotation are fixed at an icon's touch down. They measure the
     * finger from the sticker's centre.
     */
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;
    /**
     * lastClicked and lastClickTime are kept across gestures to detect a second click on the same
     * sticker.
     */
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp border width, converted to pixels for the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(33, 150, 243));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the sticker centred, scaled down to fit when constrained, and selects it. Before the
     * view's first layout, that waits until the view has its size.
     */
    public void addSticker(Sticker sticker) {
        // Centring needs the view's size, which is 0 until the first layout.
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            post(() -> place(sticker));
        }
    }

    private void place(Sticker sticker) {
        // Example: a 1000x800 view and a 2000x400 sticker give min(1, min(0.5, 2)) = 0.5. Stickers
        // are never enlarged, and unconstrained ones keep scale 1.
        float scale = constrained ? Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight())) : 1f;
        Matrix matrix = sticker.getMatrix();
        matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        // Scaling about the view's centre leaves the already centred sticker centred.
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker != null) {
            stickers.remove(sticker);
            currentSticker = null;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }
            invalidate();
        }
    }

    /** Mirrors the selected sticker left to right in its own frame. */
    public void flipCurrentSticker() {
        if (currentSticker != null) {
            // preScale works in the sticker's own coordinates, so it mirrors about the sticker's
            // centre line even when the sticker is turned.
            currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f,
                    currentSticker.getHeight() / 2f);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(currentSticker);
            }
            invalidate();
        }
    }

    /** Scales and turns the selected sticker about its centre as the finger moved from the icon. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker != null) {
            // Example: an icon pressed 100 px from the centre and dragged to 150 px gives scale
            // 1.5. Moving from angle 0 to 90 degrees then adds a 90 degree turn.
            float scale = distance(event.getX(), event.getY()) / oldDistance;
            Matrix matrix = currentSticker.getMatrix();
            // Restarting from downMatrix makes the result depend only on where the finger is now.
            matrix.set(downMatrix);
            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
            matrix.postRotate(angle(event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers and the border lie on top of the grid.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            // Corner pairs are top left, top right, bottom left, bottom right. The four lines are
            // the top, left, right and bottom edges.
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
            // Icons are re-placed on every draw because the sticker may have moved since the last
            // draw.
            placeIcons();
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the children only when the press starts over an icon or a
        // sticker. Other touches reach the grid below.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null
                || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // Icons are checked before stickers because they sit over the selected sticker's
                // corners and must win there.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    midPoint = currentSticker.getMappedCenter();
                    oldDistance = distance(x, y);
                    oldRotation = angle(x, y);
                    downMatrix.set(currentSticker.getMatrix());
                    currentIcon.getIconEvent().onActionDown(this, event);
                    return true;
                }
                // A press on empty space clears the selection, and invalidate removes the border.
                currentSticker = findSticker(x, y);
                invalidate();
                if (currentSticker == null) {
                    mode = NONE;
                    // Returning false means the rest of this gesture is not delivered here.
                    return false;
                }
                mode = DRAG;
                downMatrix.set(currentSticker.getMatrix());
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(currentSticker);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop, moved stays true for the whole gesture.
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (mode == ICON) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else if (mode == DRAG && moved) {
                    currentSticker.getMatrix().set(downMatrix);
                    // The offset is measured from the press point, so the sticker tracks the
                    // finger exactly.
                    currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                    if (constrained) {
                        keepInside(currentSticker);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (mode == DRAG && onStickerOperationListener != null) {
                    if (moved) {
                        onStickerOperationListener.onStickerDragFinished(currentSticker);
                    } else {
                        onStickerOperationListener.onStickerClicked(currentSticker);
                        // A double tap needs the same sticker clicked again within the system
                        // double tap timeout.
                        if (currentSticker == lastClicked
                                && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                        }
                        lastClicked = currentSticker;
                        lastClickTime = event.getEventTime();
                    }
                }
                mode = NONE;
                currentIcon = null;
                invalidate();
                return true;
            default:
                // Other actions, such as a second pointer, are consumed without effect.
                return true;
        }
    }

    /** The topmost sticker under the point. */
    private Sticker findSticker(float x, float y) {
        // Searches from the end, so the topmost sticker under the point is returned.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        // Icons exist only around a shown selection.
        if (currentSticker == null || locked) {
            return null;
        }
        // Icons are placed first so the hit test uses the sticker's current corners.
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private void placeIcons() {
        float[] corners = currentSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            // The gravity indexes the corner pairs. Gravity 3 (RIGHT_BOTTOM) reads corners[6] and
            // corners[7].
            icon.setPosition(corners[2 * icon.getGravity()], corners[2 * icon.getGravity() + 1]);
        }
    }

    /** Moves the sticker back inside the view where it fits in it. */
    private void keepInside(Sticker sticker) {
        RectF bound = sticker.getMappedBound();
        float dx = 0;
        float dy = 0;
        if (bound.width() <= getWidth()) {
            // Example in a 1000 px wide view: left -50 gives dx 50. Left 800 and right 1100 give
            // min(0, -100) = -100. A sticker wider than the view is not corrected on that axis.
            dx = bound.left < 0 ? -bound.left : Math.min(0, getWidth() - bound.right);
        }
        if (bound.height() <= getHeight()) {
            dy = bound.top < 0 ? -bound.top : Math.min(0, getHeight() - bound.bottom);
        }
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - midPoint.x, y - midPoint.y);
    }

    private float angle(float x, float y) {
        // Degrees from the positive x axis. Screen y grows downward, so a positive change turns
        // clockwise.
        return (float) Math.toDegrees(Math.atan2(y - midPoint.y, x - midPoint.x));
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        // The given list itself is kept and read on every draw and hit test.
        this.icons = icons;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraws so the border and icons appear or disappear at once.
        invalidate();
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean constrained) {
        // Applies to later adds and drags only. Stickers already placed are not moved.
        this.constrained = constrained;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }
}
