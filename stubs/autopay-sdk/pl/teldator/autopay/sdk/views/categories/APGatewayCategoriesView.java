// Stand-in for the Autopay SDK's core (not available here): the payment form, a button per channel offered.
// Choosing one shows its form; the back row (f) returns to the buttons. The column's children, in order: back row,
// channel buttons, BLIK, card, bank transfer, operators and certificates, Google Pay.
package pl.teldator.autopay.sdk.views.categories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway.APGatewayTypeEnum;
import pl.teldator.autopay.sdk.views.banktransfer.APBankTransferGridView;
import pl.teldator.autopay.sdk.views.base.APOperatorsAndCertsView;
import pl.teldator.autopay.sdk.views.base.APPaymentMethodView;
import pl.teldator.autopay.sdk.views.blik.APBlikView;
import pl.teldator.autopay.sdk.views.googlepay.APGooglePayView;
import pl.teldator.autopay.sdk.views.paymentcard.APPaymentCardView;

public class APGatewayCategoriesView extends FrameLayout {

    public final LinearLayout content;
    /** The back row and its label. */
    public final LinearLayout f;
    public final TextView g;
    public final LinearLayout categories;
    public final APBlikView blikView;
    public final APPaymentCardView paymentCardView;
    public final APBankTransferGridView bankTransferGridView;
    public final APOperatorsAndCertsView operatorsAndCertsView;
    public final APGooglePayView googlePayView;
    public APGatewayCategoriesViewCallback callback;
    public View selectedView;

    public APGatewayCategoriesView(Context context) {
        this(context, null);
    }

    public APGatewayCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
        f = new LinearLayout(context);
        g = new TextView(context);
        g.setText(R.string.ap_change_payment_method);
        f.addView(g);
        f.setOnClickListener(v -> deselect(true));
        categories = new LinearLayout(context);
        categories.setOrientation(LinearLayout.VERTICAL);
        blikView = new APBlikView(context);
        paymentCardView = new APPaymentCardView(context);
        bankTransferGridView = new APBankTransferGridView(context);
        operatorsAndCertsView = new APOperatorsAndCertsView(context);
        googlePayView = new APGooglePayView(context);
        for (View view : new View[]{f, categories, blikView, paymentCardView, bankTransferGridView, operatorsAndCertsView, googlePayView}) {
            content.addView(view);
            if (view instanceof APPaymentMethodView) ((APPaymentMethodView) view).hosted = true;
            if (view != categories && view != operatorsAndCertsView) view.setVisibility(GONE);
        }
    }

    public void setCallback(APGatewayCategoriesViewCallback callback) {
        this.callback = callback;
        blikView.setCallback(callback::onBlikPayClick);
        paymentCardView.setCallback(callback::onPaymentCardPayClick);
        bankTransferGridView.setCallback(callback::onBankTransferPayClick);
    }

    public void setData(List<APGateway> gateways, APConfig config) {
        categories.removeAllViews();
        List<APGateway> cards = new ArrayList<>();
        List<APGateway> banks = new ArrayList<>();
        for (APGateway gateway : gateways) {
            switch (gateway.getGatewayType()) {
                case BLIK:
                    blikView.setData(gateway, config);
                    addCategory(APGatewayTypeEnum.BLIK, R.string.ap_category_blik, blikView);
                    break;
                case CARD:
                case AUTO_PAYMENT_CARD:
                    cards.add(gateway);
                    break;
                case BANK_TRANSFER:
                    banks.add(gateway);
                    break;
                case GOOGLE_PAY:
                    googlePayView.gateway = gateway;
                    addCategory(APGatewayTypeEnum.GOOGLE_PAY, R.string.ap_category_google_pay, googlePayView);
                    break;
            }
        }
        if (!cards.isEmpty()) {
            paymentCardView.setData(cards, config);
            addCategory(APGatewayTypeEnum.CARD, R.string.ap_category_card, paymentCardView);
        }
        if (!banks.isEmpty()) {
            bankTransferGridView.setData(banks, config);
            addCategory(APGatewayTypeEnum.BANK_TRANSFER, R.string.ap_category_bank_transfer, bankTransferGridView);
        }
    }

    private void addCategory(APGatewayTypeEnum type, int label, View view) {
        if (categories.findViewWithTag(type) != null) return;
        Button button = new Button(getContext());
        button.setTag(type);
        button.setText(label);
        button.setOnClickListener(v -> select(type, view));
        categories.addView(button);
    }

    public void select(APGatewayTypeEnum type, View view) {
        selectedView = view;
        categories.setVisibility(GONE);
        f.setVisibility(VISIBLE);
        view.setVisibility(VISIBLE);
        if (view instanceof APPaymentMethodView) {
            ((APPaymentMethodView) view).onChildViewAttached(this);
            ((APPaymentMethodView) view).onViewReady(view);
        }
        if (callback != null) callback.onCategorySelected(type);
    }

    public void resetAllViewsState() {
        deselect(false);
    }

    private void deselect(boolean report) {
        boolean wasSelected = selectedView != null;
        selectedView = null;
        for (View view : new View[]{blikView, paymentCardView, bankTransferGridView, googlePayView}) {
            view.setVisibility(GONE);
            if (view instanceof APPaymentMethodView) ((APPaymentMethodView) view).resetViewStateForCategories();
        }
        f.setVisibility(GONE);
        categories.setVisibility(VISIBLE);
        if (report && wasSelected && callback != null) callback.onCategoryDeselected();
    }
}
