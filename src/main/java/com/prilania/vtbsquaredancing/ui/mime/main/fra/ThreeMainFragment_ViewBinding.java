/*
 * Binds the third main page fragment's list and ad container to its fields, and nulls them on
 * unbind.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbsquaredancing.R;

public class ThreeMainFragment_ViewBinding implements Unbinder {
  private ThreeMainFragment target;

  /**
   * Only the source-view form exists, because a fragment has no window of its own; the caller must
   * pass the fragment's root view.
   */
  public ThreeMainFragment_ViewBinding(ThreeMainFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ThreeMainFragment target = this.target;
    // A second unbind throws here, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.layout_ad = null;
  }
}
