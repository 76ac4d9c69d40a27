/*
 * Contract for one handler in a chain: isSuitsFor picks inputs, and preprocessBranchData
 * transforms them.
 */
package com.solvodex.client.v2.domain.branch

import com.solvodex.client.v2.domain.model.BranchStartup

import io.reactivex.Single

interface BranchStartupHandlerDelegate {

    fun preprocessBranchData(data: BranchStartup): Single<BranchStartup>

    fun isSuitsFor(data: BranchStartup): Boolean

}
