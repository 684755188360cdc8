/*
 * Implementation returning the userusername string resource as the login hint.
 */
package pl.garrofen.feature.login

import pl.garrofen.R

class LoginFeatureMain : LoginFeature {

    override val loginInputHint: Int
        get() = R.string.userusername
}
