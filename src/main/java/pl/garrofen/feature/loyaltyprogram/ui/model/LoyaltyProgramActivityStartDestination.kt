/*
 * The three start choices for the loyalty program flow: program, rewards or referrals.
 */
package pl.garrofen.feature.loyaltyprogram.ui.model

enum class LoyaltyProgramActivityStartDestination { LOYALTY_PROGRAM, REWARDS, REFERRALS }
