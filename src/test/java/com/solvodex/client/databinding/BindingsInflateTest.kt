package com.solvodex.client.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.solvodex.client.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Each binding's bind() throws on a missing id and casts every view, so a layout that drifts from its binding fails here.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /**
     * A bare AppCompatActivity with the app theme resolves the layouts' theme attributes without
     * starting App.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Solvodex) }
        .create()
        .get()

    /**
     * There are no assertions: the test passes when nothing throws, and the first failure stops
     * the rest.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The activity's inflater carries the theme; an application inflater would not.
        val inflater: LayoutInflater = activity.layoutInflater
        // A new layout with a binding needs an entry here, since nothing enumerates the bindings.
        listOf<(LayoutInflater) -> ViewBinding>(
            DialogLocationPermissionsBinding::inflate, DialogTripNotFoundBinding::inflate,
            ItemActivityCardActivityBinding::inflate, ItemActivityCardBigBinding::inflate,
            ItemActivityCardBigLoadingBinding::inflate, ItemActivityCardNearbyBinding::inflate,
            ItemActivityCardSliderBinding::inflate, ItemBodyBinding::inflate, ItemBottomBinding::inflate,
            ItemChatDateBinding::inflate, ItemChatImageIncomingBinding::inflate,
            ItemChatImageOutcomingBinding::inflate, ItemChatMessageIncomingBinding::inflate,
            ItemDetailsHeaderBinding::inflate, ItemGalleryGridBinding::inflate,
            ItemImageOverlayBinding::inflate, ItemImageRouteBinding::inflate, ItemImageSimpleBinding::inflate,
            ItemInputBinding::inflate, ItemLocationStatusBinding::inflate, ItemLogoutBinding::inflate,
            ItemMenuIconWithTextBinding::inflate, ItemMenuIconWithoutTextBinding::inflate,
            ItemMenuSimpleTextBinding::inflate, ItemMenuSubBinding::inflate,
            ItemMyTripAlternativesBinding::inflate, ItemMyTripHeaderBinding::inflate,
            ItemMyTripTabsBinding::inflate, ItemMyTripTitleBinding::inflate,
            ItemMyTripTransportBinding::inflate, ItemPageBinding::inflate, ItemPopularBinding::inflate,
            ItemPopularLoadingBinding::inflate, ItemRatingBinding::inflate, ItemRowBinding::inflate,
            ItemRowDetailsBinding::inflate, ItemRowLoadingBinding::inflate, ItemRowTwoLinesBinding::inflate,
            ItemSectionBinding::inflate, ItemSliderBinding::inflate, ItemStateSmallBinding::inflate,
            ItemTextBasedActivityBinding::inflate, ItemTimelineDayBinding::inflate,
            ItemTimelineDayContentBinding::inflate, LayoutContainerBinding::inflate,
            LayoutErrorBinding::inflate, LayoutMenuItemBinding::inflate, LayoutPinInfoComplexBinding::inflate,
            LayoutPinInfoTitleBinding::inflate, LayoutProgressOfflineBinding::inflate,
            LayoutStateFullScreenBinding::inflate, MenuPopupBinding::inflate, ScreenAppBinding::inflate,
            ScreenAuthVerificationBinding::inflate, ScreenPermissionRationalBinding::inflate,
            ScreenYoutubePlayerBinding::inflate, TooltipTextBinding::inflate,
            FlowHomeBinding::inflate, ItemImageSliderBinding::inflate, LayoutListToolbarBinding::inflate,
            ScreenAssistantBinding::inflate, ScreenAuthBinding::inflate, ScreenFindTripBinding::inflate,
            ScreenFindTripSearchBinding::inflate, ScreenGalleryFullBinding::inflate, ScreenPdfBinding::inflate,
            ScreenTourActivityDetailsBinding::inflate, ScreenTourDetailsBinding::inflate,
            ScreenUserPermissionsBinding::inflate, ItemGalleryFullBinding::inflate,
            FragmentChatLegacyBinding::inflate, ScreenCommentsBinding::inflate,
        ).forEach { it(inflater) }
        // <merge> layouts, inflated into the uikit view that holds them
        listOf<Pair<(LayoutInflater, ViewGroup) -> ViewBinding, ViewGroup>>(
            UikitLayoutBottomBarBinding::inflate to ConstraintLayout(activity),
            UikitLayoutImageSliderBinding::inflate to FrameLayout(activity),
            UikitLayoutTabBinding::inflate to FrameLayout(activity),
            UikitLayoutToolbarBinding::inflate to FrameLayout(activity),
        ).forEach { (inflate, parent) -> inflate(inflater, parent) }
        // layouts the delegates inflate without a binding
        listOf(R.layout.item_chat_message_outcoming, R.layout.item_menu_button, R.layout.item_spinner_loading)
            .forEach { inflater.inflate(it, FrameLayout(activity), false) }
    }
}
