/*
 * Sizes an image view to its drawable's aspect ratio within the space the parent offers, and keeps
 * the size it picked in two public fields. The size is set only in onMeasure; getScaleSize hands
 * it back as a width/height pair.
 */
package com.privilia.captionme.ui.customview.scaleimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;

public class ScaleImageView extends AppCompatImageView {
    public int scaledHeight = 0;
    public int scaledWidth = 0;

    public ScaleImageView(Context context) {
        super(context, null, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
    }

    /**
     * Returns width then height from the latest measure pass; both stay 0 until a drawable with
     * nonzero size has been measured.
     */
    public int[] getScaleSize() {
        return new int[]{scaledWidth, scaledHeight};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Without a drawable or with a zero intrinsic side the ratio can't be computed (it would
        // divide by zero), so normal measuring applies and the scaled fields keep their last
        // values.
        if (d == null || d.getIntrinsicHeight() == 0 || d.getIntrinsicWidth() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // A portrait drawable fills the offered height first, then shrinks to the width if too
            // wide: 300x600 in 300x800 gives 400 wide, so it becomes 300x600.
            if (d.getIntrinsicWidth() < d.getIntrinsicHeight()) {
                scaledHeight = MeasureSpec.getSize(heightMeasureSpec);
                scaledWidth = (scaledHeight * d.getIntrinsicWidth()) / d.getIntrinsicHeight();

                if (scaledWidth > MeasureSpec.getSize(widthMeasureSpec)) {
                    scaledWidth = MeasureSpec.getSize(widthMeasureSpec);
                    scaledHeight = (scaledWidth * d.getIntrinsicHeight()) / d.getIntrinsicWidth();
                }
            } else {
                // Landscape or square fills the offered width and derives height by the ratio
                // alone: 600x300 in 500x800 gives 500x250; integer division truncates.
                scaledWidth = MeasureSpec.getSize(widthMeasureSpec);
                scaledHeight = (scaledWidth * d.getIntrinsicHeight()) / d.getIntrinsicWidth();
            }
            LogUtils.d("widthMeasureSpec: " + MeasureSpec.getSize(widthMeasureSpec) + "== heightMeasureSpec: " + MeasureSpec.getSize(heightMeasureSpec));
            LogUtils.d("Width: " + d.getIntrinsicWidth() + " === Height: " + d.getIntrinsicHeight());
            LogUtils.d("scaleW: " + scaledWidth + " === scaleH: " + scaledHeight);
            setMeasuredDimension(scaledWidth, scaledHeight);
        }
    }
}
