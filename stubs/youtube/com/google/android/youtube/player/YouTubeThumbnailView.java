// Stand-in for the YouTube Android Player API: only the members that this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    /**
     * Succeeds at once and ignores the key; setVideo only sets the id as content description,
     * whereas the real loader fetches a thumbnail.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader() {
            OnThumbnailLoadedListener loaded;

            public void setVideo(String videoId) {
                setContentDescription(videoId);
                post(() -> {
                    if (loaded != null) loaded.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                });
            }

            public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
                loaded = listener;
            }

            public void release() {
                loaded = null;
            }
        });
    }
}
