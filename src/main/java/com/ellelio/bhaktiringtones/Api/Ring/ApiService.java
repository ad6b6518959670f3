package com.ellelio.bhaktiringtones.Api.Ring;

import java.util.ArrayList;

import d8.d_2;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API: one endpoint, POST {base}api, form fields "action" plus the named parameters below.
 * Each method wraps the typed Retrofit call in the non-generic call type the callers use.
 */
public class ApiService {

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

    private final Endpoints endpoints;

    public ApiService(Retrofit retrofit) {
        this.endpoints = retrofit.create(Endpoints.class);
    }

    /** "getAdsConfig" → BaseResponse, data = ArrayList of AdsConfig. */
    public d_2 getAdsConfig(String action) {
        return new d_2(endpoints.getAdsConfig(action));
    }

    /** "getAllCategories" → BaseResponse, data = ArrayList of Category. */
    public d_2 getAllCategories(String action) {
        return new d_2(endpoints.getAllCategories(action));
    }

    /** "getRingtone", orderBy "popular" | "random" | "latest", page from 1 → data = ArrayList of Ringtone. */
    public d_2 getRingtones(String action, String orderBy, int page) {
        return new d_2(endpoints.getRingtones(action, orderBy, page));
    }

    /** "getRingtonesByCategory", page from 1 → data = ArrayList of Ringtone. */
    public d_2 getRingtonesByCategory(String action, int categoryId, int page) {
        return new d_2(endpoints.getRingtonesByCategory(action, categoryId, page));
    }

    /** "updateRingtoneSets" or "updateRingtoneDownloads" → BaseResponse, data = the new counts. */
    public d_2 updateRingtoneSets(String action, int ringtoneId) {
        return new d_2(endpoints.updateRingtoneSets(action, ringtoneId));
    }

    /** "getwallpaper", pageToken "" for the first page, label "" for all → WallpaperResponse. */
    public d_2 getWallpapers(String action, String pageToken, String label) {
        return new d_2(endpoints.getWallpapers(action, pageToken, label));
    }

    /** "getlabels" → BaseResponse, data = ArrayList of label names. */
    public d_2 getLabels(String action) {
        return new d_2(endpoints.getLabels(action));
    }
}
