/*
 * Shows the BMR calculator screen by inflating its layout through view binding and wraps the base
 * context with the Lokalise wrapper before the activity attaches. Back presses go to the first
 * child fragment of the nav host fragment when that fragment implements
 * OnFragmentInteractionListener, and otherwise use the default handling.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityBmrCalculatorBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.utils.OnFragmentInteractionListener

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BmrCalculatorActivity : Hilt_BmrCalculatorActivity() {

    private val binding by viewBinding(ActivityBmrCalculatorBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.fragments
            ?.get(0)

        if (currentFragment is OnFragmentInteractionListener) {
            // The default back handling runs only when backPressed() returns true, so a false
            // result means the fragment has handled the press itself.
            currentFragment.backPressed().takeIf { it }?.also { super.onBackPressed() }
        } else {
            super.onBackPressed()
        }
    }
}
