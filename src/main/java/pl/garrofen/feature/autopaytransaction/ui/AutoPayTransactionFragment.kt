/*
 * Runs a card or online payment inside an embedded payment view and closes the host activity once
 * the outcome is shown. onViewCreated builds the APConfig from the navigation arguments, styles
 * the toolbar and progress bar, then continues the transaction at the given URL.
 * transactionCallback reveals the content when loading finishes and, on a result, asks Autopay for
 * the status through transactionStatus, which picks a success or error dialog. Both dialogs log an
 * analytics event and finish the activity with RESULT_OK when dismissed. Errors from either
 * callback or from configuration go to Crashlytics, Bugfender and Timber, show a toast and then
 * pass through backPressed.
 */
package pl.garrofen.feature.autopaytransaction.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bugfender.sdk.Bugfender
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.teldator.autopay.sdk.Autopay
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback
import pl.teldator.autopay.sdk.model.APConfig
import pl.teldator.autopay.sdk.model.APError
import pl.teldator.autopay.sdk.model.APEvent
import pl.teldator.autopay.sdk.model.APResult
import pl.teldator.autopay.sdk.model.enums.APEventEnum
import pl.teldator.autopay.sdk.model.enums.APResultEnum
import pl.teldator.autopay.sdk.model.exceptions.APConfigurationException
import pl.teldator.autopay.sdk.views.transaction.APTransactionView
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentAutoPayTransactionBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.autopay.ui.AutoPayPaymentMethod
import pl.garrofen.feature.autopay.ui.GetGatewayListError
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.OnFragmentInteractionListener
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AutoPayTransactionFragment : Hilt_AutoPayTransactionFragment(), OnFragmentInteractionListener {
    /**
     * Parsed on first access; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val autoPayTransactionFragmentArgs by lazy {
        AutoPayTransactionFragmentArgs.fromBundle(requireArguments())
    }
    private val binding by viewBinding(FragmentAutoPayTransactionBinding::inflate)
    private val autoPayData by lazy { autoPayTransactionFragmentArgs.autoPayData }
    private val paymentResult by lazy { autoPayTransactionFragmentArgs.paymentResult }
    /**
     * Assigned in onViewCreated and read when a transaction result arrives, so a result before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var config: APConfig

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * First-stage callback handed to continueTransaction; it reacts to page loading and hands the
     * final status query to transactionStatus.
     */
    private val transactionCallback = object : APTransactionCallback {
        override fun onTransactionResult(result: APResult?) {
            // The incoming result is ignored; the status is fetched again for this order, and the
            // answer arrives at transactionStatus.
            Autopay(config).getTransactionStatus(transactionStatus, autoPayData.orderId.toString())
        }

        @Throws
        override fun onError(error: APError) {
            // Errors that arrive after the view is destroyed are dropped, because backPressed
            // reads the binding.
            if (view == null) return
            context ?: return
            Timber.d("${context?.getString(R.string.globalblumediaBugfenderTag)} ${error.error} + ${error.message}")
            // The same GetGatewayListError type is recorded for every SDK error; the error's
            // string form becomes the custom key and its message the value.
            firebaseCrashlytics.recordException(GetGatewayListError())
            firebaseCrashlytics.setCustomKey(error.toString(), error.message)
            Bugfender.d(
                context?.getString(R.string.globalblumediaBugfenderTag),
                "${error.error} -> ${error.message}"
            )
            // Without an activity or the string, this returns before the toast and before
            // backPressed.
            Toast.makeText(activity ?: return,
                context?.getString(R.string.globalerrorsunexpected) ?: return,
                Toast.LENGTH_LONG)
                .show()
            // Either steps back in the payment page history or, with no history left, finishes the
            // activity with RESULT_OK.
            backPressed()
        }

        override fun onEvent(event: APEvent) {
            when (event.event) {
                // Only CONTENT_LOADED has an effect: it swaps the progress bar for the content.
                // Every other event is ignored.
                APEventEnum.CONTENT_LOADED -> showContent()
                else -> Unit
            }
        }
    }

    /**
     * Second-stage callback that receives the status answer requested in
     * transactionCallback.onTransactionResult.
     */
    private val transactionStatus = object : APTransactionCallback {
        override fun onTransactionResult(result: APResult) {
            showTransactionResult(result.result)
        }

        @Throws
        override fun onError(error: APError) {
            // Like transactionCallback, late errors that arrive after the view is destroyed are
            // dropped, since backPressed touches the binding.
            if (view == null) return
            context ?: return
            Timber.d("${context?.getString(R.string.globalblumediaBugfenderTag)} ${error.error} + ${error.message}")
            firebaseCrashlytics.recordException(GetGatewayListError())
            firebaseCrashlytics.setCustomKey(error.toString(), error.message)
            Bugfender.d(
                context?.getString(R.string.globalblumediaBugfenderTag),
                "${error.error} -> ${error.message}"
            )
            Toast.makeText(activity ?: return,
                context?.getString(R.string.globalerrorsunexpected) ?: return,
                Toast.LENGTH_LONG)
                .show()
            backPressed()
        }

        override fun onEvent(event: APEvent) {
            when (event.event) {
                APEventEnum.CONTENT_LOADED -> showContent()
                else -> Unit
            }
        }
    }

    //region general
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before startTransaction so that it exists when transactionCallback asks for the
        // status.
        config = APConfig(
            token = autoPayData.token,
            serviceId = autoPayData.serviceId,
            id = autoPayData.acceptorId,
            environment = autoPayData.environmentEnum
        )
        styleViews()
        // The !! requires paymentResult.url to be present in the arguments; a null URL throws
        // before the transaction starts.
        startTransaction(paymentResult.url!!, binding.transactionView)
    }
    //endregion

    //region on fragment interaction listener
    override fun backPressed(): Boolean {
        // In-page history comes first, so a back press leaves the screen only when the payment
        // page cannot go back.
        if (binding.transactionView.canGoBack()) {
            binding.transactionView.goBack()
        } else {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Returns false in both branches.
        return false
    }
    //endregion

    //region payment transaction
    @Throws
    private fun startTransaction(url: String, transactionView: APTransactionView) {
        try {
            // Loads the URL into the transaction view and reports loading, errors and results to
            // transactionCallback.
            Autopay.continueTransaction(transactionCallback, url, transactionView)
        } catch (e: APConfigurationException) {
            firebaseCrashlytics.recordException(GetGatewayListError())
            firebaseCrashlytics.setCustomKey(
                e.cause.toString(),
                e.message ?: "startTransaction"
            )
            // The Crashlytics entries are written even when the context is gone; the Bugfender
            // log, toast, Timber log and backPressed run only when the context and activity exist.
            context ?: return
            Bugfender.d(
                context?.getString(R.string.globalblumediaBugfenderTag),
                "startTransaction -> ${e.message}"
            )
            Toast.makeText(activity ?: return,
                context?.getString(R.string.globalerrorsunexpected) ?: return,
                Toast.LENGTH_LONG)
                .show()
            Timber.d(e, context?.getString(R.string.ordererrorstransactionProblem))
            backPressed()
        }
    }

    private fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    private fun showTransactionResult(result: APResultEnum?) {
        // When the fragment is no longer added, no dialog is shown; the host is finished only if
        // it is an OrderActivity.
        if (!isAdded) {
            ((activity ?: return) as? OrderActivity)?.finish()
        } else {
            when (result) {
                // PENDING counts as success, so the success dialog is shown. A null result or any
                // other value leads to the error dialog.
                APResultEnum.SUCCESS, APResultEnum.SUCCESS_MANY, APResultEnum.PENDING -> showSuccessDialog()
                else -> showErrorDialog()
            }
        }
    }
    //endregion

    //region success/error dialog
    private fun showSuccessDialog() {
        // The event is logged before the context check, so it is recorded even when the dialog
        // cannot be shown.
        logOrderPaymentEvent(
            result = FirebaseEventsResult.OK,
            provider = OnlinePaymentOperator.BLUE_MEDIA,
            paymentForm = autoPayTransactionFragmentArgs.autoPayPaymentMethod
        )
        context ?: return
        AppDialog.makeConfirmationDialog(
            context = context ?: return,
            title = context?.getString(R.string.orderpaymentConfirm) ?: return,
            message = context?.getString(R.string.orderpaymentConfirmMessage) ?: return,
            buttonTextColor = styleProvider.mainColor,
            onDismiss = {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }

    private fun showErrorDialog() {
        // Logs the ERROR result with the same provider and payment method fields as the success
        // path.
        logOrderPaymentEvent(
            result = FirebaseEventsResult.ERROR,
            provider = OnlinePaymentOperator.BLUE_MEDIA,
            paymentForm = autoPayTransactionFragmentArgs.autoPayPaymentMethod
        )
        context ?: return
        AppDialog.makeConfirmationDialog(
            context = context ?: return,
            title = context?.getString(R.string.globalattention) ?: return,
            message = context?.getString(R.string.ordererrorspaymentFailed) ?: return,
            buttonTextColor = styleProvider.mainColor,
            onDismiss = {
                activity?.apply {
                    // The failure path also returns RESULT_OK, so the caller gets the same result
                    // code for success and failure.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }
    //endregion

    // region firebase
    private fun logOrderPaymentEvent(
        result: FirebaseEventsResult,
        provider: OnlinePaymentOperator?,
        paymentForm: AutoPayPaymentMethod?
    ) {
        // A null provider or payment method is stored as a null value under its key.
        val bundle = bundleOf(
            "result" to result.name,
            "provider" to provider?.name,
            "payment_form" to paymentForm?.name
        )
        firebaseAnalytics.logEvent(FirebaseEvents.ORDER_PAYMENT.value, bundle)
    }
    // endregion

    //region style
    private fun styleViews() {
        with(binding) {
            // The toolbar's right action closes the screen with RESULT_OK at any point, without
            // waiting for a transaction result.
            toolbar.setOnRightActionClick {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // The progress bar and toolbar styles come from the injected StyleProvider, which also
        // supplies the dialogs' button colour.
        with(styleProvider) {
            styleProgressBar(binding.progressBar)
            styleToolbar(binding.toolbar)
        }
    }
    //endregion
}
