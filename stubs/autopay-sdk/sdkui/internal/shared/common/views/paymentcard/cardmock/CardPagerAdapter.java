// Stand-in for the Autopay SDK's core (not available here): pages of the drawn card: 0 the front, 1 the back.
package sdkui.internal.shared.common.views.paymentcard.cardmock;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public final class CardPagerAdapter extends PagerAdapter {

    public final CardMock cardMock;

    public CardPagerAdapter(Activity activity) {
        cardMock = new CardMock(activity);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = position == 0 ? cardMock.front : cardMock.back;
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
