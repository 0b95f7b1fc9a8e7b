/*
 * Binds the activity's recycler view into its rvTwo field and clears it again on unbind, chaining
 * to the base class binding through super in both directions.
 */
package com.prilania.vtbsquaredancing.ui.mime.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbsquaredancing.R;

public class DancingArticleMoreActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private DancingArticleMoreActivity target;

  public DancingArticleMoreActivity_ViewBinding(DancingArticleMoreActivity target) {
    // Without an explicit root view, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DancingArticleMoreActivity_ViewBinding(DancingArticleMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with id recycler exists or if it is not a RecyclerView.
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DancingArticleMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.rvTwo = null;

    super.unbind();
  }
}
