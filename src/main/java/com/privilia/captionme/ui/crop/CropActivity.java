/*
 * Loads the photo at StoragePaths.photoPath into a CropImageView and lets the user switch between
 * rectangle and oval crop shapes and between a free or fixed aspect ratio. Pressing Done saves the
 * crop. initData sets the rectangle and custom-ratio defaults and starts a Glide load into a
 * CropImageTarget. onStart attaches this activity as the crop-complete listener and onStop
 * detaches it, so Done yields a result only while the screen is started. Ratio buttons lock the
 * crop window through setAspectRatio and restyle their icon and label through the two id arrays.
 */
package com.privilia.captionme.ui.crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.customview.imagecropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.MessageEvent;
import unnamed.StoragePaths;
import unnamed.CropImageTarget;

/**
 * Crops the main photo in place. It loads StoragePaths.photoPath and lets the user pick a
 * shape and ratio. It writes the result back to the same path, then posts "RELOAD_MAIN_PHOTO".
 */
public class CropActivity extends BaseActivity implements CropImageView.OnCropImageCompleteListener {
    /**
     * View fields assigned by CropActivity_ViewBinding and set to null by its unbind.
     */
    public CropImageView cropImageView;
    public View viewSquare;
    public View viewOval;
    public ImageView btnRec;
    public ImageView btnOval;

    /**
     * Every ratio icon view: selectRatioIcon tints the one whose id matches and darkens the rest.
     * Each id must refer to an ImageView in the layout.
     */
    public Integer[] ratioIconIds = new Integer[]{R.id.ratioCustom, R.id.ratio_1_1, R.id.ratio_2_3, R.id.ratio_3_2,
            R.id.ratio_3_4, R.id.ratio_3_5, R.id.ratio_4_3, R.id.ratio_4_5, R.id.ratio_5_3,
            R.id.ratio_5_4, R.id.ratio_9_16, R.id.ratio_10_16, R.id.ratio_16_9, R.id.ratio_16_10};

    /**
     * Every ratio label view. selectRatioLabel matches by id, not by index, so this order need not
     * line up with ratioIconIds.
     */
    public Integer[] ratioLabelIds = new Integer[]{R.id.tvRatioCustom, R.id.tvRatio11, R.id.tvRatio23, R.id.tvRatio32,
            R.id.tvRatio34, R.id.tvRatio35, R.id.tvRatio43, R.id.tvRatio45, R.id.tvRtio53,
            R.id.tvRatio54, R.id.tvRatio169, R.id.tvRatio916, R.id.tvRatio1016, R.id.tvRatio1610};

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //set default is Rectangle
        btnRec.setSelected(true);
        // Only the buttons are marked here; the crop view's own ratio setting is not changed.
        selectRatioIcon(R.id.ratioCustom);
        selectRatioLabel(R.id.tvRatioCustom);

        // Both Glide caches are skipped, so every visit decodes the current file, which matters
        // because the crop is saved back to this same path. CENTER_INSIDE with override(1000,
        // 1000) shrinks the bitmap to fit within 1000x1000 without enlarging it; for example, a
        // 4000x3000 photo arrives at about 1000x750.
        Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(StoragePaths.photoPath)
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.CENTER_INSIDE).override(1000, 1000))
                .into(new CropImageTarget(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached here rather than in initData, because onStop removes it each time the screen
        // stops.
        cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the listener null, a crop that completes while the screen is stopped is not
        // reported to this activity.
        cropImageView.setOnSetImageUriCompleteListener(null);
        cropImageView.setOnCropImageCompleteListener(null);
    }

    // writes the cropped image over the main photo and asks the main screen to reload it
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The crop is written beside the main photo and replaces it only once written whole, so a
        // failed crop leaves the photo as it was. try-with-resources closes it on every path.
        File written = new File(StoragePaths.photoPath + ".tmp");
        // Stays false unless compress reports success, and that result gates the rename below.
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(written)) {
            Bitmap croppedBitmap;
            // Rectangle crops are written as returned; any other shape first passes through
            // AppHelper.toOvalBitmap.
            if (cropImageView.getCropShape() == CropImageView.CropShape.RECTANGLE)
                croppedBitmap = result.bitmap;
            else
                croppedBitmap = AppHelper.toOvalBitmap(result.bitmap);
            // PNG is lossless and keeps the alpha channel, so the quality value 100 has no effect
            // on it.
            saved = croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // After a failure the screen stays open and the main screen is not asked to reload.
        if (!saved || !written.renameTo(new File(StoragePaths.photoPath))) return;
        // Reached only after the temp file has replaced the photo at photoPath; a failed rename
        // leaves the .tmp file in place.
        EventBus.getDefault().post(new MessageEvent("RELOAD_MAIN_PHOTO", null));
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The shape buttons keep exactly one of btnRec and btnOval selected and show only the
            // matching overlay; INVISIBLE keeps the hidden overlay's layout space.
            case R.id.btnRec:
                cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                btnRec.setSelected(true);
                btnOval.setSelected(false);
                viewSquare.setVisibility(View.VISIBLE);
                viewOval.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnOval:
                cropImageView.setCropShape(CropImageView.CropShape.OVAL);
                btnOval.setSelected(true);
                btnRec.setSelected(false);
                viewOval.setVisibility(View.VISIBLE);
                viewSquare.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnDone:
                // The result arrives later in onCropImageComplete, and only while the listener from
                // onStart() is attached.
                cropImageView.getCroppedImageAsync();
                break;
            // Only unlocks the window; the x:y values from an earlier ratio button are not reset
            // here.
            case R.id.ratioCustom:
                cropImageView.setFixedAspectRatio(false);
                selectRatioIcon(R.id.ratioCustom);
                selectRatioLabel(R.id.tvRatioCustom);
                break;
            // Each fixed-ratio case calls setAspectRatio with the numbers in its id, then marks
            // its own icon and label.
            case R.id.ratio_1_1:
                setAspectRatio(1, 1);
                selectRatioIcon(R.id.ratio_1_1);
                selectRatioLabel(R.id.tvRatio11);
                break;
            case R.id.ratio_2_3:
                setAspectRatio(2, 3);
                selectRatioIcon(R.id.ratio_2_3);
                selectRatioLabel(R.id.tvRatio23);
                break;
            case R.id.ratio_3_2:
                setAspectRatio(3, 2);
                selectRatioIcon(R.id.ratio_3_2);
                selectRatioLabel(R.id.tvRatio32);
                break;
            case R.id.ratio_3_4:
                setAspectRatio(3, 4);
                selectRatioIcon(R.id.ratio_3_4);
                selectRatioLabel(R.id.tvRatio34);
                break;
            case R.id.ratio_3_5:
                setAspectRatio(3, 5);
                selectRatioIcon(R.id.ratio_3_5);
                selectRatioLabel(R.id.tvRatio35);
                break;
            case R.id.ratio_4_3:
                setAspectRatio(4, 3);
                selectRatioIcon(R.id.ratio_4_3);
                selectRatioLabel(R.id.tvRatio43);
                break;
            case R.id.ratio_4_5:
                setAspectRatio(4, 5);
                selectRatioIcon(R.id.ratio_4_5);
                selectRatioLabel(R.id.tvRatio45);
                break;
            case R.id.ratio_5_3:
                setAspectRatio(5, 3);
                selectRatioIcon(R.id.ratio_5_3);
                selectRatioLabel(R.id.tvRtio53);
                break;
            case R.id.ratio_5_4:
                setAspectRatio(5, 4);
                selectRatioIcon(R.id.ratio_5_4);
                selectRatioLabel(R.id.tvRatio54);
                break;
            case R.id.ratio_9_16:
                setAspectRatio(9, 16);
                selectRatioIcon(R.id.ratio_9_16);
                selectRatioLabel(R.id.tvRatio916);
                break;
            case R.id.ratio_10_16:
                setAspectRatio(10, 16);
                selectRatioIcon(R.id.ratio_10_16);
                selectRatioLabel(R.id.tvRatio1016);
                break;
            case R.id.ratio_16_9:
                setAspectRatio(16, 9);
                selectRatioIcon(R.id.ratio_16_9);
                selectRatioLabel(R.id.tvRatio169);
                break;
            case R.id.ratio_16_10:
                setAspectRatio(16, 10);
                selectRatioIcon(R.id.ratio_16_10);
                selectRatioLabel(R.id.tvRatio1610);
                break;
        }
    }

    /**
     * The lock is turned on before the ratio is set. Example: the 16:9 button gives
     * setAspectRatio(16, 9), a window 16 units wide for every 9 high.
     */
    public final void setAspectRatio(int x, int y) {
        cropImageView.setFixedAspectRatio(true);
        // lock the crop window to x:y
        cropImageView.setAspectRatio(x, y);
    }

    /**
     * Walks all 14 icon ids on each call. Example: condition R.id.ratio_1_1 tints that icon
     * colorWhite and the other 13 textview_black. The int-to-Integer comparison unboxes, so it
     * compares id values.
     */
    public void selectRatioIcon(int condition) {
        for (int i = 0; i < ratioIconIds.length; ++i) {
            if (condition == ratioIconIds[i]) {
                ImageView selectedIcon = findViewById(condition);
                selectedIcon.setColorFilter(getResources().getColor(R.color.colorWhite));
            } else {
                ImageView disselectedIcon = findViewById(ratioIconIds[i]);
                disselectedIcon.setColorFilter(getResources().getColor(R.color.textview_black));
            }
        }
    }

    /**
     * Same walk over the 14 label ids, setting the selected state on the match and clearing it on
     * the rest; a condition found in neither array clears them all.
     */
    public void selectRatioLabel(int condition) {
        for (int i = 0; i < ratioLabelIds.length; ++i) {
            if (condition == ratioLabelIds[i]) {
                View selectedLabel = findViewById(condition);
                selectedLabel.setSelected(true);
            } else {
                View disselectedLabel = findViewById(ratioLabelIds[i]);
                disselectedLabel.setSelected(false);
            }
        }
    }
}
