/*
 * Builds a toolbar from an inflated layout with a left icon, a title, right and secondary right
 * icons, and right-side text. Each constructor inflates the binding into this view and then calls
 * init. init uses XML attributes to set or hide the icons and title, and wires each click to a
 * replaceable callback field. After that, callers show, hide or restyle each part through the
 * setters, and visibility is read back from the views themselves.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import pl.garrofen.R
import pl.garrofen.databinding.CustomToolbarBinding
import pl.garrofen.utils.getString

class CustomToolbar : ConstraintLayout {
    /**
     * Every constructor assigns this before calling init, because init and all the setters go
     * through it.
     */
    val binding: CustomToolbarBinding

    /**
     * Callbacks are read at click time, so the setters below can replace them after construction. A
     * null callback makes the click do nothing.
     */
    private var onLeftActionClick: (() -> Unit)? = null
    private var onRightActionClick: (() -> Unit)? = null
    private var onRightActionTextClick: (() -> Unit)? = null
    private var onRightSecondaryActionClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // The set is copied from the layout's current constraints and applied back once the
        // attributes have been read.
        val set = ConstraintSet().also {
            it.clone(this)
        }

        // Without an attribute set, none of this runs: the icons and title keep their layout
        // defaults. The click listeners below are attached either way.
        attributeSet?.let {
            val tArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.CustomToolbar,
                0, 0
            ).also {
                // getResourceId returns 0 when an attribute is absent, and 0 is taken below to
                // mean "hide this view" rather than "keep the layout default".
                val leftActionIconRes = it.getResourceId(R.styleable.CustomToolbar_left_action_icon, 0)
                val rightActionIconRes = it.getResourceId(R.styleable.CustomToolbar_right_action_icon, 0)
                // The title is read as a resource id, so only a string reference sets it; a
                // literal text value yields 0 and hides the title.
                val toolbarTitle = it.getResourceId(R.styleable.CustomToolbar_toolbar_title, 0)

                if (leftActionIconRes != 0) binding.leftActionIcon.setImageDrawable(context.getDrawable(leftActionIconRes))
                else binding.leftActionIcon.visibility = View.GONE

                if (rightActionIconRes != 0) binding.rightActionIcon.setImageDrawable(context.getDrawable(rightActionIconRes))
                else binding.rightActionIcon.visibility = View.GONE

                if (toolbarTitle != 0) binding.toolbarTitle.text = context.getString(toolbarTitle)
                else binding.toolbarTitle.visibility = View.GONE
            }
            set.applyTo(this)
            // Recycled only after every value has been read; the array must not be used
            // afterwards.
            tArray.recycle()
        }

        // These are attached after the attributes are handled, including on views just hidden, so
        // showing a view later needs no rewiring.
        binding.leftActionIcon.setOnClickListener { onLeftActionClick?.invoke() }

        binding.rightActionIcon.setOnClickListener { onRightActionClick?.invoke() }

        binding.rightActionText.setOnClickListener { onRightActionTextClick?.invoke() }

        binding.rightSecondaryActionIcon.setOnClickListener { onRightSecondaryActionClick?.invoke() }
    }

    /**
     * Also makes the title visible, so a title hidden by a missing attribute or by
     * setTitleVisible(false) reappears.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
        binding.toolbarTitle.visibility = View.VISIBLE
    }

    /**
     * Resolves the id through the getString extension and then takes the String path, which also
     * shows the title.
     */
    fun setToolbarTitle(title: Int) {
        setToolbarTitle(getString(title))
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false, and isLeftActionVisible and
     * isRightActionVisible follow the same rule.
     */
    fun isTitleVisible(): Boolean {
        return binding.toolbarTitle.visibility == View.VISIBLE
    }

    fun setTitleVisible(visible: Boolean) {
        binding.toolbarTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftActionVisible(visible: Boolean) {
        // Unlike the other action setters, hiding here uses INVISIBLE, so the left icon keeps its
        // space in the layout.
        binding.leftActionIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setRightActionVisible(visible: Boolean) {
        binding.rightActionIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightActionTextVisible(visible: Boolean) {
        binding.rightActionText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightSecondaryActionVisibility(visible: Boolean) {
        binding.rightSecondaryActionIcon.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * A null id hides the icon; any other id loads the drawable and shows it.
     */
    fun setLeftActionIcon(@DrawableRes iconRes: Int?) {
        iconRes?.let {
            binding.leftActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
            binding.leftActionIcon.visibility = View.VISIBLE
        } ?: run {
            binding.leftActionIcon.visibility = View.GONE
        }
    }

    /**
     * Unlike setRightActionIcon, this also forces the icon visible.
     */
    fun setRightActionIconAndSetVisible(@DrawableRes iconRes: Int) {
        binding.rightActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        binding.rightActionIcon.visibility = View.VISIBLE
    }

    /**
     * Changes only the image; visibility stays as it was, so a hidden secondary icon remains
     * hidden.
     */
    fun setRightSecondaryActionIcon(@DrawableRes iconRes: Int) {
        binding.rightSecondaryActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    /**
     * Only the image changes; the current visibility is kept.
     */
    fun setLeftActionIcon(drawable: Drawable) {
        binding.leftActionIcon.setImageDrawable(drawable)
    }

    fun setRightActionIcon(@DrawableRes iconRes: Int) {
        binding.rightActionIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun isLeftActionVisible(): Boolean =
        binding.leftActionIcon.visibility == View.VISIBLE

    fun isRightActionVisible(): Boolean =
        binding.rightActionIcon.visibility == View.VISIBLE

    /**
     * Direct access to the inflated views; visibility changed through them is what the visibility
     * checks above read.
     */
    val leftActionIcon: ImageView get() = binding.leftActionIcon

    val rightActionIcon: ImageView get() = binding.rightActionIcon

    val rightActionText: TextView get() = binding.rightActionText

    val rightSecondaryActionIcon: ImageView get() = binding.rightSecondaryActionIcon

    /**
     * Each setter replaces any earlier callback for that view, so only one callback per view is
     * kept.
     */
    fun setOnLeftActionClick(action: () -> Unit) {
        onLeftActionClick = action
    }

    fun setOnRightActionClick(action: () -> Unit) {
        onRightActionClick = action
    }

    fun setOnRightActionTextClick(action: () -> Unit) {
        onRightActionTextClick = action
    }

    fun setOnRightSecondaryActionClick(action: () -> Unit) {
        onRightSecondaryActionClick = action
    }
}
