/*
 * Adapter that lists flash messages. Each row is inflated from the flash-message layout, its three
 * child views are looked up and wrapped in a binding held by a FlashMessageHolder, and binding
 * fills the title, the message text and a relative-time view from the message at that position.
 * The data is the public items field, which callers set; it must be non-null before the adapter is
 * queried, since getItemCount calls size on it.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.FlashMessage;

import app.messages.ItemFlashMessageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FlashMessageAdapter extends RecyclerView.Adapter {
    /**
     * Holds FlashMessage objects read by position; the adapter is not told when this list changes,
     * so callers must notify it themselves.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        FlashMessageHolder flashMessageHolder = (FlashMessageHolder) viewHolder;
        FlashMessage flashMessage = (FlashMessage) this.items.get(i10);
        Intrinsics.checkNotNullParameter(flashMessage, "flashMessage");
        ItemFlashMessageBinding itemFlashMessageBinding = flashMessageHolder.binding;
        ((TextView) itemFlashMessageBinding.tvTitle).setText(flashMessage.getTitle());
        ((TextView) itemFlashMessageBinding.tvMessage).setText(flashMessage.getMessage());
        RelativeTimeTextView timeView = (RelativeTimeTextView) itemFlashMessageBinding.timeView;
        Long timeCreatedAt = flashMessage.getTimeCreatedAt();
        // A message without a creation time throws here instead of showing an empty time.
        Intrinsics.checkNotNull(timeCreatedAt);
        // The view shows how long ago this reference time was, as relative text.
        timeView.setReferenceTime(timeCreatedAt);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_flash_message, viewGroup, false);
        // missingId always names the view currently being looked up, so a failed lookup reports
        // that view; e.g. if timeView is found but tvMessage is not, it holds R.id.tvMessage.
        int missingId = R.id.timeView;
        RelativeTimeTextView timeView = (RelativeTimeTextView) ViewBindings.findChildViewById(view, R.id.timeView);
        if (timeView != null) {
            missingId = R.id.tvMessage;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
            if (tvMessage != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    ItemFlashMessageBinding itemFlashMessageBinding = new ItemFlashMessageBinding((FrameLayout) view, timeView, tvMessage, tvTitle);
                    return new FlashMessageHolder(itemFlashMessageBinding);
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
