/*
 * Receives JSON messages from page script through @JavascriptInterface methods and reads their
 * "status" field. Each status is mapped to a result, event, internal link event or error, and the
 * callback is posted on the main thread, because these interface methods are not called on the UI
 * thread. A missing callback makes every method except linkClickCallback return early.
 */
package app.webview.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import app.card.util.LinkTarget;
import app.support.Preconditions2;
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback;
import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.APEvent;
import pl.teldator.autopay.sdk.model.APResult;
import pl.teldator.autopay.sdk.model.enums.APErrorEnum;
import pl.teldator.autopay.sdk.model.enums.APEventEnum;
import pl.teldator.autopay.sdk.model.enums.APInternalEventEnum;
import pl.teldator.autopay.sdk.model.enums.APResultEnum;

public final class JsBridge {

    public final Context context;
    public final APTransactionCallback callback;
    public final Handler handler;

    public JsBridge(Context context, APTransactionCallback callback) {
        this.context = context;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A missing or unparsable "message" leaves it null. The link is opened directly on the calling
     * thread and is not posted.
     */
    @JavascriptInterface
    public void linkClickCallback(String json) {
        String status = parseStatus(json);
        String message = null;
        try {
            JSONObject object = new JSONObject(json);
            message = object.getString("message");
        } catch (Exception ignored) {
        }

        APInternalEventEnum event = APInternalEventEnum.valueFrom(status);
        if (event != null) dispatchInternalEvent(event, message);
    }

    @JavascriptInterface
    public void transactionFinishCallback() {
        if (callback == null) return;
        // Reports completion with a null result.
        handler.post(() -> callback.onTransactionResult(null));
    }

    @JavascriptInterface
    public void transactionStartCallback(String json) {
        if (callback == null) return;

        APEventEnum event = APEventEnum.valueFrom(parseStatus(json));
        if (event != null) {
            handler.post(() -> callback.onEvent(new APEvent(event)));
        }
    }

    public final String parseStatus(String json) {
        try {
            // Returns null for malformed JSON or a missing "status" key.
            return new JSONObject(json).getString("status");
        } catch (Exception ex) {
            return null;
        }
    }

    @JavascriptInterface
    public void transactionFinishCallback(String json) {
        if (callback == null) return;

        String status = parseStatus(json);
        String message = null;
        try {
            JSONObject object = new JSONObject(json);
            message = object.getString("message");
        } catch (Exception ignored) {
        }

        // The lookups run in a fixed order: result, then event, then internal event, then error. A
        // status that matches more than one enum is handled by the first match, and one that
        // matches none still ends with a null result.
        APResultEnum result = APResultEnum.valueFrom(status);
        if (result != null) {
            handler.post(() -> callback.onTransactionResult(new APResult(result)));
            return;
        }

        APEventEnum event = APEventEnum.valueFrom(status);
        if (event != null) {
            handler.post(() -> callback.onEvent(new APEvent(event)));
            return;
        }

        APInternalEventEnum internalEvent = APInternalEventEnum.valueFrom(status);
        if (internalEvent != null) {
            // The copy exists because message is reassigned in the try block, so the lambda cannot
            // capture it directly.
            final String msg = message;
            handler.post(() -> dispatchInternalEvent(internalEvent, msg));
            return;
        }

        APErrorEnum error = APErrorEnum.valueFrom(status);
        if (error != null) {
            final String msg = message;
            // An error with no message is reported with an empty string.
            handler.post(() -> callback.onError(new APError(error, msg != null ? msg : "")));
            return;
        }

        handler.post(() -> callback.onTransactionResult(null));
    }

    // First internal event opens a PDF, the second a web page
    public final void dispatchInternalEvent(APInternalEventEnum event, String message) {
        // Relies on the enum's declaration order, so reordering constants changes which kind of
        // link opens. Ordinals above 1 do nothing.
        switch (event.ordinal()) {
            case 0:
                Preconditions2.loadUrl(context, message, LinkTarget.PDF);
                break;
            case 1:
                Preconditions2.loadUrl(context, message, LinkTarget.WEB_PAGE);
                break;
        }
    }
}
