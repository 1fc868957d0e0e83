/*
 * Stands in for the photo-filter library (com.zomato:androidphotofilters), which is not served
 * here: its com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Adds brightness to each channel; below 0 darkens.
 */
public class BrightnessSubFilter implements SubFilter {

    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] pixels = NativeImageProcessor.pixelsOf(inputImage);
        NativeImageProcessor.doBrightness(pixels, brightness);
        return NativeImageProcessor.withPixels(inputImage, pixels);
    }
}
