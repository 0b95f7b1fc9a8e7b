/*
 * Binds the video list screen's recycler and ad container to the activity's fields, and nulls them
 * on unbind. The parent binding wraps these steps, being created first and released last.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbsquaredancing.R;

public class VideoMoreActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private VideoMoreActivity target;

  public VideoMoreActivity_ViewBinding(VideoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoMoreActivity_ViewBinding(VideoMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or of another view type, and the quoted field name
    // goes into the error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoMoreActivity target = this.target;
    // A repeated unbind finds no target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.layout_ad = null;

    super.unbind();
  }
}
