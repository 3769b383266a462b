/*
 * Runs a captured Retrofit call synchronously and returns its Response, for wrapping in RxJava so
 * that the blocking work happens on whichever scheduler the subscriber chooses. The mode changes
 * only the parameter name reported if the null check fails; every branch performs the same
 * execute.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class RequestExecutionCallable implements Callable {
    public final int mode;
    /**
     * A Retrofit Call can be executed only once, so calling call() a second time on the same
     * instance fails rather than repeating the request.
     */
    public final Call request;

    public RequestExecutionCallable(Call call, int mode) {
        this.mode = mode;
        this.request = call;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.mode;
        Call call = this.request;
        switch (i) {
            case 0:
                int i2 = MembershipCardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(call, "$request");
                // Blocks the calling thread until the server answers; an IOException from the
                // network propagates to the caller, and inside a Single it becomes an error
                // signal.
                return call.execute();
            case 1:
                int i3 = PhoneSignUpActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(call, "$request");
                return call.execute();
            case 2:
                int i4 = PhoneSignUpActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(call, "$request");
                return call.execute();
            case 3:
                int i5 = PhoneSignUpActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(call, "$request");
                return call.execute();
            case 4:
                int i6 = PinActivity.REQUEST_CODE;
                // Only this branch reports a null call under the name loginRequest.
                Intrinsics.checkNotNullParameter(call, "$loginRequest");
                return call.execute();
            default:
                int i7 = PinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(call, "$request");
                return call.execute();
        }
    }
}
