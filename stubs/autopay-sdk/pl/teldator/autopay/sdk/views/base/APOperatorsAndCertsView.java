// Stand-in for the Autopay SDK's core (not available here): the row of payment operator and certificate marks.
package pl.teldator.autopay.sdk.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import pl.teldator.autopay.sdk.R;

public class APOperatorsAndCertsView extends LinearLayout {

    /** The partners' marks. */
    public AppCompatImageView a;

    public APOperatorsAndCertsView(Context context) {
        this(context, null);
    }

    public APOperatorsAndCertsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView text = new TextView(context);
        text.setText(R.string.ap_operators_and_certs);
        addView(text);
        a = new AppCompatImageView(context);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
