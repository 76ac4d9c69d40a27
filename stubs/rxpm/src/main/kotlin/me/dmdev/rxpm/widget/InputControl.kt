// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.widget

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.bindTo
import me.dmdev.rxpm.state

/**
 * A text input: [textChanges] takes the typed (or programmatically set) text, [text] holds it,
 * [error] is the message shown under the field (empty for none).
 */
class InputControl internal constructor(initialText: String) : PresentationModel() {

    val textChanges = action<String>()

    // an unchanged text is no change (FindTripScreenPm writes the query it read back into the input)
    val text = state(initialText) { textChanges.observable.startWith(initialText).distinctUntilChanged().skip(1) }

    val error = state<String>()
}

fun PresentationModel.inputControl(initialText: String = ""): InputControl =
    InputControl(initialText).apply { attachToParent(this@inputControl) }

infix fun InputControl.bindTo(editText: EditText) {
    text bindTo {
        if (editText.text.toString() != it) {
            editText.setText(it)
            editText.setSelection(it.length)
        }
    }
    editText.textChanges()
        .skipInitialValue()
        .map { it.toString() }
        .bindTo(textChanges)
}

infix fun InputControl.bindTo(textInputLayout: TextInputLayout) {
    bindTo(checkNotNull(textInputLayout.editText) { "The TextInputLayout has no EditText" })
    error bindTo { textInputLayout.error = it.ifEmpty { null } }
}
