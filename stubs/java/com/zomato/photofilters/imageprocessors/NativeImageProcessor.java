/*
 * Stands in for com.zomato.photofilters.imageprocessors.NativeImageProcessor of the photo-filter
 * library (com.zomato:androidphotofilters), which is not served here. Its native methods are in
 * stubs/native/NativeImageProcessor.c (libNativeImageProcessor).
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * The per-pixel work of the sub-filters, done natively on ARGB pixels in place; alpha is kept and
 * every channel is rounded and held to 0..255.
 */
public final class NativeImageProcessor {

    static {
        System.loadLibrary("NativeImageProcessor");
    }

    private NativeImageProcessor() {
    }

    /** Adds value to each channel. */
    public static native void doBrightness(int[] pixels, int value);

    /** Spreads each channel from the middle level 128 by the factor value. */
    public static native void doContrast(int[] pixels, float value);

    /** Moves each channel from the pixel's grey (luma) by the factor level; below 0 counts as 0. */
    public static native void doSaturation(int[] pixels, float level);

    /** Adds depth times the colour's factor to each channel. */
    public static native void doColorOverlay(int[] pixels, int depth, float red, float green, float blue);

    /** Maps the channels through the 256-level tables: rgb to all three, then each its own; null skips. */
    public static native void applyCurves(int[] pixels, int[] rgb, int[] red, int[] green, int[] blue);

    /** Darkens by alpha / 255 times the squared distance from the centre, 1 at the corners. */
    public static native void doVignette(int[] pixels, int width, int height, int alpha);

    public static int[] pixelsOf(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    public static Bitmap withPixels(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }
}
