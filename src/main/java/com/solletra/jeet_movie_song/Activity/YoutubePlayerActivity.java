/*
 * Plays the video named by the intent's video_id and, below it, lists every video of the category
 * named by the intent's code as suggestions. The player view is initialized with the developer key
 * from Constants. On success it loads the video; on failure it shows a toast. The suggestion list
 * reuses Catagory_Details.showVideos with its own adapter, so this layout needs a recyclerView as
 * well as the player view.
 */
package com.solletra.jeet_movie_song.Activity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.solletra.jeet_movie_song.Model.Item_Constant;
import com.solletra.jeet_movie_song.R;
import com.solletra.jeet_movie_song.Suggested.Suggested_adapter;

import java.util.ArrayList;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    ArrayList<Item_Constant> video_link = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // Final so that the anonymous listener below can capture it.
        final String videoId = getIntent().getStringExtra("video_id");
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        playerView.initialize(Constants.DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                youTubePlayer.loadVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Toast.makeText(YoutubePlayerActivity.this, "Youtube Initialization Failure", Toast.LENGTH_LONG).show();
            }
        });

        Catagory_Details.showVideos(this, new Suggested_adapter(this, video_link), getIntent().getStringExtra("code"), video_link);
    }
}
