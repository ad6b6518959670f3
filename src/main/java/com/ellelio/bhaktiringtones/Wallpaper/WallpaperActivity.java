/*
 * Shows one remote image full screen and wires the close, download and set-wallpaper buttons to
 * WallpaperClickListener kinds 0, 1 and 2, each of which receives this activity. The progress bar
 * starts hidden. Below API 29, every onCreate in which write-storage permission is not yet granted
 * requests it, because writing to shared storage on those versions needs it.
 */
package com.ellelio.bhaktiringtones.Wallpaper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellelio.bhaktiringtones.R;

import androidx.appcompat.app.AppCompatActivity;
import wallpaper.WallpaperClickListener;

/**
 * Full-screen view of one wallpaper (URL in the "imageUrl" extra) with close, save and
 * set-as-wallpaper buttons. The fullscreen ad before saving or setting is skipped once one has been
 * cleared (skipAd).
 */
public class WallpaperActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URL = "imageUrl";
    /** Request code of the storage permission asked for below API 29. */
    public static final int REQUEST_CODE = 201;

    /**
     * skipAd is a plain instance field that onCreate does not restore, so it starts as false again
     * whenever the activity is recreated.
     */
    public boolean skipAd = false;
    public View progressBar;
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // Without the extra there is nothing to show, so the activity closes before any view
        // lookup. The return is needed because finish() does not stop the rest of onCreate from
        // running.
        if (imageUrl == null) {
            finish();
            return;
        }
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        ImageView image = findViewById(R.id.wallpaper_image);
        RequestManager requestManager = Glide.with(this);
        // This is a Drawable request built on this activity's RequestManager from
        // Glide.with(this), so Glide ties the load to the activity's lifecycle and stops it when
        // the activity is destroyed.
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl).into(image);
        findViewById(R.id.btn_close).setOnClickListener(new WallpaperClickListener(this, 0));
        findViewById(R.id.btn_download).setOnClickListener(new WallpaperClickListener(this, 1));
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(new WallpaperClickListener(this, 2));
        // API 29 and later use scoped storage, so the request is made only on older versions; the
        // user's answer comes back tagged with REQUEST_CODE.
        if (Build.VERSION.SDK_INT < 29 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }
}
