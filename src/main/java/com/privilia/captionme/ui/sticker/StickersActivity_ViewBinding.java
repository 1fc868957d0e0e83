/*
 * Binds StickersActivity's two RecyclerViews and its back button, and undoes all of it in unbind.
 * The constructor assigns the fields and attaches a BackClickListener built from this binding and
 * the activity. unbind clears the fields and detaches that listener.
 */
package com.privilia.captionme.ui.sticker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.BackClickListener;

public class StickersActivity_ViewBinding implements Unbinder {
    public StickersActivity target;

    /**
     * Kept only so unbind can reach the button again to remove its click listener.
     */
    public View btnBackView;

    public StickersActivity_ViewBinding(final StickersActivity target, View source) {
        this.target = target;

        View view;
        target.rvSticker = Utils.findRequiredViewAsType(source, R.id.rvSticker, "field 'rvSticker'", RecyclerView.class);
        target.rvCategorySticker = Utils.findRequiredViewAsType(source, R.id.rvCategorySticker, "field 'rvCategorySticker'", RecyclerView.class);
        // Fetched as a plain View because only a click listener is set on it. The quoted text
        // names onViewClick for the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClick'");
        btnBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        StickersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSticker = null;
        target.rvCategorySticker = null;

        // Detaches the listener before dropping the view. The listener object, built from this
        // binding and the activity, then no longer hangs off the button.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
