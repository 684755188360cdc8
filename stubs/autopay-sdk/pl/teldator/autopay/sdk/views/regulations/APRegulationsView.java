// Stand-in for the Autopay SDK's core (not available here): a gateway's regulations, one APRegulationItemView per label.
package pl.teldator.autopay.sdk.views.regulations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.teldator.autopay.sdk.model.regulations.items.APRegulation;
import pl.teldator.autopay.sdk.model.regulations.items.APRegulationLabel;

public class APRegulationsView extends LinearLayout {

    public interface RegulationAcceptanceChangeCallback {
        void onRegulationAcceptanceChanged();
    }

    public final List<APRegulationItemView> items = new ArrayList<>();
    public final List<Long> itemRegulationIds = new ArrayList<>();
    public RegulationAcceptanceChangeCallback callback;
    public float textSize;
    public int textColor;
    public float moreLessTextSize;
    public int linkColor;

    public APRegulationsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public APRegulationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCallback(RegulationAcceptanceChangeCallback callback) {
        this.callback = callback;
    }

    public void setData(List<APRegulation> regulations) {
        removeAllViews();
        items.clear();
        itemRegulationIds.clear();
        if (regulations == null) return;
        for (APRegulation regulation : regulations) {
            for (APRegulationLabel label : regulation.getLabelList()) {
                APRegulationItemView item = new APRegulationItemView(getContext());
                item.setRegulationLinkColor(linkColor);
                item.setData(label, () -> {
                    if (callback != null) callback.onRegulationAcceptanceChanged();
                });
                items.add(item);
                itemRegulationIds.add(regulation.getRegulationId());
                addView(item);
            }
        }
        applyStyle();
    }

    public void applyStyle() {
        for (APRegulationItemView item : items) {
            if (textSize > 0) item.setTextSize(textSize);
            if (textColor != 0) item.setTextColor(textColor);
            if (moreLessTextSize > 0) item.setMoreLessTextSize(moreLessTextSize);
            item.setRegulationLinkColor(linkColor);
        }
    }

    public boolean areAllRequiredChecked() {
        for (APRegulationItemView item : items) {
            if (!item.isRegulationCheckedIfNeeded()) return false;
        }
        return true;
    }

    /**
     * The ids of the accepted regulations, comma separated, under RegulationID.
     */
    public Map<String, String> getParams() {
        StringBuilder accepted = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).label.shouldShowCheckbox() && items.get(i).checkBox.isChecked()) {
                accepted.append(accepted.length() > 0 ? "," : "").append(itemRegulationIds.get(i));
            }
        }
        Map<String, String> params = new HashMap<>();
        if (accepted.length() > 0) params.put("RegulationID", accepted.toString());
        return params;
    }

    public void resetView() {
        for (APRegulationItemView item : items) item.resetView();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (APRegulationItemView item : items) item.checkBox.setEnabled(enabled);
    }
}
