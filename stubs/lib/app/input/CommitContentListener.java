// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener under the shrinker's name.
package app.input;

import android.os.Bundle;

import app.ime.InputContent;

public interface CommitContentListener {
    boolean onCommitContent(InputContent content, int flags, Bundle opts);
}
