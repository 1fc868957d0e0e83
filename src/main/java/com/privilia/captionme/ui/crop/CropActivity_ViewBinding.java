/*
 * Connects CropActivity's view fields and its 18 clickable views to the given source view, and
 * undoes all of it in unbind. Each clickable view gets its own listener class, built from this
 * binding and the activity, and is kept in a field here so unbind can detach it. Only
 * cropImageView, viewSquare, viewOval, btnRec and btnOval are written into the activity. The back,
 * done and ratio views exist only as click targets held by this binding.
 */
package com.privilia.captionme.ui.crop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.customview.imagecropper.CropImageView;

import unnamed.CropBackClickListener;
import unnamed.CropDoneClickListener;
import unnamed.CropOvalClickListener;
import unnamed.CropRatio1016ClickListener;
import unnamed.CropRatio11ClickListener;
import unnamed.CropRatio1610ClickListener;
import unnamed.CropRatio169ClickListener;
import unnamed.CropRatio23ClickListener;
import unnamed.CropRatio32ClickListener;
import unnamed.CropRatio34ClickListener;
import unnamed.CropRatio35ClickListener;
import unnamed.CropRatio43ClickListener;
import unnamed.CropRatio45ClickListener;
import unnamed.CropRatio53ClickListener;
import unnamed.CropRatio54ClickListener;
import unnamed.CropRatio916ClickListener;
import unnamed.CropRatioCustomClickListener;
import unnamed.CropRecClickListener;

public class CropActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which uses it to detect a second call.
     */
    public CropActivity target;

    /**
     * One field per view that gets a listener, kept only so that unbind can clear that listener.
     */
    public View viewBtnRec;
    public View viewBtnOval;
    public View viewBtnBack;
    public View viewBtnDone;
    public View viewRatioCustom;
    public View viewRatio11;
    public View viewRatio23;
    public View viewRatio32;
    public View viewRatio34;
    public View viewRatio35;
    public View viewRatio43;
    public View viewRatio45;
    public View viewRatio53;
    public View viewRatio54;
    public View viewRatio916;
    public View viewRatio1016;
    public View viewRatio169;
    public View viewRatio1610;

    public CropActivity_ViewBinding(final CropActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each view is copied to its own field before the
        // next lookup replaces it.
        View view;
        // findRequiredViewAsType throws if the id is missing from the source view or the view is
        // not of the requested type; the quoted text names the target in that error message.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.viewSquare = Utils.findRequiredView(source, R.id.viewSquare, "field 'viewSquare'");
        target.viewOval = Utils.findRequiredView(source, R.id.viewOval, "field 'viewOval'");
        // btnRec is both a field and a click target, so it is looked up once as a plain View, then
        // cast to ImageView with castView for the field.
        view = Utils.findRequiredView(source, R.id.btnRec, "field 'btnRec' and method 'onViewClicked'");
        target.btnRec = Utils.castView(view, R.id.btnRec, "field 'btnRec'", ImageView.class);
        viewBtnRec = view;
        view.setOnClickListener(new CropRecClickListener(this, target));
        // btnOval follows the same lookup-then-cast steps as btnRec.
        view = Utils.findRequiredView(source, R.id.btnOval, "field 'btnOval' and method 'onViewClicked'");
        target.btnOval = Utils.castView(view, R.id.btnOval, "field 'btnOval'", ImageView.class);
        viewBtnOval = view;
        view.setOnClickListener(new CropOvalClickListener(this, target));
        // Back and Done are click targets only, so no activity field is written for them.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new CropBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        viewBtnDone = view;
        view.setOnClickListener(new CropDoneClickListener(this, target));
        // The ratio views are not stored in the activity; CropActivity finds them again by id
        // through ratioIconIds in selectRatioIcon.
        view = Utils.findRequiredView(source, R.id.ratioCustom, "method 'onViewClicked'");
        viewRatioCustom = view;
        view.setOnClickListener(new CropRatioCustomClickListener(this, target));
        // The quoted text, used in the error if the view is missing, names onViewClicked, the
        // CropActivity method that switches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.ratio_1_1, "method 'onViewClicked'");
        viewRatio11 = view;
        view.setOnClickListener(new CropRatio11ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_2_3, "method 'onViewClicked'");
        viewRatio23 = view;
        view.setOnClickListener(new CropRatio23ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_3_2, "method 'onViewClicked'");
        viewRatio32 = view;
        view.setOnClickListener(new CropRatio32ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_3_4, "method 'onViewClicked'");
        viewRatio34 = view;
        view.setOnClickListener(new CropRatio34ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_3_5, "method 'onViewClicked'");
        viewRatio35 = view;
        view.setOnClickListener(new CropRatio35ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_4_3, "method 'onViewClicked'");
        viewRatio43 = view;
        view.setOnClickListener(new CropRatio43ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_4_5, "method 'onViewClicked'");
        viewRatio45 = view;
        view.setOnClickListener(new CropRatio45ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_5_3, "method 'onViewClicked'");
        viewRatio53 = view;
        view.setOnClickListener(new CropRatio53ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_5_4, "method 'onViewClicked'");
        viewRatio54 = view;
        view.setOnClickListener(new CropRatio54ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_9_16, "method 'onViewClicked'");
        viewRatio916 = view;
        view.setOnClickListener(new CropRatio916ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_10_16, "method 'onViewClicked'");
        viewRatio1016 = view;
        view.setOnClickListener(new CropRatio1016ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_16_9, "method 'onViewClicked'");
        viewRatio169 = view;
        view.setOnClickListener(new CropRatio169ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ratio_16_10, "method 'onViewClicked'");
        viewRatio1610 = view;
        // Last of the 18 bindings. A new clickable view needs a field, a lookup here, a listener
        // class and a matching clear in unbind.
        view.setOnClickListener(new CropRatio1610ClickListener(this, target));
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that uses these fields must not run after unbind, since they are now null.
        target.cropImageView = null;
        target.viewSquare = null;
        target.viewOval = null;
        target.btnRec = null;
        target.btnOval = null;

        // Each listener is removed before its field is cleared, and afterwards the views no longer
        // refer to this binding or the activity.
        viewBtnRec.setOnClickListener(null);
        viewBtnRec = null;
        viewBtnOval.setOnClickListener(null);
        viewBtnOval = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
        viewRatioCustom.setOnClickListener(null);
        viewRatioCustom = null;
        viewRatio11.setOnClickListener(null);
        viewRatio11 = null;
        viewRatio23.setOnClickListener(null);
        viewRatio23 = null;
        viewRatio32.setOnClickListener(null);
        viewRatio32 = null;
        viewRatio34.setOnClickListener(null);
        viewRatio34 = null;
        viewRatio35.setOnClickListener(null);
        viewRatio35 = null;
        viewRatio43.setOnClickListener(null);
        viewRatio43 = null;
        viewRatio45.setOnClickListener(null);
        viewRatio45 = null;
        viewRatio53.setOnClickListener(null);
        viewRatio53 = null;
        viewRatio54.setOnClickListener(null);
        viewRatio54 = null;
        viewRatio916.setOnClickListener(null);
        viewRatio916 = null;
        viewRatio1016.setOnClickListener(null);
        viewRatio1016 = null;
        viewRatio169.setOnClickListener(null);
        viewRatio169 = null;
        viewRatio1610.setOnClickListener(null);
        viewRatio1610 = null;
    }
}
