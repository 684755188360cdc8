/*
 * Shows a fixed list of contact references in a RecyclerView. Each row shows the reference text,
 * an icon for its type and a next arrow. A tap hands the row's text and type to an
 * AdapterIntentManager, which logs the event and opens the matching app.
 */
package pl.garrofen.feature.contact.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemContactBinding
import pl.garrofen.feature.contact.ui.model.ContactReference
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ContactAdapter(
    private val context: Context,
    private val items: List<ContactReference>,
    private val styleProvider: StyleProvider,
    firebaseAnalytics: FirebaseAnalytics,
    googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    /**
     * All rows share one manager, built with the adapter's context, which is also the context used
     * to start the intents.
     */
    private val intentManager = AdapterIntentManager(context, firebaseAnalytics, googleAnalyticsEventsHelper)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The click listener is set again on every bind, so a recycled row always acts on the
     * reference it currently shows.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val reference = items[position]
        holder.binding.run {
            this.contactReferenceTextView.text = reference.text
            // Both icons come from styleProvider.styledDrawable: the type's iconRes for the left
            // icon and a fixed next arrow for the right one.
            this.contactIcon.setImageDrawable(styleProvider.styledDrawable(reference.type.iconRes))
            this.contactNextIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_next))

            root.setOnClickListener {
                intentManager.launchIntent(reference.text, reference.type)
            }
        }
    }

    inner class ContactViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root)
}
