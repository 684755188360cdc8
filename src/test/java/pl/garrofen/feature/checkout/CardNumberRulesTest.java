/*
 * Checks CardNumberValidator's static card helpers on plain strings and SpannableStringBuilders,
 * with no screen or backend involved. It covers the Luhn check, brand detection from the number's
 * prefix, the grouping of typed number and expiry input, and the filtering of the holder's name.
 * The two formatters return nothing and change the builder they are given, so each check reads
 * that builder back after the call.
 */
package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import app.card.model.CardBrand;
import app.card.util.CardNumberValidator;
import org.junit.Test;
import pl.garrofen.AppTestBase;

public class CardNumberRulesTest extends AppTestBase {

    @Test
    public void luhnCheckNeedsSixteenDigitsWithAValidSum() {
        // isLuhnInvalid answers true for rejected input, so the valid numbers are asserted false.
        assertFalse(CardNumberValidator.isLuhnInvalid("4242424242424242"));
        assertFalse(CardNumberValidator.isLuhnInvalid("5555555555554444"));
        assertTrue(CardNumberValidator.isLuhnInvalid("4242424242424241"));
        // Fifteen digits are rejected, matching the test's rule that sixteen digits are needed.
        assertTrue(CardNumberValidator.isLuhnInvalid("424242424242424"));
        // A letter in place of one digit makes the number rejected.
        assertTrue(CardNumberValidator.isLuhnInvalid("42424242424242a2"));
    }

    @Test
    public void brandComesFromThePrefix() {
        assertEquals(CardBrand.VISA, CardNumberValidator.detectCardType("4111"));
        // The 5018 prefix gives MAESTRO rather than MASTERCARD even though it starts with 5.
        assertEquals(CardBrand.MAESTRO, CardNumberValidator.detectCardType("5018"));
        assertEquals(CardBrand.MASTERCARD, CardNumberValidator.detectCardType("5599"));
        // 2221 and 2720 are the ends of the 2-series range accepted as Mastercard; 2721 and 5600,
        // just outside the ranges, come back UNKNOWN.
        assertEquals(CardBrand.MASTERCARD, CardNumberValidator.detectCardType("2221"));
        assertEquals(CardBrand.MASTERCARD, CardNumberValidator.detectCardType("2720"));
        assertEquals(CardBrand.UNKNOWN, CardNumberValidator.detectCardType("2721"));
        assertEquals(CardBrand.UNKNOWN, CardNumberValidator.detectCardType("5600"));
        // Two digits are too few to settle a brand.
        assertEquals(CardBrand.UNKNOWN, CardNumberValidator.detectCardType("55"));
    }

    @Test
    public void numberAndExpiryAreGroupedAsTyped() {
        SpannableStringBuilder number = new SpannableStringBuilder("12345678");
        CardNumberValidator.formatCardNumber(number);
        // A space is added after each group of four, so after the eighth digit the builder ends
        // with a space.
        assertEquals("1234 5678 ", number.toString());
        SpannableStringBuilder expiry = new SpannableStringBuilder("3");
        CardNumberValidator.formatExpiry(expiry);
        // A lone month digit 3 is padded with a leading zero to 03.
        assertEquals("03", expiry.toString());
        expiry = new SpannableStringBuilder("032");
        CardNumberValidator.formatExpiry(expiry);
        // A third digit is put after an inserted slash, so 032 becomes 03/2.
        assertEquals("03/2", expiry.toString());
        // The digit and the exclamation mark are dropped, while letters, the space and the hyphen
        // stay.
        assertEquals("Anna Nowak-Kowal", CardNumberValidator.filterNameChars("Anna1 Nowak-Kowal!"));
    }
}
