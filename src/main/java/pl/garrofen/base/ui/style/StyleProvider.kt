/*
 * Applies a runtime brand palette to Android and Material views and drawables. Colors come from
 * AppPreferences' companyStorage when present, else from app color resources. Each style method
 * reads the current field values at call time, so a view styled before a mainColor change keeps
 * the old color until it is styled again. Most methods build ColorStateLists that pair a disabled
 * or unchecked color with mainColor, or tint a mutated drawable copy so the shared resource
 * drawable stays unchanged for other users.
 */
package pl.garrofen.base.ui.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.willy.ratingbar.BaseRatingBar

import pl.garrofen.R
import pl.garrofen.base.ui.view.CardRowButton
import pl.garrofen.base.ui.view.CustomPageIndicator
import pl.garrofen.base.ui.view.CustomToolbar
import pl.garrofen.base.ui.view.webview.ProgressWebView
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * context resolves every color and drawable resource here; appPreferences is only read by the
 * property initializers below and is not kept.
 */
class StyleProvider(
    private val context: Context,
    appPreferences: AppPreferences
) {

    companion object {
        /**
         * Alpha out of 255, so disclaimer surfaces show mainColor at roughly 12% opacity.
         */
        const val DISCLAIMER_COLOR_ALPHA = 30
        /**
         * 120 of 255 gives roughly 47% opacity for mainColorLight.
         */
        const val LIGHT_COLOR_ALPHA = 120
    }

    val disabledViewBackgroundColor = ContextCompat.getColor(context, R.color.disabledViewBackgroundColor)

    // Changing the main color also refreshes the colors derived from it
    @get:JvmName("mainColor") @set:JvmName("mainColor")
    var mainColor = appPreferences.companyStorage.backgroundColor ?: ContextCompat.getColor(context, R.color.appMainColor)
        set(value) {
            field = value
            // The RGB part is kept and only the alpha is replaced, e.g. 0xFF3366CC becomes
            // 0x783366CC here and 0x1E3366CC on the next line.
            mainColorLight = ColorUtils.setAlphaComponent(value, LIGHT_COLOR_ALPHA)
            disclaimerColor = ColorUtils.setAlphaComponent(value, DISCLAIMER_COLOR_ALPHA)
        }
    /**
     * Used for icons and text in several methods, including content drawn over mainColor
     * backgrounds such as buttons and home menu cards.
     */
    var foregroundColor = appPreferences.companyStorage.fontColor ?: ContextCompat.getColor(context, R.color.buttonTextColor)

    /**
     * A property's initial value does not run its setter, so the derived colors are computed here
     * once; this works only because mainColor is declared above.
     */
    private var mainColorLight = ColorUtils.setAlphaComponent(mainColor, LIGHT_COLOR_ALPHA)
    var disclaimerColor = ColorUtils.setAlphaComponent(mainColor, DISCLAIMER_COLOR_ALPHA)
    var textColor = ContextCompat.getColor(context, R.color.defaultTextColor)
    internal var textColorLight = ContextCompat.getColor(context, R.color.textColorLight)
    @get:JvmName("disabledViewTextColor")
    val disabledViewTextColor = ContextCompat.getColor(context, R.color.disabledViewTextColor)
    private val bottomNavUnselectedItemColor = ContextCompat.getColor(context, R.color.bottomNavUnselectedItemColor)

    private var errorColor = ContextCompat.getColor(context, R.color.error)

    /**
     * mutate() gives the tint and filter their own drawable state, so other users of the same
     * resource keep their original colors.
     */
    fun styledDrawable(@DrawableRes drawableRes: Int): Drawable {
        val drawable = context.getDrawable(drawableRes)!!.let {
            val wrapDrawable = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(wrapDrawable, mainColor)
            wrapDrawable
        }
        // The SRC_ATOP filter paints mainColor over every non-transparent pixel while keeping the
        // drawable's alpha, so the shape survives and all colors inside it become mainColor.
        drawable.mutate().setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        return drawable
    }

    fun styleDrawableWithMainColor(imageView: ImageView) {
        val mainDrawable: Drawable = imageView.drawable
        val drawable = mainDrawable.mutate().apply { setTint(mainColor) }
        drawable.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageDrawable(drawable)
    }

    /**
     * color must be a color resource id, since it is resolved through ContextCompat.getColor; a
     * raw ARGB value fails that lookup.
     */
    fun styledDrawable(iconRes: Int, color: Int): Drawable {
        val drawable = context.getDrawable(iconRes)!!.let {
            val wrapDrawable = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, color))
            wrapDrawable
        }
        drawable.mutate().setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
        return drawable
    }

    /**
     * Tints with foregroundColor, not textColor.
     */
    fun styleDrawableWithTextColor(imageView: ImageView) {
        val mainDrawable: Drawable = imageView.drawable
        val drawable = mainDrawable.mutate().apply { setTint(foregroundColor) }
        drawable.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageDrawable(drawable)
    }

    fun styleTabLayout(tabLayout: TabLayout) {
        // Unselected tabs use the default text color; the selected tab uses mainColor.
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.defaultTextColor), mainColor)
    }

    fun styleProgressBar(progressBar: ProgressBar) {
        progressBar.indeterminateDrawable.setTint(mainColor)
    }

    /**
     * Colors the card as a side effect but only returns the icon; the caller has to place the
     * drawable on a view itself.
     */
    fun styledHomeMenuItems(iconRes: Int, background: CardView): Drawable {
        background.setCardBackgroundColor(mainColor)
        val drawable = context.getDrawable(iconRes)!!.mutate()
        drawable.setTint(foregroundColor)
        return drawable
    }

    fun styleToolbar(toolbar: CustomToolbar) {
        with(toolbar) {
            rightActionIcon.setColorFilter(mainColor)
            leftActionIcon.setColorFilter(mainColor)
            rightActionText.setTextColor(mainColor)
            rightSecondaryActionIcon.setColorFilter(mainColor)
        }
    }

    /**
     * The track gets disabledViewBackgroundColor when unchecked and the translucent mainColorLight
     * when checked, while the thumb gets disabledViewTextColor or full mainColor, so the thumb
     * stands out against its own track.
     */
    fun styleSwitch(switch: SwitchMaterial) {
        val thumbColors = intArrayOf(disabledViewBackgroundColor, mainColorLight)
        val titleColors = intArrayOf(disabledViewTextColor, mainColor)
        val states =
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
        switch.trackTintList = ColorStateList(states, thumbColors)
        switch.thumbTintList = ColorStateList(states, titleColors)
    }

    fun styleButtonColor(button: Button) {
        with(button) {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(foregroundColor)
        }
    }

    /**
     * Unlike styleButtonColor, this follows isEnabled, e.g. a disabled button shows
     * disabledViewBackgroundColor with disabledViewTextColor.
     */
    fun styleButtonColorState(button: Button) {
        val states =
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )
        val backgroundColors = intArrayOf(disabledViewBackgroundColor, mainColor)
        val titleColors = intArrayOf(disabledViewTextColor, foregroundColor)
        button.backgroundTintList = ColorStateList(states, backgroundColors)
        button.setTextColor(ColorStateList(states, titleColors))
    }

    /**
     * AlertDialog.getButton only returns buttons once the dialog has been created, normally after
     * show(), and returns null for a button the dialog lacks.
     */
    fun styleAlertDialog(dialog: AlertDialog) {
        dialog.run {
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mainColor)
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mainColor)
        }
    }

    fun styleSpinner(spinner: Spinner) {
        // Two separate styledDrawable calls give the spinner and its popup independent drawables,
        // so bounds and state are not shared.
        spinner.background = styledDrawable(R.drawable.spinner_background)
        spinner.setPopupBackgroundDrawable(styledDrawable(R.drawable.spinner_background))
    }

    fun styleSpinnerWhiteBackground(spinner: Spinner) {
        // Not tinted: the white background keeps its resource colors.
        spinner.background = ContextCompat.getDrawable(spinner.context, R.drawable.spinner_white_background)
        spinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(spinner.context, R.drawable.spinner_white_background))
    }

    fun stylePageIndicator(indicator: CustomPageIndicator) {
        indicator.changeDotColors(mainColorLight, mainColor)
    }

    /**
     * Expects the first child of parent to be an ImageView; no child or another type throws at the
     * index or the cast.
     */
    fun styleLargeIcon(parent: RelativeLayout) {
        parent.background = styledDrawable(R.drawable.round_shape_with_shadow)
        (parent[0] as ImageView).setColorFilter(foregroundColor)
    }

    /**
     * Expects the card's first child to be a ViewGroup whose children 0 and 1 are an ImageView and
     * a TextView.
     */
    fun styleLargeIconCard(parent: MaterialCardView) {
        val layout = parent[0] as ViewGroup
        layout.setBackgroundColor(mainColor)
        (layout[0] as ImageView).setColorFilter(foregroundColor)
        (layout[1] as TextView).setTextColor(foregroundColor)
    }

    /**
     * Follows the checked state: unchecked boxes use disabledViewBackgroundColor.
     */
    fun styleCheckBox(checkBox: CheckBox) {
        val backgroundColors = intArrayOf(disabledViewBackgroundColor, mainColor)
        val states =
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
        checkBox.buttonTintList = ColorStateList(states, backgroundColors)
    }

    /**
     * Follows enabled instead of checked, and also colors the label.
     */
    fun styleCheckBoxByEnabled(checkBox: CheckBox) {
        val states =
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )
        val backgroundColors = intArrayOf(disabledViewBackgroundColor, mainColor)
        val textColors = intArrayOf(disabledViewTextColor, textColor)
        checkBox.buttonTintList = ColorStateList(states, backgroundColors)
        checkBox.setTextColor(ColorStateList(states, textColors))
    }

    fun styleTextInputLayout(textInputLayout: TextInputLayout) {
        textInputLayout.run {
            setErrorTextColor(ColorStateList.valueOf(errorColor))
        }

        // Disabled text uses textColorLight, enabled text uses textColor.
        val textColorStateList = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val textColors = intArrayOf(
            textColorLight,
            textColor
        )

        textInputLayout.requireEditText().setTextColor(ColorStateList(textColorStateList, textColors))

        // Each call registers another watcher, so styling the same layout twice runs both; the
        // hint colors below only change after the first edit.
        textInputLayout.requireEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {

                // Whitespace counts as empty, so "  " still gets the light hint and stroke.
                if (s.isNullOrBlank()) {
                    textInputLayout.run {
                        defaultHintTextColor = ColorStateList.valueOf(textColorLight)
                        hintTextColor = ColorStateList.valueOf(textColorLight)
                        setBoxStrokeColor(textColorLight)
                    }
                } else {
                    textInputLayout.run {
                        // The colors are set after the appearance so mainColor wins over any hint
                        // color the style carries.
                        setHintTextAppearance(R.style.TextInputLayoutHint)
                        defaultHintTextColor = ColorStateList.valueOf(mainColor)
                        hintTextColor = ColorStateList.valueOf(mainColor)
                        setBoxStrokeColor(mainColor)
                    }
                }
            }
        })
    }

    /**
     * The highlight color tints text selection; the background tint line shows mainColor only
     * while the field has focus.
     */
    fun styleEditText(field: AppCompatEditText) {
        val backgroundTintStateList = arrayOf(
                intArrayOf(-android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_focused)
        )
        val backgroundTickColors = intArrayOf(disabledViewBackgroundColor, mainColor)
        field.also {
            it.setHighlightColor(mainColor)
            it.supportBackgroundTintList = ColorStateList(backgroundTintStateList, backgroundTickColors)
        }

    }


    /**
     * Checked and unchecked specs exclude each other, so selected items take mainColor and the
     * rest bottomNavUnselectedItemColor whatever the order.
     */
    fun styleBottomNavigation(bottomNav: BottomNavigationView) {
        val checkedStateId = android.R.attr.state_checked
        val uncheckedStateId = -android.R.attr.state_checked
        val states =
            arrayOf(intArrayOf(checkedStateId), intArrayOf(uncheckedStateId))
        val colorStates = intArrayOf(mainColor, bottomNavUnselectedItemColor)
        val navigationViewColorStateList = ColorStateList(states, colorStates)
        bottomNav.itemIconTintList = navigationViewColorStateList
        bottomNav.itemTextColor = navigationViewColorStateList
    }

    /**
     * Same checked and unchecked tint pair as styleCheckBox, applied to the radio button.
     */
    fun styleRadioButton(button: AppCompatRadioButton) {
        val states =
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
        val backgroundColors = intArrayOf(disabledViewBackgroundColor, mainColor)
        button.buttonTintList = ColorStateList(states, backgroundColors)
    }

    /**
     * disclaimerColor is mostly transparent, so the view behind shows through.
     */
    fun styleDisclaimer(text: TextView) {
        text.setBackgroundColor(disclaimerColor)
    }

    fun styleTextViewWithMainColor(text: TextView) {
        text.setTextColor(mainColor)
    }

    fun styleTextViewWithTextColor(text: TextView) {
        text.setTextColor(foregroundColor)
    }

    /**
     * Each call inflates and tints a fresh rounded background.
     */
    fun styleTextViewBackgroundColor(textView: TextView) {
        textView.setBackgroundDrawable(styledDrawable(R.drawable.rounded_background))
    }

    fun styleViewBackgroundColor(view: View) {
        view.background = styledDrawable(R.drawable.rounded_background)
    }

    /**
     * Same tint as styleViewBackgroundColor, with the left-corner variant of the rounded shape.
     */
    fun styleRangesSelectedDaysProgress(view: View) {
        view.background = styledDrawable(R.drawable.rounded_background_left_corners)
    }

    fun styleDividerView(view: View) {
        view.setBackgroundColor(mainColor)
    }

    fun styleTextViewDrawableWithTextColor(
        drawable: Drawable,
        textView: TextView,
        startDrawable: Drawable?,
        topDrawable: Drawable?,
        endDrawable: Drawable?,
        bottomDrawable: Drawable?
    ) {
        // Tints drawable in place with foregroundColor, then sets the four given drawables on the
        // text view with their intrinsic bounds.
        DrawableCompat.setTint(drawable, foregroundColor)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable,
            topDrawable,
            endDrawable,
            bottomDrawable
        )
    }

    fun styleTextViewDrawableWithMainColor(
        drawable: Drawable,
        textView: TextView,
        startDrawable: Drawable?,
        topDrawable: Drawable?,
        endDrawable: Drawable?,
        bottomDrawable: Drawable?
    ) {
        // Same as styleTextViewDrawableWithTextColor but tints with mainColor.
        DrawableCompat.setTint(drawable, mainColor)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable,
            topDrawable,
            endDrawable,
            bottomDrawable
        )
    }

    fun styleRatingBar(ratingBar: BaseRatingBar) {
        // Only the filled star is tinted; the empty star keeps its resource colors.
        ratingBar.setFilledDrawable(styledDrawable(R.drawable.ic_star_filled))
    }

    /**
     * Two overloads apply the same translucent disclaimerColor, one for a plain WebView and one
     * for ProgressWebView.
     */
    fun styleWebViewBackgroundColor(webView: WebView) {
        webView.setBackgroundColor(disclaimerColor)
    }

    fun styleWebViewBackgroundColor(webView: ProgressWebView) {
        webView.setBackgroundColor(disclaimerColor)
    }

    /**
     * Delegates to styleDrawableWithMainColor, which mutates leftIcon's current drawable, so the
     * icon must already be set.
     */
    fun styleCardRowButton(view: CardRowButton) {
        styleDrawableWithMainColor(view.leftIcon)
    }


    fun styleBackgroundTint(view: View) {
        // A single-color list applies mainColor in every state.
        view.backgroundTintList = ColorStateList.valueOf(mainColor)
    }

    fun getMainColor(): Int = mainColor

    /**
     * Goes through the property setter, so mainColorLight and disclaimerColor are recomputed too.
     */
    fun setMainColor(color: Int) {
        mainColor = color
    }

    fun getDisabledViewTextColor(): Int = disabledViewTextColor

    fun styleDrawableWithColor(imageView: ImageView?, color: Int) {
        // A null view or a view without a drawable leaves everything unchanged.
        imageView?.drawable?.mutate()?.let {
            it.setTint(color)
            imageView.setImageDrawable(it)
        }
    }

    /**
     * A null textView is ignored.
     */
    fun styleTextViewWithColor(textView: TextView?, color: Int) {
        textView?.setTextColor(color)
    }

    /** A round outline of the main colour around [view], [width] pixels wide. */
    fun setBorderColor(view: View, width: Int) {
        (view.background?.mutate() as? GradientDrawable)?.setStroke(width, mainColor)
    }
}
