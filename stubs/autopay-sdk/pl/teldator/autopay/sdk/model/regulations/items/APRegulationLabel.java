// Stand-in for the Autopay SDK's core (not available here): the HTML text of a regulation, with an optional short form.
package pl.teldator.autopay.sdk.model.regulations.items;

import pl.teldator.autopay.sdk.model.enums.APRegulationPositionEnum;

public final class APRegulationLabel {

    public final String inputLabel;
    public final String shortInputLabel;
    public final APRegulationPositionEnum placement;
    public final boolean showCheckbox;
    public final boolean checkboxRequired;

    public APRegulationLabel(String inputLabel, String shortInputLabel, APRegulationPositionEnum placement,
                             boolean showCheckbox, boolean checkboxRequired) {
        this.inputLabel = inputLabel;
        this.shortInputLabel = shortInputLabel;
        this.placement = placement;
        this.showCheckbox = showCheckbox;
        this.checkboxRequired = checkboxRequired;
    }

    public String getInputLabel() {
        return inputLabel;
    }

    public String getShortInputLabel() {
        return shortInputLabel;
    }

    public APRegulationPositionEnum getPlacement() {
        return placement;
    }

    public boolean isShortAndLongInputLabel() {
        return shortInputLabel != null && !shortInputLabel.isEmpty();
    }

    public boolean shouldShowCheckbox() {
        return showCheckbox;
    }

    public boolean isCheckboxRequired() {
        return showCheckbox && checkboxRequired;
    }
}
