/*
 * A zero-argument supplier that, by caseIndex, returns the session settings DataStore file, the
 * Display for context, the theme's primary colour, or that colour at low alpha.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import com.afollestad.materialdialogs.utils.MDUtil
import com.taldeno.venues.caloundra.R
import java.io.File

class ResourceSupplier(private val context: Context, private val caseIndex: Int) : () -> Any? {

    /**
     * The settings argument is not used; this constructor always selects case 0.
     */
    constructor(context: Context, settings: a1.c_2) : this(context, 0)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fileName = "firebase_session_settings" + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }

            // Context.display needs API 30 and throws UnsupportedOperationException for a context
            // not tied to a display. Older versions use the WindowManager's default display
            // instead.
            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display
            } else {
                (context.applicationContext
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
            }

            2 -> MDUtil.resolveColor(context, attr = R.attr.colorPrimary)
            else -> {
                val color = MDUtil.resolveColor(context, attr = R.attr.colorPrimary)
                // Alpha is (255 * 0.12).toInt() = 30, so the primary colour keeps its RGB at about
                // 12% opacity.
                Color.argb(
                    (255 * .12f).toInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color),
                )
            }
        }
    }
}
