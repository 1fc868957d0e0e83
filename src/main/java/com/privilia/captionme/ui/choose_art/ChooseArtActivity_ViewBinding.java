/*
 * Connects ChooseArtActivity's two RecyclerView fields and its back button to views in the given
 * source view, and undoes that in unbind. The back button gets a ChooseArtBackClickListener built
 * from this binding and the activity. The button is kept in viewBtnBack so unbind can detach it.
 */
package com.privilia.captionme.ui.choose_art;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.ChooseArtBackClickListener;

public class ChooseArtActivity_ViewBinding implements Unbinder {
    public ChooseArtActivity target;

    public View viewBtnBack;

    public ChooseArtActivity_ViewBinding(final ChooseArtActivity target, View source) {
        this.target = target;

        View view;
        target.rvNameChooseArt = Utils.findRequiredViewAsType(source, R.id.rvNameChooseArt, "field 'rvNameChooseArt'", RecyclerView.class);
        target.rvChooseArt = Utils.findRequiredViewAsType(source, R.id.rvChooseArt, "field 'rvChooseArt'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClick'");
        viewBtnBack = view;
        view.setOnClickListener(new ChooseArtBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChooseArtActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNameChooseArt = null;
        target.rvChooseArt = null;

        // Detaching the listener drops the button's reference to this binding and the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
