/*
 * Checks that exclusions typed for one diet owner are saved and come back after signing in again.
 * addDietOwners prepares the account over plain HTTP before any screen opens, so the exclusions
 * screen has two owners to choose from.
 */
package pl.garrofen.feature.account;

import android.app.Activity;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.R;

public class ExclusionsTest extends AccountTestBase {

    /** Adds diet owners to anna's account at the stand-in, as the order screens would. */
    private static void addDietOwners(String... names) throws Exception {
        // Obtains a bearer token, then posts one owner per name with an empty exclusions list; the
        // responses are not read. The regex replaces the whole token response with the
        // access_token value, leaving it unchanged if that key is absent.
        HttpClient http = HttpClient.newHttpClient();
        String token = http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/v1/mobilny-catering/oauth/token?login=anna&password=anna123"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body().replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        for (String name : names) http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/exclusions/persons")).header("Authorization", "Bearer " + token)
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"" + name + "\",\"exclusions\":[]}")).build(),
            HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void exclusionsAreChosenPerDietOwnerAndSaved() throws Exception {
        addDietOwners("Anna", "Tomek");
        Activity exclusions = fromDrawer("anna", "anna123", R.id.drawerExclusions);
        waitUntil("the diet owners", () -> shows(exclusions, "Tomek"));
        clickText(exclusions, "Tomek");
        waitUntil("the exclusions", () -> exclusions.findViewById(R.id.exclusionsInput) != null);
        fill(exclusions, R.id.exclusionsInput, "no nuts");
        click(exclusions, R.id.save);
        waitUntil("saved", exclusions::isFinishing);
        // Preferences are cleared and the user signs in again, so the second visit runs in a new
        // session before the saved text is checked.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().clear().commit();
        Activity again = fromDrawer("anna", "anna123", R.id.drawerExclusions);
        waitUntil("the diet owners", () -> shows(again, "Tomek"));
        clickText(again, "Tomek");
        waitUntil("the saved exclusions", () -> shows(again, "no nuts"));
    }
}
