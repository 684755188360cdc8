/*
 * Payment card brands the code can tell apart, plus UNKNOWN.
 */
package app.card.model;

public enum CardBrand {
    UNKNOWN,
    VISA,
    MASTERCARD,
    MAESTRO
}
