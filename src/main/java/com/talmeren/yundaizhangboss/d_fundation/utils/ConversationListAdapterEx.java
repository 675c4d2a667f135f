/*
 * Adds no behaviour of its own: the constructor only passes the context on to
 * ConversationListAdapter.
 */
package com.talmeren.yundaizhangboss.d_fundation.utils;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 会话列表适配器（沿用融云默认的会话条目）
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }
}
