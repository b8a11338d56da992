/*
 * Lists the categories on the start screen and holds the fetch-and-fill helpers that the other
 * screens reuse. api builds a Retrofit client with the scalars converter, so each call yields the
 * raw response text. show binds an adapter to the layout's recyclerView and enqueues the call. On
 * success it parses the text as a JSON array and hands each element to a Row callback, which
 * appends a model to the adapter's list. Any screen that calls show needs a view with id
 * recyclerView in its layout.
 */
package com.solletra.jeet_movie_song.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletra.jeet_movie_song.Adapter.Main_Page_Adapter;
import com.solletra.jeet_movie_song.Interface.RecyclerInterface;
import com.solletra.jeet_movie_song.Model.Main_Model;
import com.solletra.jeet_movie_song.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainActivity extends Activity {

    ArrayList<Main_Model> main_list = new ArrayList<>();

    /**
     * A new Retrofit instance is built on every call. Retrofit's builder rejects a base URL whose
     * path does not end in a slash.
     */
    static RecyclerInterface api(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build().create(RecyclerInterface.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        show(this, new Main_Page_Adapter(this, main_list), api(RecyclerInterface.JSONURL).getString(), new Row() {
            @Override
            public void add(JSONObject object) throws JSONException {
                Main_Model main = new Main_Model();
                main.setRecipes_image(object.getString("recipes_image"));
                main.setRecipes_catagory_name(object.getString("recipes_catagory_name"));
                main.setCatarory_code(object.getString("catarory_code"));
                main_list.add(main);
            }
        });
    }

    /**
     * Turns one JSON object into a model and appends it to the list the adapter shows. A
     * JSONException thrown here ends the loop over the rest of the array.
     */
    interface Row {
        void add(JSONObject object) throws JSONException;
    }

    // shows the adapter in the screen's list, then fills it with a row for each object of the call's JSON array
    static void show(final Activity activity, final RecyclerView.Adapter<?> adapter, Call<String> call, final Row row) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // On Android, Retrofit delivers these callbacks on the main thread, so the list and
        // adapter are only touched there.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status such as HTTP 500 is routed to onFailure, so the user sees a
                // toast rather than a silently empty list.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    JSONArray array = new JSONArray(response.body());
                    for (int i = 0; i < array.length(); i++) {
                        row.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so rows added before the bad element still show,
                // and an unparsable body leaves the list empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(activity, "Network error: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
