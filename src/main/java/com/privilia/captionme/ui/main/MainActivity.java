/*
 * Runs a photo editing screen on which a loaded photo can be flipped and rotated and then covered
 * with movable text, picture and art stickers in a StickerView, before being saved. Clicks, seek
 * bar drags and picks from the font, color and style adapters all act on the sticker that
 * stickerView currently has selected, and the sticker's type decides which branch runs. editTarget
 * is the shared state that records which property a color pick or the shared alpha bar changes,
 * while isEditingExistingText decides whether returned text updates the selected sticker or
 * creates a new one. Other screens are started with intents, and their results come back through
 * onMessageEvent, where each event key picks one action. Saving shows progressDialog and hands the
 * work to SaveRunnable on a new thread.
 */
package com.privilia.captionme.ui.main;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.add_text.AddTextActivity;
import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.crop.CropActivity;
import com.privilia.captionme.ui.customview.scaleimageview.ZoomLayout;
import com.privilia.captionme.ui.customview.stickerpro.StickerView;
import com.privilia.captionme.ui.filters.FilterActivity;
import com.privilia.captionme.ui.gallery.GalleryActivity;
import com.privilia.captionme.ui.main.styles.StyleAdapter;
import com.privilia.captionme.ui.sticker.StickersActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.Ads;
import unnamed.AppHelper;
import unnamed.ArtSticker;
import unnamed.ArtStyle;
import unnamed.BaseActivity;
import unnamed.BorderDrawable;
import unnamed.ColorPickerDialog;
import unnamed.ColorPickerListener;
import unnamed.DeleteIconAction;
import unnamed.DiscardConfirmListener;
import unnamed.DrawableSticker;
import unnamed.EditIconAction;
import unnamed.FlipIconAction;
import unnamed.LayoutReadyRunnable;
import unnamed.MainPhotoCallback;
import unnamed.MessageEvent;
import unnamed.CancelListener;
import unnamed.RotateIconAction;
import unnamed.SaveConfirmListener;
import unnamed.SaveRunnable;
import unnamed.ScaleIconAction;
import unnamed.StickerIcon;
import unnamed.StickerOperationListener;
import unnamed.StickerZoomListener;
import unnamed.StoragePaths;
import unnamed.StyleHelper;
import unnamed.TextData;
import unnamed.TextSticker;
import unnamed.TextStyle;

/**
 * Acts as the listener for the color, font and style adapters and for every seek bar, so all of
 * those callbacks end up in the methods below and read the same selection state.
 */
public class MainActivity extends BaseActivity implements ColorAdapter.OnColorSelectedListener, FontAdapter.OnFontSelectedListener, SeekBar.OnSeekBarChangeListener, StyleAdapter.OnStyleClickListener {
    /**
     * Holds the stickers drawn over imageView; getCurrentSticker is checked with instanceof before
     * each cast to TextSticker or ArtSticker.
     */
    public StickerView stickerView;
    public ZoomLayout layoutZoom;
    public ImageView imageView;

    /**
     * Three toolbars that are shown and hidden against each other; onBackPressed closes them one
     * layer at a time.
     */
    public LinearLayout layoutEditPhotoTool;
    public LinearLayout layoutEditTextTool;
    public LinearLayout layoutEditArtTool;

    /**
     * rvFont is filled from the assets/font listing, rvTyleRandom shows styleList, and rvColor
     * shows the ColorAdapter entries.
     */
    public RecyclerView rvFont;
    public RecyclerView rvTyleRandom;
    public RecyclerView rvColor;
    public LinearLayout llEditorColor;

    /**
     * Shared by the text color tool and the three art tools, so its label, maximum and progress
     * are reset each time one of those tools opens.
     */
    public SeekBar seekBarAlphaText;
    public TextView tvNameSeekbar;
    public SeekBar seekBarBorder;
    public SeekBar seekBarSize;
    public SeekBar seekBarBorderHeight;
    public SeekBar seekBarBorderWidth;
    public SeekBar seekBarBorderAlpha;

    /**
     * Their background ColorDrawable holds the current stroke, shadow and border color, and the
     * code reads those colors back by casting the background to ColorDrawable.
     */
    public View viewStroke;
    public View viewShadow;
    public View viewBorderBackground;

    /**
     * Hold the current stroke and shadow widths as text; the up and down buttons parse them,
     * change them by one and write them back.
     */
    public TextView txtStyleStroke;
    public TextView txtStyleShadow;

    /**
     * Inline text entry panel, read by the btnDoneAddText case.
     */
    public View layoutInputText;
    public EditText edAddText;

    public Bitmap sourceBitmap; // the original bitmap that the transforms are applied to
    /**
     * Flip flags that applyImageTransform turns into negative scales, and that are also passed on
     * to the crop screen.
     */
    public boolean isFlipHorizontal = false;
    public boolean isFlipVertical = false;
    /**
     * Set to true by openTextEditor and to false by the add text buttons; when true and a sticker
     * is selected, returned text updates that sticker instead of creating a new one.
     */
    public boolean isEditingExistingText;
    /**
     * Names the property a color pick or a change on seekBarAlphaText should apply to: the *_TEXT
     * values are for text stickers and the *_ART values for art stickers.
     */
    public enum EditTarget{
        BG_TEXT, STROKE_TEXT, SHADOW_TEXT, COLOR_TEXT, BG_ART, TEXT_ART, BORDER_ART,
    }
    /**
     * Stays null until a tool sets it; showArtToolbar replaces any value that isn't an art target
     * with TEXT_ART.
     */
    public EditTarget editTarget;
    /**
     * Built in initData, shown by saveImage and dismissed in onStop and onDestroy.
     */
    public Dialog progressDialog;
    /**
     * Measures the text in the first font listed under assets/font at size 35 and sizes the border
     * box from those bounds. For example, bounds of 180 by 30 with lineCount 2 give a width of
     * (180 + 20) / 2 = 100 and a height of 30 * 2 + 20 = 80. lineCount is used as a divisor, so it
     * must be at least 1.
     */
    public final void createTextSticker(String text, int lineCount) {
        // Turns on the sticker border and icons first, so the newly added sticker shows its
        // controls.
        this.setStickerControlsVisible(true);
        Rect textBounds = new Rect();
        Paint textPaint = new Paint();
        String[] fontFiles;
        try {
            fontFiles = getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
            fontFiles = null;
        }
        // Uses the same typeface that FontAdapter lists first, and sets it later on the sticker
        // paint as well.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontFiles[0]);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(35f);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int width = (textBounds.width() + 20) / lineCount;
        int height = (textBounds.height()) * lineCount + 20;

        BorderDrawable drawable = new BorderDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setSize(width, height);
        drawable.setBounds(5, 5, 5, 5);

        TextSticker sticker = new TextSticker(getApplicationContext(), drawable);
        sticker.setText(text);
        sticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
        sticker.setFontSize(35f);
        // The logical font size stays at 35, while the paint gets scaledSize(35) and
        // setPaintTextSize records that paint size.
        sticker.getPaint().setTextSize(sticker.scaledSize(35f));
        sticker.setPaintTextSize(sticker.getPaint().getTextSize());
        sticker.setTextColor(whiteColor);
        sticker.setLineCount(lineCount);
        sticker.refresh();
        // The typeface goes onto the paint after the first refresh, and the second refresh lays
        // the text out again with it.
        sticker.getPaint().setTypeface(typeface);
        sticker.refresh();
        stickerView.addSticker(sticker);
    }
    /**
     * Sends every toolbar, panel and button click here and acts on the view id; most text cases do
     * nothing to a sticker unless hasTextStickerSelected is true.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                saveImage();
                break;
            case R.id.btnBack:
            case R.id.btnBackAddText:
                onBackPressed();
                break;
            // edit photo
            case R.id.layoutCrop: {
                // Passes the current flip flags and rotation to the crop screen under the keys
                // isFlipH, isFlipV and degree.
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("isFlipH", this.isFlipHorizontal);
                intent.putExtra("isFlipV", this.isFlipVertical);
                intent.putExtra("degree", rotationDegrees);
                startActivity(intent);
                break;
            }
            case R.id.layoutFilter: {
                final Intent intent = new Intent(this, FilterActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layoutChooseArt: {
                final Intent intent = new Intent(this, ChooseArtActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layoutSticker: {
                final Intent intent = new Intent(this, StickersActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layoutReplace: {
                final Intent intent = new Intent(this, GalleryActivity.class);
                // The isReplace extra starts the gallery in replace mode, not in its normal flow.
                intent.putExtra("isReplace", true);
                startActivity(intent);
                break;
            }
            // Steps the rotation through 0, -90, -180 and -270. At -270 the test fails and the
            // rotation goes back to 0, so a fourth press returns the photo to upright.
            case R.id.layoutRotate: {
                if (rotationDegrees > -270) {
                    rotationDegrees -= 90;
                    applyImageTransform();
                }
                else {
                    rotationDegrees = 0;
                    applyImageTransform();
                }

                break;
            }
            case R.id.layoutFlipV: {
                // Only the flag changes; applyImageTransform rebuilds the whole image from
                // sourceBitmap, so two presses give back the original.
                isFlipVertical = !isFlipVertical;
                applyImageTransform();
                break;
            }
            case R.id.layoutFlipH: {
                isFlipHorizontal = !isFlipHorizontal;
                applyImageTransform();
                break;
            }
            case R.id.layoutEditor: {
                if (this.layoutEditPhotoTool.getVisibility() == View.GONE) this.layoutEditPhotoTool.setVisibility(View.VISIBLE);
                else this.layoutEditPhotoTool.setVisibility(View.GONE);
                break;
            }
            // edit text
            case R.id.llAddtextFont: {
                // Both calls toggle: pressing the font tool a second time deselects it and hides
                // its panel, and the other tools and panels are cleared in either case.
                this.selectTextTool(R.id.llAddtextFont);
                this.toggleEditorPanel(R.id.llEditorFont);
                break;
            }
            case R.id.llAddtextColor: {
                // COLOR_TEXT makes onProgressChanged apply the shared bar to the paint alpha of
                // the text sticker.
                this.editTarget = EditTarget.COLOR_TEXT;
                // The bar is shared with the art tools, whose border tool labels it and tops it
                // out at 150.
                tvNameSeekbar.setText(R.string.alpha);
                seekBarAlphaText.setMax(255);
                // Moves the bar to the sticker's current paint alpha so that the next drag starts
                // from the value already shown.
                if(this.hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    this.seekBarAlphaText.setProgress(sticker.getPaint().getAlpha());
                }
                this.selectTextTool(R.id.llAddtextColor);
                this.toggleEditorPanel(R.id.llEditorColor);

                break;
            }
            case R.id.llAddtextBorder: {
                selectTextTool(R.id.llAddtextBorder);
                this.toggleEditorPanel(R.id.llEditorBorder);
                // A sticker without a border gets a default one here: alpha 70, corner radius 10
                // and defaultTextColor, sized to the sticker's border width and height. The swatch
                // and the four border bars are then set from that drawable.
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    BorderDrawable drawable = sticker.getBorder();
                    if (drawable == null) {
                        drawable = new BorderDrawable();
                        drawable.setSize(sticker.getBorderWidth(), sticker.getBorderHeight());
                        drawable.setAlpha(70);
                        drawable.setCornerRadius(10f);
                        drawable.setColor(defaultTextColor);
                        sticker.setBorder(drawable);
                        stickerView.invalidate();
                    }
                    this.viewBorderBackground.setBackgroundColor(drawable.getFillColor());
                    this.seekBarBorderAlpha.setProgress(drawable.getAlpha());
                    // The corner radius is cut to an int to fit seekBarBorder, whose range is 0 to
                    // 100.
                    this.seekBarBorder.setProgress((int)drawable.getCornerRadiusValue());
                    this.seekBarBorderWidth.setProgress(sticker.getBorderWidth());
                    this.seekBarBorderHeight.setProgress(sticker.getBorderHeight());
                }
                break;
            }
            case R.id.llAddtextSize: {
                this.selectTextTool(R.id.llAddtextSize);
                this.toggleEditorPanel(R.id.llEditorSize);
                if(hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // The inverse of the bar's progress * 90 / 100, so the bar maps back to this size.
                    seekBarSize.setProgress((int) Math.ceil(sticker.getFontSize() * 100 / 90));
                }

                break;
            }
            case R.id.llAddtextStyle: {
                this.selectTextTool(R.id.llAddtextStyle);
                this.toggleEditorPanel(R.id.llEditorStyle);
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // The widths are shown as whole numbers because the up and down buttons parse
                    // these fields as ints.
                    txtStyleStroke.setText((int)sticker.getStrokeWidth()+"");
                    txtStyleShadow.setText((int)sticker.getShadowRadius()+"");
                    // A stroke or shadow color of 0 counts as unset, and the swatch then shows the
                    // default color resource.
                    if (sticker.getStrokeColor() != 0) {
                        viewStroke.setBackgroundColor(sticker.getStrokeColor());
                    } else {
                        viewStroke.setBackgroundColor(getResources().getColor(R.color.color_default_stroke));
                    }
                    if (sticker.getShadowColor() != 0) {
                        viewShadow.setBackgroundColor(sticker.getShadowColor());
                    } else {
                        viewShadow.setBackgroundColor(getResources().getColor(R.color.color_default_shadow));
                    }
                }
                break;
            }
            case R.id.layoutText:
            case R.id.llAddtextAdd: {
                // Id 0 matches no text tool id, so selectTextTool(0) deselects every text tool.
                this.selectTextTool(0);
                this.isEditingExistingText = false;
                Context context = Utils.getApp();
                String packageName = context.getPackageName();
                String name = AddTextActivity.class.getName();
                // Starts AddTextActivity through an explicit component on the VIEW action, using
                // the application context.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setComponent(new ComponentName(packageName, name));
                // The component set above chooses the activity, so the VIEW action does not have
                // to be resolved against other apps.
                AppHelper.startActivity(intent, context, null);
                break;
            }
            case R.id.llAddtextEdit: {
                // Deselects the text tools and then opens the editor with the selected sticker's
                // text.
                this.selectTextTool(0);
                openTextEditor();
                break;
            }
            // text tool
            case R.id.gravityLeft: {
                // ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so they give left and
                // right only for left-to-right text.
                this.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                break;
            }
            case R.id.gravityCenter: {
                this.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                break;
            }
            case R.id.gravityRight: {
                this.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                break;
            }
            case R.id.styleBold: {
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // The paint is set from the old flag before the flag is flipped, which keeps
                    // the paint and the flag in step. Swapping the two lines would leave them out
                    // of step.
                    sticker.getPaint().setFakeBoldText(!sticker.isBold());
                    stickerView.invalidate();
                    sticker.setBold(!sticker.isBold());
                }
                break;
            }
            case R.id.styleItalic: {
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    if (!sticker.isItalic()) {
                        // A skew of -0.25 slants the glyphs to the right as a synthetic italic; 0
                        // removes the slant.
                        sticker.getPaint().setTextSkewX(-0.25F);
                    } else {
                        sticker.getPaint().setTextSkewX(0F);
                    }
                    stickerView.invalidate();
                    sticker.setItalic(!sticker.isItalic());
                }
                break;
            }
            case R.id.styleUnderline: {
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    sticker.getPaint().setUnderlineText(!sticker.isUnderline());
                    stickerView.invalidate();
                    sticker.setUnderline(!sticker.isUnderline());
                }
                break;
            }
            case R.id.styleStrike: {
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    sticker.getPaint().setStrikeThruText(!sticker.isStrike());
                    stickerView.invalidate();
                    sticker.setStrike(!sticker.isStrike());
                }
                break;
            }
            // Clears bold, italic, underline and strike both on the paint and on the sticker's
            // flags, so that a later onFontSelected does not put them back.
            case R.id.styleNormal: {
                if (hasTextStickerSelected()) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    sticker.getPaint().setFakeBoldText(false);
                    sticker.getPaint().setTextSkewX(0F);
                    sticker.getPaint().setUnderlineText(false);
                    sticker.getPaint().setStrikeThruText(false);
                    sticker.setBold(false);
                    sticker.setItalic(false);
                    sticker.setUnderline(false);
                    sticker.setStrike(false);
                    stickerView.invalidate();
                }
                break;
            }
            case R.id.ivStrokeUp: {
                // Text that fails to parse counts as 0, so the first press on an empty field gives
                // a width of 1.
                int strokeWidth = 0;
                try {
                    strokeWidth = Integer.parseInt(txtStyleStroke.getText().toString());
                } catch (Exception e) {
                }
                strokeWidth++;
                txtStyleStroke.setText(String.valueOf(strokeWidth));
                if (!hasTextStickerSelected()) {
                    break;
                }
                TextSticker stroke = (TextSticker) stickerView.getCurrentSticker();
                // Uses the stroke swatch color and keeps the paint's current color as the text
                // color, so only the stroke width changes.
                stroke.setStyle(strokeWidth, ((ColorDrawable)viewStroke.getBackground()).getColor(), stroke.getPaint().getColor());
                stroke.refresh();
                stickerView.replaceSticker(stroke);

                stickerView.invalidate();
                break;
            }
            case R.id.ivStrokeDown: {
                int strokeWidth = 0;
                try {
                    strokeWidth = Integer.parseInt(txtStyleStroke.getText().toString());
                } catch (Exception e) {
                }
                // Nothing is done at 0, so the width can't go negative; the early return leaves
                // the sticker as it is.
                if (strokeWidth > 0) {
                    strokeWidth--;
                    txtStyleStroke.setText(String.valueOf(strokeWidth));
                } else return;
                if (!hasTextStickerSelected()) {
                    break;
                }
                TextSticker stroke = (TextSticker) stickerView.getCurrentSticker();
                stroke.setStyle(strokeWidth, ((ColorDrawable)viewStroke.getBackground()).getColor(), stroke.getPaint().getColor());
                stroke.refresh();
                stickerView.replaceSticker(stroke);
                stickerView.invalidate();
                break;
            }
            case R.id.ivShadowUp: {
                int shadowWidth = 0;
                try {
                    shadowWidth = Integer.parseInt(txtStyleShadow.getText().toString());
                } catch (Exception e) {
                }
                shadowWidth++;
                txtStyleShadow.setText(String.valueOf(shadowWidth));
                if (!hasTextStickerSelected()) {
                    break;
                }

                TextSticker shadow = (TextSticker) stickerView.getCurrentSticker();
                // Passes the width as each of the first three arguments of setShadow, together
                // with the shadow swatch color.
                shadow.setShadow(shadowWidth, shadowWidth, shadowWidth, ((ColorDrawable)viewShadow.getBackground()).getColor());
                stickerView.invalidate();
                break;
            }
            case R.id.ivShadowDown: {
                int shadowWidth = 0;
                try {
                    shadowWidth = Integer.parseInt(txtStyleShadow.getText().toString());
                } catch (Exception e) {
                }
                if (shadowWidth > 0) {
                    shadowWidth--;
                    txtStyleShadow.setText(String.valueOf(shadowWidth));
                } else return;
                if (!hasTextStickerSelected()) {
                    break;
                }
                TextSticker shadow = (TextSticker) stickerView.getCurrentSticker();
                shadow.setShadow(shadowWidth, shadowWidth, shadowWidth, ((ColorDrawable)viewShadow.getBackground()).getColor());
                stickerView.invalidate();
                break;
            }
            // Resets stroke and shadow to none. The current stroke swatch color is stored with
            // setSavedStrokeColor before the swatch goes back to its default, and the counters and
            // swatches are reset to match the sticker.
            case R.id.styleDefault: {
                if (hasTextStickerSelected()) {
                    TextSticker defaultStyle = (TextSticker) stickerView.getCurrentSticker();
                    int stroke = ((ColorDrawable)viewStroke.getBackground()).getColor();
                    defaultStyle.setIsStyled(false);
                    defaultStyle.setStrokeColor(0);
                    defaultStyle.setStrokeWidth(0);
                    defaultStyle.setSavedStrokeColor(stroke);
                    txtStyleStroke.setText("0");
                    viewStroke.setBackgroundColor(getResources().getColor(R.color.color_default_stroke));
                    defaultStyle.getPaint().clearShadowLayer();
                    defaultStyle.setShadowColor(0);
                    defaultStyle.setShadowRadius(0);
                    txtStyleShadow.setText("0");
                    viewShadow.setBackgroundColor(getResources().getColor(R.color.color_default_shadow));
                    stickerView.invalidate();
                }
                break;
            }
            case R.id.layoutTextColor: {
                // Each art tool records its target first, because showArtToolbar sets up the
                // shared bar from editTarget.
                this.editTarget = EditTarget.TEXT_ART;
                this.showArtToolbar();
                break;
            }
            case R.id.layoutBackground: {
                this.editTarget = EditTarget.BG_ART;
                this.showArtToolbar();
                break;
            }
            case R.id.layoutBorder: {
                this.editTarget = EditTarget.BORDER_ART;
                this.showArtToolbar();
                break;
            }
            case R.id.viewStroke: {
                // The target records which swatch opened the picker, and the picker opens on the
                // color that swatch shows now.
                this.editTarget = EditTarget.STROKE_TEXT;
                this.showColorPicker(((ColorDrawable)viewStroke.getBackground()).getColor());
                break;
            }
            case R.id.viewShadow: {
                this.editTarget = EditTarget.SHADOW_TEXT;
                this.showColorPicker(((ColorDrawable)viewShadow.getBackground()).getColor());
                break;
            }
            case R.id.viewBorderBackground: {
                this.editTarget = EditTarget.BG_TEXT;
                this.showColorPicker(((ColorDrawable)viewBorderBackground.getBackground()).getColor());
                break;
            }
            case R.id.styleRandom: {
                // Any of the presets, from 0 to styleList.size() - 1.
                int rand = new Random().nextInt(styleList.size());
                this.applyStyle(styleList.get(rand));
                break;
            }
            case R.id.btnDoneAddText: {
                // Empty text only shows a toast and keeps the input panel open. Otherwise the
                // panel closes, the keyboard hides, and the EditText's line count goes to the
                // update or the create path.
                String text = edAddText.getText().toString();
                if(text.equals("")) {
                    ToastUtils.showShort(getString(R.string.toast_done_add_text));
                    return;
                }
                layoutInputText.setVisibility(View.GONE);
                layoutEditTextTool.setVisibility(View.VISIBLE);
                layoutEditPhotoTool.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this.edAddText);
                if (this.isEditingExistingText && stickerView != null && stickerView.getCurrentSticker() != null) {
                    this.updateTextSticker(edAddText.getText().toString(), edAddText.getLineCount());
                } else {
                    this.createTextSticker(edAddText.getText().toString(), edAddText.getLineCount());
                }
                break;
            }
        }
    }
    /**
     * Hides every editor panel and the other toolbars, shows the art toolbar with its color list,
     * and sets the shared bar for the current art target. The bar's progress is read from the
     * selected ArtSticker's style; with no ArtSticker selected, the method returns after setting
     * the label and maximum.
     */
    public final void showArtToolbar() {
        this.toggleEditorPanel(0);
        this.selectTextTool(0);
        layoutInputText.setVisibility(View.GONE);
        layoutEditTextTool.setVisibility(View.GONE);
        layoutEditPhotoTool.setVisibility(View.GONE);
        layoutEditArtTool.setVisibility(View.VISIBLE);
        llEditorColor.setVisibility(View.VISIBLE);
        this.setStickerControlsVisible(true);
        // For example, if the text color tool last set COLOR_TEXT, the art toolbar opens on
        // TEXT_ART.
        if (this.editTarget != EditTarget.TEXT_ART && this.editTarget != EditTarget.BG_ART && this.editTarget != EditTarget.BORDER_ART) {
            this.editTarget = EditTarget.TEXT_ART;
        }
        switch (this.editTarget) {
            case TEXT_ART: {
                this.selectArtTool(R.id.layoutTextColor);
                tvNameSeekbar.setText(R.string.alpha);
                seekBarAlphaText.setMax(255);
                if (stickerView == null || !(stickerView.getCurrentSticker() instanceof ArtSticker)) return;
                ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
                ArtStyle artStyle = sticker.getStyle();
                seekBarAlphaText.setProgress(artStyle.textAlpha);
                break;
            }
            case BG_ART: {
                this.selectArtTool(R.id.layoutBackground);
                tvNameSeekbar.setText(R.string.alpha);
                seekBarAlphaText.setMax(255);
                if (stickerView == null || !(stickerView.getCurrentSticker() instanceof ArtSticker)) return;
                ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
                ArtStyle artStyle = sticker.getStyle();
                seekBarAlphaText.setProgress(artStyle.backgroundAlpha);
                break;
            }
            case BORDER_ART: {
                this.selectArtTool(R.id.layoutBorder);
                tvNameSeekbar.setText(R.string.border);
                // The border bar tops out at 150, while the two alpha bars go to 255.
                seekBarAlphaText.setMax(150);
                if (stickerView == null || !(stickerView.getCurrentSticker() instanceof ArtSticker)) return;
                ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
                ArtStyle artStyle = sticker.getStyle();
                seekBarAlphaText.setProgress(artStyle.borderAlpha);
                break;
            }
        }
    }
    @Override
    public void onFontSelected(Typeface typeface) {
        if (this.hasTextStickerSelected()) {
            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            sticker.setTypeface(typeface);
            sticker.getPaint().setTypeface(typeface);
            sticker.refresh();
            stickerView.replaceSticker(sticker);
            if (sticker.isItalic()) {
                sticker.getPaint().setTextSkewX(-0.25F);
            }
            sticker.getPaint().setFakeBoldText(sticker.isBold());
            sticker.getPaint().setUnderlineText(sticker.isUnderline());
            sticker.getPaint().setStrikeThruText(sticker.isStrike());
        }
    }
    /**
     * Changes only the alignment; refresh lays the text out again before the redraw.
     */
    public final void setTextAlignment(Layout.Alignment alignment) {
        if (this.hasTextStickerSelected()) {
            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            sticker.setAlignment(alignment);
            sticker.refresh();
            stickerView.invalidate();
        }
    }

    /**
     * Opens the picker on defaultColor, and ColorPickerListener gets the result with this
     * activity.
     */
    public final void showColorPicker(int defaultColor) {
        ColorPickerDialog dialog = new ColorPickerDialog(this, defaultColor, true, new ColorPickerListener(this));
        dialog.getDialog().show();
    }
    @Override
    public void onColorSelected(String colorCode) {
        if (hasTextStickerSelected()) {
            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            if (colorCode.equals("header")) {
                colorCode = sticker.getPaint().getColor()+"";
            } else {
                if (this.hasTextStickerSelected()) {
                    sticker.setTextColor(Color.parseColor(colorCode));
                    sticker.refresh();
                    stickerView.replaceSticker(sticker);
                }
                return;
            }
        }else if (stickerView != null && stickerView.getCurrentSticker() instanceof ArtSticker) {
            ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
            if (colorCode.equals("header")) {
                colorCode = sticker.getStyle().textColor+"";
            } else {
                ArtStyle artStyle = sticker.getStyle();
                // Only the art property named by editTarget changes, and a non-art target leaves
                // the style as it is before it is applied again.
                if (this.editTarget == EditTarget.TEXT_ART) {
                    artStyle.textColor = Color.parseColor(colorCode);
                } else if (this.editTarget == EditTarget.BG_ART) {
                    artStyle.backgroundColor = Color.parseColor(colorCode);
                } else if (this.editTarget == EditTarget.BORDER_ART) {
                    artStyle.borderColor = Color.parseColor(colorCode);
                }
                this.setArtStyle(sticker.getStyle());
                return;
            }
        } else {
            return;
        }
        this.showColorPicker(Integer.parseInt(colorCode));
    }
    /**
     * Measures the new text with the sticker's own typeface and font size, and sizes the border
     * the same way createTextSticker does. An existing border drawable is resized and kept, so its
     * color, alpha and corners survive the edit. lineCount must be at least 1 because it divides
     * the width.
     */
    public final void updateTextSticker(CharSequence text, int lineCount) {
        if (!this.hasTextStickerSelected()) {
            return;
        }
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        Paint textPaint = new Paint();
        textPaint.setTypeface(sticker.getTypeface());
        textPaint.setTextSize(sticker.getFontSize());
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text.toString(), 0, text.length(), textBounds);
        int width = (textBounds.width() + 20) / lineCount;
        int height = (textBounds.height()) * lineCount + 20;
        BorderDrawable drawable = sticker.getBorder();
        if (drawable == null) {
            drawable = new BorderDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setBounds(5, 5, 5, 5);
        }
        drawable.setSize(width, height);
        sticker.applyBorder(drawable);
        sticker.setText(text);
        sticker.setLineCount(lineCount);
        sticker.refresh();
        stickerView.replaceSticker(sticker);
    }
    /**
     * Applies stroke, text color and shadow to the selected text sticker. The swatches and
     * counters are updated even when no text sticker is selected, so the next up or down press
     * starts from this preset.
     */
    public void applyStyle(TextStyle style) {
        if (this.hasTextStickerSelected()) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            textSticker.setStyle(style.strokeWidth, style.strokeColor, style.textColor);
            textSticker.setShadow(style.shadowWidth, style.shadowWidth, style.shadowWidth, style.shadowColor);
            textSticker.refresh();
            stickerView.replaceSticker(textSticker);
        }
        viewStroke.setBackgroundColor(style.strokeColor);
        viewShadow.setBackgroundColor(style.shadowColor);
        txtStyleStroke.setText(String.valueOf(style.strokeWidth));
        txtStyleShadow.setText(String.valueOf(style.shadowWidth));
    }
    @Override
    public void onStyleClick(TextStyle style) {
        this.applyStyle(style);
    }
    /**
     * Requires the selected sticker to be an ArtSticker, because it is cast without a check; both
     * callers test this first.
     */
    public final void setArtStyle(ArtStyle style) {
        ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
        sticker.setStyle(style);
        stickerView.replaceSticker(sticker);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.d("onProgressChanged = isTouchSeebar: " + isTouchingSeekBar);
        if (!isTouchingSeekBar) {
            return;
        }
        if (hasTextStickerSelected()) {
            final TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            BorderDrawable drawable = sticker.getBorder();
            if (drawable == null) {
                drawable = new BorderDrawable();
                drawable.setColor(defaultTextColor);
            }
            drawable.setSize(sticker.getBorderWidth(),sticker.getBorderHeight());
            switch (seekBar.getId()) {
                case R.id.seekBarBoder:
                    drawable.setCornerRadius(progress);
                    sticker.setBorder(drawable);
                    break;
                case R.id.seekBarSize:
                    // Maps progress 0 to 100 onto font sizes 10 to 90. For example, progress 50
                    // gives 45, and progress 5 gives 4, which is raised to 10.
                    progress = progress * 90 /100;
                    if (progress < 10){
                        progress = 10;
                    }
                    if (hasTextStickerSelected()) {
                        TextSticker sticker1 = (TextSticker) stickerView.getCurrentSticker();
                        String text = sticker1.getText().toString();
                        int lineCount = sticker1.getLineCount();
                        Paint paint = new Paint();
                        paint.setTypeface(sticker1.getTypeface());
                        paint.setTextSize(progress);
                        Rect textBounds = new Rect();
                        paint.getTextBounds(text, 0, text.length(), textBounds);
                        int width = (textBounds.width() + 20) / lineCount;
                        int height = (textBounds.height()) * lineCount + 20;
                        BorderDrawable bd = sticker1.getBorder();
                        if (bd == null) {
                            bd = new BorderDrawable();
                        }
                        // The width follows the measured text, but the height keeps the larger of
                        // the border's current height and the measured one, so shrinking the text
                        // does not shrink a border that was made taller by hand. For example, a
                        // current height of 120 and a measured height of 80 keep 120.
                        bd.setSize(width, bd.getIntrinsicHeight() > height ? bd.getIntrinsicHeight() : height);
                        sticker1.applyBorder(bd);
                        sticker1.setTextSize(progress);
                        sticker1.refresh();
                        stickerView.replaceSticker(sticker1);

                    }
                    // Returns instead of breaking, so the invalidate below is skipped for this bar
                    // and replaceSticker is left to redraw it.
                    return;
                case R.id.seekBarBoderAlpha:
                    drawable.setAlpha(progress);
                    sticker.setBorder(drawable);
                    break;
                case R.id.seekBarBoderWidth:
                    drawable.setSize(progress, sticker.getBorderHeight());
                    sticker.setBorder(drawable);
                    sticker.refresh();
                    break;
                case R.id.seekBarBoderHeight:
                    drawable.setSize(sticker.getBorderWidth(), progress);
                    sticker.setBorder(drawable);
                    sticker.refresh();
                    break;
                case R.id.seekBarAlphaText:
                    // On a text sticker the shared bar changes only the paint alpha; any other
                    // target ignores it.
                    if (this.editTarget == EditTarget.COLOR_TEXT) {
                        sticker.getPaint().setAlpha(progress);
                    }else return;
                    break;
                default:
                    return;
            }
            stickerView.invalidate();
        } else if (stickerView != null && stickerView.getCurrentSticker() instanceof ArtSticker) {
            ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
            ArtStyle artStyle = sticker.getStyle();
            if (seekBar.getId() == R.id.seekBarAlphaText) {
                if (this.editTarget == EditTarget.TEXT_ART) {
                    artStyle.textAlpha = progress;
                }else if (this.editTarget == EditTarget.BG_ART) {
                    artStyle.backgroundAlpha = progress;
                }else if (this.editTarget == EditTarget.BORDER_ART) {
                    artStyle.borderAlpha = progress;
                }
            }
            this.setArtStyle(artStyle);
        }
    }

    /**
     * Sets edit mode before starting the text screen, so that the text which comes back updates
     * this sticker; the text is sent with a line count of 1.
     */
    public final void openTextEditor() {
        if (hasTextStickerSelected()) {
            isEditingExistingText = true;
            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
            TextData textData = new TextData(sticker.getText().toString(), 1);
            Intent intent = new Intent(this, AddTextActivity.class);
            intent.putExtra("textData", textData);
            startActivity(intent);
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.d("onStartTrackingTouch");
        isTouchingSeekBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.d("onStopTrackingTouch");
        isTouchingSeekBar = false;
    }
    /**
     * Fill color for new text sticker borders.
     */
    public final int defaultTextColor = Color.parseColor("#CAE7F5");
    public final int whiteColor = Color.parseColor("#FFFFFF");
    /**
     * Selects only the tool that matches idTool and deselects the rest; unlike selectTextTool,
     * pressing the same tool again does not toggle it.
     */
    public final void selectArtTool(int idTool) {
        for (int i = 0; i < artToolIds.length; i++) {
            if (idTool == artToolIds[i])
                findViewById(artToolIds[i]).setSelected(true);
            else
                findViewById(artToolIds[i]).setSelected(false);
        }
    }
    /**
     * Toggles the tool that matches idTool and deselects all the others; an id that isn't in
     * textToolIds, such as 0, deselects every tool.
     */
    public void selectTextTool(int idTool) {
        for (int i = 0; i < textToolIds.length; i++) {
            if (idTool == textToolIds[i]) {
                if (!findViewById(idTool).isSelected()) {
                    findViewById(idTool).setSelected(true);
                } else {
                    findViewById(idTool).setSelected(false);
                }
            } else {
                findViewById(textToolIds[i]).setSelected(false);
            }
        }
    }
    /**
     * Shows or hides the selection border and corner icons of stickerView, and redraws it.
     */
    public final void setStickerControlsVisible(boolean visible) {
        if (stickerView != null) {
            stickerView.setShowBorder(visible);
            stickerView.setShowIcons(visible);
            stickerView.invalidate();
        }
    }

    /**
     * True only when a sticker is selected and it is a TextSticker; each text tool checks this
     * before its cast.
     */
    public final boolean hasTextStickerSelected() {
        return this.stickerView != null && stickerView.getCurrentSticker() instanceof TextSticker;
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    public boolean isTouchingSeekBar;
    public FontAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    public StyleAdapter styleAdapter;
    /**
     * Two icon sets that differ only in their RIGHT_TOP icon, flip in one and edit in the other;
     * initData replaces both lists.
     */
    public List<StickerIcon> stickerIconsDefault = new ArrayList<>();
    public List<StickerIcon> stickerIconsEdit = new ArrayList<>();
    /**
     * Replaced in initData by the preset list, which StyleAdapter shows and styleRandom picks
     * from.
     */
    public ArrayList<TextStyle> styleList = new ArrayList<>();

    /**
     * Panels that toggleEditorPanel keeps mutually exclusive, and that onBackPressed closes one at
     * a time.
     */
    public int[] editorToolIds = new int[]{R.id.layoutInputText,
            R.id.llEditorFont,
            R.id.llEditorSize,
            R.id.llEditorColor,
            R.id.llEditorBorder,
            R.id.llEditorStyle
    };
    /**
     * Art tool ids that selectArtTool marks as selected.
     */
    public int[] artToolIds = new int[]{R.id.layoutTextColor,
            R.id.layoutBackground,
            R.id.layoutBorder};
    /**
     * Besides the text tools, the list holds the flip and rotate ids, so selecting a text tool
     * also deselects those.
     */
    public int[] textToolIds = new int[]{
            R.id.layoutFlipH, R.id.layoutFlipV, R.id.layoutRotate,
            R.id.llAddtextFont, R.id.llAddtextSize, R.id.llAddtextColor, R.id.llAddtextBorder, R.id.llAddtextStyle};
    /**
     * Toggles the panel that matches idTool and hides every other panel; 0 matches none and hides
     * them all.
     */
    public final void toggleEditorPanel(int idTool) {
        for (int i = 0; i < editorToolIds.length; i++) {
            if (editorToolIds[i] == idTool) {
                if (findViewById(idTool).getVisibility() == View.GONE)
                    findViewById(idTool).setVisibility(View.VISIBLE);
                else
                    findViewById(idTool).setVisibility(View.GONE);
            }
            else {
                findViewById(editorToolIds[i]).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String strMessage = getResources().getString(R.string.message_wait);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_progress, null);

        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // The title feature is requested on the dialog's window before the dialog is first shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses don't close the dialog while a save is running.
        dialog.setCancelable(false);

        TextView txtContent = dialogView.findViewById(R.id.tvMessage);
        txtContent.setText(strMessage);
        progressDialog = dialog;

        // The photo load starts before the sticker setup below; the image arrives later through
        // MainPhotoCallback.
        this.loadMainPhoto();

        Drawable deleteIcon = ContextCompat.getDrawable(this, R.drawable.icon_sticker_delete);
        StickerIcon delete = new StickerIcon(deleteIcon, StickerIcon.LEFT_TOP);
        delete.setIconEvent(new DeleteIconAction());

        Drawable scaleIcon = ContextCompat.getDrawable(this, R.drawable.icon_scale);
        StickerIcon scale = new StickerIcon(scaleIcon, StickerIcon.RIGHT_BOTTOM);
        scale.setIconEvent(new ScaleIconAction());

        Drawable flipIcon = ContextCompat.getDrawable(this, R.drawable.icon_sticker_flip);
        StickerIcon mirror = new StickerIcon(flipIcon, StickerIcon.RIGHT_TOP);
        mirror.setIconEvent(new FlipIconAction());

        Drawable rotateIcon = ContextCompat.getDrawable(this, R.drawable.icon_reset_rotation);
        StickerIcon rotate = new StickerIcon(rotateIcon, StickerIcon.LEFT_BOTTOM);
        rotate.setIconEvent(new RotateIconAction());

        Drawable editIcon = ContextCompat.getDrawable(this, R.drawable.icon_edit);
        StickerIcon edit = new StickerIcon(editIcon, StickerIcon.RIGHT_TOP);
        edit.setIconEvent(new EditIconAction(this));

        // The delete, scale and rotate icons are the same instances in both sets.
        stickerIconsDefault = Arrays.asList(delete, scale, mirror, rotate);
        stickerIconsEdit = Arrays.asList(delete, scale, edit, rotate);

        stickerView.setIcons(stickerIconsDefault);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setConstrained(false);
        stickerView.setEditable(true);
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
        String[] fontFiles = null;
        try {
            fontFiles = getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The same font listing as in createTextSticker, whose first entry is the default typeface
        // for new text.
        List<String> fontList = Arrays.asList(fontFiles);
        fontAdapter = new FontAdapter(this, fontList, this);
        // With a horizontal GridLayoutManager the span count of 3 gives three rows that scroll
        // sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvFont.setLayoutManager(layoutManager);
        rvFont.setAdapter(fontAdapter);
        fontAdapter.setData(fontList);

        colorAdapter = new ColorAdapter(this, this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvColor.setLayoutManager(layoutManager2);
        rvColor.setAdapter(colorAdapter);
        // Ranges: border alpha 0 to 255, corner radius 0 to 100, size 0 to 100 (mapped to fonts 10
        // to 90), border width and height 0 to 500, and shared alpha 255 until a tool changes it.
        this.seekBarBorderAlpha.setMax(255);
        this.seekBarBorder.setMax(100);
        this.seekBarSize.setMax(100);
        this.seekBarBorderHeight.setMax(500);
        this.seekBarBorderWidth.setMax(500);
        this.seekBarAlphaText.setMax(255);
        this.seekBarBorderAlpha.setOnSeekBarChangeListener(this);
        this.seekBarBorder.setOnSeekBarChangeListener(this);
        this.seekBarBorderHeight.setOnSeekBarChangeListener(this);
        this.seekBarBorderWidth.setOnSeekBarChangeListener(this);
        this.seekBarSize.setOnSeekBarChangeListener(this);
        this.seekBarAlphaText.setOnSeekBarChangeListener(this);

        // Each StyleHelper.addStyle call takes the list and the preset just filled in, and returns
        // the object that the next preset is written into; the last one is added with list.add.
        final ArrayList<TextStyle> list = new ArrayList<>();
        final TextStyle textStyle = new TextStyle();

        textStyle.textColor = Color.WHITE;
        textStyle.strokeWidth = 2;
        textStyle.strokeColor = Color.BLUE;
        textStyle.shadowColor = Color.BLACK;
        textStyle.shadowWidth = 3;
        final TextStyle textStyle2 = StyleHelper.addStyle(list, textStyle);
        textStyle2.textColor = Color.RED;
        textStyle2.strokeWidth = 2;
        textStyle2.strokeColor = Color.BLUE;
        textStyle2.shadowColor = Color.YELLOW;
        textStyle2.shadowWidth = 3;
        final TextStyle textStyle3 = StyleHelper.addStyle(list, textStyle2);
        textStyle3.textColor = Color.RED;
        textStyle3.strokeWidth = 2;
        textStyle3.strokeColor = Color.RED;
        textStyle3.shadowColor = Color.BLACK;
        textStyle3.shadowWidth = 3;
        final TextStyle textStyle4 = StyleHelper.addStyle(list, textStyle3);
        textStyle4.textColor = Color.YELLOW;
        textStyle4.strokeWidth = 2;
        textStyle4.strokeColor = Color.BLUE;
        textStyle4.shadowColor = Color.BLACK;
        textStyle4.shadowWidth = 3;
        final TextStyle textStyle5 = StyleHelper.addStyle(list, textStyle4);
        textStyle5.textColor = Color.RED;
        textStyle5.strokeWidth = 2;
        textStyle5.strokeColor = Color.CYAN;
        textStyle5.shadowColor = Color.YELLOW;
        textStyle5.shadowWidth = 3;
        final TextStyle textStyle6 = StyleHelper.addStyle(list, textStyle5);
        textStyle6.textColor = Color.RED;
        textStyle6.strokeWidth = 2;
        textStyle6.strokeColor = Color.BLUE;
        textStyle6.shadowColor = Color.YELLOW;
        textStyle6.shadowWidth = 3;
        final TextStyle textStyle7 = StyleHelper.addStyle(list, textStyle6);
        textStyle7.textColor = Color.rgb(229, 229, 229);
        textStyle7.strokeWidth = 0;
        textStyle7.strokeColor = Color.WHITE;
        textStyle7.shadowColor = Color.BLACK;
        textStyle7.shadowWidth = 3;
        final TextStyle textStyle8 = StyleHelper.addStyle(list, textStyle7);
        textStyle8.textColor = Color.rgb(255, 108, 0);
        textStyle8.strokeWidth = 1;
        textStyle8.strokeColor = Color.rgb(51, 0, 0);
        textStyle8.shadowColor = Color.BLACK;
        textStyle8.shadowWidth = 3;
        final TextStyle textStyle9 = StyleHelper.addStyle(list, textStyle8);
        textStyle9.textColor = Color.rgb(255, 246, 0);
        textStyle9.strokeWidth = 1;
        textStyle9.strokeColor = Color.rgb(51, 0, 0);
        textStyle9.shadowColor = Color.BLACK;
        textStyle9.shadowWidth = 3;
        final TextStyle textStyle10 = StyleHelper.addStyle(list, textStyle9);
        textStyle10.textColor = Color.rgb(228, 64, 0);
        textStyle10.strokeWidth = 1;
        textStyle10.strokeColor = Color.rgb(51, 0, 0);
        textStyle10.shadowColor = Color.WHITE;
        textStyle10.shadowWidth = 3;
        final TextStyle textStyle11 = StyleHelper.addStyle(list, textStyle10);
        textStyle11.textColor = Color.WHITE;
        textStyle11.strokeWidth = 3;
        textStyle11.strokeColor = Color.rgb(255, 0, 0);
        textStyle11.shadowColor = Color.BLACK;
        textStyle11.shadowWidth = 7;
        final TextStyle textStyle12 = StyleHelper.addStyle(list, textStyle11);
        textStyle12.textColor = Color.RED;
        textStyle12.strokeWidth = 3;
        textStyle12.strokeColor = Color.rgb(255, 255, 255);
        textStyle12.shadowColor = Color.BLACK;
        textStyle12.shadowWidth = 7;
        final TextStyle textStyle13 = StyleHelper.addStyle(list, textStyle12);
        textStyle13.textColor = Color.rgb(157, 241, 161);
        textStyle13.strokeWidth = 2;
        textStyle13.strokeColor = Color.rgb(43, 194, 82);
        textStyle13.shadowColor = Color.BLACK;
        textStyle13.shadowWidth = 2;
        final TextStyle textStyle14 = StyleHelper.addStyle(list, textStyle13);
        textStyle14.textColor = Color.rgb(122, 193, 255);
        textStyle14.strokeWidth = 2;
        textStyle14.strokeColor = Color.rgb(0, 78, 149);
        textStyle14.shadowColor = Color.BLACK;
        textStyle14.shadowWidth = 3;
        final TextStyle textStyle15 = StyleHelper.addStyle(list, textStyle14);
        textStyle15.textColor = Color.rgb(228, 103, 21);
        textStyle15.strokeWidth = 2;
        textStyle15.strokeColor = Color.WHITE;
        textStyle15.shadowColor = Color.BLACK;
        textStyle15.shadowWidth = 0;
        final TextStyle textStyle16 = StyleHelper.addStyle(list, textStyle15);
        textStyle16.textColor = Color.rgb(255, 255, 255);
        textStyle16.strokeWidth = 4;
        textStyle16.strokeColor = Color.BLACK;
        textStyle16.shadowColor = Color.BLACK;
        textStyle16.shadowWidth = 0;
        final TextStyle textStyle17 = StyleHelper.addStyle(list, textStyle16);
        textStyle17.textColor = Color.rgb(218, 29, 131);
        textStyle17.strokeWidth = 3;
        textStyle17.strokeColor = Color.WHITE;
        textStyle17.shadowColor = Color.BLACK;
        textStyle17.shadowWidth = 0;
        final TextStyle textStyle18 = StyleHelper.addStyle(list, textStyle17);
        textStyle18.textColor = Color.rgb(219, 71, 25);
        textStyle18.strokeWidth = 3;
        textStyle18.strokeColor = Color.WHITE;
        textStyle18.shadowColor = Color.BLACK;
        textStyle18.shadowWidth = 0;
        final TextStyle textStyle19 = StyleHelper.addStyle(list, textStyle18);
        textStyle19.textColor = Color.rgb(251, 0, 0);
        textStyle19.strokeWidth = 0;
        textStyle19.strokeColor = Color.WHITE;
        textStyle19.shadowColor = Color.BLACK;
        textStyle19.shadowWidth = 10;
        final TextStyle textStyle20 = StyleHelper.addStyle(list, textStyle19);
        textStyle20.textColor = Color.WHITE;
        textStyle20.strokeWidth = 3;
        textStyle20.strokeColor = Color.rgb(168, 0, 255);
        textStyle20.shadowColor = Color.BLACK;
        textStyle20.shadowWidth = 8;
        list.add(textStyle20);

        // StyleAdapter and the styleRandom button both read this list.
        styleList = list;

        LinearLayoutManager rvManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        styleAdapter = new StyleAdapter(this, styleList, this);
        rvTyleRandom.setLayoutManager(rvManager);
        rvTyleRandom.setAdapter(styleAdapter);
        // StickerZoomListener gets this activity, so that zoom events in layoutZoom can reach the
        // sticker state.
        this.layoutZoom.setListener(new StickerZoomListener(this));
        if (AppHelper.isAdsEnabled()) {
            LinearLayout layoutBannerAds = findViewById(R.id.layoutBannerAds);
            Ads.loadBanner(this, layoutBannerAds);
        }
    }

    @Override
    public void onBackPressed() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Without a focused view, the token of a new, unattached view is passed instead.
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus() == null
                    ? new View(this).getWindowToken() :
                    getCurrentFocus().getWindowToken(), 0);
        }
        // hide editorPanel
        if (this.layoutInputText.getVisibility() == View.VISIBLE) this.layoutInputText.setVisibility(View.GONE);
        else {
            if (layoutEditPhotoTool.getVisibility() == View.VISIBLE) {
                layoutEditPhotoTool.setVisibility(View.GONE);
            } else {
                boolean isHidden = false;
                // Only the first visible panel is hidden, and the method returns so that the
                // toolbar beneath it stays open.
                for (int i = 0; i < editorToolIds.length; i++) {
                    if (findViewById(editorToolIds[i]).getVisibility() == View.VISIBLE) {
                        findViewById(editorToolIds[i]).setVisibility(View.GONE);
                        isHidden = true;
                        break;
                    }
                }
                if (isHidden) {
                    return;
                }
                if (layoutEditTextTool.getVisibility() == View.VISIBLE) {
                    layoutEditTextTool.setVisibility(View.GONE);
                    // Closing a toolbar also hides the sticker border and icons that showing it
                    // turned on.
                    setStickerControlsVisible(false);
                }
                else{
                    if (layoutEditArtTool.getVisibility() == View.VISIBLE) {
                        layoutEditArtTool.setVisibility(View.GONE);
                        setStickerControlsVisible(false);
                    }
                    else{
                        // Each button's listener gets this activity to act on the choice.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setMessage(R.string.message_dialog_confirm);

                        SaveConfirmListener saveConfirmListener = new SaveConfirmListener(this);
                        dialogBuilder.setPositiveButton(R.string.button_save_dialogconfirm, saveConfirmListener);

                        DiscardConfirmListener discardConfirmListener = new DiscardConfirmListener(this);
                        dialogBuilder.setNegativeButton(R.string.button_discard_dialogconfirm, discardConfirmListener);

                        CancelListener cancelListener = new CancelListener(this);
                        dialogBuilder.setNeutralButton(R.string.button_cancel_dialogconfirm, cancelListener);

                        Dialog d = dialogBuilder.create();
                        d.show();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void saveImage(){
        // The dialog is shown only if it isn't already, so repeated taps don't call show again;
        // SaveRunnable then runs on a new thread, off the UI thread.
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        SaveRunnable runnable = new SaveRunnable(this);
        new Thread(runnable).start();
    }

    public int rotationDegrees = 0; // 0, -90, -180, -270

    /**
     * Posts LayoutReadyRunnable to the zoom layout's message queue, resets the flips and rotation,
     * and asks Glide for the photo. Both Glide caches are skipped, so loading the same path again
     * decodes the file instead of returning a cached bitmap.
     */
    public final void loadMainPhoto() {
        layoutZoom.post(new LayoutReadyRunnable(this));
        isFlipHorizontal = false;
        isFlipVertical = false;
        rotationDegrees = 0;
        // The photo is loaded at no more than 1000 by 1000, never scaled up, and delivered to
        // MainPhotoCallback.
        Glide.with(this).asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(StoragePaths.photoPath)
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.CENTER_INSIDE).override(1000, 1000))
                .into(new MainPhotoCallback(this));
    }

    public final void applyImageTransform() {
        // The transform always starts again from sourceBitmap, so flips and rotation are applied
        // once from a clean image and never pile up on an earlier result.
        // Before the photo has arrived there is nothing to show; MainPhotoCallback applies the
        // flips and rotation once it does.
        Bitmap transform = sourceBitmap == null ? null : sourceBitmap.copy(sourceBitmap.getConfig(), true);
        // postScale and postRotate apply the flips first and the rotation after them. For example,
        // a horizontal flip with -90 first mirrors the photo and then turns the mirrored image.
        Matrix matrix = new Matrix();
        if (isFlipHorizontal) matrix.postScale(-1f, 1f);
        if (isFlipVertical) matrix.postScale(1f, -1f);
        matrix.postRotate(rotationDegrees);
        if (transform != null) {
            // createBitmap applies the matrix with filtering, and the result takes the rotated
            // size: an 800 by 600 source turned by -90 gives a 600 by 800 bitmap.
            transform = Bitmap.createBitmap(transform, 0, 0, transform.getWidth(), transform.getHeight(), matrix, true);
            imageView.setImageBitmap(transform);
        }
    }

    @Override
    public void onMessageEvent(final MessageEvent event) {
        if (event.key.equals("RELOAD_MAIN_PHOTO")) {
            this.loadMainPhoto();
        } else if (event.key.equals("ADD_STICKER")) {
            final int resId = (int) event.data;
            // The sticker controls are turned on before adding, so the new sticker shows its
            // border and icons.
            setStickerControlsVisible(true);
            Drawable drawable = ContextCompat.getDrawable(this, resId);
            DrawableSticker sticker = new DrawableSticker(drawable);
            stickerView.addSticker(sticker);
        } else if (event.key.equals("ADD_ART_WORD")) {
            final String asset = (String) event.data;
            Drawable drawable = null;
            // try-with-resources closes the asset stream; if it can't be opened, nothing is added
            // and the art toolbar stays closed.
            try (InputStream ims = this.getAssets().open(asset)) {
                drawable = Drawable.createFromStream(ims, null);
            } catch (IOException ex) {
                return;
            }
            ArtStyle style = new ArtStyle();
            // SRC_ATOP paints the style's text color over the opaque parts of the art only, which
            // keeps its shape, and the style's text alpha is set on top.
            drawable.setColorFilter(style.textColor, PorterDuff.Mode.SRC_ATOP);
            drawable.setAlpha(style.textAlpha);
            ArtSticker sticker = new ArtSticker(style, drawable);
            stickerView.addSticker(sticker);
            this.showArtToolbar();
        } else if (event.key.equals("Edit_ART_WORD")) {
            // Swaps the art asset of the selected ArtSticker and keeps its current style, tint and
            // alpha; the event is ignored when no ArtSticker is selected.
            if(stickerView != null && stickerView.getCurrentSticker() instanceof ArtSticker) {
                ArtSticker sticker = (ArtSticker) stickerView.getCurrentSticker();
                ArtStyle style = sticker.getStyle();
                final String asset = (String) event.data;
                Drawable drawable = null;
                try (InputStream ims = this.getAssets().open(asset)) {
                    drawable = Drawable.createFromStream(ims, null);
                } catch (IOException ex) {
                    return;
                }
                drawable.setColorFilter(style.textColor, PorterDuff.Mode.SRC_ATOP);
                drawable.setAlpha(style.textAlpha);
                sticker.setStyle(style);
                sticker.setDrawable(drawable);
                stickerView.replaceSticker(sticker);
            }
        } else if (event.key.equals("ADD_OR_EDIT_TEXT")) {
            layoutInputText.setVisibility(View.GONE);
            layoutEditTextTool.setVisibility(View.VISIBLE);
            layoutEditPhotoTool.setVisibility(View.GONE);
            TextData text = (TextData) event.data;
            // Uses the same rule as btnDoneAddText: in edit mode with a selected sticker the text
            // updates that sticker, otherwise a new text sticker is created.
            if (this.isEditingExistingText && stickerView != null && stickerView.getCurrentSticker() != null) {
                this.updateTextSticker(text.text, text.lineCount);
            } else {
                this.createTextSticker(text.text, text.lineCount);
            }
        }
    }
}
