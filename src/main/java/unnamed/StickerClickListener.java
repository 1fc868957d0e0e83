package unnamed;

import android.app.Activity;
import android.view.View;

import com.privilia.captionme.ui.sticker.StickerListAdapter;

/**
 * A tap on a sticker: posts "ADD_STICKER" with its drawable id for the editor and closes the
 * sticker screen.
 */
public class StickerClickListener implements View.OnClickListener {
    public final StickerListAdapter.ViewHolder holder;
    public final StickerListAdapter adapter;

    public StickerClickListener(StickerListAdapter.ViewHolder holder, StickerListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MessageBus.getInstance().post(new BusMessage("ADD_STICKER", holder.getStickerResId()));
        ((Activity) adapter.context).finish();
    }
}
