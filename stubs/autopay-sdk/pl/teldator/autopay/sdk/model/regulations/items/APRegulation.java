// Stand-in for the Autopay SDK's core (not available here): a regulation the payer may have to accept.
package pl.teldator.autopay.sdk.model.regulations.items;

import java.util.ArrayList;
import java.util.List;

public final class APRegulation {

    public final long regulationId;
    public final List<APRegulationLabel> labelList;

    public APRegulation(long regulationId, List<APRegulationLabel> labelList) {
        this.regulationId = regulationId;
        this.labelList = labelList;
    }

    /**
     * Copies the label list, so labels can be removed from the copy.
     */
    public static APRegulation copy(APRegulation src) {
        return new APRegulation(src.regulationId, new ArrayList<>(src.labelList));
    }

    public long getRegulationId() {
        return regulationId;
    }

    public List<APRegulationLabel> getLabelList() {
        return labelList;
    }
}
