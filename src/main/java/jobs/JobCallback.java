package jobs;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.taldeno.venues.storage.FlashMessage;

import io.realm.Realm;

/**
 * Told when the dismissal of a notification is queued: the stored message is marked dismissed at
 * once, so the notifications list drops it while the server call waits for the network.
 */
public final class JobCallback implements AsyncAddCallback {
    public final long flashMessageId;

    public JobCallback(long flashMessageId) {
        this.flashMessageId = flashMessageId;
    }

    @Override
    public void onAdded() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> {
            FlashMessage flashMessage = FlashMessage.Companion.findById(transaction, flashMessageId);
            if (flashMessage != null) {
                flashMessage.setDismissed(true);
                transaction.copyToRealmOrUpdate(flashMessage);
            }
        });
        realm.close();
    }
}
