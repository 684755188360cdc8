/*
 * Hosts the new-order navigation flow and picks its first screen from the extras it was launched
 * with. On creation the content view is set, then the extras are read through OrderActivityArgs
 * and the new_order graph is inflated with a chosen start destination. Delivery-days and summary
 * args go to the injected OrderStore, while auto-pay data rides on the graph as an argument.
 * Activity and permission results are passed on to the nav host's first child fragment.
 */
package pl.garrofen.feature.order

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.databinding.ActivityOrderBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.autopay.ui.model.AutoPayData
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OrderActivity : Hilt_OrderActivity() {

    private val binding by viewBinding(ActivityOrderBinding::inflate)

    /**
     * This is looked up lazily by view id, so it must not be read before setContentView has put
     * the nav host in place.
     */
    private val navController: NavController by lazy { findNavController(R.id.navHostFragment) }

    @Inject
    lateinit var orderStore: OrderStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableAutoFill()
        // The content must be set before the start destination is changed, because that step finds
        // the nav host fragment by id and casts it with no null check.
        setContentView(binding.getRoot())
        changeNavGraphStartDestination()
    }

    /**
     * The base context is wrapped with the Lokalise SDK, so this activity's resources and strings
     * are read through that wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp() = navController.navigateUp()

    private fun changeNavGraphStartDestination() {
        // With no extras the method returns here and the nav host keeps whatever graph it already
        // has. The cast below assumes the fragment under this id is a NavHostFragment.
        val navArgs = OrderActivityArgs.fromBundle(intent.extras ?: return)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.new_order)

        val selectDeliveryDaysFragmentArgs = navArgs.selectDeliveryDaysFragmentArgs
        val autoPayData = navArgs.autoPayData
        val orderSummaryFragmentArgs = navArgs.orderSummaryFragmentArgs
        // Only one start is chosen, and it is checked in this order: summary args, then auto-pay
        // data, then delivery-days args. For example, extras holding both summary args and
        // auto-pay data open the summary screen. When all three are null, no graph is set here.
        when {
            orderSummaryFragmentArgs != null -> setStartDestinationAsOrderSummaryFragment(
                navGraph = navGraph,
                orderSummaryFragmentArgs = orderSummaryFragmentArgs
            )

            autoPayData != null -> setStartDestinationAutoPayFragmentFragment(
                navGraph = navGraph,
                autoPayData = autoPayData
            )

            selectDeliveryDaysFragmentArgs != null -> setStartDestinationAsSelectDeliveryDaysFragment(
                navGraph = navGraph,
                selectDeliveryDaysFragmentArgs = selectDeliveryDaysFragmentArgs
            )
        }
    }

    private fun setStartDestinationAsSelectDeliveryDaysFragment(
        navGraph: NavGraph,
        selectDeliveryDaysFragmentArgs: SelectDeliveryDaysFragmentArgs
    ) {
        // The args are kept in the shared OrderStore, not on the graph, and the graph is then set
        // with null start arguments.
        orderStore.updateSelectDeliveryDaysFragmentArgs(
            selectDeliveryDaysFragmentArgs = selectDeliveryDaysFragmentArgs
        )
        navGraph.setStartDestination(R.id.selectDeliveryDaysFragment)
        navController.setGraph(navGraph, null)
    }

    private fun setStartDestinationAsOrderSummaryFragment(
        navGraph: NavGraph,
        orderSummaryFragmentArgs: OrderSummaryFragmentArgs
    ) {
        orderStore.updateOrderSummaryFragmentArgs(orderSummaryFragmentArgs = orderSummaryFragmentArgs)
        navGraph.setStartDestination(R.id.orderSummaryFragment)
        navController.setGraph(navGraph, null)
    }

    private fun setStartDestinationAutoPayFragmentFragment(
        navGraph: NavGraph,
        autoPayData: AutoPayData
    ) {
        // Nothing goes to OrderStore on this path. The data is added to the graph as the default
        // value of the argument named AutoPayData, so it travels with the graph even though
        // setGraph passes no start arguments.
        navGraph.setStartDestination(R.id.autoPayFragment)
        navGraph.addArgument("AutoPayData", buildArgument(autoPayData))
        navController.setGraph(navGraph, null)
    }

    private fun buildArgument(
        arg: AutoPayData,
    ): NavArgument = NavArgument.Builder()
        .setType(NavType.ParcelableType(AutoPayData::class.java))
        .setDefaultValue(arg)
        .build()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach only the first fragment in the nav host's child manager; any other
        // fragments in that list are not called.
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.get(
            0
        )?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The card form asks for the camera on this activity; like activity results, the answer
        // goes to the first child of the nav host.
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.get(
            0
        )?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the whole window, meaning the decor view and every view under it, is
            // kept out of autofill. Older versions are left unchanged.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    companion object {
        const val ORDER_ACTIVITY_REQUEST_CODE = 1111
    }
}
