// Stand-in for the Autopay SDK's core (not available here): card number check of the card form.
package sdkui.internal.shared.common.views.validation;

public final class CardNumberValidator {

    public static boolean isInvalid(String number) {
        return app.card.util.CardNumberValidator.isLuhnInvalid(number);
    }
}
