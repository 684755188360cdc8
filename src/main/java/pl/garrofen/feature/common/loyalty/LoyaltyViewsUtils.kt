package pl.garrofen.feature.common.loyalty

import com.google.android.material.progressindicator.LinearProgressIndicator
import javax.inject.Inject
import pl.garrofen.base.ui.style.StyleProvider

class LoyaltyViewsUtils @Inject constructor(private val styleProvider: StyleProvider) {

    /** Shows how far the user's points go towards a reward, full when there are enough. */
    fun setPoints(progress: LinearProgressIndicator, userPoints: Int, rewardPointsValue: Int) {
        progress.setIndicatorColor(styleProvider.mainColor)
        // Kept at 1 or more, so a reward value of zero or less still gives a valid max.
        progress.max = rewardPointsValue.coerceAtLeast(1)
        // Clamped to 0..max. For example, 300 points toward a 250-point reward fill the bar.
        progress.progress = userPoints.coerceIn(0, progress.max)
    }
}
