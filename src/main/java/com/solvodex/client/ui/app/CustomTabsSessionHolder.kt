/*
 * Declares one readable and writable slot for a nullable Custom Tabs session.
 */
package com.solvodex.client.ui.app

import androidx.browser.customtabs.CustomTabsSession

interface CustomTabsSessionHolder {

    var customTabsSession: CustomTabsSession?

}
