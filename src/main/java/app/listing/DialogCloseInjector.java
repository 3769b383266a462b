/*
 * One object serving four callback roles. As a DialogPlus click listener it dismisses the dialog
 * when the close button is tapped. As a job-queue dependency injector it fills the API and card
 * services of BaseApiJob instances from the AppProvider container. As a Firebase component factory
 * it delegates creation to FirebaseInstallationsRegistrar. GameClickListener attaches one with
 * kind 0 to its not-playable dialog.
 */
package app.listing;

import android.view.View;

import androidx.lifecycle.Observer;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.taldeno.venues.App;
import com.taldeno.venues.caloundra.R;

import app.api.CardApi;
import app.api.VenueApi;
import app.di.Provider;
import app.dispatch.BaseApiJob;

import provider.AppProvider;

/** Shared callback: closes dialogs on btnClose and injects API services into jobs. */
public final class DialogCloseInjector implements OnClickListener, DependencyInjector, ComponentFactory, Observer {
    public final int kind;

    public DialogCloseInjector(int i10) {
        this.kind = i10;
    }

    @Override
    public void onChanged(Object observerEvent) {
    }

    @Override
    public void inject(Job job) {
        // Jobs of any other type pass through untouched; only BaseApiJob has the service fields to
        // fill.
        if (job instanceof BaseApiJob) {
            App app = App.instance;
            AppProvider component = AppProvider.serviceContainer();
            BaseApiJob baseApiJob = (BaseApiJob) job;
            // Each service comes from its own provider in the shared container, so the job gets
            // the instance that provider returns.
            baseApiJob.peService = (VenueApi) ((Provider) component.venueApiProvider).get();
            JobManager jobManager = (JobManager) ((Provider) component.jobManagerProvider).get();
            baseApiJob.database = (CardApi) ((Provider) component.cardApiProvider).get();
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Clicks on any other view inside the dialog leave it open.
        if (view.getId() == R.id.btnClose) {
            dialog.dismiss();
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
