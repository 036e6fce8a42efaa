/*
 * Inherits FlowAdapter's binding unchanged, so its item layout also needs a TextView as root.
 */
package com.prisanex.dark.ui.adapter;

import android.content.Context;

import com.prisanex.dark.entitys.SearchRecordsEntity;

import java.util.List;

//热门搜索与历史搜索展示相同，仅布局不同
public class SearchHotAdapter extends FlowAdapter {
    public SearchHotAdapter(Context context, List<SearchRecordsEntity> list, int layoutId) {
        super(context, list, layoutId);
    }
}
