/*
 * Connects MainActivity's inflated layout to the activity using Butter Knife's Utils lookups. The
 * constructor finds each view by resource id under source, stores many of them in the activity's
 * fields, and gives each clickable view its own listener object built from this binding and the
 * activity. Each clickable view is also kept in a field of this binding so that unbind can reach
 * it again. unbind refuses a second call, nulls the activity's view fields and then removes every
 * listener, so it must follow a constructor that completed and may run only once.
 */
package com.privilia.captionme.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.customview.scaleimageview.ZoomLayout;
import com.privilia.captionme.ui.customview.stickerpro.StickerView;

import unnamed.StyleRandomClickListener;
import unnamed.LayoutTextColorClickListener;
import unnamed.ViewShadowClickListener;
import unnamed.LayoutBackgroundClickListener;
import unnamed.LayoutBorderClickListener;
import unnamed.ViewBorderBackgroundClickListener;
import unnamed.LayoutChooseArtClickListener;
import unnamed.BtnBackClickListener;
import unnamed.BtnDoneClickListener;
import unnamed.LayoutFilterClickListener;
import unnamed.LayoutReplaceClickListener;
import unnamed.LayoutCropClickListener;
import unnamed.LayoutFlipHClickListener;
import unnamed.LayoutFlipVClickListener;
import unnamed.LayoutRotateClickListener;
import unnamed.LayoutTextClickListener;
import unnamed.LayoutStickerClickListener;
import unnamed.BtnBackAddTextClickListener;
import unnamed.MainViewClickHandler;
import unnamed.AddTextAddClickListener;
import unnamed.AddTextEditClickListener;
import unnamed.LayoutEditorClickListener;
import unnamed.AddTextFontClickListener;
import unnamed.AddTextSizeClickListener;
import unnamed.AddTextColorClickListener;
import unnamed.AddTextBorderClickListener;
import unnamed.AddTextStyleClickListener;
import unnamed.StyleNormalClickListener;
import unnamed.StyleBoldClickListener;
import unnamed.StyleItalicClickListener;
import unnamed.StyleUnderlineClickListener;
import unnamed.StyleStrikeClickListener;
import unnamed.ViewStrokeClickListener;
import unnamed.GravityLeftClickListener;
import unnamed.GravityCenterClickListener;
import unnamed.GravityRightClickListener;
import unnamed.StrokeDownClickListener;
import unnamed.StrokeUpClickListener;
import unnamed.ShadowDownClickListener;
import unnamed.ShadowUpClickListener;
import unnamed.StyleDefaultClickListener;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the bindings
 * through unbind. The object holds state only between construction and that call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set first in the constructor and cleared at the start
   * of unbind, and that cleared value is how a repeated unbind is detected.
   */
  public MainActivity target;

  /**
   * Each View field in this class keeps one clickable view found in the constructor, so unbind can
   * reach it again to remove its listener. This holds whether or not the activity also received
   * the view. Every such field is non-null from the end of a completed constructor until unbind
   * clears it.
   */
  public View layoutEditorView;

  /**
   * viewStroke, viewShadow and viewBorderBackground are held twice, here and in the activity field
   * of the same name, and unbind nulls each copy separately.
   */
  public View viewStrokeView;

  public View viewShadowView;

  public View viewBorderBackgroundView;

  public View layoutChooseArtView;

  public View btnBackView;

  public View btnDoneView;

  public View layoutFilterView;

  public View layoutReplaceView;

  public View layoutCropView;

  public View layoutFlipHView;

  public View layoutFlipVView;

  public View layoutRotateView;

  public View layoutTextView;

  public View layoutStickerView;

  public View btnBackAddTextView;

  public View btnDoneAddTextView;

  public View llAddtextAddView;

  public View llAddtextEditView;

  public View llAddtextFontView;

  public View llAddtextSizeView;

  public View llAddtextColorView;

  public View llAddtextBorderView;

  public View llAddtextStyleView;

  public View styleNormalView;

  public View styleBoldView;

  public View styleItalicView;

  public View styleUnderlineView;

  public View styleStrikeView;

  public View gravityLeftView;

  public View gravityCenterView;

  public View gravityRightView;

  public View ivStrokeDownView;

  public View ivStrokeUpView;

  public View ivShadowDownView;

  public View ivShadowUpView;

  public View styleDefaultView;

  public View styleRandomView;

  public View layoutTextColorView;

  public View layoutBackgroundView;

  public View layoutBorderView;

  /**
   * Lookups run in sequence and each one throws on failure. A missing or wrongly typed id stops
   * construction midway: activity fields and listeners set before that point stay in place, and no
   * binding object is returned that could unbind them.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. Each block assigns it, stores it and then attaches the
    // listener, so a listener always lands on the view found just before it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result in one call. The
    // quoted description string is the text Butter Knife puts in its exception when the id is
    // absent or the class does not match.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutEditPhotoTool = Utils.findRequiredViewAsType(source, R.id.layoutEditPhotoTool, "field 'layoutEditPhotoTool'", LinearLayout.class);
    // A plain View lookup is used because the activity gets no field for this view. The type check
    // on the following call runs before setOnClickListener, so a view of the wrong class fails
    // before any listener is attached to it.
    view = Utils.findRequiredView(source, R.id.layoutEditor, "field 'layoutEditor' and method 'onViewClicked'");
    // The result is not kept; the call only checks the view's type.
    Utils.castView(view, R.id.layoutEditor, "field 'layoutEditor'", LinearLayout.class);
    layoutEditorView = view;
    // Every listener in this constructor is built from the same two arguments, this binding and
    // the activity, so each can reach both.
    view.setOnClickListener(new LayoutEditorClickListener(this, target));
    // The result is discarded. The call only makes construction fail when this id is missing or is
    // not a RelativeLayout, and no field anywhere receives the view.
    Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    // StickerView and ZoomLayout are this app's own view classes, and the cast checks against them
    // exactly as it does for platform widgets.
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
    // Untyped lookup, so layoutInputText receives whatever View carries this id without any class
    // check.
    target.layoutInputText = Utils.findRequiredView(source, R.id.layoutInputText, "field 'layoutInputText'");
    Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'layoutMainMenu'", LinearLayout.class);
    target.edAddText = Utils.findRequiredViewAsType(source, R.id.edAddText, "field 'edAddText'", EditText.class);
    target.layoutEditTextTool = Utils.findRequiredViewAsType(source, R.id.layoutEditTextTool, "field 'layoutEditTextTool'", LinearLayout.class);
    target.layoutEditArtTool = Utils.findRequiredViewAsType(source, R.id.layoutEditArtTool, "field 'layoutEditArtTool'", LinearLayout.class);
    target.rvFont = Utils.findRequiredViewAsType(source, R.id.rvFont, "field 'rvFont'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.seekBarSize = Utils.findRequiredViewAsType(source, R.id.seekBarSize, "field 'seekBarSize'", SeekBar.class);
    target.layoutZoom = Utils.findRequiredViewAsType(source, R.id.layoutZoom, "field 'layoutZoom'", ZoomLayout.class);
    target.seekBarBorderAlpha = Utils.findRequiredViewAsType(source, R.id.seekBarBoderAlpha, "field 'seekBarBorderAlpha'", SeekBar.class);
    target.seekBarBorder = Utils.findRequiredViewAsType(source, R.id.seekBarBoder, "field 'seekBarBorder'", SeekBar.class);
    target.seekBarBorderHeight = Utils.findRequiredViewAsType(source, R.id.seekBarBoderHeight, "field 'seekBarBorderHeight'", SeekBar.class);
    target.seekBarBorderWidth = Utils.findRequiredViewAsType(source, R.id.seekBarBoderWidth, "field 'seekBarBorderWidth'", SeekBar.class);
    target.txtStyleStroke = Utils.findRequiredViewAsType(source, R.id.txtStyleStroke, "field 'txtStyleStroke'", TextView.class);
    target.txtStyleShadow = Utils.findRequiredViewAsType(source, R.id.txtStyleShadow, "field 'txtStyleShadow'", TextView.class);
    target.rvTyleRandom = Utils.findRequiredViewAsType(source, R.id.rvStyleRandom, "field 'rvTyleRandom'", RecyclerView.class);
    // Here the same view goes to the activity field, to this binding's field and then gets a
    // listener, in that order. If findRequiredView throws, none of the three happen for this id.
    view = Utils.findRequiredView(source, R.id.viewStroke, "field 'viewStroke' and method 'onViewClicked'");
    target.viewStroke = view;
    viewStrokeView = view;
    view.setOnClickListener(new ViewStrokeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.viewShadow, "field 'viewShadow' and method 'onViewClicked'");
    target.viewShadow = view;
    viewShadowView = view;
    view.setOnClickListener(new ViewShadowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.viewBorderBackground, "field 'viewBorderBackground' and method 'onViewClicked'");
    target.viewBorderBackground = view;
    viewBorderBackgroundView = view;
    view.setOnClickListener(new ViewBorderBackgroundClickListener(this, target));
    // Same pattern as layoutEditor: the class is checked, nothing is stored in the activity, and
    // only this binding keeps the view.
    view = Utils.findRequiredView(source, R.id.layoutChooseArt, "field 'layoutChooseArt' and method 'onViewClicked'");
    Utils.castView(view, R.id.layoutChooseArt, "field 'layoutChooseArt'", LinearLayout.class);
    layoutChooseArtView = view;
    view.setOnClickListener(new LayoutChooseArtClickListener(this, target));
    target.seekBarAlphaText = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaText, "field 'seekBarAlphaText'", SeekBar.class);
    target.tvNameSeekbar = Utils.findRequiredViewAsType(source, R.id.tvNameSeekbar, "field 'tvNameSeekbar'", TextView.class);
    target.llEditorColor = Utils.findRequiredViewAsType(source, R.id.llEditorColor, "field 'llEditorColor'", LinearLayout.class);
    // From here to the end of the constructor the views serve only as click targets. The activity
    // receives no field for them, so this binding's fields are the only references kept for
    // detaching their listeners later.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new BtnBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
    btnDoneView = view;
    view.setOnClickListener(new BtnDoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutFilter, "method 'onViewClicked'");
    layoutFilterView = view;
    view.setOnClickListener(new LayoutFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutReplace, "method 'onViewClicked'");
    layoutReplaceView = view;
    view.setOnClickListener(new LayoutReplaceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutCrop, "method 'onViewClicked'");
    layoutCropView = view;
    view.setOnClickListener(new LayoutCropClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutFlipH, "method 'onViewClicked'");
    layoutFlipHView = view;
    view.setOnClickListener(new LayoutFlipHClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutFlipV, "method 'onViewClicked'");
    layoutFlipVView = view;
    view.setOnClickListener(new LayoutFlipVClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutRotate, "method 'onViewClicked'");
    layoutRotateView = view;
    view.setOnClickListener(new LayoutRotateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutText, "method 'onViewClicked'");
    layoutTextView = view;
    view.setOnClickListener(new LayoutTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSticker, "method 'onViewClicked'");
    layoutStickerView = view;
    view.setOnClickListener(new LayoutStickerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnBackAddText, "method 'onViewClicked'");
    btnBackAddTextView = view;
    view.setOnClickListener(new BtnBackAddTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDoneAddText, "method 'onViewClicked'");
    btnDoneAddTextView = view;
    view.setOnClickListener(new MainViewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextAdd, "method 'onViewClicked'");
    llAddtextAddView = view;
    view.setOnClickListener(new AddTextAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextEdit, "method 'onViewClicked'");
    llAddtextEditView = view;
    view.setOnClickListener(new AddTextEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextFont, "method 'onViewClicked'");
    llAddtextFontView = view;
    view.setOnClickListener(new AddTextFontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextSize, "method 'onViewClicked'");
    llAddtextSizeView = view;
    view.setOnClickListener(new AddTextSizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextColor, "method 'onViewClicked'");
    llAddtextColorView = view;
    view.setOnClickListener(new AddTextColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextBorder, "method 'onViewClicked'");
    llAddtextBorderView = view;
    view.setOnClickListener(new AddTextBorderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddtextStyle, "method 'onViewClicked'");
    llAddtextStyleView = view;
    view.setOnClickListener(new AddTextStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleNormal, "method 'onViewClicked'");
    styleNormalView = view;
    view.setOnClickListener(new StyleNormalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleBold, "method 'onViewClicked'");
    styleBoldView = view;
    view.setOnClickListener(new StyleBoldClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleItalic, "method 'onViewClicked'");
    styleItalicView = view;
    view.setOnClickListener(new StyleItalicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleUnderline, "method 'onViewClicked'");
    styleUnderlineView = view;
    view.setOnClickListener(new StyleUnderlineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleStrike, "method 'onViewClicked'");
    styleStrikeView = view;
    view.setOnClickListener(new StyleStrikeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.gravityLeft, "method 'onViewClicked'");
    gravityLeftView = view;
    view.setOnClickListener(new GravityLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.gravityCenter, "method 'onViewClicked'");
    gravityCenterView = view;
    view.setOnClickListener(new GravityCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.gravityRight, "method 'onViewClicked'");
    gravityRightView = view;
    view.setOnClickListener(new GravityRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivStrokeDown, "method 'onViewClicked'");
    ivStrokeDownView = view;
    view.setOnClickListener(new StrokeDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivStrokeUp, "method 'onViewClicked'");
    ivStrokeUpView = view;
    view.setOnClickListener(new StrokeUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShadowDown, "method 'onViewClicked'");
    ivShadowDownView = view;
    view.setOnClickListener(new ShadowDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShadowUp, "method 'onViewClicked'");
    ivShadowUpView = view;
    view.setOnClickListener(new ShadowUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleDefault, "method 'onViewClicked'");
    styleDefaultView = view;
    view.setOnClickListener(new StyleDefaultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.styleRandom, "method 'onViewClicked'");
    styleRandomView = view;
    view.setOnClickListener(new StyleRandomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutTextColor, "method 'onViewClicked'");
    layoutTextColorView = view;
    view.setOnClickListener(new LayoutTextColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutBackground, "method 'onViewClicked'");
    layoutBackgroundView = view;
    view.setOnClickListener(new LayoutBackgroundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutBorder, "method 'onViewClicked'");
    layoutBorderView = view;
    // Last lookup. Once it succeeds, every View field of this class is set, which unbind depends
    // on because it calls setOnClickListener on each of them without a null check.
    view.setOnClickListener(new LayoutBorderClickListener(this, target));
  }

  /**
   * Releases what the constructor set up. Callers may invoke it at most once, and only on an
   * object whose constructor returned normally.
   */
  @Override
  public void unbind() {
    // A local copy lets the method keep writing to the activity's fields after the field itself is
    // cleared two lines below.
    MainActivity target = this.target;
    // A second call, or any call made after target was set to null, throws here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step threw, a retry would be refused by the
    // check above rather than repeating partial work.
    this.target = null;

    // Nulls each activity field the constructor assigned, so the activity stops referencing these
    // views. Views that were only type-checked, or only given listeners, were never assigned to
    // the activity and are therefore not listed here.
    target.imageView = null;
    target.layoutEditPhotoTool = null;
    target.stickerView = null;
    target.layoutInputText = null;
    target.edAddText = null;
    target.layoutEditTextTool = null;
    target.layoutEditArtTool = null;
    target.rvFont = null;
    target.rvColor = null;
    target.seekBarSize = null;
    target.layoutZoom = null;
    target.seekBarBorderAlpha = null;
    target.seekBarBorder = null;
    target.seekBarBorderHeight = null;
    target.seekBarBorderWidth = null;
    target.txtStyleStroke = null;
    target.txtStyleShadow = null;
    target.rvTyleRandom = null;
    target.viewStroke = null;
    target.viewShadow = null;
    target.viewBorderBackground = null;
    target.seekBarAlphaText = null;
    target.tvNameSeekbar = null;
    target.llEditorColor = null;

    // Each listener is removed before its field is dropped, so the view no longer references a
    // listener built with this binding and the activity. The order within each pair matters:
    // nulling the field first would leave nothing to call setOnClickListener on.
    layoutEditorView.setOnClickListener(null);
    layoutEditorView = null;
    viewStrokeView.setOnClickListener(null);
    viewStrokeView = null;
    viewShadowView.setOnClickListener(null);
    viewShadowView = null;
    viewBorderBackgroundView.setOnClickListener(null);
    viewBorderBackgroundView = null;
    layoutChooseArtView.setOnClickListener(null);
    layoutChooseArtView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;
    layoutReplaceView.setOnClickListener(null);
    layoutReplaceView = null;
    layoutCropView.setOnClickListener(null);
    layoutCropView = null;
    layoutFlipHView.setOnClickListener(null);
    layoutFlipHView = null;
    layoutFlipVView.setOnClickListener(null);
    layoutFlipVView = null;
    layoutRotateView.setOnClickListener(null);
    layoutRotateView = null;
    layoutTextView.setOnClickListener(null);
    layoutTextView = null;
    layoutStickerView.setOnClickListener(null);
    layoutStickerView = null;
    btnBackAddTextView.setOnClickListener(null);
    btnBackAddTextView = null;
    btnDoneAddTextView.setOnClickListener(null);
    btnDoneAddTextView = null;
    llAddtextAddView.setOnClickListener(null);
    llAddtextAddView = null;
    llAddtextEditView.setOnClickListener(null);
    llAddtextEditView = null;
    llAddtextFontView.setOnClickListener(null);
    llAddtextFontView = null;
    llAddtextSizeView.setOnClickListener(null);
    llAddtextSizeView = null;
    llAddtextColorView.setOnClickListener(null);
    llAddtextColorView = null;
    llAddtextBorderView.setOnClickListener(null);
    llAddtextBorderView = null;
    llAddtextStyleView.setOnClickListener(null);
    llAddtextStyleView = null;
    styleNormalView.setOnClickListener(null);
    styleNormalView = null;
    styleBoldView.setOnClickListener(null);
    styleBoldView = null;
    styleItalicView.setOnClickListener(null);
    styleItalicView = null;
    styleUnderlineView.setOnClickListener(null);
    styleUnderlineView = null;
    styleStrikeView.setOnClickListener(null);
    styleStrikeView = null;
    gravityLeftView.setOnClickListener(null);
    gravityLeftView = null;
    gravityCenterView.setOnClickListener(null);
    gravityCenterView = null;
    gravityRightView.setOnClickListener(null);
    gravityRightView = null;
    ivStrokeDownView.setOnClickListener(null);
    ivStrokeDownView = null;
    ivStrokeUpView.setOnClickListener(null);
    ivStrokeUpView = null;
    ivShadowDownView.setOnClickListener(null);
    ivShadowDownView = null;
    ivShadowUpView.setOnClickListener(null);
    ivShadowUpView = null;
    styleDefaultView.setOnClickListener(null);
    styleDefaultView = null;
    styleRandomView.setOnClickListener(null);
    styleRandomView = null;
    layoutTextColorView.setOnClickListener(null);
    layoutTextColorView = null;
    layoutBackgroundView.setOnClickListener(null);
    layoutBackgroundView = null;
    layoutBorderView.setOnClickListener(null);
    // After this line the binding holds no view or activity references, and any further unbind
    // call throws from the target check at the top.
    layoutBorderView = null;
  }
}
