/*
 * Shows one saved image with share options: initView reads the File from the "file" intent extra,
 * loads it into imageView with Glide, and may show a full-screen ad and a banner. Taps on the
 * back, home and share views all reach onViewClicked through ShareActivity_ViewBinding, which
 * tells them apart by view id.
 */
package com.privilia.captionme.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.home.HomeActivity;

import java.io.File;

import unnamed.Ads;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.InterstitialListener;
import unnamed.Interstitials;

public class ShareActivity extends BaseActivity {

    public File file;

    public ImageView imageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Kept in a field because every share branch in onViewClicked reuses it.
        file = (File) getIntent().getSerializableExtra("file");
        /** Set Image view */
        Glide.with(this).load(file).into(imageView);

        /** Load Ads */
        boolean isShowAds = getIntent().getBooleanExtra("isShowAds", false);
        // The interstitial needs ads enabled, isShowAds passed as true (absent means false) and an
        // ad already loaded; the banner below depends only on ads being enabled.
        if (AppHelper.isAdsEnabled() && isShowAds && Interstitials.getInstance().isLoaded()) {
            Interstitials.getInstance().show(new InterstitialListener(this));
        }
        if (AppHelper.isAdsEnabled())
            Ads.loadBanner(this, findViewById(R.id.layoutBannerAds));
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBackShare:  //back
                onBackPressed();
                break;
            case R.id.ivHomeShare:  //back to home screen
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // When HomeActivity is already in the task, CLEAR_TOP finishes the activities
                // above it, this one included, instead of stacking a new copy.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                break;
            case R.id.llShareFacebook:  //share to facebook
                // shareToApp is given an app package id; a false result is treated as that app not
                // being installed and shows a short toast. Each named target below repeats this.
                if (!AppHelper.shareToApp(this, "com.facebook.katana", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareYoutube:  //share to youtube
                if (!AppHelper.shareToApp(this, "com.google.android.youtube", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareInstagram: //share to instagram
                if (!AppHelper.shareToApp(this, "com.instagram.android", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareWhatsapp:  //share to whatsapp
                if (!AppHelper.shareToApp(this, "com.whatsapp", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareMessenger: //share to messenger
                if (!AppHelper.shareToApp(this, "com.facebook.orca", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareEmail:    //share to email
                if (!AppHelper.shareToApp(this, "com.google.android.gm", file))
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                break;
            case R.id.llShareMoreapp: //share to more apps
                try {
                    // Goes straight to startActivity without a chooser; the type is fixed to
                    // image/jpeg whatever the file's extension, and the text carries the app name
                    // with a store link built from this package name.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(this, "com.example.captionme.fileprovider", file));
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
