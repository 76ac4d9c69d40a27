/*
 * A custom FrameLayout that inflates the toolbar layout: back button, title, logo, a horizontal
 * RecyclerView of menu items, and a search field. Clicks and menu events go to nullable Kotlin
 * function listeners. Each listener is read when the event happens, so it can be set or replaced
 * at any time. Transparency goes through setViewsAlpha, which stores the last alpha so that
 * setBackItem can style a new back item to match. The style manager applies the background and
 * item colours. setMenu keeps its own copy of the menu list, and setViewsAlpha uses it to match
 * visible rows to their items.
 */
package com.solvodex.client.uikit.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodex.client.databinding.UikitLayoutToolbarBinding;
import com.solvodex.client.items.DelegatesFactory;
import com.solvodex.client.items.Item;
import com.solvodex.client.items.ItemDelegate;
import com.solvodex.client.items.ItemEvent;
import com.solvodex.client.items.ItemsAdapter;
import com.solvodex.client.uikit.Image;
import com.solvodex.client.uikit.UiKitImageDisplayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screens' top bar: a back item, a logo or a title, a row of menu items and a search field.
 * A transparent toolbar lies over content (an image, a map) and fades in through {@link #setViewsAlpha}.
 */
public class ToolbarView extends FrameLayout {

    private final UikitLayoutToolbarBinding binding;
    private final ToolbarStyleManager styleManager;
    private final ItemsAdapter menuAdapter;
    /**
     * Mirrors the adapter's list, so an adapter position indexes this list directly.
     */
    private final List<MenuItem> menuItems = new ArrayList<>();

    private boolean transparent;
    @Nullable
    private MenuItem backItem;
    /**
     * The last alpha given to setViewsAlpha. It starts at 1, the opaque look.
     */
    private float viewsAlpha = 1f;

    @Nullable
    private Function0<Unit> backClickListener;
    @Nullable
    private Function0<Unit> headerClickListener;
    @Nullable
    private Function0<Unit> searchBackClickListener;
    @Nullable
    private Function0<Unit> searchClearClickListener;
    @Nullable
    private Function1<? super ItemEvent, Unit> menuEventsListener;

    public ToolbarView(@NonNull Context context) {
        this(context, null);
    }

    public ToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as parent attaches the layout's views directly to the toolbar.
        binding = UikitLayoutToolbarBinding.inflate(LayoutInflater.from(context), this);
        styleManager = new ToolbarStyleManager(context);

        // Each of the four menu item kinds gets its own delegate, and all of them share the UiKit
        // image displayer. Any other item yields null.
        DelegatesFactory factory = new DelegatesFactory() {
            @Nullable
            @Override
            public ItemDelegate create(@NonNull Item item) {
                if (item instanceof MenuItem.IconWithText) {
                    return new MenuDelegate.IconWithText(UiKitImageDisplayer.INSTANCE);
                } else if (item instanceof MenuItem.IconWithoutText) {
                    return new MenuDelegate.IconWithoutText(UiKitImageDisplayer.INSTANCE);
                } else if (item instanceof MenuItem.SimpleText) {
                    return new MenuDelegate.SimpleText(UiKitImageDisplayer.INSTANCE);
                } else if (item instanceof MenuItem.Button) {
                    return new MenuDelegate.Button(UiKitImageDisplayer.INSTANCE);
                }
                return null;
            }
        };
        // Adapter events are forwarded to whichever listener is set at that moment. They are
        // dropped while none is set.
        menuAdapter = new ItemsAdapter(factory, event -> {
            if (menuEventsListener != null) {
                menuEventsListener.invoke(event);
            }
        }, false, true);
        binding.menuView.setLayoutManager(
            new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Without an item animator, menu changes show at once, without animation.
        binding.menuView.setItemAnimator(null);
        binding.menuView.setAdapter(menuAdapter);

        // Each click looks up its listener at click time. A null listener makes the click do
        // nothing.
        binding.backButtonView.setOnClickListener(v -> invoke(backClickListener));
        binding.headerView.setOnClickListener(v -> invoke(headerClickListener));
        binding.searchBackButtonView.setOnClickListener(v -> invoke(searchBackClickListener));
        binding.searchClearButtonView.setOnClickListener(v -> invoke(searchClearClickListener));

        // The constructor ends in the opaque state with alpha 1.
        setTransparent(false);
    }

    private static void invoke(@Nullable Function0<Unit> listener) {
        if (listener != null) {
            listener.invoke();
        }
    }

    public boolean getTransparent() {
        return transparent;
    }

    public boolean isTransparent() {
        return transparent;
    }

    /**
     * Resets the alpha to 0 when transparent and to 1 when not, overriding any alpha set before.
     */
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
        setViewsAlpha(transparent ? 0f : 1f);
    }

    @Nullable
    public String getTitle() {
        CharSequence title = binding.titleView.getText();
        return title == null ? null : title.toString();
    }

    public void setTitle(@Nullable String title) {
        binding.titleView.setText(title);
        // A null or empty title hides the title view.
        binding.titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setTitleRes(@StringRes int titleRes) {
        setTitle(getContext().getString(titleRes));
    }

    public void setLogoImage(@Nullable Image image) {
        // A null image hides the logo, but the displayer is still called with null.
        binding.logoView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        UiKitImageDisplayer.INSTANCE.displayImage(image, binding.logoView);
    }

    @Nullable
    public MenuItem getBackItem() {
        return backItem;
    }

    public void setBackItem(@Nullable MenuItem backItem) {
        this.backItem = backItem;
        // A null back item hides the button and leaves its last style and tag in place.
        if (backItem == null) {
            binding.backButtonView.setVisibility(View.GONE);
            return;
        }
        binding.backButtonView.setVisibility(View.VISIBLE);
        // The tag holds the item's unique property, so the view can be matched back to its item.
        binding.backButtonView.setTag(backItem.getUniqueProperty());
        UiKitImageDisplayer.INSTANCE.displayImage(
            backItem.getIcon() == null ? null : backItem.getIcon().getImage(), binding.backButtonView);
        // The stored alpha is passed only while transparent. An opaque toolbar passes null here,
        // which setViewsAlpha never does.
        styleManager.setMenuItemStyle(backItem, binding.backButtonView, transparent ? viewsAlpha : null);
    }

    /**
     * A null list clears the menu.
     */
    public void setMenu(@Nullable List<? extends MenuItem> items) {
        menuItems.clear();
        if (items != null) {
            menuItems.addAll(items);
        }
        // The adapter gets its own copy, so later changes to menuItems do not reach the adapter's
        // list.
        menuAdapter.setItems(new ArrayList<Item>(menuItems), null);
    }

    @NonNull
    public AppCompatEditText getSearchInputView() {
        return binding.searchInputView;
    }

    @NonNull
    public ConstraintLayout getSearchView() {
        return binding.searchView;
    }

    public void setViewsAlpha(float alpha) {
        setViewsAlpha(alpha, true, true);
    }

    /**
     * Fades the toolbar from its transparent look (alpha 0) to its plain one (alpha 1): the background and
     * the title when asked, and always the back and menu items' colours.
     */
    public void setViewsAlpha(float alpha, boolean withBackground, boolean withTitle) {
        // Stored before any styling, so a back item set later gets the same alpha.
        viewsAlpha = alpha;
        if (withBackground) {
            styleManager.setToolbarBackground(this, alpha);
        }
        if (withTitle) {
            binding.titleView.setAlpha(alpha);
        }
        if (backItem != null) {
            styleManager.setMenuItemStyle(backItem, binding.backButtonView, alpha);
        }
        // Only rows currently laid out are restyled, and each is matched to its item by adapter
        // position.
        RecyclerView menuView = binding.menuView;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            int position = menuView.getChildAdapterPosition(child);
            // Skips children with no adapter position and positions beyond menuItems, which can
            // occur while the list is changing.
            if (position != RecyclerView.NO_POSITION && position < menuItems.size()) {
                styleManager.setMenuItemStyle(menuItems.get(position), child, alpha);
            }
        }
    }

    @Nullable
    public Function0<Unit> getBackClickListener() {
        return backClickListener;
    }

    public void setBackClickListener(@Nullable Function0<Unit> backClickListener) {
        this.backClickListener = backClickListener;
    }

    @Nullable
    public Function0<Unit> getHeaderClickListener() {
        return headerClickListener;
    }

    public void setHeaderClickListener(@Nullable Function0<Unit> headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    @Nullable
    public Function0<Unit> getSearchBackClickListener() {
        return searchBackClickListener;
    }

    public void setSearchBackClickListener(@Nullable Function0<Unit> searchBackClickListener) {
        this.searchBackClickListener = searchBackClickListener;
    }

    @Nullable
    public Function0<Unit> getSearchClearClickListener() {
        return searchClearClickListener;
    }

    public void setSearchClearClickListener(@Nullable Function0<Unit> searchClearClickListener) {
        this.searchClearClickListener = searchClearClickListener;
    }

    @Nullable
    public Function1<? super ItemEvent, Unit> getMenuEventsListener() {
        return menuEventsListener;
    }

    public void setMenuEventsListener(@Nullable Function1<? super ItemEvent, Unit> menuEventsListener) {
        this.menuEventsListener = menuEventsListener;
    }
}
