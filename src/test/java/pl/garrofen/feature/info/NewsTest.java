/*
 * Logs anna in, opens the News tab and checks that the list loads, fetches a second page on
 * scrolling and opens an item's details. Inside the wait, the list is scrolled to its last item on
 * every try, so a later try can reach the page that holds Old news 11. The news list and details
 * requests in the test backend's log confirm both loads.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.AppTestBase;

public class NewsTest extends AppTestBase {

    @Test
    public void newsListPagesAndOpensDetails() {
        Activity home = logIn("anna", "anna123");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.news);
        waitUntil("the news list", () -> shows(home, "10% off with WELCOME10"));
        assertTrue(shows(home, "Spring menu is here"));
        RecyclerView list = home.findViewById(R.id.newsRecyclerView);
        waitUntil("the second page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The scroll sits inside the condition because the list grows as pages arrive, moving
            // its last position.
            return shows(home, "Old news 11");
        });
        // A query starting with page=1 shows that the next page was requested.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("news") && r.query().startsWith("page=1&")));
        // Scrolls back so the first item is on screen to be clicked.
        list.scrollToPosition(0);
        waitUntil("the top", () -> shows(home, "Spring menu is here"));
        clickText(home, "Spring menu is here");
        waitUntil("the details", () -> home.findViewById(R.id.newsTitleTextView) != null
                && ((TextView) home.findViewById(R.id.newsTitleTextView)).getText().toString().equals("Spring menu is here"));
        // The tapped item's details are fetched from news/1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("news/1")));
    }
}
