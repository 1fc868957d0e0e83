/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Scales the colour of each pixel: 1 keeps it, 0 and below make the picture grey.
 */
public class SaturationSubFilter implements SubFilter {

    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.doSaturation(pixels, level);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }
}
