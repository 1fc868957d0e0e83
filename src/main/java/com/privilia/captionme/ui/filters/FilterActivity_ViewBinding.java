/*
 * Wires FilterActivity's views and click handlers from the inflated layout and takes them down
 * again. The constructor fills llInflateView and ivViewFilter and puts a listener on each of the
 * two buttons. unbind reverses all of that and may run only once.
 */
package com.privilia.captionme.ui.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.FilterBackClickListener;
import unnamed.FilterDoneClickListener;

public class FilterActivity_ViewBinding implements Unbinder {
    public FilterActivity target;

    public View viewBtnBackFilter;
    public View viewBtnDoneFilter;

    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws when the id is absent from source, and the quoted text
        // names the field or method in that error.
        target.llInflateView = Utils.findRequiredViewAsType(source, R.id.llFilterView, "field 'llInflateView'", LinearLayout.class);
        target.ivViewFilter = Utils.findRequiredViewAsType(source, R.id.ivViewFilter, "field 'ivViewFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnBackFilter, "method 'onViewClick'");
        viewBtnBackFilter = view;
        view.setOnClickListener(new FilterBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnDoneFilter, "method 'onViewClick'");
        viewBtnDoneFilter = view;
        view.setOnClickListener(new FilterDoneClickListener(this, target));
    }

    @Override
    public void unbind() {
        FilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llInflateView = null;
        target.ivViewFilter = null;

        // Clearing the listeners drops their reference to this binding and to the activity, both
        // of which were passed to their constructors.
        viewBtnBackFilter.setOnClickListener(null);
        viewBtnBackFilter = null;
        viewBtnDoneFilter.setOnClickListener(null);
        viewBtnDoneFilter = null;
    }
}
