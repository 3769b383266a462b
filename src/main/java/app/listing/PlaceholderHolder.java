/*
 * Base for profile sections built on the promotions layout. Each of the three show methods makes
 * one of the list, the empty placeholder and the loading container visible and hides the other
 * two, so they can be called in any order. Subclasses call them from refresh and their event
 * handlers, and hand their Realm results and bus registration to releaseOnDestroy for teardown.
 */
package app.listing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;

import org.greenrobot.eventbus.EventBus;

import app.sections.PromotionsLayoutBinding;
import io.realm.Realm;
import io.realm.RealmResults;

/** Section holder that switches between its list, an empty placeholder and a loading view. */
public abstract class PlaceholderHolder extends RecyclerView.ViewHolder {
    public final PromotionsLayoutBinding binding;

    public PlaceholderHolder(PromotionsLayoutBinding promotionsLayoutBinding) {
        super((LinearLayout) promotionsLayoutBinding.root);
        this.binding = promotionsLayoutBinding;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take no space in the
     * layout.
     */
    public final void showContent() {
        PromotionsLayoutBinding promotionsLayoutBinding = this.binding;
        ((LinearLayout) promotionsLayoutBinding.root).findViewById(R.id.rvData).setVisibility(0);
        View root = (LinearLayout) promotionsLayoutBinding.root;
        root.findViewById(R.id.emptyPlaceholderContainer).setVisibility(8);
        root.findViewById(R.id.loadingContainer).setVisibility(8);
    }

    public final void showEmpty() {
        PromotionsLayoutBinding promotionsLayoutBinding = this.binding;
        ((LinearLayout) promotionsLayoutBinding.root).findViewById(R.id.rvData).setVisibility(8);
        View root = (LinearLayout) promotionsLayoutBinding.root;
        root.findViewById(R.id.emptyPlaceholderContainer).setVisibility(0);
        root.findViewById(R.id.loadingContainer).setVisibility(8);
    }

    public final void showLoading() {
        PromotionsLayoutBinding promotionsLayoutBinding = this.binding;
        ((LinearLayout) promotionsLayoutBinding.root).findViewById(R.id.rvData).setVisibility(8);
        View root = (LinearLayout) promotionsLayoutBinding.root;
        root.findViewById(R.id.emptyPlaceholderContainer).setVisibility(8);
        root.findViewById(R.id.loadingContainer).setVisibility(0);
    }

    /**
     * Called with the section's model when the row is bound; the shown subclasses attach their
     * adapter, layout manager and title here.
     */
    public abstract void bind(ProfileItem profileItem);

    /**
     * The shown subclasses show the loading view here when they have nothing to display, then
     * queue a background job.
     */
    public abstract void refresh();

    /**
     * Once the screen is destroyed, the section leaves the event bus, its results lose their
     * change listeners and the Realm they came from is closed.
     */
    protected final void releaseOnDestroy(LifecycleOwner screen, RealmResults<?> results, Realm realm) {
        // Every lifecycle event other than ON_DESTROY is ignored.
        screen.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // this is the subclass instance that registered itself in its constructor.
                EventBus.getDefault().unregister(this);
                // Listeners are removed before the close, because results from a closed Realm can
                // no longer be used.
                results.removeAllChangeListeners();
                realm.close();
            }
        });
    }
}
