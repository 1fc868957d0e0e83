/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Maps levels through smooth curves, one for all three channels and one for each channel; each
 * curve is a natural cubic spline through its points (in order of x) and is flat outside them.
 * A null curve leaves its channels as they are.
 */
public class ToneCurveSubFilter implements SubFilter {

    private final int[] rgbCurve;
    private final int[] redCurve;
    private final int[] greenCurve;
    private final int[] blueCurve;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = levels(rgbKnots);
        redCurve = levels(redKnots);
        greenCurve = levels(greenKnots);
        blueCurve = levels(blueKnots);
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.applyCurves(pixels, rgbCurve, redCurve, greenCurve, blueCurve);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }

    /** The output level of each input level 0..255 on the curve through the points. */
    private static int[] levels(Point[] knots) {
        if (knots == null) return null;
        int n = knots.length;
        // second derivatives at the points; a natural spline has none at its ends
        float[] m = new float[n];
        float[] c = new float[n];
        float[] d = new float[n];
        for (int i = 1; i < n - 1; i++) {
            float hl = knots[i].x - knots[i - 1].x;
            float hr = knots[i + 1].x - knots[i].x;
            float r = 6 * ((knots[i + 1].y - knots[i].y) / hr - (knots[i].y - knots[i - 1].y) / hl);
            float denominator = 2 * (hl + hr) - hl * c[i - 1];
            c[i] = hr / denominator;
            d[i] = (r - hl * d[i - 1]) / denominator;
        }
        for (int i = n - 2; i > 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int[] levels = new int[256];
        int k = 0;
        for (int v = 0; v < 256; v++) {
            float s;
            if (v <= knots[0].x) {
                s = knots[0].y;
            } else if (v >= knots[n - 1].x) {
                s = knots[n - 1].y;
            } else {
                while (v > knots[k + 1].x) k++;
                float h = knots[k + 1].x - knots[k].x;
                float a = (knots[k + 1].x - v) / h;
                float b = (v - knots[k].x) / h;
                s = a * knots[k].y + b * knots[k + 1].y
                        + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h * h / 6;
            }
            levels[v] = Math.max(0, Math.min(255, Math.round(s)));
        }
        return levels;
    }
}
