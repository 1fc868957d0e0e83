package com.zomato.photofilters;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubFiltersTest {

    private static Bitmap process(SubFilter filter, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return filter.process(bitmap);
    }

    private static int process(SubFilter filter, int color) {
        return process(filter, 1, 1, color).getPixel(0, 0);
    }

    @Test
    public void levelFiltersChangeEachChannelWithinRange() {
        assertEquals(Color.rgb(0, 90, 240), process(new BrightnessSubFilter(-10), Color.rgb(5, 100, 250)));
        assertEquals(Color.rgb(86, 236, 128), process(new ContrastSubFilter(1.5f), Color.rgb(100, 200, 128)));
        assertEquals(Color.rgb(0, 255, 128), process(new ContrastSubFilter(3f), Color.rgb(60, 200, 128)));
        // grey of (200, 100, 50) is 124.2
        assertEquals(Color.rgb(162, 112, 87), process(new SaturationSubFilter(0.5f), Color.rgb(200, 100, 50)));
        assertEquals(Color.rgb(124, 124, 124), process(new SaturationSubFilter(-100), Color.rgb(200, 100, 50)));
        assertEquals(Color.rgb(30, 255, 10),
                process(new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f), Color.rgb(10, 250, 0)));
    }

    @Test
    public void toneCurvesPassThroughPointsSmoothlyPerChannel() {
        // natural cubic spline: 8.75 at 50 and 108.75 at 150, where straight lines give 20 and 120
        Point[] curve = {new Point(0, 0), new Point(100, 40), new Point(200, 200)};
        ToneCurveSubFilter rgb = new ToneCurveSubFilter(curve, null, null, null);
        assertEquals(Color.rgb(9, 40, 109), process(rgb, Color.rgb(50, 100, 150)));
        assertEquals(Color.rgb(0, 200, 200), process(rgb, Color.rgb(0, 200, 240)));
        Point[] invert = {new Point(0, 255), new Point(255, 0)};
        Point[] fifth = {new Point(0, 0), new Point(255, 51)};
        assertEquals(Color.rgb(200, 77, 50),
                process(new ToneCurveSubFilter(null, invert, null, fifth), Color.rgb(55, 77, 250)));
        assertEquals(Color.rgb(77, 200, 50),
                process(new ToneCurveSubFilter(null, null, invert, fifth), Color.rgb(77, 55, 250)));
    }

    @Test
    public void vignetteDarkensTowardsCorners() {
        Bitmap bitmap = process(new VignetteSubFilter(RuntimeEnvironment.getApplication(), 255), 5, 5,
                Color.rgb(200, 200, 200));
        assertEquals(Color.rgb(200, 200, 200), bitmap.getPixel(2, 2));
        assertEquals(Color.rgb(100, 100, 100), bitmap.getPixel(2, 0));
        assertEquals(Color.BLACK, bitmap.getPixel(4, 4));
    }
}
