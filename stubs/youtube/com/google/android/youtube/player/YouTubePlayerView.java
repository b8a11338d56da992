// Stand-in for the YouTube Android Player API: only the members that this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the key and reports success at once, inside the call. The real player connects
        // to the YouTube service first and may fail.
        listener.onInitializationSuccess(this, videoId -> setContentDescription(videoId), false);
    }
}
