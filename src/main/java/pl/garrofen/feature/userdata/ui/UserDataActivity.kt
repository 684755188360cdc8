/*
 * Hosts the user data screen: Hilt injects it through its generated base class, the layout is
 * inflated with view binding, and the base context is wrapped by Lokalise.
 */
package pl.garrofen.feature.userdata.ui

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivityUserDataBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(CommonBaseActivity::class)
class UserDataActivity: Hilt_UserDataActivity() {

    private val binding by viewBinding(ActivityUserDataBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrap belongs here because attachBaseContext runs before onCreate, so views inflated
        // later read resources through the wrapped context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
