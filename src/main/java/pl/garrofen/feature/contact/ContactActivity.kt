/*
 * Shows the contact screen. The view binding is created lazily and its root becomes the content in
 * onCreate. The base context is wrapped with Lokalise before the activity attaches it.
 */
package pl.garrofen.feature.contact

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivityContactBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ContactActivity : Hilt_ContactActivity() {
  private val binding by viewBinding(ActivityContactBinding::inflate)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  /**
   * The framework calls this before onCreate, so the wrapped context is in place by the time any
   * resource lookup happens.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
  }
}
