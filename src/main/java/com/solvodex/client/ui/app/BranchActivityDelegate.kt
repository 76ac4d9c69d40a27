/*
 * Starts a Branch deep-link session when the activity is created, or when a new intent carries
 * data, and times each start with a named performance trace. The delegate is its own init
 * listener. A payload the repository parses into a BranchStartup goes to the magic-link callback,
 * and anything else goes to regular auth.
 */
package com.solvodex.client.ui.app

import android.app.Activity
import android.content.Intent
import com.solvodex.client.logger.Logger
import com.solvodex.client.performance.startTrace
import com.solvodex.client.performance.stopTrace
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.BranchRepository
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

class BranchActivityDelegate(
    private val branchRepository: BranchRepository,
    private val onRegularAuth: () -> Unit,
    private val onMagicLinkAuth: (BranchStartup) -> Unit,
) : Branch.BranchReferralInitListener {

    /**
     * Names the trace that is running now, so onInitFinished stops the trace that matches the last
     * start.
     */
    private var trace = "Branch-Init"

    fun onCreate(intent: Intent?, activity: Activity) {
        trace = "Branch-Init"
        startTrace(trace)
        Logger.log(Logger.Priority.DEBUG, null, "onCreate:\n$intent\nData: ${intent?.data}\nExtras: ${intent?.extras}")

        Branch.sessionBuilder(activity)
            .withCallback(this)
            .withData(intent?.data)
            .init()
    }

    fun onNewIntent(intent: Intent?, activity: Activity) {
        Logger.log(Logger.Priority.DEBUG, null, "onNewIntent:\n$intent\nData: ${intent?.data}\nExtras: ${intent?.extras}")

        // An intent without data starts no new session and leaves the current trace name as it is.
        if (intent?.data != null) {
            // Puts the new intent on the activity, so later reads of activity.intent see this link
            // rather than the one that launched the activity.
            activity.intent = intent
            trace = "Branch-ReInit"
            startTrace(trace)

            Branch.sessionBuilder(activity)
                .withCallback(this)
                .withData(intent.data)
                .init()
        }
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        Logger.log(Logger.Priority.DEBUG, null, "onInitFinished: params=$referringParams, error=$error")
        stopTrace(trace)

        // A Branch error is only logged. Null params and a payload the repository cannot parse
        // both fall back to regular auth.
        if (referringParams != null) {
            val magicLink = branchRepository.parse(referringParams)
            if (magicLink != null) {
                onMagicLinkAuth(magicLink)
            } else {
                onRegularAuth()
            }
        } else {
            onRegularAuth()
        }
    }

}
