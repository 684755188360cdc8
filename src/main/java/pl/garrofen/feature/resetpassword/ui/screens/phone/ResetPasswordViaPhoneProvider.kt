package pl.garrofen.feature.resetpassword.ui.screens.phone

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.catalog.repository.CatalogRepository
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaPhoneBody
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository
import pl.garrofen.feature.resetpassword.ui.mapper.UserCateringNetworkMapper
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering

/**
 * Returns a list of catering companies that will reset user's password.
 * [reset]  method uses the reset password repository.
 * [resetWithCatalog]  method uses the catalog repository.
 */
internal class ResetPasswordViaPhoneProvider @Inject constructor(
    private val resetPasswordRepository: ResetPasswordRepository,
    private val catalogRepository: CatalogRepository,
    private val userCateringNetworkMapper: UserCateringNetworkMapper,
    private val userCateringNetworkCatalogMapper: UserCateringNetworkCatalogMapper
) {

    /**
     * Begins reset password process via phone.
     *
     * @param phonePrefix phone prefix
     * @param phoneNumber phone number
     * @param cateringCode selected catering code, or `null`
     */
    fun reset(
        phonePrefix: String,
        phoneNumber: String,
        cateringCode: String?
    ): Single<List<UiUserCatering>> {
        // The null catering code is passed into the request body as is. Each returned item is
        // mapped on the io scheduler and the result is delivered on the main thread; an empty list
        // means no catering company matched.
        return resetPasswordRepository.resetViaPhone(
            NetworkResetPasswordViaPhoneBody(
                phonePrefix,
                phoneNumber,
                cateringCode
            )
        )
            .map { list -> list.map { userCatering -> userCateringNetworkMapper.mapFromNetwork(userCatering) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Begins reset password process via phone. Uses catalog-based repository.
     *
     * @param phonePrefix phone prefix
     * @param phone phone number
     */
    fun resetWithCatalog(
        phonePrefix: String,
        phone: String
    ): Single<List<UiUserCatering>> {
        // Unlike reset, no catering code is sent and the response is read from its companies field
        // with a different mapper. Both methods still return UiUserCatering items on the main
        // thread, so callers can switch between them without changing how results are handled.
        return catalogRepository.getCateringsListViaPhone(phonePrefix, phone)
            .map { response ->
                response.companies.map { company ->
                    userCateringNetworkCatalogMapper.mapFromNetwork(company)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
