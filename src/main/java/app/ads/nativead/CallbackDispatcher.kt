/*
 * Runs many unrelated callback and helper roles in one class: the type code is set by whichever
 * constructor built the instance, and the two untyped fields target and holder are cast to
 * whatever that role needs. Every method assumes its role's constructor or setter filled these
 * fields, so calling a method meant for another role fails with a cast exception. The roles cover
 * per-activity banner loading, fragment lifecycle fan-out up the parent chain, item animation
 * records, saved-state restore and save, billing parameter building, emoji span collection, bottom
 * sheet inset handling, and several load or task completion callbacks. Methods of one role share
 * state only through target and holder: setTransition, popTransition, clearFlag and removeInfo,
 * for example, all edit the same map.
 */
package app.ads.nativead

import adclient.ClientRegistry
import adclient.RequestResult
import adclient.RequestSender
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.B_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.p0
import androidx.work.Operation
import billing.ProductDetails
import billing.ProductDetailsParams
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import bits.BitState
import androidx.core.os.bundleOf
import callbacks.CallbackSource
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import collection.SparseArrayMarkers
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinAdSize
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import defaults.Defaults
import emoji.EmojiProcessCallback
import emoji.EmojiRasterizer
import emoji.EmojiSpan
import emoji.EmojiSpannable
import com.bumptech.glide.load.engine.SourceGenerator
import executor.ArchTaskExecutor
import executor.DefaultTaskExecutor
import factory.Factory
import fontcallback.TypefaceCallback
import fontprovider.CallbackExecutor
import fontprovider.FailureTask
import fontprovider.TypefaceResult
import androidx.fragment.app.Fragment
import fragment.FragmentLifecycleCallbacksHolder
import androidx.fragment.app.FragmentManager
import androidx.work.impl.utils.futures.SettableFuture
import inject.InstanceFactory
import inject.Provider
import com.google.android.material.internal.ViewUtils.RelativePadding
import mobileads.AdRequest
import mobileads.AdSize
import mobileads.AdView
import com.bumptech.glide.load.model.ModelLoader.LoadData
import network.NetworkUtil
import network.RequestTask
import providers.SavedStateProvider
import registry.SavedStateRegistry
import repository.Repository
import requests.RequestBuilder
import savedstate.SavedStateRegistryImpl
import services.AdServices
import sheet.InsetsCallback
import source.DataSource
import store.LocalStore
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import tasks.TaskRunnable
import text.SpanFactory
import tracking.RequestTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import java.util.Arrays
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

// Shared implementation behind several callbacks; the constructor used decides which role an instance plays.
class CallbackDispatcher :

    Provider<Any>,
    OnCompleteListener<Any?>,
    Operation,
    EmojiProcessCallback<Any?>,
    DataCallback<Any?>,
    RequestSender,
    DecodeCallbacks,
    OnApplyWindowInsetsListener {

    /**
     * Role code written once by the constructor; toString checks it for 3, and the int constructor
     * uses it to choose how to fill target and holder.
     */
    @JvmField
    val type: Int
    /**
     * Primary role object; its runtime class differs per role, so each method casts it on use.
     */
    @JvmField
    var target: Any? = null
    /**
     * Secondary role object, cast per role like target; setProductDetails may replace it later
     * with an offer token string.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Type 1: starts with an empty HashMap as target and keeps the source in holder.
     */
    constructor(source: CallbackSource) {
        this.type = 1
        this.target = HashMap<Any?, Any?>()
        this.holder = source
    }

    /**
     * Type 0, banner role: holder is a WeakHashMap keyed by activity, so a banner record does not
     * keep a finished activity reachable. target becomes the MobileAdsManager that setupBanner and
     * loadBanner cast it to.
     */
    constructor(activity: Activity) {
        this.type = 0
        this.holder = WeakHashMap<Any?, Any?>()
        activity.applicationContext
        this.target = MobileAdsManager.getInstance(activity)
    }

    /**
     * Type 14, fragment lifecycle role: holder is the owning FragmentManager and target is the
     * list of registered callback holders that the dispatch methods walk.
     */
    constructor(fm: FragmentManager) {
        this.type = 14
        this.target = CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>()
        this.holder = fm
    }

    /**
     * Chooses the backing objects from the code. 8 builds a future-backed operation, 9 a copy of
     * Defaults.base, 10 the animation record maps, 13 nothing, and any other code two empty lists.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // Starts the operation as IN_PROGRESS; through setupCallback this leaves the future
            // unresolved until a SUCCESS or FAILURE state arrives.
            8 -> {
                target = B_2<Any?>()
                holder = SettableFuture<Any?>()
                setupCallback(Operation.IN_PROGRESS)
            }
            // Copies the shared base instead of sharing it, so changes here never touch
            // Defaults.base. Arrays.copyOf always yields 10 longs: it pads with zeros when the
            // base array is shorter and truncates when it is longer.
            9 -> {
                val base = Defaults.base
                target = BitState(base.target as BitState?)
                holder = Arrays.copyOf(base.holder as LongArray, 10)
            }
            // target maps each ViewHolder to its record and holder tracks old changed holders;
            // popTransition, clearFlag, setTransition and removeInfo rely on this layout.
            10 -> {
                target = SimpleArrayMap<Any?, Any?>(0)
                holder = LongSparseArray<Any?>()
            }
            // Leaves target and holder null, so any method that casts them to a non-null type
            // fails on this instance.
            13 -> {}
            else -> {
                // Default for every code not listed above, including 3 when built through this
                // constructor, which needs the ArrayList target that addParam and toString expect.
                target = ArrayList<Any?>()
                holder = ArrayList<Any?>()
            }
        }
    }

    /**
     * Process-wide banner dispatcher shared by every caller of getInstance.
     */
    companion object {
        @JvmField
        var instance: CallbackDispatcher? = null

        /**
         * Synchronized lazy creation: only the first activity passed ever builds the instance, and
         * later calls return it and ignore their argument.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(activity: Activity): CallbackDispatcher =
            instance ?: CallbackDispatcher(activity).also { instance = it }
    }

    /**
     * Assigns the three fields as given, with no defaults; the caller must supply objects that
     * match what the role's methods will cast.
     */
    constructor(type: Int, target: Any?, holder: Any?) {
        this.type = type
        this.target = target
        this.holder = holder
    }

    /**
     * Assigns holder, target and type as given, like the three-argument form but with a different
     * parameter order.
     */
    constructor(holder: Any?, flag: Boolean, target: Any?, type: Int) {
        this.type = type
        this.holder = holder
        this.target = target
    }

    /**
     * Type 3, parameter list role: addParam fills the string list in target, and toString prints
     * it after the simple class name of holder, which must not be null.
     */
    constructor(holder: Any?) {
        this.type = 3
        this.holder = holder
        this.target = ArrayList<String>()
    }

    /**
     * Replaces any banner already attached to this activity, then loads a new one through the
     * network that the config names, and registers activity lifecycle callbacks after the choice
     * is made.
     */
    fun setupBanner(activity: AppCompatActivity, adLayout: LinearLayout) {
        // Stops early for an activity that is finishing or destroyed, so no ad view is made for a
        // screen that will not show it.
        if (activity.isFinishing || activity.isDestroyed) return
        val config = target as MobileAdsManager
        if (!config.initEnabled) return

        // The old record is removed and its views destroyed before the new record is stored, so at
        // most one live banner record exists per activity.
        val helperMap = holder as WeakHashMap<Any?, Any?>

        (helperMap.remove(activity) as BannerHolder?)?.let { oldHolder ->
            oldHolder.adView?.destroy()
            oldHolder.maxAdView?.destroy()
        }

        // The new record goes into the map before loading begins, so the listeners created below
        // can find it through the activity key.
        val helper = BannerHolder()
        helperMap[activity] = helper
        // Lowercasing with the default locale makes the match ignore case; "both" and "admob" take
        // the same path, and an unknown name loads nothing but still reaches the callback
        // registration.
        when (config.networkName.lowercase(Locale.getDefault())) {
            "both" -> loadBanner(activity, adLayout, helper)
            "admob" -> loadBanner(activity, adLayout, helper)
            "applovin" -> {
                // Without an SDK key this branch builds no view and loads nothing.
                if (!config.applovinSdkKey.isNullOrEmpty()) {
                    helper.maxAdView = MaxAdView(config.applovinSdkKey)
                    // Height is 50 dp in pixels, truncated: at density 2.75 this gives 137.5,
                    // stored as 137.
                    val heightPx = (activity.resources.displayMetrics.density * 50).toInt()
                    val layoutParams =
                        FrameLayout.LayoutParams(AppLovinAdSize.BANNER.width, heightPx)
                    helper.maxAdView!!.layoutParams = layoutParams
                    helper.maxAdView!!.setListener(BannerAdListener(this, activity, adLayout, helper))
                    helper.maxAdView!!.loadAd()
                }
            }
            else -> {}
        }
        // This runs on every call, including when nothing was loaded, so each setupBanner call
        // adds one more ActivityCallbacks to the application.
        activity.application.registerActivityLifecycleCallbacks(
            ActivityCallbacks(this, activity)
        )
    }

    /**
     * Builds an AdView for the configured unit, gives it a size based on screen height, attaches
     * the listener that gets this layout and record, then starts one request.
     */
    fun loadBanner(activity: AppCompatActivity, adLayout: LinearLayout, bannerHolder: BannerHolder) {
        val config = target as MobileAdsManager
        // Returns quietly with no unit id; the record then keeps a null adView.
        if (config.bannerAdUnitId.isNullOrEmpty()) return

        val newAdView = AdView(activity)
        bannerHolder.adView = newAdView
        newAdView.setAdUnitId(config.bannerAdUnitId)
        val adView = bannerHolder.adView
        val banner = AdSize.BANNER
        val utilities = ClientRegistry.utilities
        val resources: Resources? =
            (if (activity.applicationContext != null) activity.applicationContext else activity).resources
        val displayMetrics: DisplayMetrics? = resources?.displayMetrics
        // Screen height in dp, or -1 when it cannot be determined
        val round = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        // Height works out as min(90, 15% of screen height dp), then clamped to the range [50,
        // 56], since round(360/320*50) is round(56.25), which is 56. A 640 dp screen gives 96,
        // then 90, then 56. A 300 dp screen gives 45, then 45, then 50. The width is always 360.
        val adSize: AdSize
        if (round == -1) {
            // With no screen height available the size falls back to AdSize.INVALID, which still
            // gets marked adaptive below.
            adSize = AdSize.INVALID
        } else {
            val min = Math.min(90, Math.round(round * 0.15f))
            val max = Math.max(Math.min(Math.round(360 / 320.0f * 50.0f), min), 50)
            adSize = AdSize(360, max)
        }
        adSize.adaptive = true
        adView.setAdSize(adSize)
        // The listener receives this dispatcher, the layout and the record, so it can place or
        // tidy the view once the load finishes.
        bannerHolder.adView.setAdListener(AdCallbackHandler(this, activity, adLayout, bannerHolder, 0))
        val requestView = bannerHolder.adView
        val builder = RequestBuilder(18)
        requestView.loadAd(AdRequest(builder))
    }

    /**
     * Type 2, saved-state role: restoreState and saveState operate on the registry in target.
     */
    constructor(registry: SavedStateRegistryImpl) {
        this.type = 2
        this.target = registry
        this.holder = SavedStateRegistry(registry)
    }

    /**
     * A callback carries the LoadData it was made for, so the identity check drops results that
     * arrive after the generator has moved to another load.
     */
    override fun onDataReady(e: Any?) {
        val c = holder as SourceGenerator
        val request = target as LoadData
        val loadData = c.loadData
        if (loadData != null && loadData === request) {
            val diskCacheStrategy = c.helper.diskCacheStrategy
            // Cacheable non-null data is parked in dataToCache and the work is rescheduled so it
            // can be written to cache first. Null data, or data the strategy will not cache, goes
            // straight to onDataFetcherReady.
            if (e != null && diskCacheStrategy.isDataCacheable(request.fetcher.getDataSource())) {
                c.dataToCache = e
                c.callback.reschedule(2)
                return
            }
            c.callback.onDataFetcherReady(request.sourceKey, e, request.fetcher, request.fetcher.getDataSource(), c.originalKey)
        }
    }

    /**
     * Reports the failure only if this request is still the generator's current load; a stale
     * failure is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val c = holder as SourceGenerator
        val request = target as LoadData
        val loadData = c.loadData
        if (loadData != null && loadData === request) {
            c.callback.onDataFetcherFailed(c.originalKey, e, request.fetcher, request.fetcher.getDataSource())
        }
    }

    /**
     * If the wrapped stream caught an exception during the decode, the decoded bitmap goes back to
     * the pool so it is reused instead of leaked, and then the exception is rethrown to the
     * decoder.
     */
    override fun onResourceReady(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (holder as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Stores the new state on the live-data object, posts its value-update runnable to the main
     * thread when needed, and settles the future for terminal states.
     */
    fun setupCallback(state: Operation.State) {
        val liveData = target as B_2<*>
        var alreadyNotified: Boolean
        // Under the object's lock, alreadyNotified records whether the previous value was the
        // B_2.k sentinel, so the runnable is posted only on the first write after that sentinel
        // and not on each one.
        synchronized(liveData.a) {
            alreadyNotified = liveData.f === B_2.k
            liveData.f = state
        }
        if (alreadyNotified) {
            val executor = ArchTaskExecutor.getInstance()
            val postValueRunnable = liveData.j
            val delegate = executor.delegate
            // Double-checked creation of the main-thread handler: the second null check under the
            // lock stops two threads from each creating a handler.
            if (delegate.mainHandler == null) {
                val lock = delegate.lock
                synchronized(lock) {
                    if (delegate.mainHandler == null) {
                        delegate.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper())
                    }
                }
            }
            delegate.mainHandler.post(postValueRunnable)
        }
        // SUCCESS completes the future with the state and FAILURE completes it with the state's
        // throwable; any other state, such as IN_PROGRESS, leaves the future pending.
        if (state is Operation.State.SUCCESS) {
            (holder as SettableFuture<Any?>).set(state)
            return
        }
        if (state is Operation.State.FAILURE) {
            (holder as SettableFuture<Any?>).setException(state.throwable)
        }
    }


    /**
     * Hands the font result to the callback on the given executor; a result code of 0 sends the
     * typeface, and any other code sends a FailureTask that carries that code.
     */
    fun dispatchResult(
        state: TypefaceResult,
    ) {
        val responseCode = state.result
        val executor = holder as CallbackExecutor
        val callback = target as TypefaceCallback
        if (responseCode == 0) {
            executor.execute(TaskRunnable(8, callback, state.typeface))
        } else {
            executor.execute(FailureTask(responseCode, 0, callback))
        }
    }

    /**
     * Sets the mark limit to the current buffer length while holding the stream's lock, so the
     * change does not race with reads that use the same lock.
     */
    override fun reset() {
        val stream = target as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Collects emoji spans into one lazily built spannable and always returns true; getResult
     * later hands that spannable back.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        rasterizer: EmojiRasterizer,
    ): Boolean {

        // When the check on the rasterizer's cacheValue holds, it returns without creating the
        // spannable or adding a span.
        if (rasterizer.cacheValue and 4 > 0) return true

        // The first span decides the backing text: a Spannable source is wrapped as is, and any
        // other CharSequence is copied into a SpannableString.
        if (target as EmojiSpannable? == null) {
            target = EmojiSpannable(if (source is Spannable) source else SpannableString(source))
        }

        holder as SpanFactory
        val span = EmojiSpan(rasterizer)
        (target as EmojiSpannable).setSpan(span, start, end, 33)
        return true

    }

    /**
     * Attaches the registry if needed, then loads the saved bundle once; it must run before the
     * owner reaches STARTED.
     */
    fun restoreState(
        bundle: Bundle?,
    ) {
        val registry = target as SavedStateRegistryImpl
        if (!registry.attached) {
            registry.performAttach()
        }

        val owner = registry.owner
        // Refuses to restore once the owner's lifecycle state is STARTED or later, since providers
        // may already have read state by then.
        if (owner.F().c.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.F().c)
        }
        // A second restore on the same registry throws, so the first restored bundle is never
        // overwritten.
        if (registry.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A missing bundle or missing key leaves restoredState null, and the registry still counts
        // as restored.
        registry.restoredState =
            if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                D1_2.L(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
            } else null
        registry.isRestored = true

    }

    /**
     * Writes all saved state under one key of the outgoing bundle, and adds nothing when there is
     * nothing to save.
     */
    fun saveState(
        bundle: Bundle,
    ) {
        (target as SavedStateRegistryImpl).let { registry ->
            val savedState = bundleOf()
            // Restored entries are copied first, so each provider's fresh bundle replaces a
            // restored entry with the same key, while keys with no current provider are carried
            // forward unchanged.
            val restoredState = registry.restoredState
            if (restoredState != null) {
                savedState.putAll(restoredState)
            }
            // Iterating under the registry lock keeps providers from being added or removed while
            // their states are collected.
            synchronized(registry.lock) {
                for (entry in registry.keyToProviders.entries) {
                    val key = entry.key as String
                    val providerState = (entry.value as SavedStateProvider).saveState()
                    savedState.putBundle(key, providerState)
                }
            }
            if (!savedState.isEmpty) {
                bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            }
        }

    }

    /**
     * Takes the pre (flag 4) or post (flag 8) info of a holder's record and clears that bit. Once
     * neither bit is left, the record is removed and released.
     */
    fun popTransition(
        transition: RecyclerView.ViewHolder,
        flag: Int,
    ): ItemHolderInfo? {

        val map = target as SimpleArrayMap<Any?, Any?>

        val index = map.indexOfKey(transition)

        if (index >= 0) {
            val value = map.valueAt(index) as p0?

            if (value != null && (value.a and flag) != 0) {
                val remaining = value.a and flag.inv()
                value.a = remaining

                // Any flag other than 4 or 8 throws, after the bit has already been cleared.
                val info = when (flag) {
                    4 -> value.b
                    8 -> value.c
                    else -> {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                }
                // 0xc is 4 or 8 together. For a record with a = 9 (bits 1 and 8), taking flag 8
                // leaves 1, and 1 and 12 is 0, so the record is freed even though bit 1 was still
                // set.
                if ((remaining and 0xc) == 0) {
                    map.removeAt(index)
                    value.a = 0
                    value.b = null
                    value.c = null
                    p0.d.release(value)
                }
                return info
            }
        }
        return null

    }

    /**
     * Clears bit 1 of the holder's record and leaves its other bits and infos as they are; a
     * holder with no record is ignored.
     */
    fun clearFlag(transition: RecyclerView.ViewHolder) {
        val map = target as SimpleArrayMap<Any?, Any?>
        val value = map[transition] as p0? ?: return
        value.a = value.a and 1.inv()
    }

    /**
     * Drops the holder from the old changed holders and from the record map, then clears and
     * releases its record.
     */
    fun removeInfo(transition: RecyclerView.ViewHolder) {
        val oldChangedHolders = holder as LongSparseArray<Any?>
        // Searches from the end and stops at the first identical value, so only one occurrence is
        // removed.
        for (i in oldChangedHolders.size() - 1 downTo 0) {
            if (transition === oldChangedHolders.valueAt(i)) {
                val values = oldChangedHolders.values
                val deleted = SparseArrayMarkers.DELETED
                // The slot is marked DELETED and the array flagged as garbage instead of being
                // shifted now; LongSparseArray compacts such slots later.
                if (values[i] !== deleted) {
                    values[i] = deleted
                    oldChangedHolders.garbage = true
                }
                break
            }
        }

        // The record is cleared before release so a reused record starts with no bits and no
        // infos.
        val map = target as SimpleArrayMap<Any?, Any?>
        val value = map.remove(transition) as p0?

        value?.let {
            value.a = 0
            value.b = null
            value.c = null
            p0.d.release(value)
        }
    }

    /**
     * Makes a record for the holder if none exists, then stores the post info and sets bit 8,
     * which popTransition(…, 8) later consumes.
     */
    fun setTransition(transition: RecyclerView.ViewHolder, info: ItemHolderInfo?) {
        val map = target as SimpleArrayMap<Any?, Any?>
        var value = map[transition] as p0?
        if (value == null) {
            value = p0.a()
            map.put(transition, value)
        }
        value!!.c = info
        value.a = value.a or 8
    }

    /**
     * Takes the product, and takes an offer token only from a one-time offer that has one;
     * otherwise holder keeps whatever it held before.
     */
    fun setProductDetails(productDetails: ProductDetails) {
        this.target = productDetails

        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails()!!
            val offerToken: String? = productDetails.getOneTimePurchaseOfferDetails().offerToken
            if (offerToken != null) {
                this.holder = offerToken
            }
        }
    }

    /**
     * Checks the fields that this builder requires, then passes itself to ProductDetailsParams.
     */
    fun build(): ProductDetailsParams {
        val target = target as ProductDetails? ?: throw NullPointerException(
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        // A subscription product needs an offer token in holder; a product with no subscription
        // offers passes even when holder is null.
        if (target.subscriptionOfferDetails != null && holder as String? == null) {
            throw NullPointerException(
                ("offerToken is required for constructing ProductDetailsParams for subscriptions."),
            )
        }
        return ProductDetailsParams(this)

    }

    /**
     * Adds one entry to the list that toString prints for type 3; a null value appears as the text
     * "null".
     */
    fun addParam(
        value: Any?,
        key: String?,
    ) {
        // The entry is built from key, "=" and the text of value by s1_2.k.
        val param = s1_2.k(key, "=", value.toString())
        (target as ArrayList<String>).add(param)
    }

    /**
     * Recomputes the bottom sheet's padding and margins from the first padding plus the current
     * insets, then returns the insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        // Padding is measured from this saved padding rather than from the view's current padding,
        // so repeated inset dispatches replace the inset part instead of adding it again.
        val initialPadding = holder as RelativePadding
        val start = initialPadding.start

        val bottomSheetData = target as InsetsCallback

        val systemBars = insets.getInsets(519)
        val gestures = insets.getInsets(32)

        val behavior = bottomSheetData.behavior as BottomSheetBehavior<*>
        // Each update stores the top system-bar inset on the behavior, whatever its flags.
        behavior.w = systemBars.top

        val isRtl = ViewUtils.isLayoutRtl(view)

        var bottomPadding = view.paddingBottom
        var startPadding = view.paddingLeft
        var endPadding = view.paddingRight

        // When o is set, the bottom padding becomes the system window bottom inset plus the first
        // bottom padding, and the inset is stored in v.
        val paddingBottomInsets = behavior.o
        if (paddingBottomInsets) {
            val insetBottom = insets.getSystemWindowInsetBottom()
            behavior.v = insetBottom
            bottomPadding = insetBottom + initialPadding.bottom
        }
        val end = initialPadding.end
        // Left and right padding swap in RTL. With start 16, end 8 and a left inset of 24, a
        // right-to-left view gets 8 + 24 = 32 on the left.
        if (behavior.p) {
            startPadding = (if (isRtl) end else start) + systemBars.left
        }
        if (behavior.q) {
            endPadding = (if (!isRtl) end else start) + systemBars.right
        }

        // Layout params are written back only when a margin actually changed, so an unchanged
        // inset does not trigger another layout.
        var marginsChanged = false

        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams

        if (behavior.s && mlp.leftMargin != systemBars.left) {
            mlp.leftMargin = systemBars.left
            marginsChanged = true
        }
        if (behavior.t && mlp.rightMargin != systemBars.right) {
            mlp.rightMargin = systemBars.right
            marginsChanged = true
        }
        if (behavior.u && mlp.topMargin != systemBars.top) {
            mlp.topMargin = systemBars.top
            marginsChanged = true
        }

        if (marginsChanged) {
            view.layoutParams = mlp
        }

        // Top padding stays at its current value; only left, right and bottom come from the values
        // computed above.
        view.setPadding(
            startPadding,
            view.paddingTop,
            endPadding,
            bottomPadding
        )

        // When gesture handling is on, the bottom gesture inset is stored in m.
        val handleGestureInsets = bottomSheetData.handleGestureInsets

        if (handleGestureInsets) {
            behavior.m = gestures.bottom
        }

        // behavior.P() runs only when bottom padding or gesture insets were applied; in both
        // branches the same insets object is returned.
        return if (paddingBottomInsets || handleGestureInsets) {
            behavior.P()
            insets
        } else insets
    }

    /**
     * Reports an attach to the parent chain first and then to this manager's callbacks. The parent
     * manager's dispatcher is called with onlyRecursive true, so ancestors' recursive callbacks
     * hear about nested fragments before this manager's own callbacks run.
     */
    fun dispatchAttached(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        // The activity of the host is passed as context to each callback.
        val fm = holder as FragmentManager
        val context = fm.host.activity
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchAttached(fragment, true)
        }
        // A copy-on-write list lets callbacks register or unregister while dispatch is iterating.
        // A parent's pass reaches only the callbacks registered as recursive.
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentAttached(fm, fragment, context)
        }
    }

    /**
     * Detach follows the same order as attach: ancestors' recursive callbacks first, then this
     * manager's callbacks, filtered by onlyRecursive.
     */
    fun dispatchDetached(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchDetached(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentDetached(fm, fragment)
        }
    }

    /**
     * Pre-attach reports, like attach, pass the host activity as context and notify ancestors
     * first.
     */
    fun dispatchPreAttached(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val context = fm.host.activity
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchPreAttached(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentPreAttached(fm, fragment, context)
        }
    }

    /**
     * Passes savedInstanceState, which may be null, unchanged to ancestors and then to local
     * callbacks.
     */
    fun dispatchPreCreated(
        fragment: Fragment,
        savedInstanceState: Bundle?,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher
                .dispatchPreCreated(fragment, savedInstanceState, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentPreCreated(fm, fragment, savedInstanceState)
        }
    }

    /**
     * Same parent-first order as the other dispatch methods; a null savedInstanceState is passed
     * on as is.
     */
    fun dispatchCreated(
        fragment: Fragment,
        savedInstanceState: Bundle?,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher
                .dispatchCreated(fragment, savedInstanceState, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentCreated(fm, fragment, savedInstanceState)
        }
    }

    /**
     * Activity-created reports pass the same bundle up the parent chain before the local callbacks
     * run.
     */
    fun dispatchActivityCreated(
        fragment: Fragment,
        savedInstanceState: Bundle?,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher
                .dispatchActivityCreated(fragment, savedInstanceState, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentActivityCreated(fm, fragment, savedInstanceState)
        }
    }

    /**
     * The view argument may be null and is forwarded unchanged with the bundle.
     */
    fun dispatchViewCreated(
        fragment: Fragment,
        v: View?,
        savedInstanceState: Bundle?,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher
                .dispatchViewCreated(fragment, v, savedInstanceState, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        }
    }

    /**
     * Start reports go to ancestors first, then to local callbacks that pass the onlyRecursive
     * filter.
     */
    fun dispatchStarted(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchStarted(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentStarted(fm, fragment)
        }
    }

    /**
     * Resume reports follow the same parent-first, filtered order.
     */
    fun dispatchResumed(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchResumed(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentResumed(fm, fragment)
        }
    }

    /**
     * Pause reports follow the same parent-first, filtered order.
     */
    fun dispatchPaused(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchPaused(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentPaused(fm, fragment)
        }
    }

    /**
     * Stop reports follow the same parent-first, filtered order.
     */
    fun dispatchStopped(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchStopped(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentStopped(fm, fragment)
        }
    }

    /**
     * Every callback, ancestors first, gets the same outState bundle, so an entry written later
     * can replace one with the same key.
     */
    fun dispatchSaveInstanceState(
        fragment: Fragment,
        outState: Bundle,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher
                .dispatchSaveInstanceState(fragment, outState, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentSaveInstanceState(fm, fragment, outState)
        }
    }

    /**
     * View-destroyed reports follow the same parent-first, filtered order.
     */
    fun dispatchViewDestroyed(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchViewDestroyed(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentViewDestroyed(fm, fragment)
        }
    }

    /**
     * Destroy reports follow the same parent-first, filtered order.
     */
    fun dispatchDestroyed(
        fragment: Fragment,
        onlyRecursive: Boolean,
    ) {
        val fm = holder as FragmentManager
        val parent = fm.parent
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleCallbacksDispatcher.dispatchDestroyed(fragment, true)
        }
        for (cb in target as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            if (!onlyRecursive || cb.recursive) cb.callback.onFragmentDestroyed(fm, fragment)
        }
    }

    /**
     * Starts a RequestTask with target as its context, holder as its string and s as the payload,
     * then returns SUCCESS right away without waiting for the task's outcome.
     */
    override fun sendRequest(s: String): RequestResult {
        val defaultConfig = NetworkUtil.defaultConfig
        val networkUtil = AdServices.INSTANCE.networkUtil
        RequestTask(
            target as Context?,
            holder as String?,
            s,
            null
        ).execute()
        return RequestResult.SUCCESS
    }

    /**
     * Removes the finished task's source from the tracker's pending set under the tracker's lock,
     * whatever the task's result.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = target as RequestTracker
        val source = holder as TaskCompletionSource<*>?
        synchronized(tracker.lock) { tracker.pendingSources.remove(source) }
    }

    /**
     * Each call builds a new Repository from the factory's instance and a fresh get() from the
     * holder factory.
     */
    override fun get(): Any = Repository(
        (target as InstanceFactory).instance as DataSource?,
        (holder as Factory).get() as LocalStore?
    )

    /**
     * Returns the spannable that filter built, or null when no span was ever added.
     */
    override fun getResult(): Any? {
        return target as EmojiSpannable?
    }

    /**
     * Type 3 prints the simple class name of holder followed by the entries in braces, such as
     * Foo{x=1, y=2}; other types use the default object text.
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                val builder = StringBuilder(100)

                builder.append(holder!!::class.java.simpleName).append('{')
                val size = (target as ArrayList<String>).size
                // A comma and space go only between entries, so an empty list prints Foo{}.
                for (i in 0..<size) {
                    builder.append((target as ArrayList<String>)[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}').toString()
            }

            else -> super.toString()
        }
    }
}
