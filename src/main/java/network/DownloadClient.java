/*
 * Builds holders for downloads that all reuse one OkHttpClient, created on first use, while each
 * holder keeps its own kind and a slot for its call in flight.
 */
package network;

import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client for a ringtone download (kind 7) and the call in flight, so the screen can
 * cancel it on a restart or on destroy.
 */
public final class DownloadClient {
    private static OkHttpClient sharedClient;

    public final int kind;
    public final Object client;
    public Object call;

    public DownloadClient(int kind) {
        this.kind = kind;
        this.client = shared();
    }

    /**
     * Synchronized so that holders built on two threads at once still create only one client.
     */
    private static synchronized OkHttpClient shared() {
        if (sharedClient == null) sharedClient = new OkHttpClient();
        return sharedClient;
    }
}
