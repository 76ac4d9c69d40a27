/*
 * Presentation model for a permissions screen that exposes notification and location toggles as
 * rxpm states and actions backed by UserPermissionsRepository. A location toggle click runs a
 * check, then an optional rationale, then a system request or a settings request, and stores
 * whether the permission ended up granted in the repository. On each resume it checks the
 * permissions again. A stored enabled flag is cleared if its permission is no longer granted, and
 * a warning is shown when location is enabled and granted but background location is not.
 */
package com.solvodex.client.permissions

import com.solvodex.client.Chat
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BasePm
import com.solvodex.client.base.IOData
import com.solvodex.client.base.Services
import com.solvodex.client.features.FeaturesRepository
import com.solvodex.client.permissions.check.Permission
import com.solvodex.client.permissions.check.PermissionCheckStrategy
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.check.permissionControl
import com.solvodex.client.permissions.rational.RationalData
import com.solvodex.client.permissions.rational.RationalResult
import com.solvodex.client.permissions.rational.rationalControl
import com.solvodex.client.v2.domain.repository.AuthRepository

import io.reactivex.Maybe
import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

class UserPermissionsPm(
  private val authRepository: AuthRepository,
  private val features: FeaturesRepository,
  internal val repo: UserPermissionsRepository,
  private val pref: PermissionPreferences,
  services: Services
) : BasePm<IOData.EmptyInput>(IOData.EmptyInput, services), AnalyticsScreen {

  override val screenEvent: ScreenEvent
    get() = ScreenEvent("Permissions")

  /**
   * Read once at construction from the Chat feature flag and not updated afterwards.
   */
  val notificationVisibility = state(features.isEnabled(Chat))

  val notificationPermission = permissionControl(Permission.REMOTE_NOTIFICATION, pref, PermissionCheckStrategy.ALL)
  val notificationCheckClicks = action<Unit>(UserPermissionsPmNotificationCheckClicksClosure(this))
  val notificationCheck = state { repo.notificationEnabledObservable() }
  val notificationCheckData = state(notificationData())
  val notificationRational =
    rationalControl(RationalData.Notification.SystemSettings(services))

  /**
   * The guide-or-admin flag is computed once here, so a role change needs a new presentation
   * model.
   */
  val locationRational = rationalControl(
    RationalData.Location.NavigateWithEase(services, authRepository.isGuide() || authRepository.isAdmin())
  )
  val locationPermission = permissionControl(Permission.LOCATION_IN_BACKGROUND, pref, PermissionCheckStrategy.ANY)
  val locationBackgroundPermission = permissionControl(Permission.BACKGROUND_LOCATION, pref, PermissionCheckStrategy.ALL)
  val requestViaSettings = rationalControl(RationalData.Location.SystemSettings(services, authRepository.isGuide() || authRepository.isAdmin()))

  /**
   * A click turns an enabled toggle off by emitting false without touching the system permission,
   * and it turns a disabled toggle on only if the permission chain ends granted.
   */
  val locationCheckClicks = action<Unit> {
    // switchMapMaybe drops an unfinished chain when a newer click arrives.
    this.switchMapMaybe {
      // locationCheck is declared further down, but it is read only when a click is handled, after
      // construction has finished.
      if (!locationCheck.value) {
        locationPermission.check()
          .flatMap { result ->
            when {
              // Permanently denied: offer to grant it via system settings
              result.isDeniedPermanently -> requestViaSettings.showForResult()
                .flatMap { rationalResult ->
                  if (rationalResult is RationalResult.Ok) {
                    locationPermission.requestViaSettings()
                  } else {
                    Maybe.just(result)
                  }
                }
              // Request permission after showing Rational
              result.isDenied -> locationRational.showForResult()
                .flatMap { rationalResult ->
                  if (rationalResult is RationalResult.Ok) {
                    locationPermission.request()
                  } else {
                    Maybe.just(result)
                  }
                }
              else -> Maybe.just(result)
            }
          }
          .map { it.isGranted }
      } else {
        Maybe.just(false)
      }
    }.doOnNext {
      // Every outcome is written, including declines, so a refused request stores false.
      repo.isLocationEnabled = it
    }
  }

  val locationCheck = state {
    repo.locationEnabledObservable()
  }
  val locationCheckData = state(locationData())

  val locationWarningData = state(locationWarningData())
  /**
   * Starts hidden and is recomputed on each RESUMED event, with switchMap discarding the streams
   * from the previous resume.
   */
  val locationWarningVisibility = state(false) {
    lifecycleObservable.filter { it == PresentationModel.Lifecycle.RESUMED }
      .switchMap {
        // Background location checked on each Resume
        val backgroundLocation = locationBackgroundPermission.check()
          .toObservable()
          .doOnNext {
            repo.isBackgroundLocationEnabled = it.isGranted
          }
        val location = locationPermission.check().toObservable()

        // combineLatest needs a value from all three sources, so a check that completes empty
        // produces no warning value.
        Observables.combineLatest(
          location,
          backgroundLocation,
          repo.locationEnabledObservable()
        ) { locationPermission, backgroundLocationPermission, locationEnabled ->
          repo.updatePermissionStatuses()
          // For example, with location enabled, foreground permission granted and background
          // permission not granted, this gives true and the warning shows.
          locationEnabled && locationPermission.isGranted && !backgroundLocationPermission.isGranted
        }
      }
  }
  val locationSettingsClicks = action<Unit> {
    // flatMapMaybe, unlike the switch above, lets each click start its own settings request.
    this.flatMapMaybe {
      locationBackgroundPermission.requestViaSettings()
    }
  }

  override fun onResume() {
    super.onResume()

    // ANDing with the stored flag can only turn it off: a true flag with a revoked permission
    // becomes false, and a false flag stays false.
    notificationPermission.check()
      .toObservable()
      .map { repo.isNotificationEnabled && it.isGranted }
      .doOnNext {
        repo.isNotificationEnabled = it
      }
      .subscribe()
      .untilPause()
    locationPermission.check()
      .toObservable()
      .map { repo.isLocationEnabled && it.isGranted }
      .doOnNext {
        repo.isLocationEnabled = it
      }
      .subscribe()
      .untilPause()
  }

  /**
   * Returns a title and description pair, with the company name string formatted into the
   * description.
   */
  private fun notificationData(): Pair<String, String> {
    return services.resources.getString(R.string.permissions_notification) to
      services.resources.getString(R.string.permissions_notification_description, services.resources.getString(R.string.CompanyName))
  }

  private fun locationData(): Pair<String, String> {
    return services.resources.getString(R.string.permissions_location) to
      services.resources.getString(R.string.permissions_location_description, services.resources.getString(R.string.CompanyName))
  }

  private fun locationWarningData(): Pair<String, String> {
    return services.resources.getString(R.string.permissions_location_warning_title) to
      services.resources.getString(R.string.permissions_location_warning_description)
  }
}
