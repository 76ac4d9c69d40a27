/*
 * Parcelable input for the profile flow. Its single flag decides whether authentication or the
 * profile comes first.
 */
package com.solvodex.client.ui.profile.flow

import com.solvodex.client.base.IOData
import kotlinx.parcelize.Parcelize

interface ProfileFlowContract {

    @Parcelize
    data class InputData(
        val isRestricted: Boolean
    ) : IOData.Input
}
