/*
 * Wraps one NavigationScreen, or a list of them in their given order, into an AppScreen.TopFlow
 * whose input data holds them as its screens.
 */
@file:JvmName("AppScreenKt")

package com.solvodex.client

import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.top_flow.TopFlowContract

fun NavigationScreen.wrapInTopFlow(): NavigationScreen = AppScreen.TopFlow(
    contract = TopFlowContract.InputData(screens = listOf(this))
)

fun List<NavigationScreen>.wrapInTopFlow(): NavigationScreen = AppScreen.TopFlow(
    contract = TopFlowContract.InputData(screens = this)
)
