/*
 * Exercises the sticker layer with real touch events: setUp lays the view out at 400 by 400 px,
 * gives it one action per corner icon and adds two equal 100 px squares, so every test starts from
 * the same stacked pair. The helpers build multi-pointer MotionEvents and send them through
 * dispatchTouchEvent, so hit testing, dragging and icon actions run as on a device. The results
 * are read back from the stickers' mapped points and matrix.
 */
package com.privilia.captionme.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.privilia.captionme.ui.customview.stickerpro.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DeleteIconAction;
import unnamed.DrawableSticker;
import unnamed.FlipIconAction;
import unnamed.RotateIconAction;
import unnamed.ScaleIconAction;
import unnamed.Sticker;
import unnamed.StickerIcon;
import unnamed.StickerIconEvent;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * Pointer index 1 placed in the action's index bits; OR-ed with ACTION_POINTER_DOWN or
     * ACTION_POINTER_UP it marks the second finger.
     */
    static final int SECOND = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    StickerView view;
    DrawableSticker bottom;
    DrawableSticker top;

    // Sends one touch event with a pointer at each x, y pair; true when the view took it.
    static boolean touch(View target, int action, float... xy) {
        // Values come as x, y pairs, so an odd trailing value is dropped; pointer i gets id i.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return target.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0));
    }

    /**
     * Returns the answer to the down event alone, since that is where the view decides whether to
     * take the gesture; the up only closes it.
     */
    static boolean tap(View target, float x, float y) {
        boolean taken = touch(target, MotionEvent.ACTION_DOWN, x, y);
        touch(target, MotionEvent.ACTION_UP, x, y);
        return taken;
    }

    /**
     * setSize gives the drawable its intrinsic size; at 100 the tests expect a square spanning 150
     * to 250 once centred in the 400 px view.
     */
    static DrawableSticker square(int size) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(size, size);
        return new DrawableSticker(drawable);
    }

    @Before
    public void setUp() {
        view = new StickerView(RuntimeEnvironment.getApplication());
        // Laid out before any sticker is added, so added stickers are centred on 200, 200.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        // Event i goes to corner i; the tests' taps find 0 at the top left, 1 top right, 2 bottom
        // left and 3 bottom right.
        StickerIconEvent[] events = {new DeleteIconAction(), new FlipIconAction(), new RotateIconAction(), new ScaleIconAction()};
        List<StickerIcon> icons = new ArrayList<>();
        for (int corner = 0; corner < 4; corner++) {
            icons.add(new StickerIcon(new ColorDrawable(), corner));
            icons.get(corner).setIconEvent(events[corner]);
        }
        view.setIcons(icons);
        bottom = square(100);
        top = square(100);
        view.addSticker(bottom);
        view.addSticker(top);
    }

    @Test
    public void addsAtCentreSelectsTheTopmostUnderTheFingerDragsAndReplaces() {
        // Both 100 px squares sit at the centre of the 400 px layer: 150..250.
        at(200, 200, top.getMappedCenterPoint());
        assertSame(top, view.getCurrentSticker());
        // Drag the top one right by 100, then swap it in place.
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, MotionEvent.ACTION_MOVE, 300, 200);
        touch(view, MotionEvent.ACTION_UP, 300, 200);
        DrawableSticker replacement = square(100);
        // The replacement takes the selected sticker's list slot and its centre, 300, 200 after
        // the 100 px drag.
        assertTrue(view.replaceSticker(replacement));
        assertEquals(Arrays.asList(bottom, replacement), view.getStickers());
        at(300, 200, replacement.getMappedCenterPoint());
        // A tap where only the bottom one is left selects it.
        assertTrue(tap(view, 170, 200));
        assertSame(bottom, view.getCurrentSticker());
        // Empty space: nothing selected, the touch left to the zoom layout.
        assertFalse(tap(view, 30, 30));
        assertNull(view.getCurrentSticker());
        assertFalse(view.replaceSticker(square(10)));
        // Constrained: the centre stays in the layer.
        view.setConstrained(true);
        touch(view, MotionEvent.ACTION_DOWN, 300, 200);
        // Unconstrained, the centre would reach 900, -500; constrained, it stops at the corner
        // 400, 0.
        touch(view, MotionEvent.ACTION_MOVE, 900, -500);
        at(400, 0, replacement.getMappedCenterPoint());
        view.setEditable(false);
        // Not editable: the tap is not taken and the selection is kept.
        assertFalse(tap(view, 200, 200));
        assertSame(replacement, view.getCurrentSticker());
    }

    @Test
    public void cornerIconsActOnTheSelectedSticker() {
        // Scale icon (bottom right, 250, 250) dragged twice as far from the centre.
        touch(view, MotionEvent.ACTION_DOWN, 250, 250);
        touch(view, MotionEvent.ACTION_MOVE, 300, 300);
        touch(view, MotionEvent.ACTION_UP, 300, 300);
        // The corner goes from about 70.7 to 141.4 px from the centre, so the scale doubles and
        // the square now spans 100 to 300.
        assertEquals(2f, top.getCurrentScale(), 1e-3);
        at(200, 200, top.getMappedCenterPoint());
        // Two fingers turn it by 90 degrees; the reset icon (bottom left) undoes it.
        touch(view, MotionEvent.ACTION_DOWN, 150, 200);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | SECOND, 150, 200, 250, 200);
        // The line between the fingers turns from horizontal to vertical about the centre: a
        // quarter turn.
        touch(view, MotionEvent.ACTION_MOVE, 200, 150, 200, 250);
        touch(view, MotionEvent.ACTION_POINTER_UP | SECOND, 200, 150, 200, 250);
        touch(view, MotionEvent.ACTION_UP, 200, 150);
        assertEquals(90f, angle(top), 1e-3);
        float[] corners = top.getMappedBoundPoints();
        // Points 4 and 5 of the mapped bounds carry the bottom-left icon, wherever the rotation
        // has taken it.
        tap(view, corners[4], corners[5]);
        assertEquals(0f, angle(top), 1e-3);
        assertEquals(2f, top.getCurrentScale(), 1e-3);
        // Flip icon (top right, now at 300, 100) mirrors it left to right.
        tap(view, 300, 100);
        assertTrue(top.isFlippedHorizontally);
        assertEquals(300, top.getMappedBoundPoints()[0], 1e-3);
        // Hidden icons are not hit; at zoom 2 the hit radius halves.
        view.setShowIcons(false);
        tap(view, 300, 101);
        view.setShowIcons(true);
        view.setZoomLayoutScale(2);
        // Three quarters of the radius is inside the full hit area but outside the halved one, so
        // this tap lands on top without firing an icon.
        float reach = view.iconRadius * 0.75f;
        tap(view, 300 - reach, 101);
        assertEquals(2, view.getStickers().size());
        assertSame(top, view.getCurrentSticker());
        // Delete icon (top left when mirrored: 300, 100) removes it.
        tap(view, 300, 100);
        assertEquals(Arrays.asList(bottom), view.getStickers());
        assertNull(view.getCurrentSticker());
    }

    /**
     * atan2 of skew Y over scale X; a uniform scale cancels out, so a 90 degree turn gives scale X
     * 0 and skew Y positive, hence 90.
     */
    static float angle(Sticker sticker) {
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    static void at(float x, float y, PointF point) {
        assertEquals(x, point.x, 1e-3);
        assertEquals(y, point.y, 1e-3);
    }
}
