/*
 * Binds a list of video entries to rows that each show a YouTube thumbnail, and opens the player
 * screen when a thumbnail is tapped. Binding a row starts thumbnail view initialization with the
 * developer key. Only after that succeeds is the loader pointed at the entry's video and the click
 * handler attached. The holder is marked non-recyclable while the thumbnail loads; once it
 * arrives, the loader is released and recycling is allowed again.
 */
package com.solletra.jeet_movie_song.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletra.jeet_movie_song.Activity.Constants;
import com.solletra.jeet_movie_song.Activity.YoutubePlayerActivity;
import com.solletra.jeet_movie_song.Model.Item_Constant;
import com.solletra.jeet_movie_song.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;

public class Item_adapter extends RecyclerView.Adapter<Item_adapter.ItemViewHolder> {
    /**
     * Entries to show, one row each; the adapter reads this list and never changes it.
     */
    ArrayList<Item_Constant> video_link;

    private static final String TAG = Item_adapter.class.getSimpleName();
    Context context;

    public Item_adapter(Context context, ArrayList<Item_Constant> video_link) {
        this.context = context;
        this.video_link = video_link;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.youtube_video_custom_layout, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        // Declared final so the listeners below, which run after this method returns, can capture
        // the entry.
        final Item_Constant link = video_link.get(position);

        link.getCatagory_code();


        // Initialization is asynchronous, so the rest of this row's setup happens in the
        // callbacks, not here.
        itemViewHolder.videoThumbnailImageView.initialize(Constants.DEVELOPER_KEY,
                new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                        // Starts fetching the thumbnail for this entry's video id; the result
                        // arrives in the loaded listener below.
                        youTubeThumbnailLoader.setVideo(link.getVideoId());

                        // when thumbnail loaded successfully release the thumbnail loader as we are showing thumbnail in adapter
                        itemViewHolder.setIsRecyclable(false);

                        // Because the click handler is set only on initialization success, a newly
                        // created row ignores taps until then.
                        itemViewHolder.videoThumbnailImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The player gets the video id under "video_id" and the category
                                // code under "code"; FLAG_ACTIVITY_NEW_TASK lets startActivity
                                // work when the context is not an Activity.
                                Intent intent = new Intent(context.getApplicationContext(), YoutubePlayerActivity.class);
                                intent.putExtra("video_id", link.getVideoId());
                                intent.putExtra("code", link.getCatagory_code());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        });

                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                            @Override
                            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                // The loader is no longer needed once the image is drawn, so it is
                                // released before the holder may be reused for another row.
                                youTubeThumbnailLoader.release();
                                itemViewHolder.setIsRecyclable(true);
                            }

                            @Override
                            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                Log.e(TAG, "Youtube Thumbnail Error");
                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                        Log.e(TAG, "Youtube Initialization Failure");
                    }
                });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return (video_link != null) ? video_link.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id, so an id follows the row position, not the entry in
        // it; for example, after an insert at 0 the entry formerly at id 0 gets id 1.
        return position;
    }

    /**
     * Holds the row's thumbnail view, looked up once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public YouTubeThumbnailView videoThumbnailImageView;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            videoThumbnailImageView = itemView.findViewById(R.id.video_thumbnail_image_view);


        }
    }
}
