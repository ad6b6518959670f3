/*
 * Shows one ringtone passed in the intent and starts downloading its audio as soon as the screen
 * is built. Four controls, the download callback and PlaybackRunnable each receive this activity
 * and share its public playback and download fields. onPause and onResume pause and resume the
 * preview player, and onDestroy releases it and cancels the in-flight call. Setting a default
 * ringtone or notification tone goes through MediaStore. From Android Q, a pending entry is
 * inserted, the downloaded file is copied into it, the entry is published and then made the
 * default; earlier versions insert a row that points at the file's own path.
 */
package com.ellelio.bhaktiringtones.Activity

import app.listeners.PermissionDialogListener
import app.listeners.RingtoneDownloadCallback
import app.listeners.RingtoneSaveClickListener

import okhttp3.Headers
import N7.q_2
import okhttp3.OkHttpClient
import okhttp3.internal.connection.RealCall

import androidx.core.view.ViewCompat

import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import app.ads.nativead.CallbackDispatcher
import app.storage.AppHelper
import network.NetworkUtils

import callbacks.ApiCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone
import com.ellelio.bhaktiringtones.R
import com.google.android.gms.internal.ads.Cd
import androidx.viewbinding.ViewBindings
import app.shared.AppUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator

import androidx.activity.EdgeToEdge

import databinding.ActivityRingtoneSaveBinding

import androidx.appcompat.app.AppCompatActivity

import insets.InsetsListener

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

import n2.o_2

import network.DownloadClient

import playback.PlaybackRunnable

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AlertController.AlertParams

class RingtoneSaveActivity : AppCompatActivity() {

    companion object {
        /**
         * Starting value of duration; while duration still holds it, setRingtone and
         * setNotificationTone write 0 into the DURATION column.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun buildFileName(id: Int, name: String): String {
            return "${name.replace(Regex("[^a-zA-Z0-9]"), "_")}_${id}.mp3"
        }

        @JvmStatic
        fun updateRingtoneSetCount(id: Int, section: String) {
            RetrofitClient.apiService.updateRingtoneSets(section, id)
                .enqueue(ApiCallback(6))
        }
    }

    /**
     * Assigned in onCreate only after every required view is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRingtoneSaveBinding
    /**
     * Stays unassigned when the intent has no ringtone extra, because onCreate finishes the
     * activity before assigning it.
     */
    lateinit var ringtone: Ringtone

    @JvmField var downloadedFile: File? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var progressDialog: AppHelper? = null
    /**
     * Both lifecycle pause and resume act only while isPrepared is true, and onDestroy clears both
     * flags after releasing the player.
     */
    @JvmField var isPrepared = false
    @JvmField var isPlaying = false
    // Set when onPause pauses a playing preview, so onResume restarts only that one.
    private var pausedByLeaving = false
    /**
     * Written into the MediaStore DURATION column when a tone is set.
     */
    @JvmField var duration = DEFAULT_VALUE
    /**
     * A Handler built without a Looper uses the looper of the thread that creates the activity, so
     * playbackRunnable runs there.
     */
    @JvmField val handler = Handler()
    /**
     * Keeps the latest DownloadClient so that onDestroy can cancel its call.
     */
    @JvmField var downloadHolder: DownloadClient? = null
    @JvmField var isPending = false
    @JvmField var dialogBuilder: AlertDialog.Builder? = null

    /**
     * Posted 50 ms after onResume restarts playback, and removed in onPause and onDestroy.
     */
    @JvmField val playbackRunnable = PlaybackRunnable(2, this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(this)
        val view = layoutInflater.inflate(R.layout.activity_ringtone_save, null, false)

        // Each required view is looked up in turn; id holds the one that was not found
        var id = R.id.ad_view_container
        // A missing view leaves this block through return@run and falls through to the throw
        // below; a complete layout returns from onCreate inside the block.
        run {
            // The ad container and the app bar are only checked for presence; they are not handed
            // to the binding.
            if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) == null) return@run
            id = R.id.app_bar
            if ((ViewBindings.findChildViewById(view, id) as AppBarLayout?) == null) return@run
            id = R.id.btn_set_notification
            val button = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn_save
            val button1 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn_set_ringtone
            val button2 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.action_image
            val imageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ringtone_image
            val imageView1 = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.controls_layout
            if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) == null) return@run
            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            val layout = view as ConstraintLayout
            id = R.id.linear_progress
            val indicator = ViewBindings.findChildViewById(view, id) as LinearProgressIndicator? ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, id) as MaterialToolbar? ?: return@run
            id = R.id.text_downloads
            val textView = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.text_duration
            val textView1 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.text_name
            val textView2 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.text_info
            val textView3 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.text_size
            val textView4 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.text_spare
            val textView5 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run

            binding = ActivityRingtoneSaveBinding(
                layout, button, button1, button2,
                imageView, imageView1, indicator, toolbar, textView,
                textView1, textView2, textView3, textView4, textView5
            )
            // The content view is set before the ringtone check, so even a finishing activity has
            // its layout attached.
            setContentView(layout)

            val rootView = findViewById<View>(R.id.main)
            // EdgeToEdge.enable lets content draw under the system bars; insets reaching the root
            // view go to InsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(3))

            // With no ringtone extra, the activity finishes and returns here, which skips the
            // toolbar, texts, image, listeners, download and banner.
            ringtone = intent.getParcelableExtra<Ringtone>("ringtone") ?: run {
                finish()
                return
            }

            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)

            val loadingmessage = getString(R.string.pleasewait)
            progressDialog = AppHelper(this@RingtoneSaveActivity, loadingmessage)

            binding.nameText.text = ringtone.name
            // The counts are formatted by AppUtils.formatCount before being prefixed with their
            // labels.
            binding.downloadsText.text = "Downloads: ${AppUtils.formatCount(ringtone.downloads)}"
            binding.setsText.text = "Sets: ${AppUtils.formatCount(ringtone.sets)}"

            // Builds the image request from this activity's RequestManager, so the load follows
            // the activity's lifecycle. It loads image_url into ringtoneImage with a center crop.
            val requestManager: RequestManager = Glide.get(this).requestManagerRetriever.get(this)
            val imageUrl = ringtone.image_url
            val context: Context = requestManager.context
            val glide = requestManager.glide
            RequestBuilder(glide, requestManager, Drawable::class.java, context)
                .load(imageUrl)
                .o()
                .u()
                .centerCrop()
                .into(binding.ringtoneImage)

            // All four controls share one listener class and differ only in the index from 0 to 3
            // passed with the activity, so the index bound to each view decides what it triggers.
            binding.secondButton.setOnClickListener(RingtoneSaveClickListener(this, 0))
            binding.thirdButton.setOnClickListener(RingtoneSaveClickListener(this, 1))
            binding.firstButton.setOnClickListener(RingtoneSaveClickListener(this, 2))
            binding.actionImage.setOnClickListener(RingtoneSaveClickListener(this, 3))
            // The download starts immediately on open, before the banner is set up, so the file is
            // fetched whether or not the user picks an action.
            startDownload()


            // The ad container is looked up again by id; the earlier check guarantees it exists.
            CallbackDispatcher.getInstance(this).setupBanner(
                this,
                findViewById<LinearLayout>(R.id.ad_view_container)
            )
            // Normal exit; reaching the throw below means one lookup failed.
            return
        }
        // getResourceName gives the package-qualified form, so the message ends with a name like
        // com.ellelio.bhaktiringtones:id/btn_save.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    fun showToast(message: String) {
        Toast.makeText(this@RingtoneSaveActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is filled through the builder's AlertParams. Continue goes to
     * PermissionDialogListener with index 0, and Cancel has no listener, so AlertDialog only
     * dismisses.
     */
    fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        val params = builder.P as AlertParams
        params.title = "Permission Required"
        params.message = "This app needs permission to modify system settings for setting the ringtone."
        val listener = PermissionDialogListener(this@RingtoneSaveActivity, 0)
        params.positiveText = "Continue"
        params.positiveListener = listener
        params.negativeText = "Cancel"
        params.negativeListener = null
        builder.create().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray, deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        // After the base class has handled the result, it is forwarded to a NetworkUtils built
        // with 14 and this activity, which decides what the request codes mean.
        NetworkUtils(14, this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * audio_url is appended to the base with no separator, so the base, taken from the
     * media.base.url system property or its default, must end with a slash.
     */
    fun startDownload() {

        var httpUrl = System.getProperty("media.base.url", "https://media.example/mp3/") + ringtone.audio_url
        // A fresh DownloadClient is made on every call and replaces downloadHolder, so only the
        // newest call stays reachable from onDestroy.
        val holder = DownloadClient(7)
        downloadHolder = holder
        val name = ringtone.name
        val filename = buildFileName(ringtone.id, name)
        val callback = RingtoneDownloadCallback(this@RingtoneSaveActivity)

        (holder.call as RealCall?)?.cancel()
        val tags = LinkedHashMap<Class<*>, Any>()
        val headers = ArrayList<String>(20)

        // WebSocket schemes are requested over plain HTTP(S)
        if (httpUrl.startsWith("ws:", ignoreCase = true)) {
            httpUrl = "http:" + httpUrl.substring(3)
        } else if (httpUrl.startsWith("wss:", ignoreCase = true)) {
            httpUrl = "https:" + httpUrl.substring(4)
        }

        val urlBuilder = q_2()
        urlBuilder.c(null, httpUrl)
        val url = urlBuilder.a()
        // No name and value pairs are added, so the headers are empty; tags is also empty, so
        // requestTags is emptyMap.
        val requestHeaders = Headers.headersOf(*headers.toTypedArray())
        val requestTags: Map<Class<*>, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        // A GET request with a null body.
        val request = o_2(url, "GET", requestHeaders, null, requestTags)

        // The call is stored on the holder so that onDestroy can cancel it through downloadHolder.
        val call = RealCall(holder.client as OkHttpClient, request.request, false)
        holder.call = call
        // enqueue returns at once; the response goes to Cd together with the holder, the callback,
        // this activity, the file name and 1.
        call.enqueue(Cd(holder, callback, this@RingtoneSaveActivity, filename, 1))
    }

    /**
     * Exceptions are caught broadly here. This includes a SecurityException from
     * setActualDefaultRingtoneUri when the app may not write system settings, which ends in the
     * error toast.
     */
    fun setNotificationTone(file: File) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
                put(MediaStore.MediaColumns.TITLE, buildFileName(ringtone.id, ringtone.name))
                put(MediaStore.MediaColumns.SIZE, file.length())
                put(MediaStore.MediaColumns.DURATION, duration)
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
                put(MediaStore.Audio.Media.ARTIST, "Artist")
                put(MediaStore.Audio.Media.IS_RINGTONE, false)
                put(MediaStore.Audio.Media.IS_ALARM, false)
                // Marked only as a notification sound; the other three type flags are false, so
                // the entry is not offered as a ringtone, alarm or music.
                put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                put(MediaStore.Audio.Media.IS_MUSIC, false)
            }

            // From Android Q, the file's contents are copied into a new MediaStore entry instead
            // of being referenced by path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToNotifications(file, values)
            } else {
                // Before Q, the DATA column points the new row at file.absolutePath, so the file
                // must stay at that path for the tone to keep playing.
                val newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                if (newUri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri)
                    showToast("Notification tone set successfully")
                } else {
                    showToast("Failed to set notification tone")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToast("Error setting notification tone")
        }
    }

    /**
     * The values from setNotificationTone come in with DATA removed, because the entry now gets
     * its own copy of the bytes.
     */
    fun saveToNotifications(file: File, values: ContentValues) {
        val resolver = contentResolver
        values.remove(MediaStore.MediaColumns.DATA)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, buildFileName(ringtone.id, ringtone.name))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_NOTIFICATIONS)
        // IS_PENDING 1 keeps the entry hidden from other apps until the copy is finished.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        // The entry lands in the Notifications folder of the primary external volume, named like
        // the downloaded file, for example "Om_Namah_12.mp3".
        val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val newUri = resolver.insert(collection, values)

        if (newUri != null) {
            try {
                resolver.openOutputStream(newUri).use { outputStream ->
                    Files.copy(file.toPath(), outputStream)
                    val pendingValues = ContentValues()
                    pendingValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    // The entry is published before it becomes the default, so the system setting
                    // never points at a hidden item.
                    resolver.update(newUri, pendingValues, null, null)
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri)
                    showToast("Notification tone set successfully")
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                showToast("Error saving notification tone")
                resolver.delete(newUri, null, null)
            }
        } else {
            showToast("Failed to create notification tone")
        }
    }

    /**
     * Works like setNotificationTone except that IS_RINGTONE is the only true flag and the default
     * set is TYPE_RINGTONE.
     */
    fun setRingtone(file: File) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
                put(MediaStore.MediaColumns.TITLE, buildFileName(ringtone.id, ringtone.name))
                put(MediaStore.MediaColumns.SIZE, file.length())
                put(MediaStore.MediaColumns.DURATION, duration)
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
                put(MediaStore.Audio.Media.ARTIST, "Artist")
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
                put(MediaStore.Audio.Media.IS_ALARM, false)
                put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                put(MediaStore.Audio.Media.IS_MUSIC, false)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(file, values)
            } else {
                val newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                if (newUri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri)
                    showToast("Ringtone set successfully")
                } else {
                    showToast("Failed to set ringtone")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToast("Error setting ringtone")
        }
    }

    /**
     * Mirrors saveToNotifications, but the entry is placed under Ringtones and becomes the default
     * phone ringtone.
     */
    fun saveToMediaStore(file: File, values: ContentValues) {
        val resolver = contentResolver
        values.remove(MediaStore.MediaColumns.DATA)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, buildFileName(ringtone.id, ringtone.name))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val newUri = resolver.insert(collection, values)

        if (newUri != null) {
            try {
                resolver.openOutputStream(newUri).use { outputStream ->
                    Files.copy(file.toPath(), outputStream)
                    val pendingValues = ContentValues()
                    pendingValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    // Pending is cleared before the default is set, so the ringtone setting refers
                    // to a visible entry.
                    resolver.update(newUri, pendingValues, null, null)
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri)
                    showToast("Ringtone set successfully")
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                showToast("Error saving ringtone")
                resolver.delete(newUri, null, null)
            }
        } else {
            showToast("Failed to create ringtone")
        }
    }
    override fun onResume() {
        super.onResume()
        // The player is non-null whenever isPrepared holds, because onDestroy clears isPrepared
        // together with releasing the player.
        if (isPrepared && pausedByLeaving) {
            pausedByLeaving = false
            mediaPlayer!!.start()
            isPlaying = true
            // The flags are restored before playbackRunnable is posted again, 50 ms later.
            handler.postDelayed(playbackRunnable, 50L)
        }
    }
    override fun onPause() {
        super.onPause()
        if (isPrepared && isPlaying) {
            mediaPlayer!!.pause()
            isPlaying = false
            pausedByLeaving = true
            // Removing the runnable stops it from running against a paused player while the screen
            // is away.
            handler.removeCallbacks(playbackRunnable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The runnable is removed before the player is released, so a pending run cannot touch a
        // released player.
        handler.removeCallbacks(playbackRunnable)
        mediaPlayer?.release()
        // Nulling the field after release lets later code see that no player exists.
        mediaPlayer = null
        val holder = downloadHolder
        if (holder != null) {
            val call = holder.call as RealCall?
            if (call != null) {
                // Cancelling makes OkHttp report a failure to the enqueued callback instead of
                // delivering the file to a destroyed activity.
                call.cancel()
                holder.call = null
            }
        }
        isPrepared = false
        isPlaying = false
    }

}
