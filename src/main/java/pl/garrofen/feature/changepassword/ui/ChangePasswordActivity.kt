/*
 * Hosts the change-password screen, using Hilt for injection and view binding for its layout, with
 * the base context wrapped by Lokalise.
 */
package pl.garrofen.feature.changepassword.ui

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivityChangePasswordBinding
import pl.garrofen.extensions.viewBinding

/**
 * Hilt generates Hilt_ChangePasswordActivity, which extends AppCompatActivity, and this class
 * inherits from it.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private val binding by viewBinding(ActivityChangePasswordBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        // Resources read through this activity's context go through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
