/*
 * Hosts the start screen's navigation host and wraps its base context with Lokalise before
 * attachment. On creation it asks Firebase Messaging for the device token and stores it in
 * preferences as a Base64 string used as the device id. Back presses go first to the nav host's
 * child fragment, which can stop them.
 */
package pl.garrofen.feature.login.ui

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.google.firebase.messaging.FirebaseMessaging
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.databinding.ActivityStartBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.OnFragmentInteractionListener
import timber.log.Timber

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class StartActivity : Hilt_StartActivity() {

    @Inject
    lateinit var appPreferences : AppPreferences

    private val binding by viewBinding(ActivityStartBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupDeviceId()
    }

    /**
     * The base context is swapped for the Lokalise wrapper before the activity reads any resources
     * from it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun setupDeviceId() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                // Runs asynchronously after onCreate returns; on failure the stored id is left
                // unchanged and the error is only logged.
                appPreferences.deviceId = it.toByteArray().convertToCharArray()
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * URL_SAFE uses - and _ instead of + and /. Without NO_WRAP, Android inserts line breaks,
     * which the final replace strips. Each encoded byte maps directly to its ASCII character.
     */
    private fun ByteArray.convertToCharArray(): String {
        return Base64.encode(this, Base64.URL_SAFE).map(Byte::toInt)
            .map(Int::toChar).joinToString(separator = "").replace("\n", "")
    }

    override fun onBackPressed() {
        // Only the first child fragment of the nav host is asked; if its backPressed() returns
        // false, the press is consumed.
        val fragment = (supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.first())
        if (fragment is OnFragmentInteractionListener) {
            if (fragment.backPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

}
