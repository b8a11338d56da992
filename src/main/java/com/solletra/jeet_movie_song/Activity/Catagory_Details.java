/*
 * Shows one category: Picasso loads the header from the intent's artist_image URL, and showVideos
 * fetches the videos for the intent's code through MainActivity.show. In both callers of
 * showVideos, the adapter must wrap the very list that the row callback appends to. That list is
 * filled first and then the adapter is notified, so an adapter built on any other list would stay
 * empty.
 */
package com.solletra.jeet_movie_song.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletra.jeet_movie_song.Adapter.Item_adapter;
import com.solletra.jeet_movie_song.Interface.RecyclerInterface;
import com.solletra.jeet_movie_song.Model.Item_Constant;
import com.solletra.jeet_movie_song.R;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Catagory_Details extends Activity {

    ArrayList<Item_Constant> video_link = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catagory_details);

        ImageView artistImage = findViewById(R.id.artist_image);
        Picasso.get().load(getIntent().getStringExtra("artist_image")).into(artistImage);

        showVideos(this, new Item_adapter(this, video_link), getIntent().getStringExtra("code"), video_link);
    }

    // fetches a category's videos into video_link and shows them through the adapter (also used by the player)
    static void showVideos(Activity activity, RecyclerView.Adapter<?> adapter, String code, final ArrayList<Item_Constant> video_link) {
        MainActivity.show(activity, adapter, MainActivity.api(RecyclerInterface.JsonDetails).getVideos(code), new MainActivity.Row() {
            @Override
            public void add(JSONObject object) throws JSONException {
                Item_Constant link = new Item_Constant();
                // getString throws JSONException when a key is missing. show catches it and stops
                // the loop, so this object and every later one are dropped, but earlier rows still
                // appear.
                link.setVideoId(object.getString("videoId"));
                link.setCatagory_code(object.getString("catagory_code"));
                video_link.add(link);
            }
        });
    }
}
