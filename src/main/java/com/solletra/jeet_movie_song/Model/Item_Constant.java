/*
 * Plain data holder for one video entry, which pairs a video id with a category code.
 */
package com.solletra.jeet_movie_song.Model;

public class Item_Constant {

    String videoId;
    String catagory_code;

    /**
     * Assigning each field to itself leaves it unchanged, so both start null until their setters
     * are called.
     */
    public Item_Constant() {
        this.videoId = videoId;
        this.catagory_code = catagory_code;

    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCatagory_code() {
        return catagory_code;
    }

    public void setCatagory_code(String catagory_code) {
        this.catagory_code = catagory_code;
    }
}
