package unnamed;

import android.app.Activity;
import android.view.View;

import com.privilia.captionme.ui.sticker.StickerListAdapter;

import org.greenrobot.eventbus.EventBus;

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
        EventBus.getDefault().post(new MessageEvent("ADD_STICKER", holder.getStickerResId()));
        ((Activity) adapter.context).finish();
    }
}
