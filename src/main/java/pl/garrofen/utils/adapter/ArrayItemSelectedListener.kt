/*
 * Returns a spinner listener that gives the callback the adapter item at the picked position;
 * clearing the selection calls nothing.
 */
package pl.garrofen.utils.adapter

import android.view.View
import android.widget.AdapterView

/** Passes the item picked in a spinner to [onItemSelected]. */
@Suppress("UNCHECKED_CAST")
fun <T> arrayItemSelectedListener(onItemSelected: (T) -> Unit) = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast to T is unchecked, so a wrong T only fails where the callback uses the item.
        onItemSelected(parent.getItemAtPosition(position) as T)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
