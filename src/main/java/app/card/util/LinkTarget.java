package app.card.util;

/**
 * Tells loadUrl whether the link opens as a PDF or a web page.
 */
public enum LinkTarget {
    PDF,
    WEB_PAGE
}
