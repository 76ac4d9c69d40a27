/*
 * Shows one thread's comments as a chat list that starts at the bottom, with a toolbar title and a
 * message input. View events are forwarded into CommentsScreenPm: send, attach, back and list
 * touches. The model's title, content picker and permission flows are bound back onto the views
 * and an activity-result launcher. A Uri picked through GetContent goes through callback into the
 * model's content picker consumer. create maps each item type to its chat delegate, and
 * newInstance packs InputData into the fragment arguments.
 */
package com.solvodex.client.ui.assistant.screen.comments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.content_picker.bindTo
import com.solvodex.client.databinding.ScreenCommentsBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.permissions.check.bindTo
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract.InputData
import com.solvodex.client.ui.common.delegates.ChatDateDelegate
import com.solvodex.client.ui.common.delegates.ChatImageDelegate
import com.solvodex.client.ui.common.delegates.ChatMessageDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.items.ChatDateItem
import com.solvodex.client.ui.common.items.ChatImageItem
import com.solvodex.client.ui.common.items.ChatMessageItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.uikit.hideKeyboard
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.toolbar.createBackArrowIcon
import com.solvodex.client.v2.di.AppComponent
import me.dmdev.rxpm.bindTo

class CommentsScreen : BaseListScreen<InputData, CommentsScreenPm>(R.layout.screen_comments) {

    override val backgroundColorAttr: Int
        get() = R.attr.windows_bg

    override val statusBarConfig: StatusBarConfig
        get() = StatusBarConfig.WHITE

    /**
     * The third argument reverses the layout, so position 0 sits at the bottom of the screen; the
     * insert observer in onViewCreated depends on this.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

    private val binding by viewBinding(ScreenCommentsBinding::bind)

    /**
     * A null Uri, as when the picker is cancelled, is dropped rather than forwarded to the model.
     */
    private val callback = ActivityResultCallback<Uri?> { uri ->
        uri?.let { presentationModel.contentPicker.result.consumer.accept(it) }
    }

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the fragment is started; the launcher is later handed to the content picker in
     * onBindPresentationModel.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        callback
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once so the listeners and observer below all use the binding of this view.
        val binding = this.binding
        binding.toolbarView.transparent = false
        // transparent is set first because the back icon is chosen from its value.
        binding.toolbarView.setBackItem(createBackArrowIcon(binding.toolbarView.transparent))
        binding.toolbarView.setBackClickListener {
            activity?.onBackPressed()
        }
        binding.inputView.setInputListener {
            presentationModel.sendMessage(it.toString())
        }
        binding.inputView.setAttachmentsListener {
            presentationModel.onAttachmentsClicked()
        }

        // The list is reversed, so newly inserted messages land at position 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at position 0, the bottom of the reversed list, trigger a scroll;
                // items inserted at any other position leave the scroll position alone.
                if (positionStart == 0) {
                    binding.itemsView.smoothScrollToPosition(0)
                }
            }
        })

        // When not standalone, the root view is padded at the top by the system bar inset and its
        // bottom padding is forced to 0, while left and right padding are kept.
        if (!inputData.standalone) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    v.paddingLeft,
                    insets.top,
                    v.paddingRight,
                    0
                )
                // Returned unconsumed so child views still receive the same insets.
                windowInsets
            }
            // Insets are only dispatched to attached views, so they are requested again on every
            // attach; the check below covers a view that is already attached when this runs.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    ViewCompat.requestApplyInsets(view)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
            if (view.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(view)
            }
        }

        // Returning false leaves the touch to the RecyclerView, so the list still scrolls while
        // the keyboard is hidden.
        binding.itemsView.setOnTouchListener { _, _ ->
            binding.inputView.hideKeyboard()
            false
        }

    }

    override fun onBindPresentationModel(pm: CommentsScreenPm) {
        super.onBindPresentationModel(pm)

        pm.titleState bindTo {
            binding.toolbarView.setTitle(it)
        }

        pm.contentPicker.bindTo(launcher)

        (requireActivity() as? AppCompatActivity)?.let {
            pm.permissionsControl.bindTo(it, it.supportFragmentManager)
        }
    }

    /**
     * Dependencies come from the global AppComponent factory, and inputData tells the model which
     * thread to show.
     */
    override fun providePresentationModel() = CommentsScreenPm(
        AppComponent.factory.permissionsPreferences,
        AppComponent.factory.networkStatusProvider,
        AppComponent.factory.twistRepository,
        CommentsScreenMapper(AppComponent.factory.resources),
        inputData,
        AppComponent.factory.services
    )

    /**
     * Incoming and Outcoming variants get separate delegates, and any unlisted item type yields
     * null.
     */
    override fun create(item: Item): ItemDelegate? = when (item) {
        is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer)
        is ChatMessageItem.Incoming -> ChatMessageDelegate.Incoming(imageDisplayer)
        is ChatMessageItem.Outcoming -> ChatMessageDelegate.Outcoming(imageDisplayer)
        is ChatImageItem.Incoming -> ChatImageDelegate.Incoming(imageDisplayer)
        is ChatImageItem.Outcoming -> ChatImageDelegate.Outcoming(imageDisplayer)
        is ChatDateItem -> ChatDateDelegate()
        else -> null
    }

    companion object {
        fun newInstance(inputData: InputData) =
            CommentsScreen().apply { arguments = inputData.toBundle() }
    }
}
