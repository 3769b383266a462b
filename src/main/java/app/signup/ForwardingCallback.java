/*
 * Adapts one stored object, target, to four callback interfaces: an RxJava Consumer that passes
 * each value to a handler, a permission-result callback that drives the shared PermissionManager
 * queue, a dependency-container factory, and an input-method commit-content listener for a
 * ContentEditText. Each entry point casts target to the type it needs, and accept and create also
 * branch on kind. An instance therefore works only through the entry point that matches what it
 * was built with; any other entry point fails with ClassCastException. The permission path reads
 * and changes the PermissionManager singleton's currentRequest, queue and fragment, which all
 * requests share.
 */
package app.signup;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.biometric.q_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import app.components.InstanceFactory;
import app.components.QualifiedKey;
import app.container.DependencyContainer;
import app.core.TaggedHolder;
import kotlin.jvm.functions.Function1;
import app.ime.InputContent;
import app.imecontent.InputContentImpl;
import app.info.InfoPublisher;
import app.input.CommitContentListener;
import app.permissionresult.ActivityPermissionSource;
import app.permissionresult.PermissionResult;
import app.permissions.PermissionFragment;
import app.permissions.PermissionFragmentAction;
import app.permissions.PermissionManager;
import app.permissions.PermissionRequest;
import app.platform.FragmentHelper;
import app.registry.Singletons;
import app.results.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.services.ServiceConsumer;
import app.services.ServiceController;
import app.task.ResultCallbackLambda;
import app.viewcompat.ContentBuilder;
import app.viewcompat.LegacyContentBuilder;
import app.viewcompat.ViewContentHelper;
import app.widget.ContentEditText;

import com.google.firebase.FirebaseApp;
import com.taldeno.venues.activities.signup.PinActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ForwardingCallback implements Consumer<Object>, CommitContentListener, ResultCallback, InstanceFactory {
    /**
     * Used only by accept and create. In create, 7 builds a ServiceController; in accept, 1 calls
     * a ResultCallbackLambda.
     */
    public final int kind;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Each entry point casts this to its own type: PermissionFragment, QualifiedKey or a plain
     * value, PinVerifyHandler or ResultCallbackLambda, or ContentEditText.
     */
    public final Object target;

    /**
     * Takes the permission result map for the manager's current request, hands it to that
     * request's listeners, and then either starts the next queued request or releases the shared
     * fragment. If the fragment is detached it throws before any manager state changes.
     */
    @Override
    public void onResult(Object object) {
        Fragment fragment = (PermissionFragment) target;
        Map map = (Map) object;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException(("Fragment is not attached: " + fragment).toString());
        }
        TaggedHolder holder = new TaggedHolder(15, activity, new ActivityPermissionSource(activity));
        PermissionResult requestCallback = new PermissionResult(map, holder);
        // With no current request nothing is waiting, so the result is dropped and the queue and
        // fragment are left as they are.
        PermissionRequest currentRequest = Singletons.permissionManager().currentRequest;
        if (currentRequest == null) {
            return;
        }
        ArrayList requestListeners = currentRequest.listeners;
        // Size is read once, so listeners added during the loop are not called for this result.
        int size = requestListeners.size();
        int i = 0;
        while (i < size) {
            Object element = requestListeners.get(i);
            i++;
            ((Function1) element).invoke(requestCallback);
        }
        PermissionManager manager = Singletons.permissionManager();
        Object nextRequest = null;
        manager.currentRequest = null;

        // This check runs without the lock and is repeated inside the synchronized block. If
        // another thread empties the queue in between, the pop throws. Requests are taken from
        // index 0, so with a queue of [A, B], A becomes current and B waits for the next result.
        if (!((ArrayList) Singletons.permissionManager().queue.first).isEmpty()) {
            TaggedHolder queue = Singletons.permissionManager().queue;
            synchronized (queue.second) {
                List queueList = (ArrayList) queue.first;
                if (!queueList.isEmpty()) {
                    nextRequest = queueList.get(0);
                }
                if (nextRequest == null) {
                    throw new IllegalStateException("Queue is empty, cannot pop.");
                }
                ((ArrayList) queue.first).remove(0);
            }

            // show next in queue
            PermissionRequest request = (PermissionRequest) nextRequest;
            Singletons.permissionManager().currentRequest = request;
            PermissionFragment currentFragment;
            // The fragment is created only once and reused for later requests. A new one is
            // committed through FragmentHelper against the fragment that delivered this result,
            // and stored on the manager before request runs.
            if (Singletons.permissionManager().fragment == null) {
                currentFragment = new PermissionFragment();
                FragmentHelper.commitOnFragment(fragment, new PermissionFragmentAction(currentFragment, 1));
                Singletons.permissionManager().fragment = currentFragment;
            } else {
                currentFragment = Singletons.permissionManager().fragment;
                Intrinsics.checkNotNull(currentFragment);
            }
            currentFragment.request(request);
            return;
        }

        // With the queue empty, the shared fragment gets an action committed through its parent
        // fragment, or else through its host activity. The manager's reference is cleared either
        // way, so the next request creates a new fragment.
        PermissionManager currentManager = Singletons.permissionManager();
        PermissionFragment currentFragment = currentManager.fragment;
        if (currentFragment != null) {
            if (currentFragment.getParentFragment() != null) {
                currentFragment.getParentFragment();
                Fragment parentFragment = currentFragment.getParentFragment();
                if (parentFragment != null) {
                    FragmentHelper.commitOnFragment(parentFragment, new PermissionFragmentAction(currentFragment, 2));
                }
            } else if (currentFragment.getActivity() != null) {
                currentFragment.getActivity();
                FragmentActivity hostActivity = currentFragment.getActivity();
                if (hostActivity != null) {
                    FragmentHelper.commitOnActivity(hostActivity, new PermissionFragmentAction(currentFragment, 3));
                }
            }
        }
        currentManager.fragment = null;
    }


    /**
     * For kind 7 this builds a ServiceController from the container's Context, the FirebaseApp
     * persistence key, the ServiceConsumer provider, all InfoPublisher instances, and the Executor
     * registered under the QualifiedKey in target. Any other kind returns target itself, so every
     * call yields the same instance.
     */
    @Override
    public Object create(DependencyContainer container) {
        switch (kind) {
            case 7: {
                QualifiedKey executorKey = (QualifiedKey) this.target;
                return new ServiceController((Context) container.get(Context.class),
                        ((FirebaseApp) container.get(FirebaseApp.class)).getPersistenceKey(),
                        container.lookupProvider(ServiceConsumer.class), container.lookupAll(InfoPublisher.class),
                        (Executor) container.getQualified(executorKey));
            }
            default: {
                return this.target;
            }
        }
    }

    /**
     * Kind 1 forwards the value to a ResultCallbackLambda. Every other kind forwards it to a
     * PinVerifyHandler, which expects a network Response.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0 : {
                PinVerifyHandler handler = (PinVerifyHandler) target;
                int noFlags = PinActivity.NO_FLAGS;
                handler.invoke(obj);
                return;
            }
            case 1 : {
                ResultCallbackLambda callback = (ResultCallbackLambda) target;
                int noFlags = PinActivity.NO_FLAGS;
                callback.invoke(obj);
                return;
            }
            default: {
                PinVerifyHandler handler = (PinVerifyHandler) target;
                int noFlags = PinActivity.NO_FLAGS;
                handler.invoke(obj);
                return;
            }
        }
    }

    /**
     * Inserts content committed by an input method into the ContentEditText in target. Returns
     * true only when performReceiveContent returns null.
     */
    public boolean onCommitContent(InputContent content, int i, Bundle bundle) {
        ContentEditText view = (ContentEditText) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up with the lowest flag bit set, read permission is requested first. If
        // that throws, a warning is logged and false is returned, so nothing is inserted.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentImpl) content.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentImpl) content.impl).getInfo();
            // The caller's bundle is copied before the content info is added, and a null bundle
            // becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentImpl impl = (InputContentImpl) content.impl;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentBuilder builder;
        // API 31 and up uses the q_2 builder, while older versions fill a LegacyContentBuilder's
        // fields directly. Both receive the same clip, link URI and extras.
        if (sdkInt >= 31) {
            builder = new q_2(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null;
    }


}
