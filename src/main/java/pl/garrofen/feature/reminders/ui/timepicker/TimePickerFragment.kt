/*
 * Shows a platform time picker dialog preset to the hour and minute from the fragment's navigation
 * arguments, using the device's 12- or 24-hour setting. When the user confirms, the chosen time
 * becomes a LocalTime and is passed, with the argument type, to the injected activity-bound view
 * model.
 */
package pl.garrofen.feature.reminders.ui.timepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalTime
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.feature.reminders.ui.RemindersActivityBoundViewModel

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class TimePickerFragment : Hilt_TimePickerFragment(), ViewLifecycleOwner,
  TimePickerDialog.OnTimeSetListener {
  /**
   * Each property parses the arguments bundle lazily on first use, after arguments are attached to
   * the fragment.
   */
  private val type by lazy { TimePickerFragmentArgs.fromBundle(requireArguments()).type }
  private val minute by lazy { TimePickerFragmentArgs.fromBundle(requireArguments()).minute }
  private val hour by lazy { TimePickerFragmentArgs.fromBundle(requireArguments()).hour }

  @Inject
  lateinit var activityBoundViewModel: RemindersActivityBoundViewModel

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    TimePickerDialog(
      requireContext(),
      this,
      hour,
      minute,
      DateFormat.is24HourFormat(requireContext())
    )

  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    // The dialog reports hours in 24-hour form whatever the display format, so 2 PM arrives as
    // hourOfDay 14.
    LocalTime.of(hourOfDay, minute).apply { activityBoundViewModel.setPickedTime(this, type) }
  }
}
