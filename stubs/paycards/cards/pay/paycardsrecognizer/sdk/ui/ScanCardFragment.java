// Stand-in for the PayCards recognizer (not served here): the scanner screen (a dark frame with the card-position
// hint, the powered-by line, the manual-entry link and a progress bar) without a camera preview, as the
// recognition core is not shipped. Its views carry the library's ids, taken from the app's R.
package cards.pay.paycardsrecognizer.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.garrofen.R;

public class ScanCardFragment extends Fragment {

    public interface InteractionListener {
        void onInitLibraryFailed(Throwable throwable);
    }

    /**
     * Never calls InteractionListener, unlike the library's fragment, which reports a failed start
     * through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout recognitionView = new LinearLayout(context);
        recognitionView.setId(R.id.wocr_card_recognition_view);
        recognitionView.setOrientation(LinearLayout.VERTICAL);
        recognitionView.setGravity(Gravity.CENTER_HORIZONTAL);
        recognitionView.addView(text(context, 0, context.getString(R.string.wocr_hint_position_card_in_frame)));
        recognitionView.addView(text(context, R.id.wocr_powered_by_paycards_link, "Powered by PayCards"));
        root.addView(recognitionView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));

        root.addView(text(context, R.id.wocr_tv_enter_card_number_id, "Enter card number manually"),
                new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setId(R.id.wocr_progress_bar);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    private static TextView text(Context context, int id, CharSequence text) {
        TextView view = new TextView(context);
        if (id != 0) view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
