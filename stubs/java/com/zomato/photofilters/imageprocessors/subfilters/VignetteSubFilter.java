/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Darkens towards the corners; alpha (0..255) is how dark the corners get.
 */
public class VignetteSubFilter implements SubFilter {

    private final int alpha;

    /** The context is not needed here: the vignette is computed, not drawn from a resource. */
    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.doVignette(pixels, inputImage.getWidth(), inputImage.getHeight(), alpha);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }
}
