/*
 * MultiDelegate bundles many unrelated callback and adapter roles into one class: each constructor
 * fixes an integer kind and a target, and every method casts target to the type that its kind
 * expects. Network loading runs in a chain. A kind 8 or 9 Retrofit callback checks the response
 * and then calls showLoadError or onItemsLoaded on its target, which is either another
 * MultiDelegate or a LoadCallbackDelegate. The inner MultiDelegate then updates a category
 * activity when its kind is 4, or a ringtone list fragment for any other kind. Other kinds build
 * their target themselves (a handler, executor, splash screen, preferences or map), or forward ad,
 * consent, purchase, WebView and inset callbacks to the object they wrap.
 */
package app.shared

import com.ellelio.bhaktiringtones.R

import app.ads.nativead.RetryScheduler
import pro.ProPurchaseHelper
import app.delegates.LoadCallbackDelegate
import app.listeners.ActionClickListener
import app.listeners.CategoryClickListener
import app.startup.DispatchRunnable
import app.update.AppResourceProvider
import ringtones.RingtoneListFragment
import ringtones.RingtoneRetryClickListener
import wallpaper.WallpapersFragment
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity
import com.ellelio.bhaktiringtones.Activity.StartActivity
import com.ellelio.bhaktiringtones.Api.Ring.BaseResponse
import com.ellelio.bhaktiringtones.Api.Ring.WallpaperResponse
import com.google.android.gms.internal.ads.A8
import com.google.android.gms.internal.ads.V7_2
import com.google.android.gms.internal.ads.a8_2
import com.google.android.gms.internal.ads.uc
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import n2.s_2
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * No override checks kind before casting, so calling a method on an instance built for another
 * role throws ClassCastException instead of being ignored.
 */
class MultiDelegate : WebMessageListenerBoundaryInterface, T.p_2,
    com.google.android.gms.common.api.internal.l_2, MaxAdListener, Callback<Any?>, O3.c_2,
    ReceiveOfferingsCallback, MediaViewListener, OnApplyWindowInsetsListener, T0.p_2, T.h_2, W2.T_2,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Holds the collaborator for the current role. It is null after the (Int, Boolean) constructor
     * until the caller assigns it, as onPostMessage does for each port.
     */
    @JvmField
    var target: Any? = null

    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Pairs a kind with a target that the caller supplies unchanged. The AppResourceProvider
     * constructor uses it for its kind 13 helper.
     */
    constructor(type: Int, target: Any?) {
        this.kind = type
        this.target = target
    }

    /**
     * Kind 13 returns the provider's context. Every other kind casts target, and its a field, to
     * W2.c_2 and returns them wrapped in a new W2.d_2.
     */
    override fun a(): Any? {
        return when (kind) {
            13 -> (target as AppResourceProvider).context
            else -> W2.d_2((target as W2.c_2).a as W2.c_2)
        }
    }

    /**
     * The factory's statics handler goes through c8.b_2.c, and the result is cast to the statics
     * interface (nullable).
     */
    override fun getStatics(): StaticsBoundaryInterface? {
        return c8.b_2.c(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface?
    }

    /**
     * Returns the same two feature names on every call and never asks the factory, unlike c()
     * below.
     */
    override fun getSupportedFeatures(): Array<String>? {
        return arrayOf<String>(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    /**
     * Every incoming port is wrapped in its own kind-21 instance and handed on with the message. A payload of type 0 is read as a
     * string and type 1 as an array buffer. Any other type leaves message null, and the listener
     * is then never called.
     */
    override fun onPostMessage(
        webView: WebView?,
        webMsgInvBound: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        jsReplyProxyInvBound: InvocationHandler?
    ) {
        val res = c8.b_2.c(
            WebMessageBoundaryInterface::class.java,
            webMsgInvBound
        ) as WebMessageBoundaryInterface
        val origPorts = res.getPorts()
        // The port array always has the same length as the incoming ports, so a message with no
        // ports carries an empty array, not null.
        val ports = arrayOfNulls<MultiDelegate>(origPorts.size)
        for (index in origPorts.indices) {
            val portHandler: InvocationHandler? = origPorts[index]
            // This constructor leaves target unset, so each port receives its boundary interface
            // on the very next statement.
            val port = MultiDelegate(21, false)
            port.target = c8.b_2.c(
                WebMessagePortBoundaryInterface::class.java,
                portHandler
            ) as WebMessagePortBoundaryInterface
            ports[index] = port
        }
        val message: S0.c_2?
        if (T0.n_2.a.b()) {
            // When the check above is true, the payload type decides the form of the message.
            // Otherwise the message is built from getData().
            val payload = c8.b_2.c(
                WebMessagePayloadBoundaryInterface::class.java,
                res.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.getType()
            if (type != 0) {
                if (type != 1) {
                    message = null
                } else {
                    message = S0.c_2(payload.asArrayBuffer, ports)
                }
            } else {
                message = S0.c_2(payload.asString, ports)
            }
        } else {
            message = S0.c_2(res.getData(), ports)
        }
        if (message != null) {
            val proxy: IsomorphicObjectBoundaryInterface = c8.b_2.c(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxyInvBound
            ) as JsReplyProxyBoundaryInterface
            // The reply proxy is passed to getOrCreatePeer together with a new kind 0 T0.h_2 that
            // wraps it. The returned peer is cast to T0.i_2 before it reaches the listener held in
            // target.
            val fxProxy = proxy.getOrCreatePeer(T0.h_2(0, proxy)) as T0.i_2
            (target as S0.d_2)
                .onPostMessage(webView, message, sourceOrigin, isMainFrame, fxProxy)
        }
    }

    /**
     * A velocity of exactly zero returns false and leaves any running animation alone. Any other
     * value first stops the animation through k(), then passes the velocity truncated toward zero
     * to nsv.j (1234.9f becomes 1234, and -0.5f becomes 0).
     */
    override fun d(vel: Float): Boolean {
        if (vel == 0.0f) {
            return false
        } else {
            k()
            val nsv = (target as NestedScrollView)
            nsv.j(vel.toInt())
            return true
        }
    }

    /**
     * Returns the view's vertical scroll factor with its sign flipped.
     */
    override fun e(): Float {
        val nsv = (target as NestedScrollView)
        return -nsv.getVerticalScrollFactorCompat()
    }

    /**
     * Calls abortAnimation on the view's d field. d() relies on this to cancel motion before it
     * acts.
     */
    override fun k() {
        val nsv = (target as NestedScrollView)
        nsv.d.abortAnimation()
    }

    /**
     * f, b, h and g read the flags, clip, source and object of the ContentInfo held by a kind 20
     * instance. ContentInfo exists only from API 31, so these accessors are only reachable there.
     */
    override fun f(): Int {
        return ((target as ContentInfo)).flags
    }

    override fun b(): ClipData? {
        return ((target as ContentInfo)).clip
    }

    override fun h(): Int {
        return ((target as ContentInfo)).source
    }

    /**
     * Unlike getSupportedFeatures, this asks the wrapped factory for its own list.
     */
    override fun c(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * The factory returns a raw invocation handler, which passes through c8.b_2.c and is cast to
     * the provider interface (nullable).
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface? {
        val providerHandler: InvocationHandler? =
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        val res = c8.b_2.c(
            WebViewProviderBoundaryInterface::class.java,
            providerHandler) as WebViewProviderBoundaryInterface?
        return res
    }

    override fun g(): ContentInfo? {
        return (target as ContentInfo?)
    }

    /**
     * Work happens only when the insets differ from those stored in cl.n, so repeated dispatches
     * of equal insets neither change state nor trigger layout. The insets are always returned
     * unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val cl: CoordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(cl.n, windowInsets)) {
            cl.n = windowInsets
            // With a top inset of 24 px, o becomes true and drawing stays enabled. With a top
            // inset of 0 and no background, setWillNotDraw(true) lets the layout skip drawing.
            val hasTopInset = windowInsets.systemWindowInsetTop > 0
            cl.o = hasTopInset
            cl.setWillNotDraw(!hasTopInset && cl.background == null)
            if (!windowInsets.isConsumed) {
                val childCount = cl.childCount
                for (index in 0 until childCount) {
                    val child = cl.getChildAt(index)
                    if (child.getFitsSystemWindows()
                        && (child.layoutParams as F.f_2).a != null
                        && windowInsets.isConsumed
                    ) {
                        break
                    }
                }
            }

            cl.requestLayout()
        }

        return windowInsets
    }

    /**
     * s always returns false, and l and m always return null, whatever their arguments.
     */
    fun s(i: Int, num: Int, arg: Bundle?): Boolean {
        return false
    }

    fun l(i: Int): U.f_2? {
        return null
    }

    fun m(i: Int): U.f_2? {
        return null
    }

    /**
     * Performs a two-level lookup on the ConcurrentHashMap that the default branch of the (Int)
     * constructor creates. The descriptor selects an inner map and the key selects a value; a
     * missing inner map or a missing key both give null.
     */
    fun o(descriptor: H7.e_2, key: L7.p_2?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = (target as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        val value: Any?
        if (map != null) {
            value = map[key]
        } else {
            value = null
        }
        if (value == null) {
            return null
        }
        return value
    }

    override fun accept(t: Any?, u: Any?) {
        val client: I2.f_2 = t as K2.d_2
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource: TaskCompletionSource<Any?> = u as TaskCompletionSource<Any?>

        val service: T2.a_2 = client.v() as K2.a_2
        // The Parcel comes from the pool and must be recycled, which the finally block below does
        // even when transact throws.
        val data: Parcel = Parcel.obtain()
        data.writeInterfaceToken(service.c)
        // value not used; reading it initializes the class
        val unusedFlag = T2.b_2.a
        val args: I2.o_2? = target as I2.o_2?
        if (args == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            args.writeToParcel(data, 0)
        }

        try {
            // Transaction code 1 is sent with flag 1, which is IBinder.FLAG_ONEWAY, so no reply
            // parcel is supplied and the call does not wait for a result.
            service.b.transact(1, data, null, 1)
        } finally {
            data.recycle()
        }

        // The task completes with null only if transact returned normally. If it threw, the
        // exception propagates and the task stays incomplete.
        taskCompletionSource.setResult(null)
    }

    /**
     * Only kind 20 gets a custom string, for example "ContentInfoCompat{...}" around the
     * ContentInfo's own toString. Every other kind keeps the default Object form.
     */
    override fun toString(): String {
        return if (this.kind != 20) {
            super.toString()
        } else {
            val contentInfo = this.target as ContentInfo
            "ContentInfoCompat{$contentInfo}"
        }
    }

    /**
     * This is the failure callback. Kinds 8 and 9 forward a "Network error" message. Any other
     * kind updates the wallpapers fragment, but returns early without touching views when isAdded() is
     * false.
     */
    override fun onFailure(
        call: Call<Any?>,
        e: Throwable
    ) {
        if (kind == 8) run {
            // Kotlin templates print a null message as "null", so a Throwable without a message
            // yields "Network error: null".
            val error = "Network error: ${e.message}"
            (target as MultiDelegate).showLoadError(error)
        } else if (kind == 9) run {
            val error = "Network error: ${e.message}"
            (target as LoadCallbackDelegate).showLoadError(error)
        } else run {
            val fragment = target as WallpapersFragment
            // run is inline, so this return leaves onFailure itself and skips every UI update when
            // the fragment is detached.
            if (!fragment.isAdded()) return
            WallpapersFragment.showErrorState(fragment, e.message)
            fragment.updateContentState(true)
            fragment.loading = false
            fragment.progressIndicator.setVisibility(View.GONE)
            fragment.swipeRefresh.setRefreshing(false)
        }
    }

    /**
     * Success requires raw.isSuccessful, a non-null body and a true status flag. Every other outcome
     * shows an error.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind == 8) run {
            val raw: okhttp3.Response = response.raw()
            val delegate = target as MultiDelegate
            if (raw.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // The body is cast without a check, so a body of another type throws
                    // ClassCastException instead of showing an error.
                    val result = body as BaseResponse<*>
                    if (result.isStatus) {
                        // Kind 8 hands over the data as a List, but the receiving onItemsLoaded
                        // casts it to ArrayList, so any other List implementation fails there.
                        delegate.onItemsLoaded(result.data as List<*>)
                        return
                    }
                    // A false status shows the server's data field in the message, for example
                    // "Failed to load data from server error: null" when the data is null.
                    delegate.showLoadError("Failed to load data from server error: ${result.data}")
                    return
                }
            }

            // Reached both for non-2xx codes and for a successful response with no body. A 200
            // with a null body therefore reads "Response error + Server error: 200".
            delegate.showLoadError("Response error + Server error: ${raw.code}")
        } else if (kind == 9) run {
            val raw: okhttp3.Response = response.raw()
            // Mirrors kind 8, except that errors and items go to a LoadCallbackDelegate and the
            // data is cast to ArrayList before handing off.
            val delegate = target as LoadCallbackDelegate
            if (raw.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val result = body as BaseResponse<*>
                    if (result.isStatus) {
                        @Suppress("UNCHECKED_CAST")
                        delegate.onItemsLoaded(result.data as ArrayList<Any?>)
                        return
                    }
                    delegate.showLoadError("Failed to load data from server error: ${result.data}")
                    return
                }
            }

            delegate.showLoadError("Response error + Server error: ${raw.code}")
        } else run {
            val fragment = target as WallpapersFragment
            // Returns from onResponse, not just the lambda, so nothing below touches the detached
            // fragment.
            if (!fragment.isAdded()) return
            val raw: okhttp3.Response = response.raw()
            // The HTTP reason phrase is used for every error state in this branch, including a
            // false status inside a 200 response.
            val message = raw.message
            if (raw.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val result = body as WallpaperResponse
                    if (result.status) {
                        // Appends the page and then refreshes the whole adapter instead of
                        // notifying a range.
                        fragment.items.addAll(result.wallpapers)
                        fragment.adapter.notifyDataSetChanged()
                        // A null token marks the last page. Nothing here sets lastPage back to
                        // false, so a later non-null token does not reopen paging.
                        fragment.nextPageToken = result.nextPageToken
                        if (fragment.nextPageToken == null) fragment.lastPage = true
                    } else WallpapersFragment.showErrorState(fragment, message)
                } else WallpapersFragment.showErrorState(fragment, message)
            } else WallpapersFragment.showErrorState(fragment, message)
            // Loading state and spinners are reset on every path that passes the isAdded() check,
            // whether or not the load succeeded.
            fragment.updateContentState(true)
            fragment.loading = false
            fragment.progressIndicator.setVisibility(View.GONE)
            fragment.swipeRefresh.setRefreshing(false)
        }
    }

    /**
     * Leaves target null. onPostMessage relies on this for kind 21 ports and assigns the boundary
     * interface right afterwards.
     */
    constructor(type: Int, unused: Boolean) {
        this.kind = type
    }

    /**
     * Builds a kind 14 instance whose target is a provider graph rooted at a kind 13 helper. The
     * helper's a() yields the resource provider's context.
     */
    constructor(resourceProvider: AppResourceProvider) {
        kind = 14
        val resourceDelegate = MultiDelegate(13, resourceProvider)
        // Each provider is passed through O3.b_2.b before later ones use it. The order is required
        // because dependentProvider takes primaryProvider, and combinedProvider takes both
        // dependentProvider and secondaryProvider.
        val primaryProvider: O3.c_2 = O3.b_2.b(N3.d_2(resourceDelegate, 1))
        val dependentProvider: O3.c_2 = O3.b_2.b(d1.s_2(3, resourceDelegate, primaryProvider))
        val secondaryProvider: O3.c_2 = O3.b_2.b(N3.d_2(resourceDelegate, 0))
        val combinedProvider: O3.c_2 =
            O3.b_2.b(S2.e_2(dependentProvider, secondaryProvider, resourceDelegate, 9))
        target = O3.b_2.b(LoadCallbackDelegate(12, combinedProvider))
    }

    /**
     * Kinds 23 and 25 build their target here. Every other kind gets an empty ConcurrentHashMap
     * with initial capacity 16, which o() reads.
     */
    constructor(type: Int) {
        this.kind = type
        when (type) {
            23 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    // From API 26 the target is U.h_2, otherwise U.g_2. Both receive this
                    // instance.
                    this.target = U.h_2(this)
                } else {
                    this.target = U.g_2(this)
                }
            }
            25 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28, L.b_2.a builds the main-looper handler. Older releases reflectively
                // call the three-argument Handler constructor with true as its last argument.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = L.b_2.a(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        // Access, instantiation and missing-method failures log a warning and fall
                        // back to a plain main-looper Handler, so construction still succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is unwrapped.
                        // RuntimeException and Error are rethrown as they are, and any other cause
                        // is wrapped in a RuntimeException.
                        val cause: Throwable? = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }

                        if (cause is Error) {
                            throw cause
                        }

                        throw RuntimeException(cause)
                    }
                }
                this.target = handler
            }
            else -> this.target = ConcurrentHashMap<Any?, Any?>(16)
        }
    }

    /**
     * Kind 11 keeps the "com.google.android.gms.appid" preferences as target. On the first run
     * after install or restore, it creates a marker file in noBackupFilesDir.
     */
    constructor(context: Context) {
        this.kind = 11
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        this.target = sharedPreferences

        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // The no-backup directory is excluded from backups. A missing marker alongside non-empty
        // preferences therefore means the preferences came from a restore, so they are wiped with
        // a synchronous commit.
        if (!file.exists()) {
            try {
                // Only the call that actually creates the file does the check. If createNewFile
                // returns false, the preferences are left as they are.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG, so the IOException is only logged when debug logging is
                // enabled for the tag, and construction continues either way.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
                }
            }
        }
    }

    constructor(activity: StartActivity) {
        this.kind = 17
        // From API 31 the splash screen uses Impl31, otherwise the base Impl.
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = SplashScreen.Impl31(activity)
        } else {
            this.target = SplashScreen.Impl(activity)
        }
    }

    /**
     * With zero core threads and a SynchronousQueue, each task either goes to an idle thread or
     * starts a new one, with no upper limit. Idle threads exit after 60 seconds.
     */
    constructor(threadFactory: O7.a_2) {
        this.kind = 18
        this.target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }

    constructor(info: ContentInfo) {
        this.kind = 20
        this.target = info
    }

    /**
     * A consent form that fails to load is reported to the dismissal listener with the same error.
     */
    override fun onConsentFormLoadFailure(error: FormError) {
        (target as ConsentForm.OnConsentFormDismissedListener).onConsentFormDismissed(error)
    }

    /**
     * Clears g while holding the lock of fs.e, so other holders of that lock see the update
     * consistently.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        val fs = target as W2.W_2
        synchronized(fs.e) {
            fs.g = false
        }
    }

    /**
     * Any offerings error reports false through the helper's callback n.
     */
    override fun onError(error: PurchasesError) {
        (target as ProPurchaseHelper).callback.n(false)
    }

    /**
     * Offerings are stored only when a current offering exists. Otherwise the toast is shown and
     * any previously stored offerings stay in place.
     */
    override fun onReceived(offerings: Offerings) {
        val current: Offering? = offerings.current
        val helper = target as ProPurchaseHelper
        if (current != null) {
            helper.offerings = offerings
            return
        }
        Toast.makeText(helper.context, "Failed to get data", Toast.LENGTH_SHORT).show()
    }

    /**
     * All media view callbacks except onComplete do nothing.
     */
    override fun onFullscreenBackground(mediaView: MediaView?) {
    }

    override fun onFullscreenForeground(mediaView: MediaView?) {
    }

    override fun onExitFullscreen(mediaView: MediaView?) {
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {
    }

    override fun onPause(mediaView: MediaView?) {
    }

    override fun onPlay(mediaView: MediaView?) {
    }

    override fun onVolumeChange(mediaView: MediaView?, v: Float) {
    }

    /**
     * The safe call makes completion a no-op when u is null.
     */
    override fun onComplete(mediaView: MediaView?) {
        (target as S1.e_2).u?.b()
    }

    /**
     * After a failure, isLoading is cleared and a kind 11 DispatchRunnable wrapping this instance
     * is posted 30000 ms, or 30 s, later. Handler() binds to the calling thread's Looper, so this
     * must run on a thread that has one.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (target as RetryScheduler).isLoading = false
        Handler().postDelayed(DispatchRunnable(11, this), 30000L)
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * Hiding the ad clears it and reloads immediately, without the 30 s delay used after a load
     * failure.
     */
    override fun onAdHidden(ad: MaxAd) {
        val rs = target as RetryScheduler
        rs.currentAd = null
        rs.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * A display failure is handled exactly like onAdHidden.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val rs = target as RetryScheduler
        rs.currentAd = null
        rs.loadAd()
    }

    /**
     * A successful load only clears isLoading and leaves currentAd as it is.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val rs = target as RetryScheduler
        rs.isLoading = false
    }

    /**
     * Kind 4 updates a category activity and every other kind updates a ringtone list fragment.
     * Both stop loading indicators, hide the list and show the error layout. All three buttons get
     * fresh listeners on every call, replacing earlier ones, and the view-log button keeps this
     * call's error text.
     */
    fun showLoadError(error: String) {
        if (kind == 4) {
            val activity = target as CategoryRingtonesActivity
            activity.loading = false
            activity.swipeRefresh.setRefreshing(false)
            activity.progressIndicator.setVisibility(View.GONE)
            activity.swipeRefresh.setVisibility(View.INVISIBLE)
            val binding = activity.binding
            val contentView = binding.rootView as CoordinatorLayout
            val networkErrorLayout = contentView.findViewById<View>(R.id.error_layout)
            networkErrorLayout.visibility = View.VISIBLE

            val bt2 = networkErrorLayout.findViewById<Button>(R.id.btn_retry)
            val bt0 = networkErrorLayout.findViewById<Button>(R.id.btn_view_log)
            val bt1 = networkErrorLayout.findViewById<Button>(R.id.btn_close_error)
            bt2.setOnClickListener(CategoryClickListener(activity, 0))
            bt0.setOnClickListener(ActionClickListener(0, activity, error))
            bt1.setOnClickListener(CategoryClickListener(activity, 1))
        } else {
            val fragment = target as RingtoneListFragment
            fragment.isLoading = false
            fragment.swipeRefreshLayout.setRefreshing(false)
            fragment.progressIndicator.setVisibility(View.GONE)
            fragment.swipeRefreshLayout.setVisibility(View.INVISIBLE)
            val contentView = fragment.rootView
            val networkErrorLayout = contentView.findViewById<View>(R.id.error_layout)
            networkErrorLayout.visibility = View.VISIBLE

            val bt2 = networkErrorLayout.findViewById<Button>(R.id.btn_retry)
            val bt0 = networkErrorLayout.findViewById<Button>(R.id.btn_view_log)
            val bt1 = networkErrorLayout.findViewById<Button>(R.id.btn_close_error)
            bt2.setOnClickListener(RingtoneRetryClickListener(fragment, 0))
            bt0.setOnClickListener(ActionClickListener(4, fragment, error))
            bt1.setOnClickListener(RingtoneRetryClickListener(fragment, 1))
        }
    }

    /**
     * Appends the loaded items and advances paging only for a non-empty page. For example, 20
     * items move page from 1 to 2 and leave finished false, while 0 items keep page at 1 and set
     * finished to true. The fragment branch has no finished flag, so an empty page only stops its
     * spinners.
     */
    @Suppress("UNCHECKED_CAST")
    fun onItemsLoaded(list: Any?) {
        if (kind == 4) {
            val ringtones = list as ArrayList<*>
            val activity = target as CategoryRingtonesActivity
            activity.items.addAll(ringtones as Collection<Nothing>)
            activity.adapter.notifyDataSetChanged()
            if (!ringtones.isEmpty()) activity.page++
            activity.finished = ringtones.isEmpty()
            activity.loading = false
            activity.swipeRefresh.isRefreshing = false
            activity.progressIndicator.visibility = View.GONE
        } else {
            val ringtones = list as ArrayList<*>
            val fragment = target as RingtoneListFragment
            fragment.ringtones.addAll(ringtones as Collection<Nothing>)
            fragment.adapter.notifyDataSetChanged()
            if (!ringtones.isEmpty()) fragment.pageNumber++
            fragment.isLoading = false
            fragment.swipeRefreshLayout.isRefreshing = false
            fragment.progressIndicator.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun n(context: Context, request: h2.f_2, callback: A2.a_2) {
            a8_2.a(context)
            if (A8.j.o() as Boolean) {
                val flag: V7_2 = a8_2.kb
                if (s_2.d.c.a(flag) as Boolean) {
                    r2.b_2.b.execute(A2.b_2(context, request, callback, 0))
                    return
                }
            }
            uc(0, context, request.a).s(callback)
        }
    }
}
