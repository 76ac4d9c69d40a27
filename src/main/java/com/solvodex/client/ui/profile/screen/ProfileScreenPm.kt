/*
 * Drives the profile screen. The stored user from the data repository and three edited fields
 * (first name, last name, phone) are combined into a domain state, then mapped to a UI state whose
 * items feed the list and whose menu feeds the toolbar. Item events either write the fields or
 * fire actions. Saving, logout and leaving each go through an action stream, and logout and
 * leaving first ask through a dialog. Whether the UI state reports changes decides if saving is
 * allowed and if back or finishing the flow first asks to discard edits.
 */
package com.solvodex.client.ui.profile.screen

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.Data
import com.solvodex.client.base.Dialog
import com.solvodex.client.base.IOData
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.navigation.base.NavigationMessageInterceptor
import com.solvodex.client.navigation.message.NavMessage
import com.solvodex.client.ui.common.items.InputItem
import com.solvodex.client.ui.profile.screen.ProfileScreenContract.DomainState
import com.solvodex.client.ui.profile.screen.ProfileScreenContract.UiState
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.FIRST_NAME_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.LAST_NAME_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.LOGOUT_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.MENU_SAVE_BUTTON_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.PHONE_NUMBER_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.ROW_PERMISSIONS_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.ROW_PRIVACY_ID
import com.solvodex.client.ui.profile.screen.ProfileScreenMapper.Companion.ROW_TERMS_ID
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.domain.model.User
import com.solvodex.client.v2.domain.model.response.UserUpdateDetailsResult
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.toScreen
import com.solvodex.client.wrapInTopFlow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.state
import me.dmdev.rxpm.widget.dialogControl

class ProfileScreenPm(
    private val urlResolver: UrlResolver,
    private val authRepository: AuthRepository,
    private val dataRepository: DataRepository,
    private val mapper: ScreenStateMapper<DomainState, UiState>,
    services: Services,
) : BaseListPm<IOData.EmptyInput>(IOData.EmptyInput, services), NavigationMessageInterceptor, AnalyticsScreen {

    /**
     * The logout dialog is shown by logoutAction, and the unsaved-changes dialog below it by
     * leaveAction.
     */
    val logoutDialog = dialogControl<Dialog.Model, Dialog.Result>()
    val changesDialog = dialogControl<Dialog.Model, Dialog.Result>()

    /**
     * Follows the repository's user; each emission also reloads the edited fields through
     * resetInputs.
     */
    private val userState = state<Data<User>> { dataRepository.observeUser() }

    // The edited values; the stored user's once it is known
    private val firstNameState = state("")
    private val lastNameState = state("")
    private val phoneState = state("")

    /**
     * combineLatest emits only once all four sources have emitted, and the field states start with
     * empty strings. Every mapped state also pushes its items to itemsState, so the list follows
     * each edit.
     */
    private val uiState: State<UiState> = asyncState {
        Observables.combineLatest(
            userState.observable.doOnNext(::resetInputs),
            firstNameState.observable,
            lastNameState.observable,
            phoneState.observable,
        ) { user, firstName, lastName, phone -> DomainState(user, firstName, lastName, phone) }
            .map { mapper.mapState(it) }
            .doOnNext { accept(itemsState, it.items) }
    }

    val menuState = state<List<MenuItem>> { uiState.observable.map { it.menu } }

    private val saveAction = action<Unit> {
        // Saving runs only when the state reports changes and no save is in progress, so repeated
        // taps while a save runs are dropped.
        filter { uiState.valueOrNull?.changed == true && progressState.valueOrNull != true }
            .switchMapSingle {
                // Starts from the stored user's content and replaces only the three edited fields.
                val user = userState.value.content!!.copy(
                    firstName = firstNameState.value,
                    lastName = lastNameState.value,
                    phone = phoneState.value
                )
                // Progress is shown while the save runs, and an error becomes an Error result
                // instead of ending the action stream.
                dataRepository.saveUser(user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { accept(progressState, true) }
                    .doFinally { accept(progressState, false) }
                    .onErrorReturn { UserUpdateDetailsResult.Error(it, null) }
            }
            .doOnNext { result ->
                if (result is UserUpdateDetailsResult.Error) {
                    // An error without a message falls back to the generic save-error string.
                    accept(
                        messageCommand,
                        result.message ?: services.resources.getString(R.string.profile_save_error)
                    )
                }
            }
    }

    private val logoutAction = action<Unit> {
        // switchMapMaybe replaces a still-open dialog request with a new one; only a positive
        // answer requests logout.
        switchMapMaybe {
            logoutDialog.showForResult(
                Dialog.Model(
                    title = services.resources.getString(R.string.profile_logout_dialog_title),
                    positiveButton = Dialog.Button(services.resources.getString(R.string.profile_logout)),
                    negativeButton = Dialog.Button(services.resources.getString(R.string.profile_dialog_cancel))
                )
            )
        }
            .filter { it is Dialog.Result.Positive }
            .doOnNext { authRepository.requestLogout() }
    }

    private val leaveAction = action<Unit> {
        // Follows the same pattern as logout: only a positive answer leaves the screen, through
        // router.exit.
        switchMapMaybe {
            changesDialog.showForResult(
                Dialog.Model(
                    title = services.resources.getString(R.string.profile_changes_dialog_title),
                    message = services.resources.getString(R.string.profile_changes_dialog_message),
                    positiveButton = Dialog.Button(services.resources.getString(R.string.profile_changes_dialog_leave)),
                    negativeButton = Dialog.Button(services.resources.getString(R.string.profile_dialog_cancel))
                )
            )
        }
            .filter { it is Dialog.Result.Positive }
            .doOnNext { router.exit() }
    }

    override fun onItemEvent(event: ItemEvent) {
        // Input changes update the matching field by id, and clicks are routed by the item's
        // unique property; ids not listed here are ignored.
        when (event) {
            is InputItem.InputChanged -> when (event.id) {
                FIRST_NAME_ID -> accept(firstNameState, event.text)
                LAST_NAME_ID -> accept(lastNameState, event.text)
                PHONE_NUMBER_ID -> accept(phoneState, event.text)
            }
            is ItemClicked -> when (event.item.uniqueProperty) {
                MENU_SAVE_BUTTON_ID -> accept(saveAction, Unit)
                LOGOUT_ID -> accept(logoutAction, Unit)
                ROW_PERMISSIONS_ID -> router.startFlow(AppScreen.UserPermissions.wrapInTopFlow())
                ROW_PRIVACY_ID -> openUrl(R.string.privacy_policy_url)
                ROW_TERMS_ID -> openUrl(R.string.terms_of_use_url)
            }
        }
    }

    override fun handleBack() {
        // With unsaved changes, back asks first; otherwise the base handling runs.
        if (uiState.valueOrNull?.changed == true) {
            accept(leaveAction, Unit)
        } else {
            super.handleBack()
        }
    }

    // Back on the tab's root finishes the flow: unsaved edits ask first
    override fun intercept(message: NavigationMessage): Boolean =
        (message is NavMessage.Flow.Finish && uiState.valueOrNull?.changed == true).also { if (it) accept(leaveAction, Unit) }

    private fun openUrl(urlRes: Int) {
        // Resolves the URL held in the string resource and navigates to the screen built from the
        // result.
        router.navigateTo(urlResolver.resolve(services.resources.getString(urlRes), null, false).toScreen())
    }

    // A new or saved user replaces the edited values
    private fun resetInputs(user: Data<User>) {
        // Data without content leaves the edited fields unchanged.
        val content = user.content ?: return
        accept(firstNameState, content.firstName)
        accept(lastNameState, content.lastName)
        accept(phoneState, content.phone)
    }

    /**
     * A new ScreenEvent named Profile is created on each read.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("Profile")
}
