/*
 * A Parcelable model for one ringtone. Gson fills it by field name, and it travels between screens
 * as a Parcel. The snake_case fields match the JSON keys directly, so renaming a field without
 * @SerializedName would stop Gson from filling it. Writing and reading the Parcel follow one fixed
 * order: id, name, image_url, audio_url, downloads, sets.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ringtone as the API sends it ({"id", "name", "image_url", "audio_url", "downloads", "sets"});
 * passed between screens as extra "ringtone". audio_url is a file name under the media base.
 */
public class Ringtone implements Parcelable {
    private int id;
    private String name;
    private String image_url;
    private String audio_url;
    /**
     * Gson runs the no-argument constructor, so a missing downloads or sets key leaves 0.
     */
    private int downloads;
    private int sets;

    public Ringtone() {
    }

    public Ringtone(int id, String name, String image_url, String audio_url, int downloads, int sets) {
        this.id = id;
        this.name = name;
        this.image_url = image_url;
        this.audio_url = audio_url;
        this.downloads = downloads;
        this.sets = sets;
    }

    protected Ringtone(Parcel in) {
        // Reads must mirror writeToParcel one for one; reading an int where a String was written
        // would shift every later field.
        id = in.readInt();
        name = in.readString();
        image_url = in.readString();
        audio_url = in.readString();
        downloads = in.readInt();
        sets = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getSets() {
        return sets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image_url);
        dest.writeString(audio_url);
        dest.writeInt(downloads);
        dest.writeInt(sets);
    }

    /**
     * Unparcelling finds this public static CREATOR by name, and newArray supplies correctly typed
     * Ringtone arrays.
     */
    public static final Creator<Ringtone> CREATOR = new Creator<Ringtone>() {
        @Override
        public Ringtone createFromParcel(Parcel in) {
            return new Ringtone(in);
        }

        @Override
        public Ringtone[] newArray(int size) {
            return new Ringtone[size];
        }
    };
}
