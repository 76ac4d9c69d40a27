/*
 * Groups shared app services so they travel as one constructor argument. It only holds the
 * references it is given and adds no behaviour.
 */
package com.solvodex.client.base

import com.solvodex.client.analytics.Analytics
import com.solvodex.client.navigation.base.NavigationMessageInterceptorsRegistry

class Services(
    val resources: Resources,
    val navigationInterceptorsRegistry: NavigationMessageInterceptorsRegistry,
    val analytics: Analytics,
    val clipboard: Clipboard,
    val bus: RxBus,
    val locationStatusProvider: LocationStatusProvider,
    val screenInfoHolder: ScreenInfoHolder
)
