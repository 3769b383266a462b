// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

import com.google.android.gms.tasks.TaskCompletionSource;

public class d0_2 {
    public final TaskCompletionSource b = new TaskCompletionSource();
}
