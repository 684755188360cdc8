// Stand-in for the Autopay SDK's core (not available here): the pager showing the card's front (page 0) and back (page 1).
package pl.teldator.autopay.sdk.views.paymentcard.cardmock;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class APCardMockViewPager extends ViewPager {

    public APCardMockViewPager(Context context) {
        super(context);
    }

    public APCardMockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
