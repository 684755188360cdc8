/*
 * Binds the settings screen to SettingsViewModel: state emissions drive the switches and the
 * app-wide night mode, and user input flows back to the view model. Once the view exists,
 * onViewCreated styles the widgets, starts collecting state and events on the view lifecycle
 * scope, and then attaches the listeners. The view model is the only source of switch values; the
 * fragment forwards clicks and mirrors whatever state it receives.
 */
package pl.garrofen.feature.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.base.ui.data.NightMode
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentSettingsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.settings.ui.SettingsViewModel.Event

/**
 * Hilt injects styleProvider through the generated base class, so it is ready by onViewCreated.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentSettingsBinding::inflate)
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because viewLifecycleOwner is only valid once the view exists; both collectors
        // stop when the view is destroyed.
        styleViews()
        observeState()
        observeEvents()
        setupUI()
    }

    private fun styleViews() = with(styleProvider) {
        styleSwitch(binding.nightModeSwitch)
        styleSwitch(binding.systemSwitch)
        styleToolbar(binding.toolbar)
    }

    private fun observeState() = viewModel.uiState.onEach { state ->
        binding.run {
            systemSwitch.isChecked = state.systemSwitchChecked
            nightModeSwitch.isChecked = state.darkModeSwitchChecked
            // The label, the switch and divider2 share one flag, so the night-mode row appears or
            // disappears as a whole.
            nightModeSwitchLabel.visibility = if (state.darkModeSwitchVisible) VISIBLE else GONE
            nightModeSwitch.visibility = if (state.darkModeSwitchVisible) VISIBLE else GONE
            divider2.visibility = if (state.darkModeSwitchVisible.not()) GONE else VISIBLE
        }

        // Called on every emission, so the app theme always follows the latest state.
        updateAppMode(state.currentMode)
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * A null mode leaves the theme untouched.
     */
    private fun updateAppMode(currentMode: NightMode?) {
        currentMode?.apply {
            val delegateMode = when (this) {
                NightMode.SYSTEM -> MODE_NIGHT_FOLLOW_SYSTEM
                NightMode.DAY -> MODE_NIGHT_NO
                NightMode.NIGHT -> MODE_NIGHT_YES
            }
            val currentDelegate = AppCompatDelegate.getDefaultNightMode()
            // Only calls the delegate when the mode differs, since setDefaultNightMode can
            // recreate activities; for example, NIGHT while the delegate is already MODE_NIGHT_YES
            // does nothing.
            if (delegateMode != currentDelegate) {
                AppCompatDelegate.setDefaultNightMode(delegateMode)
            }
        }
    }

    private fun observeEvents() = viewModel.eventsFlow
        .onEach { event ->
            when (event) {
                Event.NavigateBack -> activity?.onBackPressed()
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun setupUI() = with(binding) {
        // Setting isChecked in observeState also fires these listeners whenever the value changes.
        systemSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSystemSwitchChanged(isChecked)
        }

        nightModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onDayNightSwitchChanged(isChecked)
        }

        toolbar.setOnLeftActionClick {
            viewModel.onBackArrowClicked()
        }
    }
}
