/*
 * Robolectric tests that drive the three screens against the local ApiServer. The server acts as
 * the HTTP proxy, so requests to the app's base URLs reach it. The before step starts one server,
 * points the proxy properties at it and registers Picasso's provider. Each test then builds a
 * screen, uses rows to wait until the list is filled and laid out, and checks the row texts and
 * the intents that clicks start. The failure test instead points the proxy at a closed port and
 * then at a server answering 500, and counts the toasts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletra.jeet_movie_song.Activity.Catagory_Details;
import com.solletra.jeet_movie_song.Activity.MainActivity;
import com.solletra.jeet_movie_song.Activity.YoutubePlayerActivity;
import com.solletra.jeet_movie_song.R;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Static so the server is started once and kept for every test. The failure test changes only
     * the proxy port, which start sets back before the next test.
     */
    static InetSocketAddress server;

    @Before
    public void start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then answers on the main thread, as on a device
        if (server == null) server = ApiServer.start("stubs/server/data.txt", 0).getAddress();
        System.setProperty("http.proxyHost", server.getHostString());
        System.setProperty("http.proxyPort", "" + server.getPort());
        // Registers Picasso's content provider so that Picasso.get, called by Catagory_Details,
        // has a context to work with.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solletra.jeet_movie_song.com.squareup.picasso");
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s in all). Each pass idles the main looper so
     * posted callbacks, such as Retrofit's responses, get to run. Fails if the condition is still
     * false at the end.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // waits for the screen's list to be filled from the answer, lays it out and returns its rows' texts
    static List<String> rows(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An array so the anonymous observer can set it.
        boolean[] filled = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                filled[0] = true;
            }
        });
        waitFor(() -> filled[0]);
        // A manual layout with 8000 px of height creates child views for the rows, so
        // getChildCount covers every row of these short lists.
        list.layout(0, 0, 480, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.recipes_catagory_name);
            // Rows without the category name view fall back to the row's content description,
            // which for video rows the tests expect to be the video id.
            rows.add("" + (name != null ? name.getText() : list.getChildAt(i).getContentDescription()));
        }
        return rows;
    }

    /**
     * Clicks the given row, asserts that the next started activity has the expected class and code
     * extra, and returns that intent for further checks.
     */
    static Intent click(Activity activity, int row, Class<?> opened, String code) {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("code"));
        return next;
    }

    @Test
    public void mainListsCategoriesAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // Three categories in the server's order; row 1 is Awara, whose code is c2.
        assertEquals("[Shudhu Tomari Jonyo, Awara, Boss]", rows(main).toString());
        Intent next = click(main, 1, Catagory_Details.class, "c2");
        assertEquals("http://api.example/jeet_movies/images/c2.jpg", next.getStringExtra("artist_image"));
    }

    @Test
    public void categoryShowsJustItsVideosAndOpensThePlayer() throws Exception {
        Intent c1 = new Intent().putExtra("code", "c1").putExtra("artist_image", "http://api.example/jeet_movies/images/c1.jpg");
        Catagory_Details details = Robolectric.buildActivity(Catagory_Details.class, c1).create().get();
        assertEquals("[vidA1, vidA2, vidA3]", rows(details).toString());
        assertEquals("vidA2", click(details, 1, YoutubePlayerActivity.class, "c1").getStringExtra("video_id"));

        Intent c3 = new Intent().putExtra("code", "c3");
        // Code c3 has no videos, so the answer is [] and the list stays empty.
        // notifyDataSetChanged still fires, so rows returns instead of timing out.
        assertEquals(0, rows(Robolectric.buildActivity(Catagory_Details.class, c3).create().get()).size());
    }

    @Test
    public void playerPlaysTheVideoAndASuggestionOpensTheNextPlayer() throws Exception {
        Intent vidB1 = new Intent().putExtra("video_id", "vidB1").putExtra("code", "c2");
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, vidB1).create().get();
        assertEquals("vidB1", "" + player.findViewById(R.id.youtube_player_view).getContentDescription());
        assertEquals("[vidB1, vidB2]", rows(player).toString());
        assertEquals("vidB2", click(player, 1, YoutubePlayerActivity.class, "c2").getStringExtra("video_id"));
        // Opening a suggestion also finishes the current player.
        assertTrue(player.isFinishing());
    }

    @Test
    public void networkFailureIsToldOnEachScreen() throws Exception {
        // Binding and then closing a socket yields a port with nothing listening, so the request
        // fails and onFailure shows the first toast.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        }
        Robolectric.buildActivity(MainActivity.class).create();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        Robolectric.buildActivity(Catagory_Details.class, new Intent().putExtra("code", "c1")).create();
        waitFor(() -> ShadowToast.shownToastCount() == 2);

        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        failing.start();
        System.setProperty("http.proxyPort", "" + failing.getAddress().getPort());
        // The 500 answer fails the isSuccessful check in show, which gives the third toast.
        Robolectric.buildActivity(MainActivity.class).create();
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        failing.stop(0);
    }
}
