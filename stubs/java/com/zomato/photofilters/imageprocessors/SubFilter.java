/*
 * Stands in for com.zomato.photofilters.imageprocessors.SubFilter of the photo-filter library
 * (com.zomato:androidphotofilters), which is not served here.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * One step of a filter.
 */
public interface SubFilter {

    /**
     * Changes the pixels of the mutable bitmap and returns it.
     */
    Bitmap process(Bitmap inputImage);
}
