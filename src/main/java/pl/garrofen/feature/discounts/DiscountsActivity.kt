/*
 * Hosts the discounts navigation graph. When it is started with extras, it swaps the start
 * destination for the news details screen of one news id. onCreate sets the binding's view first,
 * then inflates the discounts graph through the host fragment's inflater. It points that graph at
 * newsDetailsFragment, adds a Parcelable default argument and hands the graph to the lazily
 * resolved NavController. The base context is wrapped by LokaliseContextWrapper before it is
 * attached.
 */
package pl.garrofen.feature.discounts

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityDiscountsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class DiscountsActivity : Hilt_DiscountsActivity() {

    private val binding by viewBinding(ActivityDiscountsBinding::inflate)
    /**
     * Lazy, so findNavController runs only after setContentView has put the host fragment's view
     * in place; resolving it earlier would fail.
     */
    private val navController: NavController by lazy { findNavController(R.id.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before changeNavGraphStartDestination, which reaches the NavController through
        // this view.
        setContentView(binding.root)
        changeNavGraphStartDestination()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun changeNavGraphStartDestination() {
        // Without extras nothing is changed, and the graph declared on the host fragment keeps its
        // own start destination.
        intent.extras?.let { bundle ->
            val args = DiscountsActivityArgs.fromBundle(bundle)
            val host = supportFragmentManager.findFragmentById(
                R.id.navHostFragment
            ) as NavHostFragment
            val navInflater = host.navController.navInflater
            setStartDestination(
                navInflater.inflate(R.navigation.discounts),
                args.newsId
            )
        }
    }

    private fun setStartDestination(graph: NavGraph, newsId: Long) {
        graph.setStartDestination(R.id.newsDetailsFragment)
        val argument = buildArgument(
            NewsDetailsArgs(
                newsId = newsId,
                newsDetailsType = NewsDetailsType.DISCOUNTS
            )
        )
        // The argument lives on the graph with a default value, so the start destination gets the
        // NewsDetailsArgs without any navigate call passing them.
        graph.addArgument("newsDetailsArgs", argument)
        // Assigning the graph comes last so the start destination and argument are already set
        // when navigation begins.
        navController.graph = graph
    }

    /**
     * ParcelableType needs NewsDetailsArgs to be Parcelable, and the default value must be of that
     * type.
     */
    private fun buildArgument(arg: NewsDetailsArgs): NavArgument = NavArgument.Builder()
        .setType(NavType.ParcelableType(NewsDetailsArgs::class.java))
        .setDefaultValue(arg)
        .build()
}
