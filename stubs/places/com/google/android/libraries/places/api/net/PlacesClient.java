// Stand-in for the Places SDK (not served in a usable version here): with no place database, the one prediction
// offered is the typed query itself, tidied (trimmed, first letter capitalised); a blank query gets none.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class PlacesClient {

    /**
     * Country and type filter are ignored, unlike the SDK.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        if (!query.isEmpty()) {
            predictions.add(new AutocompletePrediction(Character.toUpperCase(query.charAt(0)) + query.substring(1)));
        }
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        source.setResult(new FindAutocompletePredictionsResponse(predictions));
        return source.getTask();
    }
}
