// Stand-in for the Autopay SDK's core (not available here): the bank transfer form: one choice per bank gateway.
package pl.teldator.autopay.sdk.views.banktransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.views.base.APPaymentMethodView;

public class APBankTransferGridView extends APPaymentMethodView {

    public interface Callback {
        void onPayClick(APGateway gateway, Map<String, String> params);
    }

    public RadioGroup bankList;
    public Callback callback;

    public APBankTransferGridView(Context context) {
        super(context);
    }

    public APBankTransferGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayout(Context context) {
        inflate(context, R.layout.ap_layout_bank_transfer, this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bankList = findViewById(R.id.ap_bank_list);
        setPayButtonOnClickListener(v -> {
            if (callback == null || currentGateway == null) return;
            Map<String, String> params = new HashMap<>(getRegulationsParams());
            params.put("GatewayID", Long.toString(currentGateway.getGatewayId()));
            callback.onPayClick(currentGateway, params);
        });
    }

    public void setData(List<APGateway> gateways, APConfig config) {
        this.config = config;
        bankList.removeAllViews();
        for (APGateway gateway : gateways) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(gateway.getGatewayName());
            button.setOnClickListener(v -> setCurrentGateway(gateway));
            bankList.addView(button);
        }
        setCurrentGateway(null);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updatePayButtonState() {
        setPayButtonEnable(currentGateway != null && areAllRequiredRegulationsChecked());
    }

    @Override
    public void resetViewStateForCategories() {
        super.resetViewStateForCategories();
        bankList.clearCheck();
        setCurrentGateway(null);
    }
}
