/*
 * Shows bars for alpha, red, green and blue over a preview swatch, and reports the chosen colour
 * to a ColorPickerListener when OK is pressed. The constructor fixes the starting colour, seeds
 * the bars from it, then attaches itself as their listener and builds the dialog. Showing the
 * dialog is left to the caller through getDialog. While the bars move, onProgressChanged keeps
 * color and the preview in step, so OK reports what the bars last showed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.privilia.captionme.R;

/**
 * A colour picker: bars for red, green, blue and, when supported, alpha, over a preview of the
 * colour. OK hands the colour to the listener; Cancel closes it with no change.
 */
public class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {

    public final AlertDialog dialog;
    public final ColorPickerListener listener;
    public final View viewPickerPreview;
    public final SeekBar seekBarPickerAlpha;
    public final SeekBar seekBarPickerRed;
    public final SeekBar seekBarPickerGreen;
    public final SeekBar seekBarPickerBlue;
    /**
     * Current ARGB value. It starts as the seeded colour and changes on every bar move.
     */
    public int color;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        this.listener = listener;
        // Without alpha the picked colour is always opaque.
        this.color = supportsAlpha ? color : color | 0xFF000000;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        viewPickerPreview = view.findViewById(R.id.viewPickerPreview);
        seekBarPickerAlpha = view.findViewById(R.id.seekBarPickerAlpha);
        seekBarPickerRed = view.findViewById(R.id.seekBarPickerRed);
        seekBarPickerGreen = view.findViewById(R.id.seekBarPickerGreen);
        seekBarPickerBlue = view.findViewById(R.id.seekBarPickerBlue);
        if (!supportsAlpha) {
            view.findViewById(R.id.layoutPickerAlpha).setVisibility(View.GONE);
        }
        // The bars are set before this object becomes their listener, so seeding fires no
        // onProgressChanged. Example: 0x80FF0000 without alpha becomes 0xFFFF0000, and the hidden
        // alpha bar reads 255.
        int seed = this.color;
        seekBarPickerAlpha.setProgress(Color.alpha(seed));
        seekBarPickerRed.setProgress(Color.red(seed));
        seekBarPickerGreen.setProgress(Color.green(seed));
        seekBarPickerBlue.setProgress(Color.blue(seed));
        viewPickerPreview.setBackgroundColor(seed);
        seekBarPickerAlpha.setOnSeekBarChangeListener(this);
        seekBarPickerRed.setOnSeekBarChangeListener(this);
        seekBarPickerGreen.setOnSeekBarChangeListener(this);
        seekBarPickerBlue.setOnSeekBarChangeListener(this);
        // Cancel has no listener, so it only closes the dialog and leaves color unreported.
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * The dialog is only created, not shown. The caller must call show on it.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        listener.onColorPicked(color);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rebuilt from all four bars each time, so the hidden alpha bar still supplies its seeded
        // 255.
        color = Color.argb(seekBarPickerAlpha.getProgress(), seekBarPickerRed.getProgress(),
                seekBarPickerGreen.getProgress(), seekBarPickerBlue.getProgress());
        viewPickerPreview.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
