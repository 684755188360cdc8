/*
 * Posts a high-priority, auto-cancelling notification whose tap opens HomeActivity at a screen
 * chosen by a NotificationIntentDestination. showNotification builds the notification, asks
 * buildPendingIntent for the content intent, and posts it under a fresh id. buildPendingIntent
 * maps each destination to a helper that configures a NavDeepLinkBuilder with a navigation graph,
 * a destination and, for some screens, arguments. All members live in the companion object, so
 * callers need no instance and no state is kept between calls.
 */
package pl.garrofen.feature.pushnotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import pl.garrofen.R
import pl.garrofen.feature.main.HomeActivity
import pl.garrofen.feature.more.ui.MoreFragmentArgs
import pl.garrofen.feature.mydiet.ui.home.MyDietFragmentArgs
import pl.garrofen.feature.mydiet.ui.home.MyDietFragmentNotificationArgs
import pl.garrofen.feature.newsdetails.ui.NewsDetailsFragmentArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType

class AltcNotificationManager {
    companion object {
        /**
         * id and type are read only for NEWS_DETAILS; every other destination ignores them.
         */
        fun showNotification(
            context: Context,
            message: String?,
            destination: NotificationIntentDestination,
            id: Int? = null,
            type: NewsDetailsType? = null
        ) {
            // The same resource id names the channel in the builder and in setChannelId; on
            // Android 8 and later a notification on a channel that has not been created is not
            // shown.
            val channelId = context.getString(R.string.notificationnotificationChannelId)
            // getSmallIcon tests its fixed literal against the flavor names in order and the first
            // match wins; with "eatcleanmeprod" no earlier name is a substring, so the eatcleanme
            // branch returns ic_notification_eat_clean_me.
            val builder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(getSmallIcon())
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_notification_big
                        )
                    )
                    .setChannelId(channelId)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(context.getString(
                        R.string.app_name)))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))

                    .setContentIntent(buildPendingIntent(context, destination, id, type))
                    .setColor(ContextCompat.getColor(context, R.color.appMainColor))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)

            val notification = builder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Taking the id from the uptime clock gives successive calls different ids, so each
            // notification is posted alongside the earlier ones instead of replacing them; toInt
            // keeps only the low 32 bits of the millisecond count.
            val notificationId = SystemClock.uptimeMillis().toInt()
            notificationManager.notify(notificationId, notification)
        }

        // Picks the small icon by matching the build flavor name
        private fun getSmallIcon() =
            when {
                "eatcleanmeprod".contains("bistrobox") ->
                    R.drawable.ic_notification_bistrobox

                "eatcleanmeprod".contains("zdrowopojedzone") ->
                    R.drawable.ic_notification_zdrowopojedzone

                "eatcleanmeprod".contains("happydiet") ->
                    R.drawable.ic_notification_happydiet

                "eatcleanmeprod".contains("nutribot") ->
                    R.drawable.ic_notification_nutribot

                "eatcleanmeprod".contains("profit") ->
                    R.drawable.ic_notification_profit

                "eatcleanmeprod".contains("dziewiataplaneta") ->
                    R.drawable.ic_notification_ix_planeta

                "eatcleanmeprod".contains("bzykfit") ->
                    R.drawable.ic_notification_bzyk_fit

                "eatcleanmeprod".contains("czystamicha") ->
                    R.drawable.ic_notification_czysta_micha

                "eatcleanmeprod".contains("catering4line") ->
                    R.drawable.ic_notification_catering_4_line

                "eatcleanmeprod".contains("fitbody") ->
                    R.drawable.ic_notification_fit_body

                "eatcleanmeprod".contains("zerofat") ->
                    R.drawable.ic_notification_zerofat

                "eatcleanmeprod".contains("sevennutrition") ->
                    R.drawable.ic_notification_seven_nutrition

                "eatcleanmeprod".contains("fitpapu") ->
                    R.drawable.ic_notification_fitpapu

                "eatcleanmeprod".contains("eat2befit") ->
                    R.drawable.ic_notification_eat_2_be_fit

                "eatcleanmeprod".contains("sampledietitian") ->
                    R.drawable.ic_notification_ewa_dabrowska

                "eatcleanmeprod".contains("hfood") ->
                    R.drawable.ic_notification_hfood

                "eatcleanmeprod".contains("dietykieta") ->
                    R.drawable.ic_notification_dietykieta

                "eatcleanmeprod".contains("nubrive") ->
                    R.drawable.ic_notification_nubrive

                "eatcleanmeprod".contains("fittmeals") ->
                    R.drawable.ic_notification_big

                "eatcleanmeprod".contains("fitkult") ->
                    R.drawable.ic_notification_fitkult

                "eatcleanmeprod".contains("theglowparadise") ->
                    R.drawable.ic_notification_theglowparadise

                "eatcleanmeprod".contains("citychef") ->
                    R.drawable.ic_notification_city_chef

                "eatcleanmeprod".contains("eatcleanme") ->
                    R.drawable.ic_notification_eat_clean_me

                "eatcleanmeprod".contains("whey2gain") ->
                    R.drawable.ic_notification_whey2gain

                "eatcleanmeprod".contains("growhealthyfood") ->
                    R.drawable.ic_notification_grow_healthy_food

                "eatcleanmeprod".contains("vitalbox") ->
                    R.drawable.ic_notification_vitalbox

                "eatcleanmeprod".contains("mashrou3tabkha") ->
                    R.drawable.ic_notification_mashrou3tabkha

                else -> R.drawable.ic_notification_small
            }

        /**
         * As a when expression over the enum it must stay exhaustive, so adding a destination
         * fails to compile until it is mapped here. HOME, DELIVERY and CONFIRMATION all open the
         * general my-diet screen.
         */
        private fun buildPendingIntent(
            context: Context,
            type: NotificationIntentDestination,
            id: Int? = null,
            itemType: NewsDetailsType?
        ) = when (type) {
            NotificationIntentDestination.HOME -> buildGeneralPendingIntent(context)
            // A null id falls back to the general screen; when an id is given, itemType must be
            // non-null or the !! throws a NullPointerException.
            NotificationIntentDestination.NEWS_DETAILS -> id?.let {
                buildNewsDetailsPendingIntent(context, it, itemType!!)
            } ?: buildGeneralPendingIntent(context)

            NotificationIntentDestination.MENU -> buildMenuPendingIntent(context)
            NotificationIntentDestination.SURVEYS -> buildSurveysListPendingIntent(context)
            NotificationIntentDestination.ORDERS -> buildOrdersPendingIntent(context)
            NotificationIntentDestination.DELIVERY -> buildGeneralPendingIntent(context)
            NotificationIntentDestination.CONFIRMATION -> buildGeneralPendingIntent(context)
        }

        /**
         * Opens myDietDummyFragment in the my_diet graph inside HomeActivity; NavDeepLinkBuilder
         * also builds the back stack of that graph leading to the destination.
         */
        private fun buildGeneralPendingIntent(context: Context): PendingIntent {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.my_diet)
                .setDestination(R.id.myDietDummyFragment)
                .setComponentName(HomeActivity::class.java)
                .createPendingIntent()
        }

        /**
         * Three parallel whens keyed on itemType pick the arguments, the destination and the
         * graph, so the same id leads to different screens by type. For example, id 42 as NEWS
         * becomes newsId 42L on newsDetailsFragment in the news graph, while as DISCOUNTS it is
         * carried in MyDietFragmentNotificationArgs(42) to myDietDummyFragment in the my_diet
         * graph.
         */
        private fun buildNewsDetailsPendingIntent(
            context: Context,
            id: Int,
            itemType: NewsDetailsType
        ): PendingIntent {
            val args = when (itemType) {
                NewsDetailsType.NEWS -> NewsDetailsFragmentArgs
                    .Builder(
                        NewsDetailsArgs(
                            newsId = id.toLong(),
                            newsDetailsType = itemType
                        )
                    )
                    .build()
                    .toBundle()

                // Discounts do not open a details screen; they reuse the my-diet entry screen and
                // pass the id inside its notification arguments.
                NewsDetailsType.DISCOUNTS -> MyDietFragmentArgs
                    .Builder()
                    .setMyDietFragmentNotificationArgs(
                        MyDietFragmentNotificationArgs(id)
                    )
                    .build()
                    .toBundle()
            }
            val fragment = when (itemType) {
                NewsDetailsType.NEWS -> R.id.newsDetailsFragment
                NewsDetailsType.DISCOUNTS -> R.id.myDietDummyFragment
            }
            val nav = when (itemType) {
                NewsDetailsType.NEWS -> R.navigation.news
                NewsDetailsType.DISCOUNTS -> R.navigation.my_diet
            }

            // The bundle given to setArguments is delivered to the destination fragment when the
            // intent is launched.
            return NavDeepLinkBuilder(context)
                .setGraph(nav)
                .setDestination(fragment)
                .setComponentName(HomeActivity::class.java)
                .setArguments(
                    args
                )
                .createPendingIntent()
        }

        /**
         * Opens the entry fragment of the menu graph without any arguments.
         */
        private fun buildMenuPendingIntent(context: Context): PendingIntent {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.menu)
                .setDestination(R.id.menuDummyFragment)
                .setComponentName(HomeActivity::class.java)
                .createPendingIntent()
        }

        /**
         * The surveys list is reached through the More screen, with openSurveys set to true in its
         * arguments, rather than through a destination of its own.
         */
        private fun buildSurveysListPendingIntent(context: Context): PendingIntent {
            val args = MoreFragmentArgs
                .Builder()
                .setOpenSurveys(true)
                .build()

            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.more)
                .setDestination(R.id.moreDummyFragment)
                .setComponentName(HomeActivity::class.java)
                .setArguments(
                    args.toBundle()
                )
                .createPendingIntent()
        }

        /**
         * Opens the entry fragment of the orders graph without any arguments.
         */
        private fun buildOrdersPendingIntent(context: Context): PendingIntent {
            return NavDeepLinkBuilder(context)
                .setGraph(R.navigation.orders)
                .setDestination(R.id.ordersDummyFragment)
                .setComponentName(HomeActivity::class.java)
                .createPendingIntent()
        }
    }

    /**
     * Each value is resolved by buildPendingIntent into one of five deep-link targets; only
     * NEWS_DETAILS uses the extra id and type.
     */
    enum class NotificationIntentDestination {
        HOME,
        NEWS_DETAILS,
        MENU,
        SURVEYS,
        ORDERS,
        DELIVERY,
        CONFIRMATION,
    }
}
