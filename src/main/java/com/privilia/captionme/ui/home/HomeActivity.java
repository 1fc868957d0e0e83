/*
 * Runs the home screen: getLayoutId applies the stored language, initView wires the drawer, labels
 * and ads, and each tap on a bound view reaches onViewClick. onViewClick opens the drawer, a
 * rating dialog, share or store actions, or starts a storage permission check.
 * HomeActivity_ViewBinding fills the public view fields and attaches the click listeners, so those
 * fields are null until binding has run and again after unbind. restartHome relaunches this
 * activity in a fresh task, and the back key closes an open drawer before leaving the screen.
 */
package com.privilia.captionme.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.drawerlayout.widget.DrawerLayout;

import com.privilia.captionme.R;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import unnamed.Ads;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.CloseDialogListener;
import unnamed.DrawerStateListener;
import unnamed.Interstitials;
import unnamed.InterstitialListener;
import unnamed.MenuItemListener;
import unnamed.NavigationListener;
import unnamed.PermissionErrorListener;
import unnamed.PermissionListener;
import unnamed.Preferences;
import unnamed.RateListener;

public class HomeActivity extends BaseActivity {

    /**
     * Anchor view for the denial snackbar built in checkStoragePermissions.
     */
    public RelativeLayout layoutMain;

    public DrawerLayout drawerLayout;

    public TextView txtViewVersion;

    public TextView txtLocation;

    @Override
    public int getLayoutId() {
        // Preferences is initialised before the lookup below. A null or empty language code leaves
        // the current locale as it is; any other code goes to AppHelper.setLocale before the
        // layout id is returned.
        Preferences.init(this, true, new String[0]);
        String languageCode = Preferences.getInstance().get("language_code", String.class);
        if (!TextUtils.isEmpty(languageCode)) {
            AppHelper.setLocale(this, languageCode);
        }
        return R.layout.activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        NavigationView navigationView = findViewById(R.id.navView);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        // drawerLayout is set by HomeActivity_ViewBinding, so this line throws
        // NullPointerException if it runs before binding. The scrim string is #AARRGGBB, so alpha
        // CC (204 of 255) darkens the content behind an open drawer to about 80% black.
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
        drawerLayout.setScrimColor(Color.parseColor("#CC000000"));

        // The label is the localised version word plus a fixed version text, e.g. "Version 1.0.0"
        // when the string resource is "Version".
        txtViewVersion.setText(getString(R.string.version) + " 1.0.0");
        txtLocation.setText("/Storage/Caption Me");
        if (AppHelper.isAdsEnabled()) {
            Ads.loadBanner(this, findViewById(R.id.layoutBannerAds));
        }
        // The interstitial appears only when ads are enabled, the launching intent carried
        // isShowAds=true, and an ad has already loaded. A missing extra counts as false, and an ad
        // that is still loading is skipped rather than waited for.
        boolean isShowAds = getIntent().getBooleanExtra("isShowAds", false);
        if (AppHelper.isAdsEnabled() && isShowAds) {
            if (Interstitials.getInstance().isLoaded()) {
                Interstitials.getInstance().show(new InterstitialListener(this));
            }
        }
    }

    /**
     * Read and write storage are requested together. tileId is the id of the tapped tile and is
     * handed to PermissionListener. If any permission is denied, the snackbar appears with a
     * settings button.
     */
    public final void checkStoragePermissions(int tileId) {
        // The composite hands one permission report to both listeners. PermissionListener receives
        // the result together with tileId, while the snackbar reacts to any denial on its own.
        CompositeMultiplePermissionsListener allPermissionsListener = new CompositeMultiplePermissionsListener(new PermissionListener(this, tileId), SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(layoutMain, R.string.all_permissions_denied_feedback)
                .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                .build());

        // Errors raised by the request itself, rather than by the user's answer, go to this
        // listener instead.
        PermissionErrorListener errorListener = new PermissionErrorListener(this);


        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(allPermissionsListener)
                .withErrorListener(errorListener)
                .check();
    }

    public void onViewClick(View view) {
        // Dispatches on the clicked view's id; an id not listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.imageViewMenu:
                // The drawer opens from the start edge: the left in left-to-right layouts.
                drawerLayout.openDrawer(Gravity.START);
                return;
            case R.id.llMoreApp:
                // A fresh dialog is built on every tap. The transparent window background lets the
                // layout's own shape show without the default dialog frame.
                Dialog dialog = new Dialog(this);
                // It must be requested before setContentView, or the window throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rate_us);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);

                dialog.findViewById(R.id.btnClose).setOnClickListener(new CloseDialogListener(this, dialog));
                dialog.findViewById(R.id.btnOkRate).setOnClickListener(new RateListener(this, ratingBar));
                dialog.show();
                return;
            case R.id.llMyGallery:
                // The gallery and text-on-photo tiles both go through the same permission check,
                // each passing its own id as tileId.
                checkStoragePermissions(R.id.llMyGallery);
                return;
            case R.id.llShareApp:
                // The shared text is a store link built from this app's package name. It is sent
                // as plain text through a chooser, so the user picks the target app.
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing...");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Sharing..."));
                return;
            case R.id.llTextOnPhoto:
                checkStoragePermissions(R.id.llTextOnPhoto);
                return;
            case R.id.navViewMenu:
                drawerLayout.closeDrawers();
                return;
            // Check-update and rate share one action: opening the store page for this package.
            case R.id.rllCheckUpdate:
            case R.id.rllRate:
                AppHelper.openPlayStore(this, getPackageName());
                return;
            case R.id.rllFeedBack:
                AppHelper.sendFeedback(this, getPackageName(), "Feedback");
                return;
            case R.id.rllPrivacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/privacy.html")));
                return;
            case R.id.rllSaveMode:
                // The popup is anchored to the tapped row and filled from menu_language;
                // MenuItemListener receives the chosen item.
                PopupMenu popup = new PopupMenu(this, findViewById(R.id.rllSaveMode));
                new MenuInflater(this).inflate(R.menu.menu_language, popup.getMenu());
                popup.setOnMenuItemClickListener(new MenuItemListener(this));
                popup.show();
                return;
            default:
                return;
        }
    }

    public final void restartHome() {
        Intent i = new Intent(this, HomeActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the current task, so the new
        // HomeActivity starts alone. getLayoutId then runs again and picks up a language_code
        // saved since the last start.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and stays on this screen; the default back
        // handling runs only when the drawer is closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
