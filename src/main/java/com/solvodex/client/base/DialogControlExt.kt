/*
 * Shows a DialogControl's state as a Material alert dialog and sends button clicks back as
 * results. Each Displayed state builds and shows a dialog. Absent closes it, and the end of the
 * stream closes it again. untilUnbind ends the subscription when the control is unbound.
 */
package com.solvodex.client.base

import android.content.Context
import com.solvodex.client.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import me.dmdev.rxpm.widget.DialogControl

fun DialogControl<Dialog.Model, Dialog.Result>.bindTo(context: Context) {
    var dialog: android.app.Dialog? = null
    // Clears the dismiss listener before dismissing, so a close started from the stream does not
    // call dismiss() on the control a second time.
    val closeDialog = {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }
    displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeDialog() }
            .subscribe { display ->
                if (display is DialogControl.Display.Displayed<*>) {
                    // The cast expects Displayed to carry a Dialog.Model; any other data throws
                    // ClassCastException.
                    val model = display.data as Dialog.Model
                    dialog = MaterialAlertDialogBuilder(context, R.style.UiKit_Dialog)
                            .setTitle(model.title)
                            .setMessage(model.message)
                            .also { dialog ->
                                model.positiveButton?.let {
                                    // A button is added only when the model supplies it, and its
                                    // parcel is returned in the matching result.
                                    dialog.setPositiveButton(it.text) { _, _ ->
                                        sendResult(Dialog.Result.Positive(it.parcel))
                                    }
                                }
                                model.negativeButton?.let {
                                    dialog.setNegativeButton(it.text) { _, _ ->
                                        sendResult(Dialog.Result.Negative(it.parcel))
                                    }
                                }
                            }
                            .create().apply {
                                // A user dismissal, including one after a button click, is
                                // reported through dismiss() so the control's state matches the
                                // screen.
                                setOnDismissListener {
                                    this@bindTo.dismiss()
                                }
                                show()
                            }
                } else if (display == DialogControl.Display.Absent) {
                    closeDialog()
                }
            }
            .untilUnbind()
}
