package app.webview.client;

import android.animation.ObjectAnimator;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pl.teldator.autopay.sdk.views.transaction.webview.APWebView;

/**
 * Handles page requests for a new window. It animates the parent scroll to the top over 500 ms,
 * then hands resultMsg to the web view to open a child window and attaches that child as a
 * subview.
 */
public class PopupChromeClient extends WebChromeClient {

    public final APWebView webView;

    public PopupChromeClient(APWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        ObjectAnimator.ofInt(view, webView.scrollYProperty, 0).setDuration(500).start();
        APWebView.openChildWindow(webView, resultMsg);
        webView.addView(webView.childWebView);
        // Returning true tells WebView the request is handled, so resultMsg must be delivered by
        // openChildWindow.
        return true;
    }
}
