package com.privilia.captionme.ui.crop;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.privilia.captionme.ui.customview.imagecropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {

    private CropImageView view;

    /** A 200 x 100 image shown at its own size, each pixel's red its x and green its y. */
    @Before
    public void showImage() {
        int[] pixels = new int[200 * 100];
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(i % 200, i / 200, 0);
        view = new CropImageView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        view.setImageBitmap(Bitmap.createBitmap(pixels, 200, 100, Bitmap.Config.ARGB_8888));
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Asserts the crop's size and, through its first pixel, its offset in the image. */
    private void assertCrop(int width, int height, int left, int top) throws Exception {
        Bitmap[] result = new Bitmap[1];
        view.setOnCropImageCompleteListener((cropView, crop) -> result[0] = crop.bitmap);
        view.getCroppedImageAsync();
        waitFor(() -> result[0] != null);
        assertEquals(width, result[0].getWidth());
        assertEquals(height, result[0].getHeight());
        assertEquals(Color.rgb(left, top, 0), result[0].getPixel(0, 0));
    }

    @Test
    public void windowMovesAndResizesOnlyInsideImage() throws Exception {
        drag(199, 50, 120, 50); // right edge in
        drag(60, 50, 160, 50); // moved right by 100, stops at the image's side
        assertCrop(120, 100, 80, 0);
        drag(81, 50, -50, 50); // left edge past the image
        drag(100, 99, 100, 300); // bottom edge past the image
        drag(100, 1, 100, 90); // top edge down to the smallest height
        assertCrop(200, 32, 0, 68);
    }

    @Test
    public void fixedRatioHoldsWhileResizingUntilFreed() throws Exception {
        view.setFixedAspectRatio(true);
        view.setAspectRatio(16, 9); // largest 16:9 window, centred: 177.8 x 100 from x 11.1
        assertCrop(178, 100, 11, 0);
        drag(188, 99, 100, 99); // bottom-right corner: the width sets the height
        assertCrop(89, 50, 11, 0);
        view.setFixedAspectRatio(false);
        drag(50, 50, 50, 80); // bottom edge alone
        assertCrop(89, 80, 11, 0);
    }
}
