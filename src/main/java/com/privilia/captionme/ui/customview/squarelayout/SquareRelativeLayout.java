/*
 * Makes the relative layout square by measuring it against the width constraint in both
 * directions.
 */
package com.privilia.captionme.ui.customview.squarelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {


    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Custom override to always keep this view square
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the height follow the width, ignoring the height
        // constraint from the parent.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
