/*
 * Builds a BaseListAdapter from a fixed set of ten row delegates. The shared StyleProvider,
 * AppPreferences, Resources and WebViewHelperFeature are passed only to the delegates that take
 * them, and the optional event listeners go to the two addition delegates.
 */
package pl.garrofen.base.ui.adapter

import android.content.res.Resources
import pl.garrofen.base.ui.adapter.delegates.addition.AdditionDelegate
import pl.garrofen.base.ui.adapter.delegates.additioncounter.AdditionCounterDelegate
import pl.garrofen.base.ui.adapter.delegates.additiondescription.AdditionDescriptionDelegate
import pl.garrofen.base.ui.adapter.delegates.additioninfo.AdditionInfoDelegate
import pl.garrofen.base.ui.adapter.delegates.cardtextview.CardTextViewDelegate
import pl.garrofen.base.ui.adapter.delegates.companyinfo.CompanyInfoDelegate
import pl.garrofen.base.ui.adapter.delegates.dayaddress.DayAddressDelegate
import pl.garrofen.base.ui.adapter.delegates.daypickuppoint.DayPickupPointDelegate
import pl.garrofen.base.ui.adapter.delegates.divider.DividerDelegate
import pl.garrofen.base.ui.adapter.delegates.sectiondescription.SectionDescriptionDelegate
import pl.garrofen.base.ui.list.BaseListAdapter
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature

/**
 * Both event listeners default to null, so a screen that only shows rows can leave them out.
 * AdditionDelegate calls its listener through safe calls, so taps then do nothing. Each adapter
 * instance creates its own delegate objects.
 */
class DelegatesAdapter(
    styleProvider: StyleProvider,
    appPreferences: AppPreferences,
    additionDelegateEvents: AdditionDelegate.AdditionDelegateEvents? = null,
    additionCounterDelegateEvents: AdditionCounterDelegate.AdditionCounterDelegateEvents? = null,
    webViewHelperFeature: WebViewHelperFeature,
    resources: Resources,
) : BaseListAdapter(
    DayAddressDelegate(),
    DayPickupPointDelegate(),
    SectionDescriptionDelegate(),
    CardTextViewDelegate(),
    AdditionDelegate(
        styleProvider = styleProvider,
        appPreferences = appPreferences,
        additionDelegateEvents = additionDelegateEvents
    ),
    AdditionInfoDelegate(styleProvider, appPreferences),
    AdditionDescriptionDelegate(),
    AdditionCounterDelegate(
        styleProvider = styleProvider,
        additionCounterDelegateEvents = additionCounterDelegateEvents,
        appPreferences = appPreferences,
        resources = resources,
    ),
    DividerDelegate(),
    CompanyInfoDelegate(styleProvider, webViewHelperFeature)
)
