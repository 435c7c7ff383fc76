// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), which is not served here: draws
// each photo centre-cropped into its area of the layout and lets a tap select a piece. It draws
// no handle bars and does not animate, so their colour and duration are only kept.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private OnPieceSelectedListener onPieceSelectedListener;
    private int selected = -1;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineColor;
    private int selectedLineColor;
    private int handleBarColor;
    private int animateDuration;
    private int piecePadding;
    private int pieceRadian;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** A new layout starts with empty pieces. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /** Fills the next empty area; a photo beyond the last area is not shown. */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout != null && pieces.size() < puzzleLayout.getAreaCount()) {
            pieces.add(new PuzzlePiece(bitmap));
            invalidate();
        }
    }

    public void replace(Bitmap bitmap) {
        if (selected >= 0) {
            pieces.get(selected).bitmap = bitmap;
            invalidate();
        }
    }

    public void rotate(float degrees) {
        if (selected >= 0) {
            PuzzlePiece piece = pieces.get(selected);
            piece.rotation = (piece.rotation + degrees) % 360;
            invalidate();
        }
    }

    public void flipHorizontally() {
        if (selected >= 0) {
            pieces.get(selected).flippedHorizontally ^= true;
            invalidate();
        }
    }

    public void flipVertically() {
        if (selected >= 0) {
            pieces.get(selected).flippedVertically ^= true;
            invalidate();
        }
    }

    public void clearHandling() {
        selected = -1;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        linePaint.setStrokeWidth(lineSize);
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public void setPiecePadding(int piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public void setPieceRadian(int pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    /**
     * In this stub a finished tap only selects a piece. The library's PuzzleView also lets a touch
     * drag and zoom the photo inside a piece, which this stub does not do.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < pieces.size(); i++) {
                if (contains(corners(i), event.getX(), event.getY())) {
                    selected = i;
                    invalidate();
                    if (onPieceSelectedListener != null) {
                        onPieceSelectedListener.onPieceSelected(pieces.get(i), i);
                    }
                    break;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        piecePaint.setPathEffect(pieceRadian > 0 ? new CornerPathEffect(pieceRadian) : null);
        for (int i = 0; i < pieces.size(); i++) {
            drawPiece(canvas, pieces.get(i), path(inset(corners(i), piecePadding)));
        }
        linePaint.setColor(lineColor);
        linePaint.setPathEffect(null);
        for (int i = 0; needDrawLine && i < puzzleLayout.getAreaCount(); i++) {
            float[] p = corners(i);
            for (int k = 0; k < p.length; k += 2) {
                float x1 = p[k], y1 = p[k + 1], x2 = p[(k + 2) % p.length], y2 = p[(k + 3) % p.length];
                if (!onBorder(x1, x2, getWidth()) && !onBorder(y1, y2, getHeight())) {
                    canvas.drawLine(x1, y1, x2, y2, linePaint);
                }
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
        if (selected >= 0) {
            linePaint.setColor(selectedLineColor);
            linePaint.setPathEffect(piecePaint.getPathEffect());
            canvas.drawPath(path(inset(corners(selected), piecePadding)), linePaint);
        }
    }

    /** Fills the area with the photo, scaled to cover it after its turn and flips. */
    private void drawPiece(Canvas canvas, PuzzlePiece piece, Path outline) {
        Bitmap bitmap = piece.bitmap;
        RectF bounds = new RectF();
        outline.computeBounds(bounds, true);
        boolean turned = piece.rotation % 180 != 0;
        float width = turned ? bitmap.getHeight() : bitmap.getWidth();
        float height = turned ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.max(bounds.width() / width, bounds.height() / height);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(piece.rotation);
        matrix.postScale(piece.flippedHorizontally ? -scale : scale,
                piece.flippedVertically ? -scale : scale);
        matrix.postTranslate(bounds.centerX(), bounds.centerY());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        piecePaint.setShader(shader);
        canvas.drawPath(outline, piecePaint);
    }

    /** The corners of area i in this view's pixels. */
    private float[] corners(int index) {
        float[] area = puzzleLayout.getArea(index);
        float[] points = new float[area.length];
        for (int k = 0; k < area.length; k += 2) {
            points[k] = area[k] * getWidth();
            points[k + 1] = area[k + 1] * getHeight();
        }
        return points;
    }

    /** Moves every edge of the convex polygon inwards by distance. */
    private static float[] inset(float[] p, float distance) {
        int n = p.length / 2;
        float twiceArea = 0;
        for (int k = 0; k < n; k++) {
            twiceArea += p[2 * k] * p[(2 * k + 3) % p.length] - p[(2 * k + 2) % p.length] * p[2 * k + 1];
        }
        float side = twiceArea > 0 ? 1 : -1;
        float[] lines = new float[4 * n];
        for (int k = 0; k < n; k++) {
            float dx = p[(2 * k + 2) % p.length] - p[2 * k];
            float dy = p[(2 * k + 3) % p.length] - p[2 * k + 1];
            float length = (float) Math.hypot(dx, dy);
            lines[4 * k] = p[2 * k] - side * dy / length * distance;
            lines[4 * k + 1] = p[2 * k + 1] + side * dx / length * distance;
            lines[4 * k + 2] = dx;
            lines[4 * k + 3] = dy;
        }
        float[] result = new float[p.length];
        for (int k = 0; k < n; k++) {
            int prev = 4 * ((k + n - 1) % n), next = 4 * k;
            float cross = lines[prev + 2] * lines[next + 3] - lines[prev + 3] * lines[next + 2];
            if (Math.abs(cross) < 1e-6f) {
                // Parallel edges meet where the next one starts.
                result[2 * k] = lines[next];
                result[2 * k + 1] = lines[next + 1];
            } else {
                float t = ((lines[next] - lines[prev]) * lines[next + 3]
                        - (lines[next + 1] - lines[prev + 1]) * lines[next + 2]) / cross;
                result[2 * k] = lines[prev] + t * lines[prev + 2];
                result[2 * k + 1] = lines[prev + 1] + t * lines[prev + 3];
            }
        }
        return result;
    }

    private static Path path(float[] points) {
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        for (int k = 2; k < points.length; k += 2) {
            path.lineTo(points[k], points[k + 1]);
        }
        path.close();
        return path;
    }

    private static boolean contains(float[] p, float x, float y) {
        boolean inside = false;
        for (int i = 0, j = p.length - 2; i < p.length; j = i, i += 2) {
            if ((p[i + 1] > y) != (p[j + 1] > y)
                    && x < (p[j] - p[i]) * (y - p[i + 1]) / (p[j + 1] - p[i + 1]) + p[i]) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static boolean onBorder(float a, float b, float size) {
        return (a < 0.5f && b < 0.5f) || (a > size - 0.5f && b > size - 0.5f);
    }
}
