/*
 * Connects a WallpaperFragment's five view fields to the views with matching ids under a given
 * root, and unbind sets them back to null. The fragment can use those fields only after
 * construction and before unbind.
 */
package com.prisanex.dark.ui.mime.main.fra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.dark.R;
import com.youth.banner.Banner;

public class WallpaperFragment_ViewBinding implements Unbinder {
  private WallpaperFragment target;

  public WallpaperFragment_ViewBinding(WallpaperFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'recyclerTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WallpaperFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvMore = null;
    target.tvMore2 = null;
    target.recyclerOne = null;
    target.recyclerTwo = null;
  }
}
