// Stand-in for the Autopay SDK's core (not available here): the transaction screen, showing the gateway's page.
// The page's script reports through jsBridge (exposed as "APJsBridge"; a test may call it directly).
package pl.teldator.autopay.sdk.views.transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import app.webview.client.JsBridge;
import app.webview.client.PageLoadWebViewClient;
import app.webview.client.PopupChromeClient;
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback;
import pl.teldator.autopay.sdk.views.transaction.webview.APWebView;

public class APTransactionView extends FrameLayout {

    public final APWebView webView;
    public JsBridge jsBridge;

    public APTransactionView(Context context) {
        this(context, null);
    }

    public APTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new APWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void start(String url, APTransactionCallback callback) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        jsBridge = new JsBridge(getContext(), callback);
        webView.addJavascriptInterface(jsBridge, "APJsBridge");
        webView.setWebViewClient(new PageLoadWebViewClient(webView, getContext(), callback));
        webView.setWebChromeClient(new PopupChromeClient(webView));
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.childWebView != null || webView.canGoBack();
    }

    public void goBack() {
        if (webView.childWebView != null) {
            APWebView.closePopup(webView);
        } else {
            webView.goBack();
        }
    }
}
