package app.membership

import app.session.SessionTask
import com.taldeno.venues.activities.MembershipCardActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The card refresh run on the main thread: SessionTask's membership-card kind for the activity. */
class MembershipUiTask(
    private val activity: MembershipCardActivity,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SessionTask(activity, null, kind).invokeSuspend(Unit)
    }
}
