/*
 * Hosts the reset-password navigation flow. After setting its layout, it inflates the
 * reset_password graph by hand and starts it with arguments built from the activity's own
 * navigation arguments. The base context is wrapped with Lokalise, so resource lookups in this
 * screen go through that wrapper.
 */
package pl.garrofen.feature.resetpassword

import android.content.Context
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityResetPasswordBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.resetpassword.ui.screens.email.ResetPasswordViaEmailFragmentArgs

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
  private val binding by viewBinding(ActivityResetPasswordBinding::inflate)
  val args: ResetPasswordActivityArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // The nav host view must already exist, so this lookup has to follow setContentView.
    val navController = findNavController(R.id.navHostFragment)
    val graph = navController.navInflater.inflate(R.navigation.reset_password)
    // Converts the activity arguments into the email fragment's argument shape, so the start
    // destination receives the bundle it expects.
    val fragmentArgs = ResetPasswordViaEmailFragmentArgs.fromBundle(args.toBundle()).toBundle()
    navController.setGraph(graph, fragmentArgs)
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
  }
}
