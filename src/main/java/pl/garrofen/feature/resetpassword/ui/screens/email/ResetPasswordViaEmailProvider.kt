/*
 * Turns an email-based password reset request into a list of UiUserCatering for the screen, using
 * one of two repository calls. reset sends the email and optional catering code to the reset
 * repository, while resetWithCatalog asks the catalog repository which companies belong to the
 * email. Each maps every network item with its own mapper, runs the work on the io scheduler and
 * delivers the result on the Android main thread.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.catalog.repository.CatalogRepository
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaEmailBody
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository
import pl.garrofen.feature.resetpassword.ui.mapper.UserCateringNetworkMapper
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering

class ResetPasswordViaEmailProvider @Inject constructor(
    private val resetPasswordRepository: ResetPasswordRepository,
    private val catalogRepository: CatalogRepository,
    private val userCateringNetworkMapper: UserCateringNetworkMapper,
    private val userCateringNetworkCatalogMapper: UserCateringNetworkCatalogMapper,
) {
    fun reset(email: String, cateringCode: String?): Single<List<UiUserCatering>> {
        // cateringCode may be null and goes into the request body unchanged.
        val body = NetworkResetPasswordViaEmailBody(
            email,
            cateringCode,
        )

        return resetPasswordRepository.resetViaEmail(body)
            .map { it.map { userCateringNetworkMapper.mapFromNetwork(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun resetWithCatalog(email: String): Single<List<UiUserCatering>> {
        return catalogRepository.getCateringsListViaEmail(email)
            .map { it.companies.map { userCateringNetworkCatalogMapper.mapFromNetwork(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
