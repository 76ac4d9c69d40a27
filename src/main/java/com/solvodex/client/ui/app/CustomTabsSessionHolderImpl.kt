/*
 * Keeps the session in a plain field that starts as null.
 */
package com.solvodex.client.ui.app

import androidx.browser.customtabs.CustomTabsSession

class CustomTabsSessionHolderImpl: CustomTabsSessionHolder {

    override var customTabsSession: CustomTabsSession? = null

}
