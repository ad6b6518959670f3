package network;

import N7.x_2;

/**
 * Holds the HTTP client for a ringtone download (kind 7) and the call in flight, so the screen can
 * cancel it on a restart or on destroy.
 */
public final class DownloadClient {
    private static x_2 sharedClient;

    public final int kind;
    public final Object client;
    public Object call;

    public DownloadClient(int kind) {
        this.kind = kind;
        this.client = shared();
    }

    private static synchronized x_2 shared() {
        if (sharedClient == null) sharedClient = new x_2();
        return sharedClient;
    }
}
