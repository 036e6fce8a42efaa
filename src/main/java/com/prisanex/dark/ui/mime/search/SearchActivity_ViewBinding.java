/*
 * Looks up each view that SearchActivity binds by id, casts it to the field's type and assigns it,
 * failing when a required view is missing. unbind clears those same fields again and can run only
 * once per binding.
 */
package com.prisanex.dark.ui.mime.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.dark.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Without an explicit view, lookups search the activity's whole window, starting from its decor
   * view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_search_back, "field 'tvBack'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivDelete'", ImageView.class);
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_search_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_search_two, "field 'recyclerTwo'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivDelete = null;
    target.recyclerOne = null;
    target.recyclerTwo = null;
    target.etSearch = null;
    target.ivClear = null;
  }
}
