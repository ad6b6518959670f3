/*
 * Builds one ApiService on first access and rebuilds it whenever the resolved base URL differs
 * from the one it was built for; all access goes through a lock on the object. Each build creates
 * a new Gson with the BaseResponse deserializer, an OkHttp client with 15-second connect and read
 * timeouts, and a callback executor that posts results to the main looper.
 */
package com.ellelio.bhaktiringtones.Api.Ring

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The shared API client: Retrofit + Gson + OkHttp against system property "api.base.url"
 * (default [DEFAULT_BASE_URL]). The property is read when the client is built, and a changed value
 * builds a new client on the next access.
 */
object RetrofitClient {
    const val DEFAULT_BASE_URL = "https://api.example/"

    private var builtFor: String? = null
    private var service: ApiService? = null

    @JvmStatic
    val apiService: ApiService
        get() {
            // The lock makes the check, the build and both field writes one step, so two threads
            // cannot build clients at the same time or see service and builtFor disagree.
            synchronized(this) {
                val url = baseUrl()
                var current = service
                if (current == null || url != builtFor) {
                    current = ApiService(build(url))
                    service = current
                    builtFor = url
                }
                return current
            }
        }

    private fun baseUrl(): String {
        // An absent or blank property falls back to the default. A trailing slash is then added
        // because Retrofit's baseUrl rejects a path that does not end in one. For example, a base
        // ending in /v1 becomes /v1/, so the relative path api resolves to /v1/api instead of
        // replacing v1.
        val url = System.getProperty("api.base.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun build(url: String): Retrofit {
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(BaseResponse::class.java, BaseResponse.Deserializer())
            .create()
        val http = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http)
            .addConverterFactory(GsonConverterFactory.create(gson))
            // Retrofit answers on the main looper by itself only on Android's runtime, not on a JVM.
            .callbackExecutor { mainThread.post(it) }
            .build()
    }
}
