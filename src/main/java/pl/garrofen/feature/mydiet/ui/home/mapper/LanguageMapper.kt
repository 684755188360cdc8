/*
 * Copies the four language strings (de, en, pl and es) into UiLanguages, storing each missing one
 * as an empty string.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiLanguages
import pl.garrofen.feature.common.company.model.NetworkLanguages
import pl.garrofen.utils.mapper.NetworkMapper

class LanguageMapper @Inject constructor() : NetworkMapper<NetworkLanguages, UiLanguages> {

    override fun mapFromNetwork(response: NetworkLanguages) = UiLanguages(
        de = response.de.orEmpty(),
        en = response.en.orEmpty(),
        pl = response.pl.orEmpty(),
        es = response.es.orEmpty()
    )
}
