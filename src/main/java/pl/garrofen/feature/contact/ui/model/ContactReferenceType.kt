package pl.garrofen.feature.contact.ui.model

import androidx.annotation.DrawableRes
import pl.garrofen.R

/**
 * Declaration order is the order of the rows on the contact screen.
 */
enum class ContactReferenceType(@DrawableRes val iconRes: Int) {
    /**
     * Moving a constant moves its row on the contact screen. Each constant also fixes the icon
     * shown beside it.
     */
    PHONE(R.drawable.ic_phone),
    EMAIL(R.drawable.ic_mail),
    WEBPAGE(R.drawable.ic_web),
    FACEBOOK(R.drawable.ic_facebook),
    INSTAGRAM(R.drawable.ic_instagram),
    WHATSAPP(R.drawable.ic_whatsapp),
    MESSENGER(R.drawable.ic_messenger),
    YOUTUBE(R.drawable.ic_youtube),
    TIKTOK(R.drawable.ic_tiktok),
    DIETICIAN(R.drawable.ic_dietician)
}
