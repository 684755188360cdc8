/*
 * Base for the web view clients here, holding the Context that subclasses receive.
 */
package app.webview.client;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;


public abstract class BaseWebViewClient extends WebViewClient {

    public final Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    // Leaves SSL errors to the platform, which cancels the load
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Calling super rather than handler.proceed is what keeps the default behavior.
        super.onReceivedSslError(view, handler, error);
    }
}
