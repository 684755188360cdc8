/*
 * Pairs each loyalty activity type with the string resource that labels it on screen, read through
 * textRes.
 */
package pl.garrofen.feature.loyaltyprogram.network.model

import androidx.annotation.StringRes
import pl.garrofen.R

/**
 * Kinds of point changes, named as the server sends them.
 */
enum class LoyaltyActivityType(@StringRes val textRes: Int) {
    /**
     * Each resource is named loyaltyProgramactivityTypes followed by the constant's name. A new
     * constant needs a matching string resource, or the R reference will not compile.
     */
    ADD_EXTRA_POINTS(R.string.loyaltyProgramactivityTypesADD_EXTRA_POINTS),
    BIRTHDAY(R.string.loyaltyProgramactivityTypesBIRTHDAY),
    CANCEL_ORDER(R.string.loyaltyProgramactivityTypesCANCEL_ORDER),
    COMMENT_MEAL(R.string.loyaltyProgramactivityTypesCOMMENT_MEAL),
    CREATE_ACCOUNT(R.string.loyaltyProgramactivityTypesCREATE_ACCOUNT),
    FILL_QUESTIONNAIRE(R.string.loyaltyProgramactivityTypesFILL_QUESTIONNAIRE),
    INSTALL_MOBILE_APP(R.string.loyaltyProgramactivityTypesINSTALL_MOBILE_APP),
    MARKETING_AGREEMENT(R.string.loyaltyProgramactivityTypesMARKETING_AGREEMENT),
    MARKETING_AGREEMENT_WITHDRAWAL(R.string.loyaltyProgramactivityTypesMARKETING_AGREEMENT_WITHDRAWAL),
    NEW_ORDER(R.string.loyaltyProgramactivityTypesNEW_ORDER),
    ORDER_DISCOUNT(R.string.loyaltyProgramactivityTypesORDER_DISCOUNT),
    RATE_MEAL(R.string.loyaltyProgramactivityTypesRATE_MEAL),
    REFERRER_CANCEL_ORDER(R.string.loyaltyProgramactivityTypesREFERRER_CANCEL_ORDER),
    REFERRER_NEW_ORDER(R.string.loyaltyProgramactivityTypesREFERRER_NEW_ORDER),
    REFUND(R.string.loyaltyProgramactivityTypesREFUND),
    REWARD(R.string.loyaltyProgramactivityTypesREWARD),
    SHARE_CONTENT(R.string.loyaltyProgramactivityTypesSHARE_CONTENT),
    SUBTRACT_POINTS(R.string.loyaltyProgramactivityTypesSUBTRACT_POINTS)
}
