/*
 * The Gson target for one wallpaper page. Missing keys leave status false and the list and token
 * null, so callers have to handle a null list.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

import java.util.List;

/** Body of "getwallpaper": {"status", "wallpapers": [image URLs], "nextPageToken": null on the last page}. */
public class WallpaperResponse {
    private boolean status;
    private List<String> wallpapers;
    private String nextPageToken;

    public boolean getStatus() {
        return status;
    }

    public List<String> getWallpapers() {
        return wallpapers;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
