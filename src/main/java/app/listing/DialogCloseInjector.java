package app.listing;

import android.view.View;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.taldeno.venues.App;
import com.taldeno.venues.caloundra.R;

import app.api.CardApi;
import app.api.VenueApi;
import app.cards.CardLayoutBinding;
import app.di.Provider;
import app.dialogs.Dialog;
import app.dialogs.DialogViewListener;
import app.dispatch.BaseApiJob;
import app.injection.Injector;
import app.observers.Observer;
import app.observers.ObserverEvent;

/** Shared callback: closes dialogs on btnClose and injects API services into jobs. */
public final class DialogCloseInjector implements DialogViewListener, DependencyInjector, ComponentFactory, Observer {
    public final int kind;

    /**
     * One instance serves four callback interfaces, and none of the methods shown reads kind.
     */
    public DialogCloseInjector(int i10) {
        this.kind = i10;
    }

    /**
     * Observed events are ignored.
     */
    @Override
    public void onChanged(ObserverEvent observerEvent) {
    }

    @Override
    public void inject(Job job) {
        // Only BaseApiJob instances get services; other jobs pass through unchanged.
        if (job instanceof BaseApiJob) {
            App app = App.instance;
            CardLayoutBinding component = Injector.getComponent();
            BaseApiJob baseApiJob = (BaseApiJob) job;
            // The component's field names do not match what they supply: cardApi yields the
            // VenueApi and cardService yields the CardApi.
            baseApiJob.service = (VenueApi) ((Provider) component.cardApi).get();
            JobManager jobManager = (JobManager) ((Provider) component.root).get();
            baseApiJob.cardApi = (CardApi) ((Provider) component.cardService).get();
        }
    }

    @Override
    public void onViewClick(Dialog dialog, View view) {
        // Clicks on any other view leave the dialog open.
        if (view.getId() == R.id.btnClose) {
            dialog.dismiss();
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
