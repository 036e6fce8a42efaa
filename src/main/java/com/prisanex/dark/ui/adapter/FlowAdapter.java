/*
 * Shows each search record's word as the text of its item view, for history words and, through
 * SearchHotAdapter, for hot words.
 */
package com.prisanex.dark.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prisanex.dark.entitys.SearchRecordsEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;

import java.util.List;

//搜索记录条目：布局本身即为一个TextView
public class FlowAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public FlowAdapter(Context context, List<SearchRecordsEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * If the root view is of any other type, this cast throws ClassCastException.
     */
    @Override
    protected void onBind(View view, SearchRecordsEntity item) {
        ((TextView) view).setText(item.getVtbName());
    }
}
