/*
 * Carries the entered email into the verification screen as parcelable input.
 */
package com.solvodex.client.ui.auth.verification

import com.solvodex.client.base.IOData

import kotlinx.parcelize.Parcelize

interface AuthVerificationScreenContract {
    @Parcelize
    data class InputData(val email: String) : IOData.Input
}
