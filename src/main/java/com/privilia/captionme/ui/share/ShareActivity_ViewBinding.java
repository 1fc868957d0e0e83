/*
 * Connects ShareActivity to its layout: the constructor looks up imageView and nine clickable
 * views, gives each its own listener built with this binding and the activity, and stores each
 * view in a field. unbind reverses this, clearing imageView, removing every listener and dropping
 * the view references. Every lookup is required, so a layout missing any of these ids fails at
 * construction with IllegalStateException.
 */
package com.privilia.captionme.ui.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.ShareBackClickListener;
import unnamed.ShareEmailClickListener;
import unnamed.ShareFacebookClickListener;
import unnamed.ShareHomeClickListener;
import unnamed.ShareInstagramClickListener;
import unnamed.ShareMessengerClickListener;
import unnamed.ShareMoreAppClickListener;
import unnamed.ShareWhatsappClickListener;
import unnamed.ShareYoutubeClickListener;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  /**
   * Each View field exists so unbind can reach the view again and set its click listener to null.
   */
  public View backView;

  public View homeView;

  public View facebookView;

  public View youtubeView;

  public View instagramView;

  public View whatsappView;

  public View messengerView;

  public View emailView;

  public View moreAppView;

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The description string goes into the exception message when the id is missing; all nine
    // click views name onViewClicked, the activity method that switches on view id.
    view = Utils.findRequiredView(source, R.id.ivBackShare, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ShareBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivHomeShare, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new ShareHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareFacebook, "method 'onViewClicked'");
    facebookView = view;
    view.setOnClickListener(new ShareFacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareYoutube, "method 'onViewClicked'");
    youtubeView = view;
    view.setOnClickListener(new ShareYoutubeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareInstagram, "method 'onViewClicked'");
    instagramView = view;
    view.setOnClickListener(new ShareInstagramClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareWhatsapp, "method 'onViewClicked'");
    whatsappView = view;
    view.setOnClickListener(new ShareWhatsappClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareMessenger, "method 'onViewClicked'");
    messengerView = view;
    view.setOnClickListener(new ShareMessengerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareEmail, "method 'onViewClicked'");
    emailView = view;
    view.setOnClickListener(new ShareEmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llShareMoreapp, "method 'onViewClicked'");
    moreAppView = view;
    view.setOnClickListener(new ShareMoreAppClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws, since target is already null after the first; the listeners removed
    // below were built with this binding and the activity, so clearing them drops those references
    // from the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    moreAppView.setOnClickListener(null);
    moreAppView = null;
  }
}
