/*
 * Customizes a camera card-scanning fragment from a base library and makes sure its recognition
 * engine is ready before scanning. onCreateView hides the manual-entry and powered-by views, swaps
 * the default framing hint for this SDK's text, and keeps a reference to the progress bar.
 * onActivityCreated runs after it, shows that bar and starts a RecognitionInitTask when deployment
 * or setup is needed. The task deploys and checks the engine on a thread pool, then hides the bar.
 * It reports any RecognitionUnavailableException to the hosting activity, which onAttach requires
 * to implement InitInteractionListener.
 */
package pl.teldator.autopay.sdk.views.paymentcard.reader.ocr;

import apsdk.core.internal.base.util.DeployHelper;
import apsdk.core.internal.base.util.Preconditions2;
import apsdk.core.internal.base.util.RecognitionState;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cards.pay.paycardsrecognizer.sdk.camera.RecognitionUnavailableException;
import cards.pay.paycardsrecognizer.sdk.ndk.RecognitionCore;
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardFragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

import pl.teldator.autopay.sdk.R;

public final class APPaymentCardOcrReaderFragment extends ScanCardFragment {
    public interface InitInteractionListener {
        void onInitLibraryFailed(Throwable throwable);
    }

    /**
     * Set in onAttach from the host activity; it receives initialization failures.
     */
    public InitInteractionListener listener;
    /**
     * Holds the latest initialization task; a newer call cancels the earlier one so only one task
     * reports back.
     */
    public RecognitionInitTask task;
    /**
     * Found in onCreateView; it stays visible while the task runs and is hidden in onPostExecute.
     */
    public ProgressBar progressBar;

    /**
     * Create and run async task to initialize card recognition library
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a context, neither the state check nor the task (which needs the application
        // context) can run, so initialization is skipped.
        if (getContext() == null) {
            return;
        }

        RecognitionState recognitionState = Preconditions2.getRecognitionState(getContext());
        // Either condition starts initialization: files that still need deploying, or a
        // recognition state that needs setup.
        if (DeployHelper.needsDeploy(getContext()) || recognitionState.needsSetup()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (task != null) {
                task.cancel(true);
            }

            task = new RecognitionInitTask(this);
            // The thread-pool executor lets the task run in parallel rather than waiting behind
            // other AsyncTasks on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final Activity activity = getActivity();
        try {
            // A host that does not implement InitInteractionListener fails here, with the
            // ClassCastException turned into a RuntimeException as soon as the fragment attaches.
            listener = (InitInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "Parent must implement " + ScanCardFragment.InteractionListener.class.getSimpleName()
            );
        }
    }

    /**
     * Hide manual input button and powered-by link, replace the card position hint
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.findViewById(R.id.wocr_tv_enter_card_number_id).setVisibility(View.GONE);

            // Only the direct children of the recognition view are checked. Nested text views are
            // left as they are.
            final View hint = view.findViewById(R.id.wocr_card_recognition_view);
            if (hint instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) hint).getChildCount(); i++) {
                    final View childAt = ((ViewGroup) hint).getChildAt(i);
                    if (childAt instanceof TextView) {
                        if (childAt.getId() == R.id.wocr_powered_by_paycards_link) {
                            childAt.setVisibility(View.GONE);
                        } else if (getContext() != null) {
                            final TextView textView = (TextView) childAt;
                            // The text is replaced only when it exactly matches the library's
                            // default framing hint, so other labels in the container keep their
                            // text.
                            if (getContext().getString(R.string.wocr_hint_position_card_in_frame).equals(textView.getText().toString())) {
                                textView.setText(R.string.ap_payment_card_ocr_reader);
                            }
                        }
                    }
                }
            }

            // MULTIPLY with white keeps the drawable's own colors, so the tint mainly keeps the
            // spinner visible on the dark camera preview.
            progressBar = view.findViewById(R.id.wocr_progress_bar);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        return view;
    }

    // region nested classes
    public static class RecognitionInitTask extends AsyncTask<Void, Void, Throwable> {
        /**
         * The fragment is held weakly so a destroyed fragment can be collected while the task
         * runs. The application context is kept for the same reason.
         */
        public final WeakReference<APPaymentCardOcrReaderFragment> fragmentRef;
        public final Context appContext;

        public RecognitionInitTask(APPaymentCardOcrReaderFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            // Throws if the fragment has no context; onActivityCreated creates the task only after
            // checking for one.
            appContext = Objects.requireNonNull(fragment.getContext()).getApplicationContext();
        }

        @Override
        public Throwable doInBackground(Void... voids) {
            try {
                // An unavailable recognition state ends the task at once with an error result.
                if (Preconditions2.getRecognitionState(appContext).isUnavailable()) {
                    throw new RecognitionUnavailableException();
                }

                if (DeployHelper.needsDeploy(appContext)) {
                    // A deploy failure is swallowed. The device-support check below then decides
                    // the outcome.
                    try {
                        RecognitionCore.deploy(appContext);
                    } catch (Throwable unused) {
                    }
                }

                if (!RecognitionCore.getInstance(appContext).isDeviceSupported()) {
                    throw new RecognitionUnavailableException();
                }
            } catch (RecognitionUnavailableException e) {
                // The exception is returned, not thrown, so onPostExecute receives it on the UI
                // thread. Only this exception type becomes a result.
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Throwable error) {
            super.onPostExecute(error);
            final APPaymentCardOcrReaderFragment fragment = fragmentRef.get();
            // All three references must be set before anything happens. If any is missing (for
            // example, the fragment was collected), the bar is left as it is and no failure is
            // reported.
            if (fragment != null && fragment.progressBar != null && fragment.listener != null) {
                fragment.progressBar.setVisibility(View.GONE);
                if (error != null) {
                    fragment.listener.onInitLibraryFailed(error);
                }
            }
        }
    }
    // endregion
}
