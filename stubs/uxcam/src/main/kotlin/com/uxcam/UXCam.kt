// Stand-in for the UXCam SDK (com.uxcam.UXCam), written from this project's calls: the recording service is not
// here, so the calls are accepted and only remembered.
package com.uxcam

object UXCam {

    @Volatile
    private var appKey: String? = null

    @Volatile
    private var automaticScreenNameTagging: Boolean = true

    @Volatile
    private var userIdentity: String? = null

    @Volatile
    private var screenName: String? = null

    @JvmStatic
    fun startWithKey(key: String) {
        appKey = key
    }

    @JvmStatic
    fun setAutomaticScreenNameTagging(enabled: Boolean) {
        automaticScreenNameTagging = enabled
    }

    @JvmStatic
    fun setUserIdentity(identity: String?) {
        userIdentity = identity
    }

    @JvmStatic
    fun tagScreenName(name: String) {
        screenName = name
    }
}
