package app.nfc.card;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.nfc.constants.AidConstants;
import app.nfc.emv.CardInfo;
import app.support.Preconditions2;

public final class CardDataParser {

    // Card number, 'D' separator, expiry as YYMM, optional service code, rest
    public static final Pattern CARD_PATTERN = Pattern.compile("([0-9]{1,19})D([0-9]{4})([0-9]{3})?(.*)");

    /**
     * Returns false when neither track 2 tag is present or the hex does not match. card is written
     * only on success.
     */
    public static boolean parse(CardInfo card, byte[] responseData) {
        byte[] track2Data = Preconditions2.findTlvValue(
                responseData,
                Arrays.asList(AidConstants.TRACK_2_EQUIVALENT_DATA, AidConstants.TRACK_2_DATA)
        );
        if (track2Data == null) return false;

        StringBuilder hex = new StringBuilder();
        for (byte b : track2Data) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        String value = hex.toString().toUpperCase(Locale.getDefault()).trim();

        Matcher matcher = CARD_PATTERN.matcher(value);
        // find() allows a match after leading non-digit hex. Group 2 "2512" becomes expiry
        // "12/25".
        if (!matcher.find()) return false;

        card.number = matcher.group(1);
        // YYMM -> MM/YY
        card.expiry = matcher.group(2).substring(2, 4) + "/" + matcher.group(2).substring(0, 2);
        return true;
    }
}
