package app.webview.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import pl.teldator.autopay.sdk.callbacks.APTransactionCallback;
import pl.teldator.autopay.sdk.model.APEvent;
import pl.teldator.autopay.sdk.model.enums.APEventEnum;
import pl.teldator.autopay.sdk.views.transaction.webview.APWebView;

/**
 * Ties page loading to the transaction callback. Every page start arms the web view's timeout, and
 * every finished page clears the pending-timeout flag. Only the first finished page posts
 * PAGE_LOADED, because loadStarted flips from false to true exactly once.
 */
public class PageLoadWebViewClient extends BaseWebViewClient {

    public final APWebView webView;
    public final APTransactionCallback callback;

    public PageLoadWebViewClient(APWebView webView, Context context, APTransactionCallback callback) {
        super(context);
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        APWebView.startTimeout(webView, callback);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs before the once-only check, so later pages also clear the pending timeout.
        webView.timeoutPending.set(false);

        // Report PAGE_LOADED only for the first finished page
        if (!webView.loadStarted.compareAndSet(false, true)) return;
        // Posted through the web view's main handler so the callback runs on the UI thread.
        webView.mainHandler.post(() -> callback.onEvent(new APEvent(APEventEnum.PAGE_LOADED)));
    }
}
