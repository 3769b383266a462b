package app.messages;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

/** View binding of item_flash_message. */
public final class ItemFlashMessageBinding {
    public final FrameLayout root;
    public final RelativeTimeTextView timeView;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public ItemFlashMessageBinding(FrameLayout root, RelativeTimeTextView timeView, TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.timeView = timeView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
