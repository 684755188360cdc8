/*
 * Turns a tapped contact entry into an Android intent. launchIntent first logs a Firebase event
 * named after the reference type, then starts a dial, email or view activity with the given text.
 * Every type except PHONE and EMAIL goes through startViewActivity, and WHATSAPP also logs an
 * event through googleAnalyticsEventsHelper before the Firebase one.
 */
package pl.garrofen.feature.contact.ui.adapter

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import pl.garrofen.feature.contact.ui.model.ContactReferenceType
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class AdapterIntentManager(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) {

    fun launchIntent(url: String, type: ContactReferenceType) {
        when (type) {
            // The raw number gets a tel: scheme, so 123456789 becomes tel:123456789.
            ContactReferenceType.PHONE -> {
                logContactEvent(FirebaseEvents.CONTACT_PHONE.value)
                startPhoneActivity("tel:$url", context)
            }
            // The address gets a mailto: scheme, which ACTION_SENDTO needs to reach apps that
            // handle mail.
            ContactReferenceType.EMAIL -> {
                logContactEvent(FirebaseEvents.CONTACT_EMAIL.value)
                startMailActivity("mailto:$url", context)
            }
            ContactReferenceType.WEBPAGE -> {
                logContactEvent(FirebaseEvents.CONTACT_WWW.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.FACEBOOK -> {
                logContactEvent(FirebaseEvents.CONTACT_FACEBOOK.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.INSTAGRAM -> {
                logContactEvent(FirebaseEvents.CONTACT_INSTAGRAM.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.WHATSAPP -> {
                googleAnalyticsEventsHelper.logWhatsappEvent()
                logContactEvent(FirebaseEvents.CONTACT_WHATSAPP.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.MESSENGER -> {
                logContactEvent(FirebaseEvents.CONTACT_MESSENGER.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.YOUTUBE -> {
                logContactEvent(FirebaseEvents.CONTACT_YOUTUBE.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.TIKTOK -> {
                logContactEvent(FirebaseEvents.CONTACT_TIKTOK.value)
                startViewActivity(url, context)
            }
            ContactReferenceType.DIETICIAN -> {
                logContactEvent(FirebaseEvents.CONTACT_DIETICIAN.value)
                startViewActivity(url, context)
            }
        }
    }

    private fun startViewActivity(url: String, context: Context) {
        val finalUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "http://$url"
        } else {
            url
        }
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                finalUrl.toUri()
            )
        )
    }

    private fun startPhoneActivity(url: String, context: Context) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        context.startActivity(Intent(Intent.ACTION_DIAL, url.toUri()))
    }

    private fun startMailActivity(url: String, context: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = url.toUri()
        context.startActivity(emailIntent)
    }

    /**
     * The event name is the FirebaseEvents value passed in, and it is sent with an empty parameter
     * bundle.
     */
    private fun logContactEvent(contactType: String) {
        val eventBundle = bundleOf()
        firebaseAnalytics.logEvent(contactType, eventBundle)
    }
}
