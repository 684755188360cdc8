package pl.teldator.autopay.sdk.views.paymentcard.reader.ocr;

import card.flags.ScanOptions;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;

/**
 * Activity that displays a
 * {@link APPaymentCardOcrReaderFragment}.
 * @see ScanCardActivity
 */
public final class APPaymentCardOcrReaderActivity extends ScanCardActivity implements APPaymentCardOcrReaderFragment.InitInteractionListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate installs the content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On first creation a fresh bundle is passed to the base activity; on recreation the saved
        // state is passed so the fragment is restored. The fragment is added only on the first creation below.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);

        if (savedInstanceState == null) {
            Fragment fragment = new APPaymentCardOcrReaderFragment();
            if (getIntent() != null && getIntent().getBooleanExtra("isCardownerNameHidden", false)) {
                // These scan options are used only when the cardholder name is hidden. Otherwise
                // the fragment gets no arguments and uses its own defaults.
                ScanOptions scanOptions = new ScanOptions(true, true, false, false);
                Bundle args = new Bundle();
                args.putParcelable("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST", scanOptions);
                fragment.setArguments(args);
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment, "ScanCardFragment")
                    .setCustomAnimations(0, 0)
                    .commitNow();
            // This re-dispatches window insets to the fullscreen content after the synchronous
            // commit has added the fragment.
            ViewCompat.requestApplyInsets(findViewById(android.R.id.content));
        }
    }
}
