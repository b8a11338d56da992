/*
 * Mutable holder that pairs an image string with a song code, both set by the constructor and
 * changeable through setters; it adds no checks, so either may be null.
 */
package com.solletra.jeet_movie_song.Interface;

public class SliderItem {

    private String image;

    private String song_code;

    public SliderItem(String image, String song_code) {
        this.image = image;
        this.song_code = song_code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSong_code() {
        return song_code;
    }

    public void setSong_code(String song_code) {
        this.song_code = song_code;
    }
}
