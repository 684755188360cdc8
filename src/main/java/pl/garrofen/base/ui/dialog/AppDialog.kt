/*
 * Builds Material alert dialogs with localized OK or Yes/No buttons, shows each one at once and
 * then recolors its positive button. The recoloring has to come after show(), because the dialog
 * creates its button views only when it is shown. Callers pass optional lambdas, which run on
 * button clicks or when the dialog is dismissed.
 */
package pl.garrofen.base.ui.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import pl.garrofen.R

object AppDialog {

    /**
     * A single OK button with a null listener, so a tap only closes the dialog.
     */
    fun closeOnlyPopup(context: Context, title: String?, message: String, buttonBackgroundColor: Int) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.globalok), null)
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(buttonBackgroundColor)
    }

    /**
     * A dialog is dismissed after a button click as well as on cancel, so dismissAction runs after
     * positiveAction or negativeAction too.
     */
    fun makeDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonTextColor: Int,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.globalyes)) { _, _ -> positiveAction?.invoke() }
            .setNegativeButton(context.getString(R.string.globalno)) { _, _ -> negativeAction?.invoke() }
            .setOnDismissListener { dismissAction?.invoke() }
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(positiveButtonTextColor)
    }

    fun makeConfirmationDialog(context: Context, title: String, message: String?, buttonTextColor: Int, onDismiss: () -> Unit) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.globalok)) { _, _ -> }
            .setOnDismissListener { onDismiss.invoke() }
            .show()
        dialog.show()
        // getButton returns the view only after show(), so the color is set last.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextColor)
    }
}
