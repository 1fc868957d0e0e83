package com.privilia.captionme.ui.customview.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a bitmap fitted in the view with a crop window over it. Dragging inside the window moves
 * it, dragging an edge or a corner resizes it; the window always stays inside the image. The
 * window is kept in the bitmap's own pixels, so the crop is cut from the bitmap, not the screen.
 */
public class CropImageView extends View {

    /**
     * Told when a crop asked for with getCroppedImageAsync is ready.
     */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * Told when a new image is shown.
     */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view);
    }

    /**
     * The result of a crop: the cropped bitmap.
     */
    public static class CropResult {
        public final Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * The shape of the crop window.
     */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** Edges that a touch holds. */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    /** Crops run here, one after another, off the main thread. */
    private static final ExecutorService cropExecutor = Executors.newSingleThreadExecutor();

    /** The image shown, null until one is set. */
    public Bitmap bitmap;
    /** The crop window in the bitmap's pixels. */
    private final RectF window = new RectF();
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    private OnCropImageCompleteListener onCropImageCompleteListener;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageBounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minSize;
    private int heldEdges;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 32 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    /**
     * Shows the bitmap with the crop window over all of it, or at the locked ratio.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (fixedAspectRatio) applyAspectRatio();
        }
        updateImageMatrix();
        invalidate();
        if (onSetImageUriCompleteListener != null) {
            onSetImageUriCompleteListener.onSetImageUriComplete(this);
        }
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    /**
     * Locks the window to the ratio set with setAspectRatio(x, y), or frees it; freeing keeps the
     * window as it is.
     */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) applyAspectRatio();
    }

    /**
     * Sets the x:y ratio of the window; while it is locked, the window takes it at once.
     */
    public void setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        if (fixedAspectRatio) applyAspectRatio();
    }

    /**
     * Cuts the window out of the bitmap on a background thread and hands the result to the
     * crop-complete listener on the main thread, if one is set by then.
     */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        if (source == null) return;
        final int left = Math.round(window.left);
        final int top = Math.round(window.top);
        final int width = Math.max(1, Math.min(Math.round(window.right), source.getWidth()) - left);
        final int height = Math.max(1, Math.min(Math.round(window.bottom), source.getHeight()) - top);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        cropExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final CropResult result = new CropResult(Bitmap.createBitmap(source, left, top, width, height));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        });
    }

    /** Makes the window the largest one of the locked ratio that fits the image, centred. */
    private void applyAspectRatio() {
        if (bitmap == null) return;
        float ratio = (float) aspectRatioX / aspectRatioY;
        float width = bitmap.getWidth();
        float height = width / ratio;
        if (height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            width = height * ratio;
        }
        float left = (bitmap.getWidth() - width) / 2;
        float top = (bitmap.getHeight() - height) / 2;
        window.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    /** Fits the bitmap in the view, centred. */
    private void updateImageMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF shown = new RectF(window);
        imageMatrix.mapRect(shown);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageBounds, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            shade.addOval(shown, Path.Direction.CW);
            canvas.drawPath(shade, shadePaint);
            canvas.drawOval(shown, borderPaint);
        } else {
            shade.addRect(shown, Path.Direction.CW);
            canvas.drawPath(shade, shadePaint);
            canvas.drawRect(shown, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageBounds.isEmpty()) return false;
        float scale = imageBounds.width() / bitmap.getWidth();
        float x = (event.getX() - imageBounds.left) / scale;
        float y = (event.getY() - imageBounds.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                heldEdges = edgesAt(x, y, touchRadius / scale);
                lastX = x;
                lastY = y;
                return heldEdges != 0;
            case MotionEvent.ACTION_MOVE:
                if (heldEdges == MOVE) moveWindow(x - lastX, y - lastY);
                else if (heldEdges != 0) resizeWindow(x, y, minSize / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                heldEdges = 0;
                return true;
        }
        return false;
    }

    /** The edges within radius of the point, MOVE for a point inside the window, else 0. */
    private int edgesAt(float x, float y, float radius) {
        if (x < window.left - radius || x > window.right + radius
                || y < window.top - radius || y > window.bottom + radius) return 0;
        int edges = 0;
        if (Math.abs(x - window.left) < radius) edges |= LEFT;
        else if (Math.abs(x - window.right) < radius) edges |= RIGHT;
        if (Math.abs(y - window.top) < radius) edges |= TOP;
        else if (Math.abs(y - window.bottom) < radius) edges |= BOTTOM;
        if (edges == 0 && window.contains(x, y)) edges = MOVE;
        return edges;
    }

    /** Moves the window by dx, dy, stopping at the image's sides. */
    private void moveWindow(float dx, float dy) {
        dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
        dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
        window.offset(dx, dy);
    }

    /** Takes the held edges to the point, inside the image and no smaller than minSize. */
    private void resizeWindow(float x, float y, float minSize) {
        float width = bitmap.getWidth(), height = bitmap.getHeight();
        minSize = Math.min(minSize, Math.min(width, height));
        RectF r = new RectF(window);
        if ((heldEdges & LEFT) != 0) r.left = Math.max(0, Math.min(x, r.right - minSize));
        if ((heldEdges & RIGHT) != 0) r.right = Math.min(width, Math.max(x, r.left + minSize));
        if ((heldEdges & TOP) != 0) r.top = Math.max(0, Math.min(y, r.bottom - minSize));
        if ((heldEdges & BOTTOM) != 0) r.bottom = Math.min(height, Math.max(y, r.top + minSize));
        if (fixedAspectRatio) {
            keepAspectRatio(r, width, height);
        } else {
            window.set(r);
        }
    }

    /**
     * Gives the window the locked ratio after a resize to r: the side being dragged sets the
     * size, the opposite side (or corner) stays put, and the window shrinks until it fits.
     */
    private void keepAspectRatio(RectF r, float imageWidth, float imageHeight) {
        float ratio = (float) aspectRatioX / aspectRatioY;
        boolean horizontal = (heldEdges & (LEFT | RIGHT)) != 0;
        float w = horizontal ? r.width() : r.height() * ratio;
        float h = w / ratio;
        // room from the fixed side or corner to the image's sides
        float roomW = (heldEdges & LEFT) != 0 ? window.right : (heldEdges & RIGHT) != 0
                ? imageWidth - window.left : 2 * Math.min(window.centerX(), imageWidth - window.centerX());
        float roomH = (heldEdges & TOP) != 0 ? window.bottom : (heldEdges & BOTTOM) != 0
                ? imageHeight - window.top : 2 * Math.min(window.centerY(), imageHeight - window.centerY());
        float fit = Math.min(1, Math.min(roomW / w, roomH / h));
        w *= fit;
        h *= fit;
        float left = (heldEdges & LEFT) != 0 ? window.right - w
                : (heldEdges & RIGHT) != 0 ? window.left : window.centerX() - w / 2;
        float top = (heldEdges & TOP) != 0 ? window.bottom - h
                : (heldEdges & BOTTOM) != 0 ? window.top : window.centerY() - h / 2;
        window.set(left, top, left + w, top + h);
    }
}
