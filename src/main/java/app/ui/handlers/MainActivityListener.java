/*
 * Serves MainActivity as both a DialogPlus click listener and a tasks-API completion listener. A
 * click on the upgrade button opens the app's store listing. A successful task with a non-empty
 * string result queues a RegistrationJob carrying that string.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.birbit.android.jobqueue.JobManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.caloundra.R;

import app.dispatch.RegistrationJob;

public final class MainActivityListener implements com.orhanobut.dialogplus.OnClickListener, OnCompleteListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        int mainFlags = MainActivity.NO_FLAGS;
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Clicks on any other view in the dialog are ignored.
        if (view.getId() == R.id.appUpgradeBtn) {
            String packageName = mainActivity.getPackageName();
            try {
                // The market scheme targets an installed store app. When no activity handles it,
                // the ActivityNotFoundException leads to the web version of the same listing.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        int mainFlags = MainActivity.NO_FLAGS;
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task, or an empty result string, queues nothing.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            if (result.length() > 0) {
                JobManager jobManager = mainActivity.getJobManager();
                // getResult is read again for the job; on a completed task it returns the same
                // value.
                String latestResult = (String) task.getResult();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(latestResult, "getResult(...)");
                jobManager.addJobInBackground(new RegistrationJob(latestResult, 1));
            }
        }
    }
}
