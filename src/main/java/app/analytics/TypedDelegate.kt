/*
 * Lets one object act as many unrelated callbacks by holding an integer tag, `type`, and an
 * untyped `target`. Each secondary constructor pairs a tag with a target. Each callback method
 * casts `target` to the type it needs and forwards work to it. Only `toString`, `convert` and
 * `onResult` branch on the tag; every other method assumes its target was supplied by the matching
 * constructor and fails on a cast otherwise. `registerHandler` is the only method that replaces
 * `target` after construction.
 */
package app.analytics

import actions.Action
import adapters.CollectorBridge
import android.app.Activity
import android.os.BadParcelableException
import android.os.Bundle
import android.os.DeadObjectException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.impl.WorkDatabase
import api.ApiClient
import api.ApiDescriptor
import breadcrumbs.BreadcrumbRegistrar
import callbacks.IntCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.measurement.Y_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.play_billing.n0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.ump.ConsentInformation
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import connection.ConnectionOutcome
import conversion.ValueConverter
import crashreport.BreadcrumbSink
import crashreport.CoreTask
import crashreport.ReportController
import crashreport.ReportTrigger
import events.EventReceiver
import flow.DataCollector
import flow.DataFlow
import androidx.fragment.app.FragmentHostCallback
import fragment.PendingOperation
import fragment.ScreenStackManagerImpl
import http.CharsetReader
import http.ResponseContent
import listeners.MeasurementEventRelay
import measurement.ConsentSource
import measurement.ConsentType
import measurement.LogComponent
import measurement.MeasurementService
import measurement.NetworkCallback
import measurement.UploadHandler
import org.json.JSONException
import org.json.JSONObject
import ranges.ProgressionMath
import remote.PendingCall
import remote.RemoteService
import remote.ServiceClient
import result.ResultData
import result.ResultListener
import settings.RemoteAppSettings
import support.EditTextHelper
import support.EventSink
import support.FlowSource
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.Optional

// One class standing in for many small callbacks; where an interface is shared, type picks the behaviour.
class TypedDelegate(val type: Int, var target: Any?) : ValueProvider,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, ObjectConstructor<Any?>,
    DataFlow, com.google.android.gms.common.api.internal.A_2,
    com.google.android.gms.common.api.internal.L_2, NetworkCallback,
    ValueConverter, Action, ResultListener, EventReceiver, BreadcrumbRegistrar, OnApplyWindowInsetsListener,
    IntCallback, SuccessContinuation<RemoteAppSettings?, Void> {

    /**
     * Here target starts null; `onEvent` treats a null target as having no handler until
     * `registerHandler` sets one.
     */
    constructor(type: Int) : this(type, null)

    /**
     * Tag 11 starts with an empty consent map; `setConsentFromCode` and `putConsent` fill it and
     * `toString` encodes it.
     */
    constructor(): this(11, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java))
    /**
     * The entries are copied into a new EnumMap, so later writes through this object never reach
     * `requiredEnums`, and changes to `requiredEnums` are not seen here.
     */
    constructor(requiredEnums: EnumMap<ConsentType, ConsentSource>): this(11, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(requiredEnums) })

    /**
     * The new instance is wrapped in a MeasurementEventRelay and registered through `app`, so
     * `app` must carry an l0_2 target for the cast in `registerMeasurementListener`.
     */
    constructor(app: TypedDelegate, fragment: EventSink?): this(15, fragment) {
        app.registerMeasurementListener(
            MeasurementEventRelay(1, this))
    }

    /**
     * The map is copied and then wrapped read-only, so later changes to callback.experiments are not seen.
     */
    constructor(callback: com.bumptech.glide.GlideExperiments.Builder): this(7, Collections.unmodifiableMap(HashMap(callback.experiments)))

    constructor(workDatabase: WorkDatabase): this(17, workDatabase)

    /**
     * Only the adapter is kept; the default branch of `convert` reads each JSON body through it.
     */
    constructor(serializer: Gson?, target: TypeAdapter<*>?): this(18, target)
    /**
     * `onValue` later invokes this function with the boxed int.
     */
    constructor(function: Function1<Any?, Any?>?): this(5, function)
    /**
     * The target is an EditTextHelper built around the EditText, not the EditText itself.
     */
    constructor(editText: EditText?): this(21, EditTextHelper(editText))

    /**
     * `then` later reads the report controller from this trigger.
     */
    constructor(trigger: ReportTrigger?, implementation: String?): this(29, trigger)

    /**
     * Stores the source matching `code` for `type`. Both -20 and 0 give API, and any unlisted
     * code, for example 10, gives UNSET. The target must be the tag-11 EnumMap.
     */
    fun setConsentFromCode(type: ConsentType, code: Int) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
    }
    /**
     * Any earlier source stored for this type is overwritten.
     */
    fun putConsent(type: ConsentType, state: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = state
    }
    override fun toString(): String {
        when (type) {
            // Emits "1" followed by one source code for each ConsentType in declaration order,
            // using UNSET for absent entries. With two types, one set to API and one absent, the
            // result is "1", then API's code, then UNSET's code.
            11 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    builder.append(((target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET).code)
                }
                return builder.toString()
            }
        }
        // Other tags use the default `Any.toString`.
        return super.toString()
    }

    fun executePending() = (target as FragmentHostCallback).manager.flushPending()

    override fun perform() {
        (target as PendingOperation).execute()
    }

    /**
     * Null settings produce an already-completed task, so the continuation chain goes on without
     * sending anything. Otherwise the returned task completes only when both logging the app
     * exception events and sending reports on the background worker's executor have completed. It
     * fails if either of them fails.
     */
    override fun then(task: RemoteAppSettings?): Task<Void> {
        if (task == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void>(null)
        }

        val job = target as ReportTrigger
        val controller = job.controller

        return Tasks.whenAll(
            ReportController.logAppExceptionEvents(controller),
            controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
        )
    }

    override fun onConsentInfoUpdateSuccess() {
        val gate = target as ConsentGate
        // The flag is cleared while holding `gate.lock`, so any code that reads it under the same
        // lock sees the change.
        synchronized(gate.lock) {
            gate.requestPending = false
        }
    }

    override fun o(a: ConnectionOutcome?, e: ApiDescriptor?, k: Boolean) {
    }

    override fun convert(value: Any?): Any? {
        when (type) {
            // The target converter's result is wrapped in an Optional, and a null result becomes
            // `Optional.empty()`.
            16 -> {
                val body = value as ResponseContent
                return Optional.ofNullable((target as ValueConverter).convert(body))
            }
            else -> {
                val body = value as ResponseContent
                // The reader is cached on the body, so a body converted again reuses the same
                // reader instead of wrapping its source a second time.
                var reader = body.reader
                if (reader == null) {
                    val source = body.source()
                    val contentType = body.contentType()
                    var charset: Charset?
                    if (contentType != null) {
                        // UTF-8 is the default when a content type is present but names no usable
                        // charset.
                        charset = Charsets.UTF_8
                        val parameters = contentType.parameters
                        val last = parameters.size - 1
                        var index = 0
                        val end = ProgressionMath.lastElement(0, last, 2)
                        var name: String? = null
                        // parameters hold name/value pairs
                        if (end >= 0) {
                            // Parameter names sit at even indexes and each value sits just after
                            // its name. With [type, json, charset, utf-16], index 0 fails to
                            // match, index 2 matches, and `name` becomes utf-16. The scan stops
                            // without a name once `index` reaches `end`.
                            while (true) {
                                // Names are compared ignoring case, so "Charset" also matches.
                                if (parameters[index].equals("charset", ignoreCase = true)) {
                                    index++
                                    name = parameters[index]
                                    break
                                }
                                if (index == end) {
                                    break
                                }
                                index += 2
                            }
                        }
                        if (name != null) {
                            // Charset.forName throws IllegalCharsetNameException or
                            // UnsupportedCharsetException for bad or unknown names. Both are
                            // IllegalArgumentException subclasses, so such a name leaves UTF-8 in
                            // place.
                            try {
                                charset = Charset.forName(name)
                            } catch (e: IllegalArgumentException) {
                                // keeps the default charset
                            }
                        }
                        if (charset == null) {
                            charset = Charsets.UTF_8
                        }
                    } else {
                        charset = Charsets.UTF_8
                    }
                    reader = CharsetReader(source, charset)
                    body.reader = reader
                }
                val jsonReader = JsonReader(reader)
                jsonReader.strictness = Strictness.LEGACY_STRICT
                try {
                    val result = (target as TypeAdapter<*>).read(jsonReader)
                    // Any token left after the first value, as in `{} {}`, raises an error instead
                    // of the trailing data being silently ignored.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    return result
                } finally {
                    // The body is closed whether reading succeeds, the adapter throws, or the
                    // unconsumed-document check fails.
                    body.close()
                }
            }
        }
    }

    override fun onNetworkResponse(url: String?, status: Int, e: IOException?, bs: ByteArray?, map: Map<String, List<String>>?) {
        (target as UploadHandler).handleResponse(url, status, e, bs, map)
    }

    /**
     * A null target raises IllegalStateException instead of a null-pointer error from the call.
     */
    override fun get(): Any? =
        (target as ValueSource? ?: throw IllegalStateException()).get()

    /**
     * The int is boxed and passed to the function as its single `Any?` argument.
     */
    override fun onValue(lut: Int) {
        (target as Function1<Any?, Any?>).invoke(lut)
    }

    /**
     * No call is ever queued; every request fails immediately.
     */
    override fun n(a: PendingCall?): PendingCall =
        throw IllegalStateException("GoogleApiClient is not connected yet.")

    /**
     * Each value in the client's `f` map is disconnected as an ApiClient, and then `m.p` is
     * replaced with an empty immutable set.
     */
    override fun q() {
        val client = target as C_2

        for (c in client.f.values as Iterable<ApiClient>)
            c.disconnect()

        client.m.p = Collections.emptySet()
    }

    /**
     * Holding the manager's `k` lock, this toggles `j`. When `j` is false, the call sets it and
     * forwards `onConnectionSuspended`. When `j` is true, the call clears it and calls `m_2.h`.
     * Two calls in a row starting from false therefore reach `onConnectionSuspended` first and
     * `m_2.h` second.
     */
    override fun l(lut: Int) {
        val manager = target as m_2
        val lock = manager.k
        lock.lock()
        try {
            if (manager.j) {
                manager.j = false
                m_2.h(manager, lut)
            } else {
                manager.j = true
                manager.b.onConnectionSuspended(lut)
            }
        } finally {
            lock.unlock()
        }
    }

    override fun p(lut: Int) {

    }

    override fun m(lut: Bundle?) {
        val manager = target as m_2
        val lock = manager.k
        lock.lock()
        try {
            // SUCCESS is stored in `i` before `m_2.i` runs, and both steps happen under the same
            // `k` lock. `s` does the same with the outcome it is given, which may be null.
            manager.i = ConnectionOutcome.SUCCESS
            m_2.i(manager)
        } finally {
            lock.unlock()
        }
    }

    @Throws(DeadObjectException::class)
    fun getRemoteService() = (target as ServiceClient).requireService() as RemoteService

    override fun b(params: Bundle?) {
    }

    override fun onApplyWindowInsets(v: View?, windowInsets: WindowInsetsCompat?): WindowInsetsCompat? {
        val appBar = target as AppBarLayout
        // Insets are remembered only when the app bar fits system windows; otherwise the stored
        // value becomes null.
        val insets = if (appBar.fitsSystemWindows) windowInsets else null
        // Objects.equals accepts nulls, so layout is requested only when the stored value actually
        // changes.
        if (!Objects.equals(appBar.g, insets)) {
            appBar.g = insets
            // Drawing stays enabled only while `u` is non-null and `topInset` is positive.
            appBar.setWillNotDraw(!(appBar.u != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        // The incoming insets are returned unchanged whether or not they were stored.
        return windowInsets
    }

    override fun s(fic: ConnectionOutcome?) {
        val manager = target as m_2
        val lock = manager.k
        lock.lock()
        try {
            manager.i = fic
            m_2.i(manager)
        } finally {
            lock.unlock()
        }
    }

    override fun t(): Boolean = true

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            // The constructor must take no arguments. Every reflective failure is rethrown as a
            // RuntimeException, and an InvocationTargetException is unwrapped so that the
            // constructor's own exception becomes the cause.
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e)
        }
    }

    override fun j() {
        val client = target as C_2
        // While lock `a` is held, `k` is replaced with a new w_2 built from the client's fields,
        // its `q` is run, and `b.signalAll` is called before the lock is released.
        client.a.lock()
        try {
            client.k = w_2(client, client.h, client.i, client.d, client.j, client.a, client.c)
            client.k.q()
            client.b.signalAll()
        } finally {
            client.a.unlock()
        }
    }

    override fun registerHandler(handler: BreadcrumbSink?) {
        // Later `onEvent` calls go to this handler; passing null makes `onEvent` drop events.
        target = handler
        // Level 3 is Log.DEBUG, so the registration notice appears only when debug logging is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onEvent(name: String?, params: Bundle) {
        val handler = target as BreadcrumbSink?
        if (handler != null) {
            try {
                // For an event named purchase with value 5, the message is "$A$:" followed by JSON
                // whose `name` is purchase and whose `parameters` hold value 5. The time sent with
                // it is milliseconds since `core.startTime`.
                val message = "\$A\$:" + eventToJson(params, name)
                val core = handler.core
                val elapsed = System.currentTimeMillis() - core.startTime
                core.workers.commonWorker.submit(CoreTask(core, elapsed, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    fun registerMeasurementListener(listener: MeasurementEventRelay) {
        val proxy = target as l0_2
        val registrations = proxy.e
        // The `return` inside `synchronized` leaves the whole method, so a listener that is
        // already registered gets neither a second wrapper nor a second registration.
        val wrapper = synchronized(registrations) {
            for (i in 0 until registrations.size) {
                if (listener == (registrations[i] as Pair<*, *>).first) {
                    Log.w(proxy.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = i0_2(listener)
            registrations.add(Pair(listener, created))
            created
        }
        // A direct registration on `h` is tried first. The listed exception types fall through to
        // posting a Y_2 through `proxy.b`, and any other exception propagates. When `h` is null,
        // the method goes straight to `proxy.b`.
        if (proxy.h != null) {
            try {
                proxy.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(proxy.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }
        proxy.b(Y_2(proxy, wrapper, 3))
    }

    fun dispatchLog(i: Int, message: String?, args: List<*>, loggable: Boolean, isUnique: Boolean) {
        // Callers pass the level plus one. For example, i=2 gives level 1, which selects
        // `serviceError` when `loggable` is set, `internalError` when `isUnique` is not set, and
        // `error` otherwise. Level 2, and any level not listed, logs to verbose.
        val level = i - 1
        val component = target as LogComponent
        val log = (component.host as MeasurementService).log
        MeasurementService.checkInitialized(log)
        // the flags pick one of the variants for levels 1 and 4
        val channel = when (level) {
            0 -> log.debug
            1 -> if (loggable) log.serviceError else if (!isUnique) log.internalError else log.error
            3 -> log.info
            4 -> if (loggable) log.serviceWarning else if (!isUnique) log.internalWarning else log.warning
            else -> log.verbose
        }
        // One to three arguments select an overload, and the three-argument form takes the message
        // first. With no arguments or more than three, only the message is logged.
        when (args.size) {
            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithTwoArgs(args[0], args[1], message)
            3 -> channel.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> channel.logMessage(message)
        }
    }

    /**
     * Each value is passed to `collector` through a CollectorBridge, and the call suspends while
     * the target collects.
     */
    override suspend fun collect(collector: DataCollector) {
        (target as FlowSource).collect(CollectorBridge(1, collector))
    }

    companion object {
        @JvmStatic
        fun eventToJson(params: Bundle, loggable: String?): String {
            return JSONObject().apply {
                put("name", loggable)
                put("parameters", JSONObject().apply {
                    for (message in params.keySet())
                        put(message, params[message])
                })
            }.toString()
        }
    }

    override fun onResult(value: Any?) {
        when(type) {
            // The response code is read from the activity result's intent. It goes to the receiver
            // `v` only if one is set. A message is logged unless both the result code is RESULT_OK
            // and the response code is OK. The activity finishes in every case.
            22 -> {
                val result = value as ResultData
                val proxy = target as ProxyBillingActivityV2
                val data = result.data
                val responseCode = n0_2.d(data, "ProxyBillingActivityV2").a
                val receiver = proxy.v
                receiver?.send(responseCode, data?.extras)
                if (result.resultCode != Activity.RESULT_OK || responseCode != BillingResponseCode.OK)
                    n0_2.g(
                        "ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode ${result.resultCode} and billing's responseCode: $responseCode"
                    )
                proxy.finish()
            }
            else -> {
                val result = value as ResultData

                val manager = target as ScreenStackManagerImpl
                // The oldest pending launch is taken, so results are matched to requests in launch
                // order. With an empty queue, nothing is delivered.
                val request = manager.pendingLaunches.pollFirst()
                if (request == null) {
                    Log.w("FragmentManager", "No Activities were started for result for $this")
                    return
                }

                val who = request.who
                // The fragment is looked up by its `who` key; if none is found, the result is
                // logged and dropped.
                val fragment = manager.fragmentStore.findByWho(who)
                if (fragment == null
                ) Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
                else fragment.deliverActivityResult(request.requestCode, result.resultCode, result.data)
            }
        }
    }
}
