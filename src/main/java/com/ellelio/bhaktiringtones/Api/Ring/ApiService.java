/*
 * Wraps a Retrofit-generated Endpoints proxy. Every call is a form-encoded POST to the same
 * relative path, and the server chooses the operation from the "action" value the caller passes.
 * Each public method forwards its arguments unchanged and returns the Call without running it, so
 * the caller picks enqueue or execute and supplies the callback. With the RetrofitClient instance,
 * BaseResponse bodies go through BaseResponse.Deserializer.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API: one endpoint, POST {base}api, form fields "action" plus the named parameters below.
 * Each method hands on the typed Retrofit call as a raw Call, so one untyped callback serves them all.
 */
@SuppressWarnings("rawtypes")
public class ApiService {

    /**
     * Retrofit passes each method's full generic return type to the converter. For example,
     * BaseResponse<ArrayList<Ringtone>> reaches the deserializer, which takes ArrayList<Ringtone>
     * as the type of data.
     */
    public interface Endpoints {
        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<ArrayList<AdsConfig>>> getAdsConfig(@Field("action") String action);

        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<ArrayList<Category>>> getAllCategories(@Field("action") String action);

        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<ArrayList<Ringtone>>> getRingtones(@Field("action") String action,
                @Field("orderBy") String orderBy, @Field("page") int page);

        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<ArrayList<Ringtone>>> getRingtonesByCategory(@Field("action") String action,
                @Field("categoryId") int categoryId, @Field("page") int page);

        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<Object>> updateRingtoneSets(@Field("action") String action,
                @Field("ringtoneId") int ringtoneId);

        @FormUrlEncoded
        @POST("api")
        Call<WallpaperResponse> getWallpapers(@Field("action") String action,
                @Field("pageToken") String pageToken, @Field("label") String label);

        @FormUrlEncoded
        @POST("api")
        Call<BaseResponse<ArrayList<String>>> getLabels(@Field("action") String action);
    }

    /**
     * The proxy is created once per ApiService. RetrofitClient builds a new ApiService when the
     * base URL changes, so one proxy is never reused across URLs.
     */
    private final Endpoints endpoints;

    public ApiService(Retrofit retrofit) {
        // create returns a proxy that reads each method's annotations the first time that method
        // is called, so a bad annotation shows up on first use, not here.
        this.endpoints = retrofit.create(Endpoints.class);
    }

    /** "getAdsConfig" → BaseResponse, data = ArrayList of AdsConfig. */
    public Call getAdsConfig(String action) {
        return endpoints.getAdsConfig(action);
    }

    /** "getAllCategories" → BaseResponse, data = ArrayList of Category. */
    public Call getAllCategories(String action) {
        return endpoints.getAllCategories(action);
    }

    /** "getRingtone", orderBy "popular" | "random" | "latest", page from 1 → data = ArrayList of Ringtone. */
    public Call getRingtones(String action, String orderBy, int page) {
        return endpoints.getRingtones(action, orderBy, page);
    }

    /** "getRingtonesByCategory", page from 1 → data = ArrayList of Ringtone. */
    public Call getRingtonesByCategory(String action, int categoryId, int page) {
        return endpoints.getRingtonesByCategory(action, categoryId, page);
    }

    /** "updateRingtoneSets" or "updateRingtoneDownloads" → BaseResponse, data = the new counts. */
    public Call updateRingtoneSets(String action, int ringtoneId) {
        // Both count actions share this method because only the action value differs. data is
        // typed Object, so Gson produces maps, lists or primitives rather than a model class.
        return endpoints.updateRingtoneSets(action, ringtoneId);
    }

    /** "getwallpaper", pageToken "" for the first page, label "" for all → WallpaperResponse. */
    public Call getWallpapers(String action, String pageToken, String label) {
        return endpoints.getWallpapers(action, pageToken, label);
    }

    /** "getlabels" → BaseResponse, data = ArrayList of label names. */
    public Call getLabels(String action) {
        return endpoints.getLabels(action);
    }
}
