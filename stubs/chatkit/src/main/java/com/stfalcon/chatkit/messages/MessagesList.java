// Replacement for ChatKit (com.stfalcon.chatkit), written from this project's calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/** A RecyclerView of messages, newest at the bottom; scrolling up to the oldest asks the adapter for more. */
public class MessagesList extends RecyclerView {

    private static final int LOAD_MORE_THRESHOLD = 3;

    public MessagesList(Context context) {
        this(context, null);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XML attributes are read; ChatKit's MessagesList parses its style attributes and hands
     * them to the adapter in setAdapter.
     */
    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Adapter<?> adapter = getAdapter();
                if (!(adapter instanceof MessagesListAdapter) || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (lastVisible >= adapter.getItemCount() - 1 - LOAD_MORE_THRESHOLD) {
                    ((MessagesListAdapter<?>) adapter).onOldestReached();
                }
            }
        });
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
    }
}
