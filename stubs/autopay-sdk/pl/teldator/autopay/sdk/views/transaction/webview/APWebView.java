// Stand-in for the Autopay SDK's core (not available here): the web view of the gateway's transaction page.
// It also holds the popup window the page may open and a page-load timeout.
package pl.teldator.autopay.sdk.views.transaction.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.atomic.AtomicBoolean;

import app.webview.client.CloseChromeClient;
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback;
import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.enums.APErrorEnum;

public class APWebView extends WebView {

    public static final long TIMEOUT_MS = 30_000;

    public final AtomicBoolean timeoutPending = new AtomicBoolean(false);
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Property<View, Integer> scrollYProperty = new Property<View, Integer>(Integer.class, "scrollY") {
        @Override
        public Integer get(View view) {
            return view.getScrollY();
        }

        @Override
        public void set(View view, Integer value) {
            view.setScrollY(value);
        }
    };
    public WebView childWebView;
    public Runnable timeout;

    public APWebView(Context context) {
        super(context);
    }

    public APWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports TIMEOUT unless a page finishes loading (which clears timeoutPending) within TIMEOUT_MS.
     */
    public static void startTimeout(APWebView view, APTransactionCallback callback) {
        if (view.timeout != null) view.mainHandler.removeCallbacks(view.timeout);
        view.timeoutPending.set(true);
        view.timeout = () -> {
            if (view.timeoutPending.getAndSet(false)) callback.onError(new APError(APErrorEnum.TIMEOUT, "Page load timeout"));
        };
        view.mainHandler.postDelayed(view.timeout, TIMEOUT_MS);
    }

    public static void openChildWindow(APWebView view, Message resultMsg) {
        WebView child = new WebView(view.getContext());
        child.getSettings().setJavaScriptEnabled(true);
        child.setWebViewClient(new WebViewClient());
        child.setWebChromeClient(new CloseChromeClient(view));
        view.childWebView = child;
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(child);
        resultMsg.sendToTarget();
    }

    public static void closePopup(APWebView view) {
        if (view.childWebView == null) return;
        view.removeView(view.childWebView);
        view.childWebView.destroy();
        view.childWebView = null;
    }
}
