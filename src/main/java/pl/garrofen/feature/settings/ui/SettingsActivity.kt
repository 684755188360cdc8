/*
 * Hosts the settings screen: Hilt injects AppPreferences, onCreate sets the view-binding layout as
 * content, and the base context is wrapped with Lokalise before anything else runs.
 */
package pl.garrofen.feature.settings.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.databinding.ActivitySettingsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private val binding by viewBinding(ActivitySettingsBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.root is the inflated ActivitySettingsBinding layout, and it becomes the whole
        // content view.
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every later resource lookup through this
        // activity's context goes through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
