/*
 * Binds the video player screen's back icon, watched count text, name text, the VideoView player
 * and the suggestion list to the activity's fields, and nulls them on unbind. It implements
 * Unbinder itself and has no parent binding.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.prilania.vtbsquaredancing.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Looking up views from the decor view means every id must be in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWatched = Utils.findRequiredViewAsType(source, R.id.tv_watched, "field 'tvWatched'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The player field is typed as the library's VideoView, so the layout view with this id must
    // be of that class or a subclass.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.rvTui = Utils.findRequiredViewAsType(source, R.id.rv_tui, "field 'rvTui'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWatched = null;
    target.tvName = null;
    target.player = null;
    target.rvTui = null;
  }
}
