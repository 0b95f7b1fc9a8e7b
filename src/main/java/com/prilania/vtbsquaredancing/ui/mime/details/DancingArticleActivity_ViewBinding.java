/*
 * Binds the article detail screen's title text, time text and block list to the activity's fields,
 * and clears those fields on unbind. The parent binding handles the base screen's views: its
 * constructor runs before the fields here are bound, and its unbind runs after they are cleared.
 */
package com.prilania.vtbsquaredancing.ui.mime.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbsquaredancing.R;

public class DancingArticleActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private DancingArticleActivity target;

  public DancingArticleActivity_ViewBinding(DancingArticleActivity target) {
    // The one-argument form searches the window's decor view, so every id below must be somewhere
    // in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DancingArticleActivity_ViewBinding(DancingArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong view type; the quoted
    // field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DancingArticleActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.recycler = null;

    super.unbind();
  }
}
