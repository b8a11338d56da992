/*
 * Retrofit service whose calls return the response body as a String. The constants hold base URLs,
 * and the relative paths below resolve against whichever base URL the Retrofit instance is built
 * with. Two calls are plain GETs; the other two are form-encoded POSTs.
 */
package com.solletra.jeet_movie_song.Interface;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RecyclerInterface {

   String JSONURL = "http://api.example/jeet_movies/category.php/";
   String JsonDetails = "http://api.example/jeet_movies/item.php/";

    String wallpaperJon = "http://api.example/eHospital/Wallpaper/category.php/";
    String galeryJon = "http://api.example/eHospital/Wallpaper/gallery.php/";


    @GET("category.php")
    Call<String>getString();

    /**
     * Sends the category key as the form field "catagoryKey" in a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("catagory_code")
    Call<String>getVideos(
            @Field("catagoryKey") String catagoryKey
    );

    @GET("category.php")
    Call<String>getwallpaper();

    @FormUrlEncoded
    @POST("catagory_code")
    Call<String>getgallery(
            @Field("catagoryKey") String catagoryKey
    );

}
