// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

/**
 * A view (Activity or Fragment) showing a [PresentationModel]. Its delegate creates the model with
 * [providePresentationModel] and calls [onBindPresentationModel] each time the view binds to it.
 */
interface PmView<PM : PresentationModel> {

    val presentationModel: PM

    fun providePresentationModel(): PM

    fun onBindPresentationModel(pm: PM)
}
