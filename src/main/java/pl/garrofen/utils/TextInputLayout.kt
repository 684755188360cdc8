/*
 * Extension functions that pin one edge of a TextInputLayout to its ConstraintLayout parent or to
 * a guideline at runtime. Each one builds a ConstraintSet, clones the parent's current
 * constraints, changes one connection and applies it back. The horizontal variants first zero the
 * start and end margins so the edge sits flush on its anchor.
 */
package pl.garrofen.utils

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.connectToTopOfParent(parentLayout: ConstraintLayout) {
    ConstraintSet()
        .apply {
            // Cloning copies the parent's existing constraints, so applying the set alters only
            // this connection instead of resetting the others.
            clone(parentLayout)
            connect(
                this@connectToTopOfParent.id,
                ConstraintSet.TOP,
                parentLayout.id,
                ConstraintSet.TOP
            )
        }
        .also { it.applyTo(parentLayout) }
}

fun TextInputLayout.connectInputToStartOfParent(parentLayout: ConstraintLayout) {
    // Margins are cleared before the constraint is applied so the start edge lines up exactly with
    // the parent's start.
    removeHorizontalMargins()

    ConstraintSet()
        .apply {
            clone(parentLayout)
            connect(
                this@connectInputToStartOfParent.id,
                ConstraintSet.START,
                parentLayout.id,
                ConstraintSet.START
            )
        }
        .also { it.applyTo(parentLayout) }
}

fun TextInputLayout.connectInputToEndOfParent(parentLayout: ConstraintLayout) {
    removeHorizontalMargins()

    ConstraintSet()
        .apply {
            clone(parentLayout)
            connect(
                this@connectInputToEndOfParent.id,
                ConstraintSet.END,
                parentLayout.id,
                ConstraintSet.END
            )
        }
        .also { it.applyTo(parentLayout) }
}

/**
 * The input's start is attached to the guideline, so the input begins where the guideline sits.
 */
fun TextInputLayout.connectInputStartToEndOfGuideline(
    guideline: Guideline,
    parentLayout: ConstraintLayout
) {
    removeHorizontalMargins()

    ConstraintSet()
        .apply {
            clone(parentLayout)
            connect(
                this@connectInputStartToEndOfGuideline.id,
                ConstraintSet.START,
                guideline.id,
                ConstraintSet.END
            )
        }
        .also { it.applyTo(parentLayout) }
}

fun TextInputLayout.connectInputEndToStartOfGuideline(
    guideline: Guideline,
    parentLayout: ConstraintLayout
) {
    removeHorizontalMargins()

    ConstraintSet()
        .apply {
            clone(parentLayout)
            connect(
                this@connectInputEndToStartOfGuideline.id,
                ConstraintSet.END,
                guideline.id,
                ConstraintSet.START
            )
        }
        .also { it.applyTo(parentLayout) }
}

/**
 * Requires the layout params to be MarginLayoutParams, otherwise the cast throws
 * ClassCastException. Reassigning the params makes the view request a new layout.
 */
fun TextInputLayout.removeHorizontalMargins() {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply {
            marginEnd = NO_MARGIN
            marginStart = NO_MARGIN
            setLayoutParams(this)
        }
}

private const val NO_MARGIN = 0
