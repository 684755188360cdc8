/*
 * Screen that shows the surveys layout through view binding, with injection through Hilt's base
 * class.
 */
package pl.garrofen.feature.surveys.list.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivitySurveysBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(AppCompatActivity::class)
class SurveysActivity : Hilt_SurveysActivity() {

    /**
     * The viewBinding delegate inflates ActivitySurveysBinding when binding is first read. Here
     * that happens in onCreate, which passes its root to setContentView.
     */
    private val binding by viewBinding(ActivitySurveysBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context before the activity uses it lets the Lokalise SDK supply this
        // screen's strings.
        return super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
