package com.privilia.captionme.ui.customview.stickerpro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;
import unnamed.StickerIcon;
import unnamed.StickerOperationListener;

/**
 * The sticker layer over the photo. It draws the stickers in the order they were added, and the
 * selected one with a border and its corner icons. A touch selects the topmost sticker under the
 * finger and drags it, two fingers scale and turn it, and a touch on an icon runs the icon's
 * event. A touch on empty space selects nothing and is left to the views below, so the zoom
 * layout can pinch and pan.
 */
public class StickerView extends View {

    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 2;

    public enum ActionMode {
        NONE, DRAG, ZOOM_WITH_TWO_FINGER, ICON
    }

    public final List<Sticker> stickers = new ArrayList<>();
    public final List<StickerIcon> icons = new ArrayList<>();
    public Sticker handlingSticker;
    public StickerIcon currentIcon;
    public StickerOperationListener onStickerOperationListener;

    public boolean showBorder = true;
    public boolean showIcons = true;
    public boolean constrained;
    public boolean editable = true;
    /**
     * Scale of the zoom layout around this view. Icons and the border are drawn and hit at their
     * own size divided by it, so they keep one size on screen at any zoom.
     */
    public float zoomLayoutScale = 1f;

    public final float iconRadius;
    public final float borderWidth;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActionMode currentMode = ActionMode.NONE;
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public PointF midPoint = new PointF();
    public float downX;
    public float downY;
    public float oldDistance;
    public float oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        borderWidth = 1.5f * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes the size its parent sets exactly and asks for none otherwise, so that in a wrapping
     * parent the layer gets the size of the photo beside it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || (!showBorder && !showIcons)) {
            return;
        }
        float[] points = handlingSticker.getMappedBoundPoints();
        if (showBorder) {
            borderPaint.setStrokeWidth(borderWidth / zoomLayoutScale);
            canvas.drawLine(points[0], points[1], points[2], points[3], borderPaint);
            canvas.drawLine(points[0], points[1], points[4], points[5], borderPaint);
            canvas.drawLine(points[2], points[3], points[6], points[7], borderPaint);
            canvas.drawLine(points[4], points[5], points[6], points[7], borderPaint);
        }
        if (showIcons) {
            placeIcons(points);
            for (StickerIcon icon : icons) {
                icon.draw(canvas, iconRadius / zoomLayoutScale);
            }
        }
    }

    /**
     * Moves each icon to its corner of the given bound points.
     */
    public void placeIcons(float[] points) {
        for (StickerIcon icon : icons) {
            icon.x = points[icon.corner * 2];
            icon.y = points[icon.corner * 2 + 1];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onTouchDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && currentMode != ActionMode.ICON) {
                    currentMode = ActionMode.ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(handlingSticker.getMatrix());
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == ActionMode.ZOOM_WITH_TWO_FINGER) {
                    currentMode = ActionMode.NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentMode == ActionMode.ICON && currentIcon != null && handlingSticker != null
                        && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                }
                currentMode = ActionMode.NONE;
                currentIcon = null;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                currentMode = ActionMode.NONE;
                currentIcon = null;
                break;
        }
        return true;
    }

    /**
     * Picks the icon or the sticker under the finger. False when there is neither: the selection
     * is then cleared and the touch is not taken.
     */
    public boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = ActionMode.ICON;
            midPoint = handlingSticker.getMappedCenterPoint();
            downMatrix.set(handlingSticker.getMatrix());
            oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);
            return true;
        }
        handlingSticker = findSticker(downX, downY);
        invalidate();
        if (handlingSticker == null) {
            currentMode = ActionMode.NONE;
            return false;
        }
        currentMode = ActionMode.DRAG;
        downMatrix.set(handlingSticker.getMatrix());
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerSelected(handlingSticker);
        }
        return true;
    }

    public void handleMove(MotionEvent event) {
        switch (currentMode) {
            case DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    if (constrained) {
                        constrainSticker(handlingSticker);
                    }
                }
                break;
            case ZOOM_WITH_TWO_FINGER:
                if (handlingSticker != null && event.getPointerCount() > 1) {
                    scaleAndRotateFromDown(calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                }
                break;
            case ICON:
                if (handlingSticker != null && currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scales and turns the selected sticker about its centre by how far the finger has moved from
     * where it pressed the icon.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        scaleAndRotateFromDown(calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                calculateRotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
        invalidate();
    }

    /**
     * Gives the selected sticker its matrix at the press, scaled by newDistance / oldDistance and
     * turned by newRotation - oldRotation about midPoint.
     */
    public void scaleAndRotateFromDown(float newDistance, float newRotation) {
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
    }

    /**
     * Keeps the sticker's centre inside this view.
     */
    public void constrainSticker(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        float moveX = 0;
        float moveY = 0;
        if (center.x < 0) moveX = -center.x;
        if (center.x > getWidth()) moveX = getWidth() - center.x;
        if (center.y < 0) moveY = -center.y;
        if (center.y > getHeight()) moveY = getHeight() - center.y;
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    /**
     * The icon of the selected sticker under the point, or null.
     */
    public StickerIcon findIcon(float x, float y) {
        if (handlingSticker == null || !showIcons) {
            return null;
        }
        placeIcons(handlingSticker.getMappedBoundPoints());
        float radius = iconRadius / zoomLayoutScale;
        for (StickerIcon icon : icons) {
            if (calculateDistance(icon.x, icon.y, x, y) <= radius) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost sticker under the point, or null.
     */
    public Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * Adds the sticker at the centre, scaled down to half of this view if it is larger, and
     * selects it. Before the first layout it is added once the view is laid out.
     */
    public StickerView addSticker(final Sticker sticker) {
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker);
                }
            });
        }
        return this;
    }

    public void addStickerImmediately(Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1f, Math.min(getWidth() / (2f * sticker.getWidth()), getHeight() / (2f * sticker.getHeight())));
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        sticker.setMatrix(matrix);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Puts the sticker in the selected one's place: same position in the list, same matrix and
     * flips. It becomes the selected sticker. False when nothing is selected.
     */
    public boolean replaceSticker(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.setMatrix(handlingSticker.getMatrix());
            sticker.isFlippedHorizontally = handlingSticker.isFlippedHorizontally;
            sticker.isFlippedVertically = handlingSticker.isFlippedVertically;
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /**
     * Mirrors the selected sticker in its own axes about its centre.
     */
    public void flipCurrentSticker(int direction) {
        if (handlingSticker == null) {
            return;
        }
        float centerX = handlingSticker.getWidth() / 2f;
        float centerY = handlingSticker.getHeight() / 2f;
        if ((direction & FLIP_HORIZONTALLY) != 0) {
            handlingSticker.getMatrix().preScale(-1, 1, centerX, centerY);
            handlingSticker.isFlippedHorizontally = !handlingSticker.isFlippedHorizontally;
        }
        if ((direction & FLIP_VERTICALLY) != 0) {
            handlingSticker.getMatrix().preScale(1, -1, centerX, centerY);
            handlingSticker.isFlippedVertically = !handlingSticker.isFlippedVertically;
        }
        invalidate();
    }

    /**
     * Turns the selected sticker upright, keeping its centre, scale and flips.
     */
    public void resetCurrentStickerRotation() {
        if (handlingSticker == null) {
            return;
        }
        Sticker sticker = handlingSticker;
        PointF center = sticker.getMappedCenterPoint();
        float scale = sticker.getCurrentScale();
        Matrix matrix = new Matrix();
        matrix.setTranslate(center.x - sticker.getWidth() / 2f, center.y - sticker.getHeight() / 2f);
        matrix.preScale(sticker.isFlippedHorizontally ? -scale : scale, sticker.isFlippedVertically ? -scale : scale,
                sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.setMatrix(matrix);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public List<StickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    /**
     * When true, a dragged sticker's centre stays inside this view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * When false, touches pass through and no sticker can be selected or moved.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public void setZoomLayoutScale(float scale) {
        this.zoomLayoutScale = scale;
        invalidate();
    }
}
