/*
 * Presentation model for the pre-trip text screen. When created, it wraps the input title and text
 * in a domain state and maps it once through the injected mapper. It then pushes the result to its
 * own title state and to the inherited items state.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip_text

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.subscribeSafe
import io.reactivex.Observable
import me.dmdev.rxpm.state

class PreTripTextScreenPm(
    private val stateMapper: ScreenStateMapper<PreTripTextScreenContract.DomainState, PreTripTextScreenContract.UiState>,
    inputData: PreTripTextScreenContract.InputData,
    services: Services
) : BaseListPm<PreTripTextScreenContract.InputData>(
    inputData,
    services
), AnalyticsScreen {

    val titleState = state<String>()

    /**
     * Screen name reported to analytics.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("PreTripItemText")

    override fun onCreate() {
        super.onCreate()
        // A single-value stream, so the mapping runs once per creation, and the subscription is
        // released when the model is destroyed.
        Observable.just(
            PreTripTextScreenContract.DomainState(
                inputData.title,
                inputData.text
            )
        )
            .map(stateMapper::mapState)
            .doOnNext {
                titleState.accept(it.title)
                itemsState.accept(it.items)
            }
            .subscribeSafe()
            .untilDestroy()
    }
}
