/*
 * Shows a Material bottom sheet that asks the user to tap a payment card and reads that card over
 * NFC. The constructor builds the dialog but does not show it. Showing it expands the sheet and
 * turns on reader mode on the given adapter, with a CardReader that reports back through
 * onCardReceived. Any dismissal (cancel button, back press or a successful read) turns reader mode
 * off again. A read card goes to the caller's APCardNfcReaderCallback on the UI thread, and the
 * dialog then closes itself.
 */
package pl.teldator.autopay.sdk.views.paymentcard.reader.nfc;

import apsdk.core.internal.base.util.Preconditions2;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import emvreader.core.internal.base.nfc.reader.emv.parser.engine.model.NfcCard;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.CardReader;

public final class APPaymentCardNfcReaderBottomSheetDialog implements CardReader.CardReaderCallback {
    /**
     * Receives the card on the UI thread, just before the dialog is dismissed; a null callback
     * just means the dialog closes after a read.
     */
    public interface APCardNfcReaderCallback {
        /**
         * Called when a card has been read
         * @param creditCard - the card data read over NFC
         */
        void onCardRead(NfcCard creditCard);
    }

    public final Activity activity;
    public final APCardNfcReaderCallback callback;
    public final BottomSheetDialog dialog;

    /**
     * A positive cancelButtonMinWidthPx sets the button width to exactly that many pixels, and
     * zero or less keeps the layout's width. The cast below expects the button's parent in the
     * layout to be a LinearLayout.
     */
    public APPaymentCardNfcReaderBottomSheetDialog(NfcAdapter nfcAdapter, @NonNull Activity activity, APCardNfcReaderCallback callback, int cancelButtonMinWidthPx) {
        this.activity = activity;
        this.callback = callback;

        // The show and dismiss listeners capture this same reference, so the adapter that enables
        // reader mode is the one that disables it.
        NfcAdapter nfcAdapterLocalRef = nfcAdapter;
        this.dialog = new BottomSheetDialog(this.activity);
        View dialogView = this.activity.getLayoutInflater().inflate(R.layout.ap_layout_payment_card_nfc_reader, null);
        dialog.setContentView(dialogView);
        tintIcon(dialogView.findViewById(R.id.ap_nfc_icon));
        final Button cancelButton = dialogView.findViewById(R.id.ap_cancel_button);
        cancelButton.setOnClickListener(view -> dialog.dismiss());
        if (cancelButtonMinWidthPx > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            layoutParams.width = cancelButtonMinWidthPx;
            cancelButton.setLayoutParams(layoutParams);
        }
        dialog.setCancelable(true);
        // Back press still cancels the dialog, but touches outside the sheet are ignored, so a
        // stray touch does not stop the read.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(dialogInterface -> {
            expandBottomSheet((BottomSheetDialog) dialogInterface);
            // Only NFC-A tags are polled and the NDEF check is skipped, which lets the CardReader
            // talk ISO-DEP to the card directly. A new CardReader is created on every show.
            nfcAdapterLocalRef.enableReaderMode(
                    this.activity,
                    new CardReader(this),
                    NfcAdapter.FLAG_READER_NFC_A
                            | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    null);
        });
        // Runs for every kind of dismissal (cancel button, back press, or onCardReceived), so
        // reader mode never outlives the visible sheet.
        dialog.setOnDismissListener(dialogInterface -> {
            nfcAdapterLocalRef.disableReaderMode(this.activity);
        });
    }

    /**
     * Reader-mode callbacks arrive off the main thread, so both the client callback and the
     * dismissal are posted to the UI thread.
     */
    @Override
    public void onCardReceived(NfcCard creditCard) {
        this.activity.runOnUiThread(() -> {
            if (callback != null) {
                callback.onCardRead(creditCard);
            }
            dialog.dismiss();
        });
    }

    public final void tintIcon(AppCompatImageView nfcIcon) {
        // Picks white when Preconditions2.isDarkMode reports true and black otherwise, and SRC_IN
        // repaints the icon's opaque pixels in that color.
        @ColorRes final int color = Preconditions2.isDarkMode(activity) ? android.R.color.white : android.R.color.black;
        final PorterDuffColorFilter value = new PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN);
        nfcIcon.setColorFilter(value);
    }

    /**
     * Auto-expand the bottom sheet
     * @param bottomSheetDialog - the expanded dialog
     */
    public final void expandBottomSheet(BottomSheetDialog bottomSheetDialog) {
        // The design_bottom_sheet id is the sheet container inside a BottomSheetDialog. If it is
        // not found, the sheet keeps its default state.
        final FrameLayout frameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            final BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
