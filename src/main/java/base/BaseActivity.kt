package base

import androidx.appcompat.app.AppCompatActivity
import app.api.CardApi
import app.api.VenueApi
import com.birbit.android.jobqueue.JobManager

/**
 * Base of the app's screens: each names its layout and whether it shows the home-as-up arrow, and
 * sets the job manager and the APIs it uses from the service container in its own onCreate, as
 * PhoneSignUpActivity does.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val layoutId: Int

    abstract fun getShowsHomeAsUp(): Boolean

    lateinit var jobManager: JobManager
    lateinit var venueApi: VenueApi
    lateinit var cardApi: CardApi
}
