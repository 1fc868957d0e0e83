/*
 * Scales and pans its first child view. Each constructor builds a ScaleGestureDetector that
 * reports to this layout and hands it, with this layout, to a ZoomTouchListener set as the touch
 * listener. Pinches update scale, which is pushed to the listener's sticker view. clampTranslation
 * then bounds dx/dy and applyTransform writes scale and translation to the child. State lives in
 * public fields the touch listener can change directly.
 */
package com.privilia.captionme.ui.customview.scaleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.StickerZoomListener;
import unnamed.ZoomTouchListener;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public float dx = 0.0f;
    public float dy = dx;
    public boolean enableTouch = true;
    /**
     * May be null; each use below checks it first.
     */
    public StickerZoomListener listener;
    public float scaleDelta = 0.0F;
    public ZoomLayout.GestureMode mode = GestureMode.NONE;
    public float prevDx = 0.0F;
    public float prevDy = 0.0F;
    public float scale = 1.0F;
    public float pivotX = 0.0F;
    public float pivotY = 0.0F;


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleBy = detector.getScaleFactor();
        Log.i("ZoomLayout", "onScale"+ scaleBy);

        // When the factor's sign differs from the last stored delta, this call only clears the
        // delta and leaves scale unchanged; the next call scales again.
        if (scaleDelta != 0 && Math.signum(scaleBy) != Math.signum(scaleDelta)) {
            scaleDelta = 0;
        } else {
            scale *= scaleBy;
            // Scale stays within 1 to 8: 7 times 1.5 gives 10.5, stored as 8.
            scale = Math.max(1.0F, Math.min(scale, 8.0F));

            if (listener != null) {
                listener.host.stickerView.setZoomLayoutScale(scale);
            }

            scaleDelta = scaleBy;
        }

        if (listener != null) {
            // The listener receives 0 after a reset call, otherwise the factor just applied.
            listener.onScale(scaleDelta);
        }

        return true;
    }

    public ZoomLayout(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector(context);
    }


    /**
     * Needs a child at index 0; getChildAt returns null when there is none, so this would throw.
     */
    public void applyTransform() {
        View view = getContentView();

        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(dx);
        view.setTranslationY(dy);
    }

    /**
     * Sets previous offsets equal to current, so the next comparison starts from this position.
     */
    public void setTranslation(float newDx, float newDy) {
        dx = newDx;
        dy = newDy;
        prevDx = newDx;
        prevDy = newDy;
    }

    public final void initGestureDetector(Context context) {
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, this);

        this.setOnTouchListener(new ZoomTouchListener(this, scaleDetector));
    }

    public void clampTranslation() {
        // Stops the parent from taking over the touch stream while panning.
        getParent().requestDisallowInterceptTouchEvent(true);

        // Equals half the extra size gained by zooming, width times (scale minus 1) over 2: width
        // 1000 at scale 2 gives 500; at scale 1 it is 0, so no panning.
        float maxDx = ((float) getContentView().getWidth() - (float) getContentView().getWidth() / scale) / 2.0F * scale;
        float maxDy = ((float) getContentView().getHeight() - (float) getContentView().getHeight() / scale) / 2.0F * scale;

        dx = Math.min(Math.max(dx, -maxDx), maxDx);
        dy = Math.min(Math.max(dy, -maxDy), maxDy);
        Log.i("ZoomLayout", "Width: " + getContentView().getWidth() + ", scale " + scale + ", dx " + dx + ", max " + maxDx);

        applyTransform();
    }

    public View getContentView() {
        return getChildAt(0);
    }

    /**
     * Writes identity values to the child directly, then resets the fields so a later
     * applyTransform keeps them.
     */
    public void resetZoom() {

        View view = getContentView();

        view.setScaleX(1);
        view.setScaleY(1);
        float translationDef = -0F;
        view.setTranslationX(translationDef);
        view.setTranslationY(translationDef);
        setLastScale(1);
        setTranslation(translationDef, 0F);

    }

    public float getDx() {
        return this.dx;
    }

    public float getDy() {
        return this.dy;
    }

    public float getPrevDx() {
        return this.prevDx;
    }

    public float getPrevDy() {
        return this.prevDy;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleBegin");

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleEnd");

        if (listener != null) {
            listener.onScaleEnd(scaleDelta);
        }

    }

    public void setDx(float newDx) {
        dx = newDx;
    }

    public void setDy(float newDy) {
        dy = newDy;
    }

    public void setEnableTouch(boolean enable) {
        enableTouch = enable;
    }


    public void setLastScale(float lastScale) {
        scale = lastScale;
    }

    public void setListener(StickerZoomListener zoomListener) {
        listener = zoomListener;
    }

    /**
     * 1 means touch start, 2 touch end; other values and a null listener do nothing.
     */
    public void setTouch(int touchType) {
        if (listener == null)
            return;
        if (touchType == 1)
            listener.onTouchStart();
        else if (touchType == 2)
            listener.onTouchEnd();
    }

    public enum GestureMode {
        NONE, DRAG, ZOOM
    }
}
