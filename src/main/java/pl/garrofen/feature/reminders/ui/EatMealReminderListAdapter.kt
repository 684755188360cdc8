/*
 * RecyclerView adapter that shows editable eat-meal reminder rows and writes user edits back into
 * the shared UiEatMealReminder list. Checkbox changes update items directly and recolour the row.
 * Tapping the time or the icon reports the row's hour and minute to timeClickListener, and the
 * caller returns the picked time through updateItemTime. getEatMealsReminders then turns the
 * edited list into the EatMealsReminders model.
 */
package pl.garrofen.feature.reminders.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.LocalTime
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.reminders.model.EatMealReminder
import pl.garrofen.feature.reminders.model.EatMealsReminders
import pl.garrofen.utils.AppDateUtils

class EatMealReminderListAdapter(
    private val context: Context,
    private val styleProvider: StyleProvider,
    private val items: List<UiEatMealReminder>,
    private val checkBoxListener: () -> Unit,
    private val timeClickListener: (position: Int, hour: Int, minute: Int) -> Unit
) : RecyclerView.Adapter<EatMealReminderListAdapter.MealReminderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealReminderViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_eat_meal_reminder, parent, false)
        return MealReminderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MealReminderViewHolder, position: Int) {
        val item = items[position]

        styleProvider.styleCheckBox(holder.checkBox)
        holder.checkBox.isChecked = item.isChecked
        holder.title.text = item.title
        holder.time.text = item.time

        // The text is split once per bind but parsed only on click. For example, "07:45" yields
        // hour 7 and minute 45 from the first and last pieces.
        val itemTime = item.time.split(":")
        holder.time.setOnClickListener {
            timeClickListener.invoke(
                position,
                itemTime.first().toInt(),
                itemTime.last().toInt()
            )
        }
        holder.icon.setOnClickListener {
            timeClickListener.invoke(
                position,
                itemTime.first().toInt(),
                itemTime.last().toInt()
            )
        }
        // checkBoxListener receives no arguments and only signals that some box was tapped; the
        // new state reaches items through the change listener installed below.
        holder.checkBox.setOnClickListener { checkBoxListener.invoke() }

        // Colours the row from the state just assigned and installs the listeners that keep the
        // row and items in step from then on.
        changeItemColorDependingOnCheckBoxState(holder)
    }

    /**
     * Stores the picked time back as formatted text and redraws every row, since each item holds
     * its time only as a string.
     */
    fun updateItemTime(pickedTime: LocalTime, position: Int) {
        items[position].time = AppDateUtils.formatLocalTime(pickedTime)
        notifyDataSetChanged()
    }

    /**
     * Builds the model from the current row state in list order, parsing each time string back
     * into a LocalTime.
     */
    fun getEatMealsReminders(): EatMealsReminders {
        return EatMealsReminders(
            items.map { reminder ->
                EatMealReminder(
                    active = reminder.isChecked,
                    time = AppDateUtils.parseLocalTime(reminder.time)
                )
            }
        )
    }

    private fun changeItemColorDependingOnCheckBoxState(holder: MealReminderViewHolder) {
        handleCheckBoxState(
            holder = holder,
            resultItemCheckState = holder.checkBox.isChecked
        )
        // A tap anywhere on the row toggles the box, which then fires the change listener below.
        holder.itemView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
        // The position is read when the change happens, so the entry updated is the one the holder
        // shows at that moment, even after it has been rebound.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            items[holder.adapterPosition].isChecked = isChecked
            handleCheckBoxState(
                holder = holder,
                resultItemCheckState = isChecked
            )
        }
    }

    private fun handleCheckBoxState(
        holder: MealReminderViewHolder,
        resultItemCheckState: Boolean
    ) {
        // Checked rows get the default text colour and the main style colour on the icon;
        // unchecked rows get light text and a disabled tint.
        if (resultItemCheckState) {
            setItemTextsColor(holder, R.color.defaultTextColor)
            styleProvider.styleDrawableWithMainColor(holder.icon)
        } else {
            setItemTextsColor(holder, R.color.textColorLight)
            setIconDisabledColor(holder.icon)
        }
    }

    private fun setIconDisabledColor(icon: ImageView) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same drawable.
        icon.drawable.mutate()
            .setTint(ContextCompat.getColor(context, R.color.disabledViewBackgroundColor))
    }

    private fun setItemTextsColor(holder: MealReminderViewHolder, @ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        holder.title.setTextColor(color)
        holder.time.setTextColor(color)
    }

    class MealReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The double-bang makes a missing view fail at holder creation instead of later during
         * binding.
         */
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)!!
        val title: TextView = itemView.findViewById(R.id.title)!!
        val time: TextView = itemView.findViewById(R.id.time)!!
        val icon: ImageView = itemView.findViewById(R.id.icon)!!
    }
}
