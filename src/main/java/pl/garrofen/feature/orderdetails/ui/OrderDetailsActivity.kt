/*
 * Hosts the order-details navigation graph and picks its first screen from the launch extras.
 * onCreate sets the content view before changeNavGraphStartDestination, which inflates the graph,
 * chooses the start fragment from the fragment type, adds the ids as argument defaults and
 * installs the graph on the nav controller. Back presses are offered to the current fragment
 * first, and a successful result for request 1111 is passed back to the caller before the activity
 * finishes.
 */
package pl.garrofen.feature.orderdetails.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.lokalise.sdk.LokaliseContextWrapper

import dagger.hilt.android.AndroidEntryPoint

import pl.garrofen.R
import pl.garrofen.databinding.ActivityOrderDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsActivityFragmentType
import pl.garrofen.utils.OnFragmentInteractionListener

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OrderDetailsActivity : Hilt_OrderDetailsActivity() {

    private val binding: ActivityOrderDetailsBinding by viewBinding(ActivityOrderDetailsBinding::inflate)
    /**
     * Lazy so the lookup runs only after setContentView has added navHostFragment; it is first
     * used when the graph is assigned.
     */
    private val navController by lazy { findNavController(R.id.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableAutoFill()
        setContentView(binding.root)
        changeNavGraphStartDestination()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun changeNavGraphStartDestination() {
        // With no extras, or no orderIds in the args, no graph is inflated or set here.
        intent.extras?.let { bundle ->
            val args = OrderDetailsActivityArgs.fromBundle(bundle)
            val navFragment =
                supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val graph = navFragment.navController.navInflater.inflate(R.navigation.order_details)
            args.orderIds?.run {
                setStartDestination(
                    graph,
                    this,
                    this.orderDetailsActivityFragmentType
                )
            }
        }
    }

    private fun setStartDestination(
        graph: NavGraph,
        args: OrderDetailsActivityOrderIds,
        orderDetailsActivityFragmentType: OrderDetailsActivityFragmentType
    ) = graph.run {
        // Exhaustive over the enum, so a new fragment type will not compile until it is mapped to
        // a destination.
        val startDestinationFragmentId = when (orderDetailsActivityFragmentType) {
            OrderDetailsActivityFragmentType.ORDER_DETAILS -> R.id.orderDetailsFragment
            OrderDetailsActivityFragmentType.CHANGE_DAILY_DELIVERY_ADDRESS -> R.id.changeDailyDeliveryAddressFragment
            OrderDetailsActivityFragmentType.CANCEL_DELIVERY -> R.id.cancelDeliveryFragment
            OrderDetailsActivityFragmentType.DIET_DETAILS -> R.id.dietDetailsFragment
        }
        setStartDestination(startDestinationFragmentId)
        // Arguments are stored as graph defaults, so the start destination receives them without a
        // navigate call; an orderId of 42, for example, becomes the default for "orderId".
        addArgument("orderId", buildArgument(args.orderId))
        // A null owner name becomes an empty string because the String overload takes a non-null
        // value.
        addArgument("dietOwnerName", buildArgument(args.dietOwnerName.orEmpty()))
        addArgument("companyOrderId", buildArgument(args.companyOrderId))
        addArgument("selectedOrderDayId", buildArgument(args.selectedOrderDayId))
        addArgument("selectedOrderDietId", buildArgument(args.selectedOrderDietId))
        // These three flags are the same for every start destination: shouldNavigate true,
        // isFromOrderDetails false, isFromMyDiet true.
        addArgument("shouldNavigate", buildArgument(true))
        addArgument("isFromOrderDetails", buildArgument(false))
        addArgument("isFromMyDiet", buildArgument(true))
        // Assigned only after every argument has been added, so the start destination is created
        // with them already in place.
        navController.graph = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1111 returning RESULT_OK closes this activity; any other result is left to
        // super.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
           finish()
        }
    }
    override fun onBackPressed() {
        // Treats the first child fragment of the nav host as the current screen.
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.first()
        if(fragment is OnFragmentInteractionListener) {
            // A listener that returns false consumes the back press; true lets the default
            // handling run.
            if(!fragment.backPressed()){
                return
            }
        }
        super.onBackPressed()
    }

    private fun disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes the whole window and its descendants from autofill; below API 26 there is
            // no autofill framework, so nothing is done.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Overloads are chosen by argument type, Long, Boolean or String, and each sets the matching
     * NavType with the value as its default.
     */
    private fun buildArgument(arg: Long): NavArgument = NavArgument.Builder()
        .setType(NavType.LongType)
        .setDefaultValue(arg)
        .build()

    private fun buildArgument(arg: Boolean): NavArgument = NavArgument.Builder()
        .setType(NavType.BoolType)
        .setDefaultValue(arg)
        .build()

    private fun buildArgument(arg: String): NavArgument = NavArgument.Builder()
        .setType(NavType.StringType)
        .setDefaultValue(arg)
        .build()
}
