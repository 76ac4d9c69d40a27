/*
 * Catch-all delegate: accepts any BranchStartup and emits it unchanged, so unmatched variants pass
 * through without repository work.
 */
package com.solvodex.client.v2.domain.branch.delegates

import com.solvodex.client.v2.domain.branch.BranchStartupHandlerDelegate
import com.solvodex.client.v2.domain.model.BranchStartup

import io.reactivex.Single

class DefaultBranchStartupHandlerDelegate : BranchStartupHandlerDelegate {

    override fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        return Single.just(data)
    }

    override fun isSuitsFor(data: BranchStartup): Boolean = true

}
