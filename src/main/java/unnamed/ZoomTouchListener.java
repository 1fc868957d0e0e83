/*
 * The gesture mode and the offsets live on the ZoomLayout and are shared with the scale detector;
 * the listener itself keeps only where the current drag started, in startX and startY.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.privilia.captionme.ui.customview.scaleimageview.ZoomLayout;

/**
 * Touches of a ZoomLayout that no child took: two fingers pinch-zoom through the scale detector,
 * and one finger pans the content once it is zoomed in. Each step is clamped and applied.
 */
public class ZoomTouchListener implements View.OnTouchListener {

    public ZoomLayout layout;
    public ScaleGestureDetector scaleDetector;
    public float startX;
    public float startY;

    public ZoomTouchListener(ZoomLayout layout, ScaleGestureDetector scaleDetector) {
        this.layout = layout;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false hands the event back so the view deals with it itself, and nothing on
        // the layout changes.
        if (!layout.enableTouch) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layout.setTouch(1);
                // Panning starts only when the content is scaled past 1.0; at scale 1 a single
                // finger leaves the mode as it was.
                if (layout.scale > 1.0F) {
                    layout.mode = ZoomLayout.GestureMode.DRAG;
                    // Storing the touch minus the offset already applied means a move yields the
                    // new offset directly: with prevDx 30 and a touch at 100, startX is 70, and a
                    // move to 120 sets dx to 50.
                    startX = event.getX() - layout.prevDx;
                    startY = event.getY() - layout.prevDy;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (layout.mode == ZoomLayout.GestureMode.DRAG) {
                    layout.setDx(event.getX() - startX);
                    layout.setDy(event.getY() - startY);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                layout.mode = ZoomLayout.GestureMode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                layout.mode = ZoomLayout.GestureMode.NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                layout.mode = ZoomLayout.GestureMode.NONE;
                // When the gesture ends, the dragged offsets are committed as the layout's
                // translation.
                layout.setTranslation(layout.getDx(), layout.getDy());
                layout.setTouch(2);
                break;
        }
        // Every event goes to the detector, including those handled above, so the pinch scaling
        // runs alongside the mode changes.
        scaleDetector.onTouchEvent(event);
        if (layout.mode == ZoomLayout.GestureMode.DRAG || layout.mode == ZoomLayout.GestureMode.ZOOM) {
            layout.clampTranslation();
        }
        return true;
    }
}
