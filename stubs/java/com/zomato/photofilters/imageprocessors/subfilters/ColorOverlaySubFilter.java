/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Tints the picture: each channel gains depth times its colour factor.
 */
public class ColorOverlaySubFilter implements SubFilter {

    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.doColorOverlay(pixels, depth, red, green, blue);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }
}
