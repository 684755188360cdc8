package app.webview.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pl.teldator.autopay.sdk.views.transaction.webview.APWebView;

/**
 * When page script closes a window, asks the owning web view to close its popup.
 */
public class CloseChromeClient extends WebChromeClient {

    public final APWebView webView;

    public CloseChromeClient(APWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        // The static helper receives the stored web view, not the window argument.
        APWebView.closePopup(webView);
    }
}
