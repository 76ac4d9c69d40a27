package com.solvodex.client

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import com.google.android.material.textfield.TextInputLayout
import com.solvodex.backend.BackendServer
import com.solvodex.client.ui.UiActions
import com.solvodex.client.ui.app.AppActivity
import io.branch.referral.Branch
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// The host's part in starting the app: the launcher intent, the main looper, what the window shows.
object AppHost {

    /**
     * Prepares the host the way a device would, then starts the activity the manifest names as
     * launcher.
     */
    fun launch(): ActivityController<AppActivity> {
        // no app store on this host to ask for an install referrer (Branch's Huawei path needs classes it lacks)
        Branch.setPlayStoreReferrerCheckTimeout(0)
        val app = RuntimeEnvironment.getApplication()
        // nor a browser with a Custom Tabs service
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        // a process starts with its manifest's providers (androidx.startup's runs the initializers); Robolectric makes
        // them only when asked for
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one launcher activity is declared.
        val component = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        check(component.name == AppActivity::class.java.name) { "the launcher is ${component.name}" }
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(AppActivity::class.java, launcher.setClassName(app, component.name)).setup()
    }

    /** Runs the main looper, letting background work finish in real time, until [done] or [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 60_000, done: () -> Boolean): Boolean {
        // The deadline uses wall-clock time, because background threads run in real time.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock 50 ms and runs what is due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // Gives background threads time to post their results.
            Thread.sleep(20)
        }
        // Timing out returns false rather than throwing; callers decide.
        return false
    }

    /** Idles until the window's texts stay the same for [quietMs] (and the progress overlay is gone). */
    fun settle(activity: Activity, quietMs: Long = 1_500, timeoutMs: Long = 60_000): List<String> {
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        // Any change to the texts restarts the quiet period. An empty window never counts as
        // settled.
        idleUntil(timeoutMs) {
            val texts = visibleTexts(activity)
            if (texts != last) {
                last = texts
                since = System.currentTimeMillis()
            }
            val busy = activity.findViewById<View>(R.id.progressView)?.isShown == true
            !busy && texts.isNotEmpty() && System.currentTimeMillis() - since >= quietMs
        }
        return last
    }

    fun visibleTexts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        // Hidden views and their whole subtrees are skipped. Texts are collected depth-first, in
        // child order.
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /** Hands [params] to the activity's Branch listener, as Branch's init callback does when a link opened the app. */
    fun openBranchLink(activity: AppActivity, params: JSONObject) {
        // Reads the lazy delegate through its generated field name, so this breaks if
        // branchDelegate is renamed or stops being a lazy property.
        val delegate = AppActivity::class.java.getDeclaredField("branchDelegate\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        (delegate.value as Branch.BranchReferralInitListener).onInitFinished(params.put("+clicked_branch_link", true), null)
    }

    /** Signs in as a traveller does from a gated [tab]: asks for a link with [email], then opens the e-mailed magic link. */
    fun signIn(activity: AppActivity, server: BackendServer, email: String, tab: String = "My trips") {
        // Each step waits for the screen, and the failure message lists what was visible.
        check(idleUntil { visibleTexts(activity).contains(tab) }) { "no $tab tab: ${visibleTexts(activity)}" }
        UiActions.click(activity, tab)
        check(idleUntil { activity.findViewById<View>(R.id.inputLayoutView)?.isShown == true }) { "no sign-in: ${visibleTexts(activity)}" }
        activity.findViewById<TextInputLayout>(R.id.inputLayoutView).editText!!.setText(email)
        val button = activity.findViewById<View>(R.id.buttonView)
        check(idleUntil { button.isEnabled }) { "button disabled" }
        button.performClick()
        // Waits until the server has issued a code for this address before opening the link.
        check(idleUntil { server.lastMagicCode(email) != null }) { "no code: ${visibleTexts(activity)}" }
        openBranchLink(activity, JSONObject().put("type", "magic_auth").put("magic_code", server.lastMagicCode(email)))
    }
}
