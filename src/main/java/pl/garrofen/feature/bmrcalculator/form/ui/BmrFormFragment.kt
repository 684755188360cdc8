/*
 * Collects weight, height, age, gender, activity level and goal for a BMR calculation, then opens
 * the result screen with them. Each edit to the three text fields is sent to the view model. Its
 * validation list comes back through renderValidation, which shows per-field errors and gates the
 * calculate button. A click parses the fields into a UiBmrRequestForm, navigates, then clears the
 * view model. On view creation the fields are refilled from the view model's data model.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.textfield.TextInputLayout
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.bmrcalculator.form.ui.model.GenderItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.GoalItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.PhysicalActivityItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrRequiredInputs
import pl.garrofen.feature.bmrcalculator.ui.form.adapter.BmrSpinnerAdapter
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.validator.FormValidation
import pl.garrofen.databinding.FragmentBmrFormBinding
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class BmrFormFragment : Hilt_BmrFormFragment(), ViewLifecycleOwner {

    private val binding: FragmentBmrFormBinding by viewBinding(FragmentBmrFormBinding::inflate)

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    private val viewModel: InputViewModel by viewModels()

    /**
     * Filled by mapInputs. The listener setup, the restore step and the error rendering all read
     * it, so using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inputs: Map<BmrRequiredInputs, TextInputLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Must run first because setupInputsListeners, restoreInputs and showInputsErrors all
        // iterate the inputs map it builds.
        mapInputs()
        initSpinners()
        setupToolbar()
        setupInputsListeners()
        styleViews()
        observeValidation()
        initSendButtonClick()
        // Runs after the listeners are attached. Each setText therefore fires afterTextChanged,
        // which reports the restored values to the view model as if they had been typed.
        restoreInputs()

        viewModel.logCaloriesCalculatorEvents()

        // The three hints come from string resources and are converted with Kotlin's uppercase(),
        // which is locale-invariant.
        with(binding) {
            weightInput.hint = requireContext().getString(R.string.calculatorweight).uppercase()
            heightInput.hint = requireContext().getString(R.string.calculatorheight).uppercase()
            ageInput.hint = requireContext().getString(R.string.calculatorage).uppercase()
        }
    }

    private fun observeValidation() {
        observeBy(viewModel.validations, ::renderValidation)
    }

    private fun initSpinners() {
        binding.apply {
            physicalActivitySpinner.adapter =
                BmrSpinnerAdapter(requireContext(), BmrSpinnersDataSource.activityList)
            plansSpinner.adapter =
                BmrSpinnerAdapter(requireContext(), BmrSpinnersDataSource.goalsList)
        }
    }

    private fun renderValidation(validations: List<FormValidation<BmrRequiredInputs>>) {
        showInputsErrors(validations)
        // The button is enabled only when no validation carries an errorRes and all three fields
        // are non-blank. For example, a list whose every entry has a null errorRes, with the age
        // field empty, still leaves the button disabled.
        binding.calculateButton.isEnabled = validations.filter { it.errorRes != null }.isEmpty()
            && areFieldEntered()
    }
    /**
     * Only fields that appear in the list change state. A field with no entry keeps whatever error
     * it showed before.
     */
    private fun showInputsErrors(validations: List<FormValidation<BmrRequiredInputs>>) {
        validations.forEach { validation ->
            inputs[validation.input]?.let {
                if (validation.errorRes != null) {
                    it.isErrorEnabled = true
                    it.error = getString(validation.errorRes)
                } else {
                    it.error = null
                    it.isErrorEnabled = false
                }
            }
        }
    }

    /**
     * isBlank treats whitespace-only text as not entered, so "  " in any field keeps the button
     * disabled.
     */
    private fun areFieldEntered(): Boolean {
        return !(
            binding.weightInput.getInputText().isBlank() ||
                binding.heightInput.getInputText().isBlank() ||
                binding.ageInput.getInputText().isBlank()
            )
    }

    private fun mapInputs() {
        binding.apply {
            // Builds one entry per enum constant. The exhaustive when means that adding a constant
            // fails to compile until it is mapped to a layout.
            inputs = BmrRequiredInputs.values().associateWith {
                when (it) {
                    BmrRequiredInputs.WEIGHT -> weightInput
                    BmrRequiredInputs.HEIGHT -> heightInput
                    BmrRequiredInputs.AGE -> ageInput
                }
            }
        }
    }

    private fun setupInputsListeners() {
        inputs.forEach { (input, layout) ->
            layout.requireEditText().addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onInputFinished(input, s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun initSendButtonClick() {
        binding.calculateButton.setOnClickListener {
            navigateToResultFragment(getDataFromInputs())
            // The view model is cleared only after getDataFromInputs has read the fields and
            // navigation has been requested.
            viewModel.clear()
        }
    }

    private fun navigateToResultFragment(data: UiBmrRequestForm) {
        findNavController().safeNavigate(
            BmrFormFragmentDirections.actionBmrFormFragmentToBmrResultFragment(data),
        )
    }

    /**
     * Only reached from the calculate button, which renderValidation enables only when no field
     * has an error. The text is therefore expected to parse: weight accepts decimals such as 72.5,
     * while height and age are parsed as whole numbers.
     */
    private fun getDataFromInputs(): UiBmrRequestForm = with(binding) {
        // Any checked id other than genderMale's, including no selection at all (-1), gives
        // FEMALE.
        val gender = if (genderRadioGroup.checkedRadioButtonId == genderMale.id) {
            GenderItem.MALE
        } else {
            GenderItem.FEMALE
        }
        val weight = weightInput.requireEditText().text.toString().toDouble()
        val height = heightInput.requireEditText().text.toString().toInt()
        val age = ageInput.requireEditText().text.toString().toInt()
        // The casts depend on the spinner adapters built in initSpinners from the activity and
        // goal lists.
        val activity = physicalActivitySpinner.selectedItem as PhysicalActivityItem
        val goal = plansSpinner.selectedItem as GoalItem
        UiBmrRequestForm(
            gender = gender,
            weight = weight,
            height = height,
            age = age,
            activity = activity,
            goals = goal,
        )
    }

    private fun restoreInputs() {
        val model = viewModel.getDataModel()
        inputs.forEach { (input, layout) ->
            layout.requireEditText().setText(input.modelProperty.get(model))
        }
    }

    private fun styleViews() {
        binding.apply {
            styleProvider.styleToolbar(toolbar)
            styleProvider.styleButtonColorState(calculateButton)
            styleProvider.styleTextInputLayout(weightInput)
            styleProvider.styleTextInputLayout(heightInput)
            styleProvider.styleTextInputLayout(ageInput)
            styleProvider.styleRadioButton(genderMale)
            styleProvider.styleRadioButton(genderFemale)
            webViewHelperFeature.setBottomInfoBackground(infoTextView)
            styleProvider.styleTextViewWithMainColor(genderHeader)
            styleProvider.styleTextViewWithMainColor(activityHeader)
            styleProvider.styleTextViewWithMainColor(plansHeader)
            imageOpenActivitySpinner.setImageDrawable(
                styleProvider.styledDrawable(pl.garrofen.R.drawable.ic_open_spinner)
            )
            imageOpenPlansSpinner.setImageDrawable(
                styleProvider.styledDrawable(pl.garrofen.R.drawable.ic_open_spinner)
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            navigationUp()
        }
    }

    private fun navigationUp() {
        // Finishes the whole hosting activity instead of popping the navigation back stack.
        requireActivity().finish()
    }
}
