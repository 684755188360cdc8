/*
 * Hosts the reminders screen: a Hilt-injected activity that sets its inflated view binding as the
 * whole content and passes its base context through the Lokalise wrapper.
 */
package pl.garrofen.feature.reminders.ui

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivityRemindersBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class RemindersActivity : Hilt_RemindersActivity() {
    private val binding by viewBinding(ActivityRemindersBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping before the base class attaches the context means later resource lookups go
        // through the wrapped context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
