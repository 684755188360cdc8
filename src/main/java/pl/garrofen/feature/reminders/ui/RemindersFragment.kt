/*
 * Shows and edits the user's notification settings: a list of per-meal eat reminders with times
 * and checkboxes, a rate-meals reminder time, and switches for several notification types.
 * View-model streams are observed in onViewCreated and rendered into the binding and the adapter,
 * while user actions go back through saveRemindersData or the per-switch setters on
 * RemindersViewModel. Times are chosen on a separate time picker screen reached by navigation, and
 * the picked value comes back through activityBoundViewModel. clickedItemPosition remembers which
 * list row asked for the picker, and reminder times emitted by the view model are handed to
 * mealsAlarmManager.
 */
package pl.garrofen.feature.reminders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalTime
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.extensions.viewBinding
import pl.garrofen.databinding.FragmentRemindersBinding
import pl.garrofen.feature.common.extensions.disableScrolling
import pl.garrofen.feature.common.extensions.setCheckedWithoutAnimation
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.reminders.MealsAlarmManager
import pl.garrofen.feature.reminders.ui.timepicker.TimePickerType
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.decorator.SimpleLinearDecorator

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RemindersFragment : Hilt_RemindersFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var activityBoundViewModel: RemindersActivityBoundViewModel
    @Inject
    lateinit var dialogHandler: ReminderDialogHandler
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val binding: FragmentRemindersBinding by viewBinding(FragmentRemindersBinding::inflate)
    private val viewModel: RemindersViewModel by viewModels()
    /**
     * Built on first use because requireContext() only works once the fragment is attached;
     * remindersAdapter is lazy for the same reason.
     */
    private val mealsAlarmManager: MealsAlarmManager by lazy { MealsAlarmManager(requireContext()) }
    /**
     * Row index of the eat-meal reminder whose time was last tapped; renderPickedTimeEatMeals uses
     * it to pick the adapter item that gets the new time, and it is null until a row is tapped.
     */
    private var clickedItemPosition: Int? = null
    /**
     * Passed to the adapter constructor; observeEatMealsReminders appends to this same list and
     * then calls notifyDataSetChanged so the adapter redraws.
     */
    private val recyclerItems = ArrayList<UiEatMealReminder>()
    /**
     * A checkbox toggle saves the whole reminder state, while a time tap stores the row position
     * before opening the picker so the result can be routed back to that row.
     */
    private val remindersAdapter by lazy {
        EatMealReminderListAdapter(
            requireContext(),
            styleProvider,
            recyclerItems,
            { onCheckBoxClicked() },
            { position, hour, minute ->
                clickedItemPosition = position
                openTimePicker(TimePickerType.EAT_MEALS, hour, minute)
            }
        )
    }

    /**
     * The view comes from the viewBinding delegate, so the inflater and container are not used
     * here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The recycler is set up before observeEatMealsReminders is registered, so the list already
     * has its adapter when the first items arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRemindsMealRecycler()
        setupRateMealsReminder()
        styleViews()
        observePickedTime()
        observeEatMealsReminders()
        observeRateMealsReminder()
        observeEatMealsNotifications()
        observeRateMealsNotifications()
        observeEndingOrderNotifications()
        observeDeliveryNotifications()
        observeSelectDishNotifications()
        observeEatMealsRemindersTimes()
        observeRateMealsRemindersTimes()
        initListeners()
        dialogHandler.handle(requireContext(), binding.problemsContainer)
        viewModel.logRemindersEvents()
    }

    /**
     * The eat and rate switches resend the whole reminder state through saveRemindersData, while
     * the other three send only their own new value to the view model and then undo the visual
     * toggle.
     */
    private fun initListeners() {
        binding.eatMealsSwitch.setOnClickListener {
            if (binding.eatMealsSwitch.isChecked) {
                logNotificationEvent(FirebaseEvents.MEAL_NOTIFICATION_ON.value)
            } else {
                logNotificationEvent(FirebaseEvents.MEAL_NOTIFICATION_OFF.value)
            }
            saveRemindersData()
        }
        binding.rateMealsSwitch.setOnClickListener {
            if (binding.rateMealsSwitch.isChecked) {
                logNotificationEvent(FirebaseEvents.REVIEW_NOTIFICATION_ON.value)
            } else {
                logNotificationEvent(FirebaseEvents.REVIEW_NOTIFICATION_OFF.value)
            }
            saveRemindersData()
        }
        // The switch is reverted here; its state is set by the fetch state observer
        binding.endingOrderSwitch.setOnClickListener {
            // When the click listener runs, isChecked already holds the value after the user's
            // tap, so it is the requested new state.
            viewModel.setEndingOrderNotificationsEnabled(binding.endingOrderSwitch.isChecked)
            logNotificationEvent(
                if (binding.endingOrderSwitch.isChecked) FirebaseEvents.ENDING_ORDER_NOTIFICATION_ON.value
                else FirebaseEvents.ENDING_ORDER_NOTIFICATION_OFF.value
            )
            binding.endingOrderSwitch.isChecked = binding.endingOrderSwitch.isChecked.not()
        }
        binding.deliverySwitch.setOnClickListener {
            viewModel.setDeliveryNotificationsEnabled(binding.deliverySwitch.isChecked)
            logNotificationEvent(
                if (binding.deliverySwitch.isChecked) FirebaseEvents.DELIVERY_NOTIFICATION_ON.value
                else FirebaseEvents.DELIVERY_NOTIFICATION_OFF.value
            )
            // The ending-order pattern again: the switch shows the new value only once
            // deliveryEnabledFetchState reports Success.
            binding.deliverySwitch.isChecked = binding.deliverySwitch.isChecked.not()
        }
        binding.selectDishSwitch.setOnClickListener {
            viewModel.setMealsSelectionNotificationsEnabled(binding.selectDishSwitch.isChecked)
            logNotificationEvent(
                if (binding.selectDishSwitch.isChecked) FirebaseEvents.SELECT_MEAL_NOTIFICATION_ON.value
                else FirebaseEvents.SELECT_MEAL_NOTIFICATION_OFF.value
            )
            // As above, the visible state waits for selectDishEnabledFetchState.
            binding.selectDishSwitch.isChecked = binding.selectDishSwitch.isChecked.not()
        }
    }

    /**
     * Sends the adapter's current reminders plus both switch states, so any single change, whether
     * a checkbox, a time or a switch, rewrites all three values together.
     */
    private fun saveRemindersData() {
        viewModel.saveEatReminders(remindersAdapter.getEatMealsReminders())
        viewModel.setEatMealsNotificationsEnabled(binding.eatMealsSwitch.isChecked)
        viewModel.setRateMealsNotificationsEnabled(binding.rateMealsSwitch.isChecked)
    }

    private fun observePickedTime() {
        // The picker's result arrives through activityBoundViewModel rather than as a navigation
        // result, and each picker type has its own stream and handler.
        observeBy(activityBoundViewModel.pickedTimeEatMeals, ::renderPickedTimeEatMeals)
        observeBy(activityBoundViewModel.pickedTimeRateMeals, ::renderPickerTimeRateMeals)
    }

    private fun observeEatMealsReminders() {
        // Each item becomes a row labelled by its 1-based position, e.g. the third item has index
        // 2 and is formatted with 3; its time is shown through AppDateUtils.formatLocalTime.
        observeBy(viewModel.eatMealsReminders) { stateEatMealsReminders ->
            recyclerItems.addAll(stateEatMealsReminders.items.mapIndexed { index, it ->
                UiEatMealReminder(
                    it.active,
                    String.format(getString(R.string.mealmealNumber), index + 1),
                    AppDateUtils.formatLocalTime(it.time)
                )
            })
            remindersAdapter.notifyDataSetChanged()
        }
    }

    private fun observeEatMealsNotifications() {
        observeBy(viewModel.eatMealsNotificationsEnabled) {
            // Setting the state from an observer does not fire the click listener, so rendering a
            // stored value does not trigger another save.
            binding.eatMealsSwitch.setCheckedWithoutAnimation(binding.remindEatMealsContainer, it)
        }
    }

    private fun observeRateMealsNotifications() {
        observeBy(viewModel.rateMealsNotificationsEnabled) {
            binding.rateMealsSwitch.setCheckedWithoutAnimation(binding.remindRateMealsContainer, it)
        }
    }

    private fun observeEndingOrderNotifications() {
        // Progress leaves the switch as it is while loading; on Error the switch keeps the state
        // restored by the click listener and the error goes to errorHandler.
        observeBy(viewModel.endingOrderEnabledFetchState) {
            when (it) {
                is FetchState.Progress -> Unit
                is FetchState.Success -> binding.endingOrderSwitch.isChecked = it.result
                is FetchState.Error -> errorHandler.makeError(it.cause)
            }
        }
    }

    private fun observeDeliveryNotifications() {
        observeBy(viewModel.deliveryEnabledFetchState) {
            when (it) {
                is FetchState.Progress -> Unit
                is FetchState.Success -> {
                    // The result carries visibility as well as the enabled flag, so the whole row
                    // can be hidden, not just toggled.
                    binding.remindDeliveryContainer.isVisible = it.result.isVisible
                    binding.deliverySwitch.isChecked = it.result.enabled
                }
                is FetchState.Error -> errorHandler.makeError(it.cause)
            }
        }
    }

    private fun observeSelectDishNotifications() {
        observeBy(viewModel.selectDishEnabledFetchState) {
            when (it) {
                is FetchState.Progress -> Unit
                is FetchState.Success -> {
                    binding.remindSelectDishContainer.isVisible = it.result.isVisible
                    binding.selectDishSwitch.isChecked = it.result.enabled
                }
                is FetchState.Error -> errorHandler.makeError(it.cause)
            }
        }
    }

    private fun observeEatMealsRemindersTimes() {
        // Each emitted set of times is passed straight to
        // mealsAlarmManager.createEatMealsReminders.
        observeBy(viewModel.eatMealsRemindersTimes, mealsAlarmManager::createEatMealsReminders)
    }

    private fun observeRateMealsRemindersTimes() {
        observeBy(viewModel.rateRemindersTimes, mealsAlarmManager::createRateMealsReminders)
    }

    private fun setupRateMealsReminder() {
        // The current time is read back from the label text: "18:30" splits into "18" and "30",
        // giving hour 18 and minute 30 as the picker's start value.
        binding.rateFoodTime.setOnClickListener {
            val hourMinuteArray = binding.rateFoodTime.text.split(":")
            openTimePicker(
                TimePickerType.RATE_MEALS,
                hourMinuteArray.first().toInt(),
                hourMinuteArray.last().toInt()
            )
        }
        // The icon opens the same picker with the same values as the time label.
        binding.rateFoodIcon.setOnClickListener {
            val hourMinuteArray = binding.rateFoodTime.text.split(":")
            openTimePicker(
                TimePickerType.RATE_MEALS,
                hourMinuteArray.first().toInt(),
                hourMinuteArray.last().toInt()
            )
        }
    }

    private fun observeRateMealsReminder() {
        observeBy(viewModel.rateMealsTime) {
            binding.rateFoodTime.text = AppDateUtils.formatLocalTime(it)
        }
    }

    private fun renderPickedTimeEatMeals(pickedTime: LocalTime) {
        // If no row has been tapped yet, the position is null and only the save runs.
        clickedItemPosition?.let { positionToChange ->
            remindersAdapter.updateItemTime(pickedTime, positionToChange)
        }
        saveRemindersData()
    }

    private fun renderPickerTimeRateMeals(pickedTime: LocalTime) {
        // The label is set here as well as in observeRateMealsReminder; then the time is saved and
        // the full reminder state is resent.
        binding.rateFoodTime.text = AppDateUtils.formatLocalTime(pickedTime)
        viewModel.saveRateFoodTime(pickedTime)
        saveRemindersData()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick { navigateUp() }
    }

    private fun setupRemindsMealRecycler() {
        binding.remindsMealRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            disableScrolling()
            adapter = remindersAdapter
            // Vertical spacing between rows comes from the vertical_margin_medium dimension.
            val decorationSpacing = requireContext().resources.getDimensionPixelOffset(R.dimen.vertical_margin_medium)
            addItemDecoration(SimpleLinearDecorator(decorationSpacing))
        }
    }

    private fun openTimePicker(type: TimePickerType, hour: Int, minute: Int) {
        // Hour and minute become arguments of the navigation action, so the picker opens at the
        // current value.
        val action =
            RemindersFragmentDirections.actionRemindersFragmentToTimePickerFragment(type, hour, minute)
        findNavController().safeNavigate(action)
    }

    private fun onCheckBoxClicked() {
        saveRemindersData()
    }

    private fun navigateUp() {
        // Up in the toolbar closes the whole activity rather than popping the navigation back
        // stack.
        requireActivity().finish()
    }

    private fun logNotificationEvent(event: String) {
        // Events are logged with an empty parameter bundle; only the event name carries the on/off
        // information.
        firebaseAnalytics.logEvent(event, bundleOf())
    }

    private fun styleViews() {
        // Every switch, the toolbar and each icon are styled at runtime through styleProvider.
        styleProvider.apply {
            styleToolbar(binding.toolbar)
            styleSwitch(binding.eatMealsSwitch)
            styleSwitch(binding.rateMealsSwitch)
            styleSwitch(binding.endingOrderSwitch)
            styleSwitch(binding.deliverySwitch)
            styleSwitch(binding.selectDishSwitch)
            styleDrawableWithMainColor(binding.problemsImage)
            styleDrawableWithMainColor(binding.rateFoodIcon)
            styleDrawableWithMainColor(binding.eatMealsImage)
            styleDrawableWithMainColor(binding.rateMealsImage)
            styleDrawableWithMainColor(binding.endingOrderImage)
            styleDrawableWithMainColor(binding.deliveryImage)
            styleDrawableWithMainColor(binding.selectDishImage)
        }
    }
}
