package pl.garrofen.feature.mydiet.ui.dietinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * The active diets of the stored user panel, as the diet info pager shows them.
 */
class DietInfoProvider @Inject constructor(
    private val appPreferences: AppPreferences
) {
    /**
     * Built here rather than injected, over the same preferences.
     */
    private val mapper = DietInfoMapper(appPreferences)

    /**
     * Reads the stored panel once per call; later storage changes do not reach the returned
     * LiveData.
     */
    fun getDietInfoFetchState(): LiveData<List<UiDietInfo>> =
        MutableLiveData(appPreferences.userPanelStorage.dietVariants.map(mapper::mapFromNetwork))
}
