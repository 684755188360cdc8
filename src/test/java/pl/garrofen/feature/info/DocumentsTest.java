/*
 * Sets a Fit Box company setting to a path on the test backend, logs jan in and opens the More
 * tab, then opens the document and checks which viewer shows it. A .pdf address is downloaded and
 * shown in the PDF view. Another address loads in the web view unchanged. A PDF that cannot be
 * fetched ends with the progress bar hidden and an error shown. moreTab changes the setting before
 * logging in.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;

/** The catering's documents open from the More tab: a PDF is downloaded into the PDF view, another address as a web page. */
@Config(qualifiers = "h1200dp")
public class DocumentsTest extends AppTestBase {

    @Test
    public void statutePdfIsDownloadedIntoThePdfView() {
        Activity more = moreTab("termsOfService", "/files/terms.pdf");
        clickText(more, "Statute");
        // The configured address is backend.url() plus the path, and the download shows up in the
        // request log as /api plus that path.
        waitUntil("the download", () -> backend.requests().stream().anyMatch(r -> r.path().equals("/api/files/terms.pdf")));
        // The PDF view and the progress bar are looked up in the tab's current screen; the hidden
        // progress bar marks the end of loading.
        waitUntil("the PDF view", () -> screen(more).findViewById(R.id.pdfView) != null && !screen(more).findViewById(R.id.progressBar).isShown());
        // A height above zero shows the PDF view was actually laid out, not only made visible.
        assertTrue(screen(more).findViewById(R.id.pdfView).isShown() && screen(more).findViewById(R.id.pdfView).getHeight() > 0);
        assertFalse(screen(more).findViewById(R.id.webView).isShown());
    }

    @Test
    public void privacyPolicyPageOpensInTheWebView() {
        Activity more = moreTab("privacyPolicy", "/files/privacy");
        clickText(more, "Privacy policy");
        waitUntil("the page", () -> more.findViewById(R.id.internal_webview) != null && more.findViewById(R.id.internal_webview).isShown());
        // The web view loads the configured address exactly as set.
        assertEquals(backend.url() + "/files/privacy", shadowOf((WebView) more.findViewById(R.id.internal_webview)).getLastLoadedUrl());
        assertFalse(more.findViewById(R.id.pdfView).isShown());
    }

    @Test
    public void missingPdfEndsTheProgressWithAnError() {
        // Under this path the download fails, and the next waits check that the screen stops its
        // progress and shows the error.
        Activity more = moreTab("termsOfService", "/files/old/terms.pdf");
        clickText(more, "Statute");
        waitUntil("the failed download", () -> backend.requests().stream().anyMatch(r -> r.path().equals("/api/files/old/terms.pdf")));
        waitUntil("the progress bar hidden", () -> !screen(more).findViewById(R.id.progressBar).isShown());
        waitUntil("the error", () -> shows(more, "Something went wrong"));
    }

    /** The view of the tab's current screen. */
    private static View screen(Activity home) {
        // The activity's primary navigation fragment is the nav host, and its own primary fragment
        // is the screen the tab shows.
        Fragment host = ((FragmentActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Points the catering's document at the stand-in, logs in and opens the More tab. */
    private static Activity moreTab(String document, String path) {
        // The setting's value is a JSON string, hence the quotes around the address.
        backend.setCompanySetting("fitbox", document, "\"" + backend.url() + path + "\"");
        Activity home = logIn("jan", "jan123");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.more);
        // The Statute entry appearing marks the More tab as shown.
        waitUntil("the More tab", () -> shows(home, "Statute"));
        return home;
    }
}
