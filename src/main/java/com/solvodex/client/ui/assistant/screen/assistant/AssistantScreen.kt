/*
 * Shows the assistant chat screen: a toolbar whose title, back icon and menu are set here, and a
 * container that receives the legacy chat fragment on the presentation model's command. Menu
 * clicks flow from the toolbar to the presentation model, and its ui state flows back as the
 * toolbar menu. When shown as a root without a back button, the view pads itself for the system
 * bars.
 */
package com.solvodex.client.ui.assistant.screen.assistant

import android.os.Bundle
import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenAssistantBinding
import com.solvodex.client.ui.assistant.screen.chat_legacy.ChatLegacyFragment
import com.solvodex.client.uikit.toolbar.createBackCrossIcon
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class AssistantScreen :
    BaseScreen<AssistantScreenContract.InputData, AssistantScreenPm>(R.layout.screen_assistant) {

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(ScreenAssistantBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparency is set before the back icon is created, because createBackCrossIcon takes
        // the toolbar's transparent value as input.
        binding.toolbarView.transparent = false
        binding.toolbarView.setTitleRes(R.string.activity_title_chat)
        if (inputData.isShowBackButton) {
            binding.toolbarView.setBackItem(createBackCrossIcon(binding.toolbarView.transparent))
        }
        // This listener is set whether or not a back icon is shown, and it hands the press to the
        // hosting activity.
        binding.toolbarView.setBackClickListener {
            activity?.onBackPressed()
        }

        if (!inputData.isShowBackButton) {
            // Only the root form, without a back button, handles insets itself. The listener runs
            // on every insets pass, so the padding follows later changes in the system bars.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Pad the top by the system bars and clear the bottom padding
                v.updatePadding(top = insets.top, bottom = 0)

                windowInsets
            }
            // Insets are dispatched only to attached views, so they are requested again each time
            // the view is attached to a window.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    ViewCompat.requestApplyInsets(view)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })

            // Request insets immediately if the view is already attached
            if (view.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(view)
            }
        }
    }

    override fun onBindPresentationModel(pm: AssistantScreenPm) {
        super.onBindPresentationModel(pm)

        with(binding) {
            with(pm) {
                // Toolbar menu clicks go to the presentation model's itemEventsAction, and uiState
                // supplies the menu the toolbar shows.
                toolbarView.menuEvents()
                    .bindTo(pm.itemEventsAction)

                uiState.bindTo { ui ->
                    binding.toolbarView.setMenu(ui.menu)
                }

                showChatScreenCommand.bindTo {
                    // The chat fragment is added through this screen's child fragment manager
                    // under the tag ChatLegacyFragment, so it lives with this screen. commitNow
                    // makes the addition take effect at once.
                    childFragmentManager.beginTransaction()
                        .add(
                            R.id.chatLegacyContainer,
                            ChatLegacyFragment.newInstance(),
                            "ChatLegacyFragment"
                        )
                        .commitNow()
                }
            }
        }
    }

    /**
     * The presentation model gets the data repository, a mapper built on app resources, the input
     * data and shared services from AppComponent.
     */
    override fun providePresentationModel(): AssistantScreenPm {
        return AssistantScreenPm(
            AppComponent.factory.dataRepository,
            AssistantScreenMapper(AppComponent.factory.resources),
            inputData,
            AppComponent.factory.services,
        )
    }

    companion object {
        fun newInstance(inputData: AssistantScreenContract.InputData) = AssistantScreen().apply {
            arguments = inputData.toBundle()
        }
    }
}
