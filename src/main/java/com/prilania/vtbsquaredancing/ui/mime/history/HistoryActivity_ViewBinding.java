/*
 * Binds the history screen's warning text and list to the activity's fields, and clears them again
 * on unbind. The parent binding is built first and unbound last, so the base screen's views follow
 * the same lifecycle.
 */
package com.prilania.vtbsquaredancing.ui.mime.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbsquaredancing.R;

public class HistoryActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type raises an error that names the quoted field.
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // The first unbind nulls the target, so a repeated unbind fails fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarn = null;
    target.recycler = null;

    super.unbind();
  }
}
