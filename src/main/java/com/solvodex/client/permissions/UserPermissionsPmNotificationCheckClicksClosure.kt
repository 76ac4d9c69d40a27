/*
 * For each click, runs the notification permission flow unless the check flag is set, and stores
 * the boolean outcome in the repository. A denied check shows a rationale, and only an Ok answer
 * leads to a new request. The result is mapped through UserPermissionsPmPermissionGrantedMapper.
 */
package com.solvodex.client.permissions

import com.solvodex.client.permissions.rational.RationalResult
import io.reactivex.Maybe
import io.reactivex.Observable

internal class UserPermissionsPmNotificationCheckClicksClosure(
    private val pm: UserPermissionsPm
) : (Observable<Unit>) -> Observable<*> {

    /**
     * switchMapMaybe drops a pending flow when a new click arrives; a Maybe that completes empty
     * emits nothing, so the repository is left unchanged.
     */
    override fun invoke(action: Observable<Unit>): Observable<*> =
        action.switchMapMaybe {
            // When the flag is already set, the click emits false, which turns the stored setting
            // off.
            if (!pm.notificationCheck.value) {
                pm.notificationPermission.check()
                    .flatMap { requestResult ->
                        if (!requestResult.isGranted) {
                            // Explain why the permission is needed before asking again
                            pm.notificationRational.showForResult()
                                .flatMap { rationalResult ->
                                    if (rationalResult is RationalResult.Ok) {
                                        pm.notificationPermission.request()
                                    } else {
                                        // A declined rationale passes on the original denied
                                        // result without asking again.
                                        Maybe.just(requestResult)
                                    }
                                }
                        } else {
                            Maybe.just(requestResult)
                        }
                    }
                    .map { result -> UserPermissionsPmPermissionGrantedMapper(result) }
            } else {
                Maybe.just(false)
            }
        }
            .doOnNext { granted -> pm.repo.isNotificationEnabled = granted }
}
