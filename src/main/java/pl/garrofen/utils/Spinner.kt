/*
 * Wraps a lambda as a spinner selection listener that receives the selected item, its position and
 * its id.
 */
package pl.garrofen.utils

import android.view.View
import android.widget.AdapterView

fun <T> spinnerOnSelectOf(onSelect: (T, Int, Long) -> Unit) =
    object : AdapterView.OnItemSelectedListener {
        // Skips a null parent or item, and T must match the adapter's item type.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (parent?.getItemAtPosition(position) ?: return)
                .also { (onSelect as (Any, Int, Long) -> Unit)(it, position, id) }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
