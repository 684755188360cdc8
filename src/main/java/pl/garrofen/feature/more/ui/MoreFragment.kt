/*
 * Hosts the More screen. It hands list setup to the injected MoreFeature with a click handler and
 * maps each MoreScreenDestinations value to a navigation action or an external view intent. Terms
 * and privacy documents come from a dedicated company field, falling back to the documents list.
 * They open in the in-app information clause screen only when UrlHelper returns a result for them.
 * When the fragment is launched with the openSurveys argument, it goes straight to surveys once.
 */
package pl.garrofen.feature.more.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.databinding.FragmentMoreBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MoreFragment : Hilt_MoreFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var moreFeature: MoreFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentMoreBinding::inflate)

    /**
     * Read lazily, so the arguments are parsed once; missing arguments give false.
     */
    private val openSurveysActivity: Boolean by lazy {
        arguments?.let { MoreFragmentArgs.fromBundle(it).openSurveys } ?: false
    }

    /**
     * Stops a repeat survey launch when the view is rebuilt within the same fragment instance.
     */
    private var surveysOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The saved-state check stops a reopen after state is restored. The flag stops one when
        // the view is rebuilt on the same instance, such as on return from the back stack.
        if (openSurveysActivity && savedInstanceState == null && !surveysOpened) {
            surveysOpened = true
            goToSurveysFragment()
        }

        val context = requireContext()

        moreFeature.setupUi(
                binding = binding,
                context = context,
                onMoreItemClickListener = :: onMoreItemClickListener,
        )
    }

    private fun onMoreItemClickListener(destination: MoreScreenDestinations) {
        // Each destination maps to exactly one handler, so a new enum value needs a branch here.
        when (destination) {
            MoreScreenDestinations.REMINDERS -> goToRemindersFragment()
            MoreScreenDestinations.CONTACT -> goToContactFragment()
            MoreScreenDestinations.SURVEYS -> goToSurveysFragment()
            MoreScreenDestinations.CALORIES_CALCULATOR -> goToBmrCalculatorFragment()
            MoreScreenDestinations.REGULATIONS -> goToRegulationsFragment()
            MoreScreenDestinations.PRIVACY_POLICY -> goToPrivacyPolicyFragment()
            MoreScreenDestinations.LICENSE -> goToLicenseFragment()
        }
    }

    private fun goToRemindersFragment() {
        findNavController().safeNavigate(MoreFragmentDirections.actionMoreFragmentToRemindersActivity())
    }

    private fun goToContactFragment() {
        findNavController().safeNavigate(MoreFragmentDirections.actionMoreFragmentToContactActivity())
    }

    private fun goToSurveysFragment() {
        findNavController().safeNavigate(MoreFragmentDirections.actionMoreFragmentToSurveysActivity())
    }

    private fun goToBmrCalculatorFragment() {
        findNavController().safeNavigate(MoreFragmentDirections.actionMoreFragmentToBmrCalculatorActivity())
    }

    private fun goToRegulationsFragment() {
        // A null or blank termsOfService falls back to the first TERMS_OF_SERVICE document, then
        // to an empty string.
        val document = appPreferences.companyStorage.termsOfService?.takeIf { it.isNotBlank() }
                ?: appPreferences.companyStorage.documents.find { it.code == DocumentType.TERMS_OF_SERVICE }?.document ?: ""

        // When getUrlInfo returns null nothing happens; otherwise its boolean is passed on as the
        // isPdf flag.
        UrlHelper.getUrlInfo(document)?.let { isPdf -> navigateToInformationClauseFragment(document, isPdf) }
    }

    private fun goToPrivacyPolicyFragment() {
        // Uses the same fallback order as the terms: dedicated field, then the PRIVACY_POLICY
        // document, then an empty string.
        val privacyPolicy = appPreferences.companyStorage.privacyPolicy?.takeIf { it.isNotBlank() }
                ?: appPreferences.companyStorage.documents.find { it.code == DocumentType.PRIVACY_POLICY }?.document ?: ""

        UrlHelper.getUrlInfo(privacyPolicy)?.let { isPdf -> navigateToInformationClauseFragment(privacyPolicy, isPdf) }
    }

    private fun goToLicenseFragment() {
        // The license opens outside the app through an ACTION_VIEW intent rather than in the
        // information clause screen.
        startPdfIntent(appPreferences.companyStorage.clientAppLicense)
    }

    private fun startPdfIntent(url: String?) {
        // A null url does nothing.
        url?.let { Uri.parse(it) }?.let { uri ->
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun navigateToInformationClauseFragment(url: String, isPdf: Boolean) {
        findNavController().safeNavigate(
                MoreFragmentDirections.actionMoreFragmentToInformationClauseFragment(
                        url,
                        isPdf
                )
        )
    }
}
