/*
 * A link span drawn in one fixed color with no underline.
 */
package app.card.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class ColoredLinkSpan extends URLSpan {

    public final int color;

    public ColoredLinkSpan(String url, int color) {
        super(url);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The super call sets the default link color and underline first, and the next two lines
        // override them.
        super.updateDrawState(paint);
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
