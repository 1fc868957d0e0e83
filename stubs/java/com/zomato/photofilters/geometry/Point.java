/*
 * Stands in for com.zomato.photofilters.geometry.Point of the photo-filter library
 * (com.zomato:androidphotofilters), which is not served here.
 */
package com.zomato.photofilters.geometry;

/**
 * A point of a tone curve: input level x and output level y, both on 0..255.
 */
public class Point {

    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
