/*
 * Loads the phone calling codes from one of two repositories and turns each network item into a
 * UiCallingCode with a shared mapper. Both methods build the same pipeline: fetch, map each item
 * of the response, run the upstream work on the RxJava io scheduler and deliver the list on the
 * Android main thread. The class keeps no state of its own between calls.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.feature.common.catalog.repository.CatalogRepository
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository
import pl.garrofen.feature.resetpassword.ui.mapper.ResetPasswordCallingCodeNetworkMapper

/**
 * Returns a list of available calling codes.
 * [get] uses the reset password repository, [getWithCatalog] uses the catalog repository.
 */
internal class CallingCodesProvider @Inject constructor(
    private val resetPasswordRepository: ResetPasswordRepository,
    private val catalogRepository: CatalogRepository,
    private val callingCodeNetworkMapper: ResetPasswordCallingCodeNetworkMapper
) {

    /**
     * Reads from the reset-password repository. An empty items list gives an empty list, and a
     * mapper exception ends the Single with an error.
     */
    fun get(): Single<List<UiCallingCode>> =
        resetPasswordRepository.getCallingCodes()
            .map { response ->
                response.items.map { callingCallingCode ->
                    callingCodeNetworkMapper.mapFromNetwork(callingCallingCode)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same as get, but reads from the catalog repository. Because subscribeOn comes first, the
     * mapping also runs on the io thread.
     */
    fun getWithCatalog(): Single<List<UiCallingCode>> =
        catalogRepository.getCallingCodes()
            .map { response ->
                response.items.map { callingCallingCode ->
                    callingCodeNetworkMapper.mapFromNetwork(callingCallingCode)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
