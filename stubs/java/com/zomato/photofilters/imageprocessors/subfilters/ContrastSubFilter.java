/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Multiplies each channel's distance from the middle level; 1 keeps the picture.
 */
public class ContrastSubFilter implements SubFilter {

    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.doContrast(pixels, contrast);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }
}
