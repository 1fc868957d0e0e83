/*
 * Connects HomeActivity to its layout. The constructor looks up each required view in source,
 * stores four of them in the activity's public fields, and attaches one click listener object per
 * tappable view, each built with this binding and the activity. Every view that gets a listener is
 * also kept in a field here, so unbind can detach exactly those listeners and drop the references.
 * Binding works once only: after unbind, target is null and a second unbind throws.
 */
package com.privilia.captionme.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.ShareAppListener;
import unnamed.ImageViewMenuListener;
import unnamed.NavViewMenuListener;
import unnamed.SaveModeListener;
import unnamed.SaveLocationListener;
import unnamed.PrivacyListener;
import unnamed.RateAppListener;
import unnamed.FeedBackListener;
import unnamed.CheckUpdateListener;
import unnamed.TextOnPhotoListener;
import unnamed.MyGalleryListener;
import unnamed.MoreAppListener;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    public HomeActivity target;
    /**
     * These twelve fields hold the views that received listeners; unbind uses them to clear those
     * listeners.
     */
    public View viewImageViewMenu;
    public View viewNavViewMenu;
    public View viewSaveMode;
    public View viewSaveLocation;
    public View viewPrivacy;
    public View viewRate;
    public View viewFeedBack;
    public View viewCheckUpdate;
    public View viewTextOnPhoto;
    public View viewMyGallery;
    public View viewMoreApp;
    public View viewShareApp;

    public HomeActivity_ViewBinding(HomeActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type. The quoted text names the field in that message, so a layout
        // missing any of these views fails here rather than later.
        target2.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
        // The view is first fetched untyped, so it can be type-checked as an ImageView and also
        // keep its listener. The description covers both uses because one view serves as field and
        // click target.
        View view = Utils.findRequiredView(source, R.id.imageViewMenu, "field 'imageViewMenu' and method 'onViewClick'");
        ImageView imageViewMenu = Utils.castView(view, R.id.imageViewMenu, "field 'imageViewMenu'", ImageView.class);
        this.viewImageViewMenu = view;
        view.setOnClickListener(new ImageViewMenuListener(this, target2));
        // drawerLayout must be found here, since HomeActivity.initView and onBackPressed call it
        // directly.
        target2.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.navViewMenu, "field 'navViewMenu' and method 'onViewClick'");
        ImageView navViewMenu = Utils.castView(view2, R.id.navViewMenu, "field 'navViewMenu'", ImageView.class);
        this.viewNavViewMenu = view2;
        view2.setOnClickListener(new NavViewMenuListener(this, target2));
        target2.txtViewVersion = Utils.findRequiredViewAsType(source, R.id.txtViewVersion, "field 'txtViewVersion'", TextView.class);
        target2.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
        // From here on, views are looked up only to attach listeners. None of them is stored in
        // the activity, so their descriptions mention the method alone.
        View view3 = Utils.findRequiredView(source, R.id.rllSaveMode, "method 'onViewClick'");
        this.viewSaveMode = view3;
        view3.setOnClickListener(new SaveModeListener(this, target2));
        View view4 = Utils.findRequiredView(source, R.id.rllSaveLocation, "method 'onViewClick'");
        this.viewSaveLocation = view4;
        view4.setOnClickListener(new SaveLocationListener(this, target2));
        View view5 = Utils.findRequiredView(source, R.id.rllPrivacy, "method 'onViewClick'");
        this.viewPrivacy = view5;
        view5.setOnClickListener(new PrivacyListener(this, target2));
        View view6 = Utils.findRequiredView(source, R.id.rllRate, "method 'onViewClick'");
        this.viewRate = view6;
        view6.setOnClickListener(new RateAppListener(this, target2));
        View view7 = Utils.findRequiredView(source, R.id.rllFeedBack, "method 'onViewClick'");
        this.viewFeedBack = view7;
        view7.setOnClickListener(new FeedBackListener(this, target2));
        View view8 = Utils.findRequiredView(source, R.id.rllCheckUpdate, "method 'onViewClick'");
        this.viewCheckUpdate = view8;
        view8.setOnClickListener(new CheckUpdateListener(this, target2));
        View view9 = Utils.findRequiredView(source, R.id.llTextOnPhoto, "method 'onViewClick'");
        this.viewTextOnPhoto = view9;
        view9.setOnClickListener(new TextOnPhotoListener(this, target2));
        View view10 = Utils.findRequiredView(source, R.id.llMyGallery, "method 'onViewClick'");
        this.viewMyGallery = view10;
        view10.setOnClickListener(new MyGalleryListener(this, target2));
        View view11 = Utils.findRequiredView(source, R.id.llMoreApp, "method 'onViewClick'");
        this.viewMoreApp = view11;
        view11.setOnClickListener(new MoreAppListener(this, target2));
        View view12 = Utils.findRequiredView(source, R.id.llShareApp, "method 'onViewClick'");
        this.viewShareApp = view12;
        view12.setOnClickListener(new ShareAppListener(this, target2));
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled first, so a second call reaches the throw
        // below.
        HomeActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            // Clearing the activity's fields and each listener removes the references between the
            // views, this binding and the activity. HomeActivity code that touches these fields
            // after this point sees null.
            target2.layoutMain = null;
            target2.drawerLayout = null;
            target2.txtViewVersion = null;
            target2.txtLocation = null;
            this.viewImageViewMenu.setOnClickListener(null);
            this.viewImageViewMenu = null;
            this.viewNavViewMenu.setOnClickListener(null);
            this.viewNavViewMenu = null;
            this.viewSaveMode.setOnClickListener(null);
            this.viewSaveMode = null;
            this.viewSaveLocation.setOnClickListener(null);
            this.viewSaveLocation = null;
            this.viewPrivacy.setOnClickListener(null);
            this.viewPrivacy = null;
            this.viewRate.setOnClickListener(null);
            this.viewRate = null;
            this.viewFeedBack.setOnClickListener(null);
            this.viewFeedBack = null;
            this.viewCheckUpdate.setOnClickListener(null);
            this.viewCheckUpdate = null;
            this.viewTextOnPhoto.setOnClickListener(null);
            this.viewTextOnPhoto = null;
            this.viewMyGallery.setOnClickListener(null);
            this.viewMyGallery = null;
            this.viewMoreApp.setOnClickListener(null);
            this.viewMoreApp = null;
            this.viewShareApp.setOnClickListener(null);
            this.viewShareApp = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind was called before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
