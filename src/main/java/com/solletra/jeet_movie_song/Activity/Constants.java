package com.solletra.jeet_movie_song.Activity;

/**
 * Holds only the key that YoutubePlayerActivity passes to YouTubePlayerView.initialize.
 */
public class Constants {

    // put a real YouTube API key here
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
}
