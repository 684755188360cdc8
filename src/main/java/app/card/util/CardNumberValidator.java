/*
 * Detects a card brand from leading digits, Luhn-checks 16-digit numbers, filters name characters
 * and reformats card-number and expiry text in place as the user types. Both formatters follow one
 * path: needsSeparators checks the text's shape, and if it is wrong, extractDigits collects a
 * fixed number of digits and insertSeparators rebuilds the text. Unfilled digit slots hold char 0,
 * which insertSeparators skips, so partial input gets no padding.
 */
package app.card.util;

import android.text.Editable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import app.card.model.CardBrand;

public final class CardNumberValidator {

    public static final List<String> MASTERCARD_PREFIXES = Arrays.asList(
            "5[1-5]\\d{2}",
            "222[1-9]",
            "22[3-9]\\d{1}",
            "2[3-6]\\d{2}",
            "27[01]\\d{1}",
            "2720"
    );

    public static final List<String> MAESTRO_PREFIXES = Arrays.asList(
            "5018", "5020", "5038", "5612", "5893", "6304",
            "6759", "6761", "6762", "6763", "0604", "6390"
    );

    public static final List<String> VISA_PREFIXES = Collections.singletonList("4");

    /**
     * Checks Visa first, then exact Maestro prefixes, then the Mastercard patterns against the
     * first four characters. So "2221…" matches "222[1-9]" and gives MASTERCARD, while "5018…"
     * stops at MAESTRO. Input shorter than four characters can only give VISA or UNKNOWN, and a
     * null number reaches UNKNOWN through the catch.
     */
    public static CardBrand detectCardType(String number) {
        try {
            if (number.length() >= 1 && VISA_PREFIXES.contains(number.substring(0, 1))) return CardBrand.VISA;
            if (number.length() >= 4 && MAESTRO_PREFIXES.contains(number.substring(0, 4))) return CardBrand.MAESTRO;
            if (number.length() >= 4) {
                for (String prefix : MASTERCARD_PREFIXES) {
                    if (Pattern.compile(prefix).matcher(number.substring(0, 4)).matches()) {
                        return CardBrand.MASTERCARD;
                    }
                }
            }
            return CardBrand.UNKNOWN;
        } catch (Exception e) {
            return CardBrand.UNKNOWN;
        }
    }

    public static void formatCardNumber(Editable editable) {
        try {
            // The limit of 19 allows 16 digits plus three spaces at indices 4, 9 and 14. Typed
            // "12345" fails at index 4 and is rebuilt as "1234 5".
            if (needsSeparators(editable, 19, 5, ' ')) {
                editable.replace(0, editable.length(),
                        insertSeparators(extractDigits(editable, 16), 4, ' '));
            }
        } catch (Exception ignored) {
        }
    }

    // Returns true when the number is not a 16-digit number passing the Luhn check
    public static boolean isLuhnInvalid(String number) {
        boolean valid = (number.length() == 16 && TextUtils.isDigitsOnly(number));

        if (valid) {
            int[] digits = new int[number.length()];
            for (int i = 0; i < number.length(); i++) {
                digits[i] = Integer.parseInt(number.substring(i, i + 1));
            }
            // Stepping left from the second-to-last digit doubles indices 14, 12 … 0, and a
            // doubled value above 9 becomes its digit sum (7 gives 14, then 4 + 1 = 5). For
            // "4111111111111111" the sum is 8 + 14 + 8 = 30, so the method returns false.
            for (int i = digits.length - 2; i >= 0; i -= 2) {
                int doubled = digits[i] * 2;
                if (doubled > 9) doubled = doubled % 10 + 1;
                digits[i] = doubled;
            }
            int luhnSum = 0;
            for (int digit : digits) luhnSum += digit;
            valid = luhnSum % 10 == 0;
        }

        return !valid;
    }

    /**
     * Keeps space characters, letters and hyphens and drops everything else, so "a1-b!" becomes
     * "a-b".
     */
    public static String filterNameChars(CharSequence source) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isSpaceChar(c) || Character.isLetter(c) || '-' == c) {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    public static void formatExpiry(Editable editable) {
        try {
            if (editable.length() == 1) {
                // A lone first digit above 1 cannot start a two-digit month, so "3" becomes "03",
                // while "1" is kept for 10 to 12. A non-digit makes parseInt throw, and that case
                // is ignored.
                if (Integer.parseInt(editable.toString()) > 1) {
                    editable.insert(0, "0");
                }
            }
        } catch (Exception ignored) {
        }

        try {
            if (needsSeparators(editable, 5, 3, '/')) {
                editable.replace(0, editable.length(),
                        insertSeparators(extractDigits(editable, 4), 2, '/'));
            }
        } catch (Exception ignored) {
        }
    }

    // True unless the text fits the length and has digits with separators at every separatorIndex-th position
    public static boolean needsSeparators(Editable editable, int len, int separatorIndex, char separator) {
        // Starts from the length test and ANDs in each position's check, so empty text returns
        // false. Index 0 is never treated as a separator slot.
        boolean noSeps = editable.length() <= len;
        for (int i = 0; i < editable.length(); i++) {
            noSeps = noSeps & (i > 0 && (i + 1) % separatorIndex == 0
                    ? separator == editable.charAt(i)
                    : Character.isDigit(editable.charAt(i)));
        }
        return !noSeps;
    }

    public static String insertSeparators(char[] digits, int separatorIndex, char separator) {
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // A separator follows each full group except at the last slot, so four digits out
                // of sixteen give "1234 ", which needsSeparators then accepts.
                if (i > 0 && i < digits.length - 1 && (i + 1) % separatorIndex == 0) {
                    formatted.append(separator);
                }
            }
        }
        return formatted.toString();
    }

    public static char[] extractDigits(Editable editable, int len) {
        char[] digits = new char[len];
        int index = 0;
        for (int i = 0; i < editable.length() && index < len; i++) {
            char current = editable.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }
}
