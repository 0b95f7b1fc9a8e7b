/*
 * Sets the five view fields of OneMainFragment by looking up each id in the source view and
 * checking its type, and clears them in unbind. A missing id makes findRequiredViewAsType throw
 * with the field's name, so every id must exist in the layout.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbsquaredancing.R;

public class OneMainFragment_ViewBinding implements Unbinder {
  private OneMainFragment target;

  public OneMainFragment_ViewBinding(OneMainFragment target, View source) {
    this.target = target;

    target.rvOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'rvOne'", RecyclerView.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'rvTwo'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'ivHot'", ImageView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OneMainFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding cannot be reused.
    this.target = null;

    target.rvOne = null;
    target.rvTwo = null;
    target.tvMore = null;
    target.ivHot = null;
    target.layout_ad = null;
  }
}
