/*
 * A single callback object whose behaviour is chosen by caseIndex. The invocation argument and
 * owner are cast to the types that branch expects, so a mismatched pair throws ClassCastException.
 * The branches settle a future from a completion cause, render a collection element, apply
 * attribute values to an icon drawable, and republish network state. Others refresh screens from
 * Realm query results, open a wallet page, match a card's height, take a substring, clean up a
 * store's path registration, or resume a continuation.
 */
package app.task

import app.task.o_2
import android.content.Intent
import android.util.Log
import android.view.View
import app.cards.CardFlipHolder
import app.device.ConnectivityLiveData
import app.device.NetworkState
import app.device.NetworkStatus
import app.listing.GamesListHolder
import app.listing.MyPromotionsPresenter
import app.listing.OffersListHolder
import app.listing.WeakDrawHolder
import com.taldeno.venues.activities.AboutActivity
import com.taldeno.venues.activities.GoogleWalletWebViewActivity
import com.taldeno.venues.activities.MembershipCardActivity
import com.taldeno.venues.activities.signup.PinActivity
import com.taldeno.venues.rest.response.DownloadCardUrlResponse
import io.realm.RealmResults
import retrofit2.Response
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * owner and caseIndex are fixed at construction, so each instance runs the same branch on every
 * call.
 */
class ResultCallbackLambda(private val owner: Any?, private val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Only branches 1 and 13 return a string; the rest return Unit. The else branch resumes owner
     * as a Continuation, which throws IllegalStateException if it was already resumed.
     */
    override fun invoke(cause: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val e = cause as Throwable?
                val jobFuture = owner as o_2
                // A null cause means normal completion, so the future must already be done;
                // otherwise require throws IllegalArgumentException.
                if (e == null) {
                    require(jobFuture.b.isDone)
                } else if (e is CancellationException) {
                    // Cancellation is forwarded with interruption allowed. Other failures are
                    // unwrapped one level, so an error wrapped in another is reported by its
                    // cause.
                    jobFuture.b.cancel(true)
                } else {
                    jobFuture.b.j(e.cause ?: e)
                }
                Unit
            }
            // Renders one element of a collection; a collection that contains itself prints a
            // marker instead of recursing into its own toString.
            1 -> if (cause === owner) "(this Collection)" else cause.toString()
            2 -> {
                val drawable = cause as b9.d_2
                val contourBrush = drawable.d
                val backgroundContourBrush = drawable.f
                val c = owner as d9.b_2
                // The string at index c.d names the icon. A null or empty name skips the icon
                // lookup, but the remaining attributes are still applied.
                val iconName = c.c.getString(c.d)
                if (!iconName.isNullOrEmpty()) {
                    // The initialisation check only logs; lookup continues even when f9.c_2.b is
                    // null.
                    val contextCheck = runCatching {
                        f9.c_2.b
                            ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")
                    }
                    if (contextCheck.isFailure) {
                        Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing")
                    }
                    try {
                        // The first three characters select the font. A name shorter than three
                        // characters throws StringIndexOutOfBoundsException, which the catch below
                        // turns into a "Wrong icon name" report.
                        val typeface = f9.c_2.c.get(iconName.substring(0, 3)) as f9.b_2?
                        if (typeface == null) {
                            Log.w(
                                "IconicsDrawable",
                                "No font identified matching the given `" + iconName.substring(0, 3) + "` prefix"
                            )
                        } else {
                            // Dashes become underscores for the icon key, so "abc-home-alt" looks
                            // up "abc_home_alt" in the font registered under prefix "abc".
                            val icon = typeface.getIcon(iconName.replace(Regex("-"), "_"))
                            val iconContextCheck = runCatching {
                                f9.c_2.b
                                    ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")
                            }
                            if (iconContextCheck.isFailure) {
                                Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing")
                            }
                            drawable.h(icon)
                        }
                    } catch (e: Exception) {
                        b9.a_2.c.a(b9.a_2.b, "Wrong icon name: $iconName", null)
                    }
                }
                c.c.getColorStateList(c.f)?.let { drawable.f(it) }
                // Width is set against the old height, then height against the new width, so a
                // size of 24 ends with bounds 0, 0, 24, 24.
                d9.b_2.a(c, c.c, c.e)?.let { size ->
                    drawable.o = size
                    drawable.setBounds(0, 0, size, drawable.p)
                    drawable.p = size
                    drawable.setBounds(0, 0, drawable.o, size)
                }
                d9.b_2.a(c, c.c, c.g)?.let {
                    drawable.i(it)
                }
                // The brush is given the new colour list and evaluated against the current
                // drawable state; c() runs only when a() returns true.
                val contextBackgroundColorStateList = c.c.getColorStateList(c.h)
                if (contextBackgroundColorStateList != null) {
                    backgroundContourBrush.c = contextBackgroundColorStateList
                    if (backgroundContourBrush.a(drawable.state)) {
                        drawable.c()
                    }
                }
                val contextBorderWidth = d9.b_2.a(c, c.c, c.i)
                if (contextBorderWidth != null) {
                    drawable.v = contextBorderWidth
                    backgroundContourBrush.a.strokeWidth = contextBorderWidth.toFloat()
                    // q records that the border was applied once. Only on that first pass is i()
                    // given v plus u; for example, v = 2 and u = 4 gives 6.
                    if (!drawable.q) {
                        drawable.q = true
                        drawable.i(drawable.v + drawable.u)
                        drawable.c()
                    }
                    drawable.c()
                }
                val contextBorderColorStateList = c.c.getColorStateList(c.j)
                if (contextBorderColorStateList != null) {
                    drawable.e(contextBorderColorStateList)
                }
                val contextCornerRadius = d9.b_2.a(c, c.c, c.k)
                if (contextCornerRadius != null) {
                    val radius = contextCornerRadius.toFloat()
                    drawable.s = radius
                    drawable.c()
                    drawable.t = radius
                    drawable.c()
                }
                val contextContourColorStateList = c.c.getColorStateList(c.l)
                if (contextContourColorStateList != null) {
                    contourBrush.c = contextContourColorStateList
                    if (contourBrush.a(drawable.state)) {
                        drawable.c()
                    }
                }
                val contextContourWidth = d9.b_2.a(c, c.c, c.m)
                if (contextContourWidth != null) {
                    drawable.w = contextContourWidth
                    contourBrush.a.strokeWidth = contextContourWidth.toFloat()
                    drawable.g(true)
                    drawable.c()
                }
                val contextShadowRadius = d9.b_2.a(c, c.c, c.n)
                val contextShadowDx = d9.b_2.a(c, c.c, c.o)
                val contextShadowDy = d9.b_2.a(c, c.c, c.p)
                // Int.MIN_VALUE marks a missing shadow colour, so the shadow is built only when
                // radius, both offsets and colour are all present.
                val contextShadowColor = c.c.getColor(c.q, Int.MIN_VALUE)
                if (contextShadowRadius != null && contextShadowDx != null && contextShadowDy != null && contextShadowColor != Int.MIN_VALUE) {
                    val shadow = d9.a_2(
                        contextShadowRadius,
                        contextShadowDx,
                        contextShadowDy,
                        contextShadowColor
                    )
                    // Invalidation is paused while the shadow is applied
                    drawable.n = false
                    shadow.invoke(drawable)
                    // n is set back to true as soon as the shadow step ends, so m() runs with it
                    // set.
                    drawable.n = true
                    drawable.m()
                }
                // Auto-mirroring defaults to false when the attribute is absent, and it is stored
                // both in l and in the drawable's own setting.
                val autoMirrored = c.c.getBoolean(c.r, false)
                drawable.l = autoMirrored
                drawable.setAutoMirrored(autoMirrored)
                drawable.c()
                Unit
            }
            3 -> {
                val networkState = cause as NetworkState
                // postValue may be called off the main thread. If several statuses are posted
                // before the main thread runs, only the last reaches observers.
                NetworkStatus(
                    networkState.isConnected,
                    networkState.connectionType,
                    networkState.signalStrength,
                    networkState.linkDownBandwidth,
                    networkState.linkUpBandwidth
                ).also {
                    (owner as ConnectivityLiveData).postValue(it)
                }
                Unit
            }
            4 -> {
                (owner as jc.h_2).k = true
                Unit
            }
            5 -> {
                val results = cause as RealmResults<*>
                (owner as AboutActivity).let {
                    // An empty result shows the empty layout and any other result shows the list;
                    // the loading layout is hidden in both cases.
                    if (results.isEmpty()) {
                        it.binding.let { vm ->
                            vm.recyclerView.visibility = View.GONE
                            vm.emptyLayout.visibility = View.VISIBLE
                            vm.loadingLayout.visibility = View.GONE
                        }
                    } else if (results.size > 0) {
                        it.binding.let { vm ->
                            vm.recyclerView.visibility = View.VISIBLE
                            vm.emptyLayout.visibility = View.GONE
                            vm.loadingLayout.visibility = View.GONE
                        }
                    }
                    // The adapter's list is replaced in place and the whole list is redrawn;
                    // adapter!! throws if no adapter has been set.
                    val adapter = it.adapter!!
                    val items = adapter.items as ArrayList<Any?>
                    items.clear()
                    items.addAll(results)
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            6 -> {
                val response = cause as Response<DownloadCardUrlResponse>
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A null body, a null URL or a blank URL does nothing. Only a non-blank URL
                    // opens GoogleWalletWebViewActivity, passing it under the "url" extra.
                    responseBody?.getCardUrl()?.let {
                        if (it.isNotBlank()) {
                            Intent(
                                owner as MembershipCardActivity,
                                GoogleWalletWebViewActivity::class.java
                            )
                                .apply {
                                    putExtra("url", it)
                                }
                                .let { intent ->
                                    owner.startActivity(intent)
                                }
                        }
                    }
                } else {
                    // A failed response is only printed; nothing changes on screen.
                    println("YYY response not success")
                }
                Unit
            }
            7 -> {
                val t = cause as Throwable
                (owner as PinActivity).hideLoading()
                println(t.localizedMessage)
                Unit
            }
            8 -> {
                val results = cause as RealmResults<*>
                val holder = owner as GamesListHolder
                // showContent runs only for non-empty results, but the adapter is updated either
                // way. An empty result therefore clears the items without changing the visible
                // layout.
                if (results.size > 0) {
                    holder.showContent()
                }
                println("ZZ realm DB size games: ${results.size}")
                holder.adapter!!.updateItems(results)
                Unit
            }
            9 -> {
                val results = cause as RealmResults<*>
                val holder = owner as WeakDrawHolder
                if (results.size > 0) {
                    holder.showContent()
                }
                val adapter = holder.adapter!!
                // The results are copied into a fresh list first, and the adapter's items are then
                // replaced with that copy.
                val list = ArrayList<Any?>(results)
                val items = adapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
                Unit
            }
            10 -> {
                val holder = owner as CardFlipHolder
                holder.cvBackView.let {
                    val lp = it.layoutParams
                    // Uses the front view's measured height, which stays 0 until the front view
                    // has been measured, so this must run after a measure pass.
                    lp.height = holder.cvFrontView.measuredHeight
                    it.layoutParams = lp
                }
                Unit
            }
            11 -> {
                val results = cause as RealmResults<*>
                val holder = owner as OffersListHolder
                // As in the other list holders, an empty result leaves the layout unchanged while
                // the items are still cleared.
                if (results.size > 0) {
                    holder.showContent()
                }
                val adapter = holder.adapter!!
                val items = adapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(results)
                adapter.notifyDataSetChanged()
                Unit
            }
            12 -> {
                val results = cause as RealmResults<*>
                val presenter = owner as MyPromotionsPresenter
                if (results.size > 0) {
                    presenter.showContent()
                }
                presenter.adapter!!.updateItems(results)
                Unit
            }
            13 -> {
                // The range is inclusive at both ends, so "hello" with 1..3 gives "ell"; a range
                // past the end throws IndexOutOfBoundsException.
                val range = cause as IntRange
                (owner as CharSequence).substring(range)
            }
            14 -> {
                val e = cause as Throwable?
                val store = owner as y0.x_2
                // A failure is wrapped in y0.g_2 and handed to store.g.d; with no failure that
                // step is skipped.
                if (e != null) {
                    store.g.d(y0.g_2(e))
                }
                // The store's absolute path is removed from the shared collection j under lock k,
                // whether or not there was a failure.
                synchronized(y0.x_2.k) { y0.x_2.j.remove(store.b().absolutePath) }
                Unit
            }
            else -> {
                (owner as Continuation<Unit>).resume(Unit)
                Unit
            }
        }
    }
}
