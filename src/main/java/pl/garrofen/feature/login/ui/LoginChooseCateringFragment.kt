/*
 * Lists the caterings a user belongs to and, once one is picked, moves to password entry for that
 * catering. Navigation arguments supply the catering list, the login and optional deep-link data.
 * onViewCreated copies them into fields, wires the adapter and toolbar, then observes the view
 * model. A row click goes to the view model, which emits the chosen catering on
 * navigateToPasswordInput. The fragment then navigates with that catering's endpointUrl plus the
 * stored login and deep-link data.
 */
package pl.garrofen.feature.login.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoginChooseCateringBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.login.ui.model.LoginChooseCateringFragmentViewModel
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.resetpassword.ui.screens.selectcatering.adapter.UserCateringAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoginChooseCateringFragment : Hilt_LoginChooseCateringFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var appPreferences: AppPreferences

    private val binding by viewBinding(FragmentLoginChooseCateringBinding::inflate)
    private val viewModel: LoginChooseCateringFragmentViewModel by viewModels()
    private val args by navArgs<LoginChooseCateringFragmentArgs>()
    lateinit var caterings: List<UiUserCatering>
    lateinit var login: String
    private var deepLinkData: DeepLinkData? = null

    /**
     * Created on first access in setupCateringsRecycler. Row clicks go straight to the view model
     * rather than being handled in the fragment.
     */
    private val userCateringsAdapter: UserCateringAdapter by lazy {
        UserCateringAdapter(viewModel::onCateringClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Fields are filled from args first because setupToolbar reads deepLinkData and submitList
     * needs caterings. navigateToPasswordInput later reads login and deepLinkData as well.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        caterings = args.userCaterings.toList()
        login = args.userLogin
        deepLinkData = args.deepLinkData

        setupCateringsRecycler()
        setupToolbar()

        userCateringsAdapter.submitList(caterings)

        // Each catering emitted by the view model starts one navigation to the password screen.
        viewModel.navigateToPasswordInput.observeBy(this::navigateToPasswordInput)
    }

    private fun setupCateringsRecycler() = with(binding) {
        userCateringsRecycler.adapter = userCateringsAdapter
    }

    /**
     * Only endpointUrl is taken from the chosen catering. The login and deep-link data come from
     * this screen's own arguments.
     */
    private fun navigateToPasswordInput(catering: UiUserCatering) {
        findNavController().safeNavigate(LoginChooseCateringFragmentDirections.actionLoginChooseCateringFragmentToLoginPasswordFragment(
            catering.endpointUrl, login, deepLinkData
        ))
    }

    private fun setupToolbar() = with(binding) {
        // run returns the result of let, which is null when the color fails to parse. The elvis
        // branch therefore runs both when deepLinkData is null and when parsing fails. For
        // example, "#FF0000" tints the back icon, while an unparsable string falls back to
        // styleProvider.
        deepLinkData?.run {
            // Color.parseColor throws on a missing or malformed color string; in that case the
            // default style provider themes the toolbar instead.
            val backgroundColor = runCatching { Color.parseColor(deepLinkBackgroundColor) }.getOrNull()
            backgroundColor?.let { toolbar.leftActionIcon.setColorFilter(it) }
        } ?: styleProvider.styleToolbar(toolbar)

        // The toolbar's left action defers to the activity's back handling instead of popping the
        // navigation stack directly.
        binding.toolbar.setOnLeftActionClick {
            requireActivity().onBackPressed()
        }
    }
}
