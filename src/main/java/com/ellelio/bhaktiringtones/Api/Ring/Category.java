/*
 * A Parcelable model for a category. Gson fills it from the API, and it is rebuilt from a Parcel
 * when passed between components. The Parcel constructor and writeToParcel must keep the same
 * field order (id, name, image), because Parcel values carry no names.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

import android.os.Parcel;
import android.os.Parcelable;

/** A ringtone category as the API sends it ({"id", "name", "image"}); passed between screens as extra "category". */
public class Category implements Parcelable {
    private int id;
    private String name;
    private String image;

    public Category() {
    }

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    protected Category(Parcel in) {
        // Reads must follow writeToParcel exactly: swapping name and image here would quietly
        // exchange them after a round trip, since both are strings.
        id = in.readInt();
        name = in.readString();
        image = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
