// Stand-in for the Autopay SDK's core (not available here): one digit cell of the BLIK code.
package pl.teldator.autopay.sdk.views.blik.code;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class APBlikCellView extends AppCompatEditText {

    public APBlikCellView(Context context) {
        super(context);
    }

    public APBlikCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
