/*
 * Sets the six view fields of MineMainFragment by looking up each id in the source view and
 * checking its type, and clears them again in unbind. findRequiredViewAsType fails with an
 * exception naming the field when an id is absent from the layout, so each id must exist in the
 * layout.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbsquaredancing.R;

public class MineMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null after unbind, which marks the bindings as cleared.
   */
  private MineMainFragment target;

  public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
    this.target = target;

    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
    target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    target.conHistory = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'conHistory'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MineMainFragment target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbind cannot run twice on the same binding.
    this.target = null;

    target.llAboutUs = null;
    target.llYinsi = null;
    target.llTiaokuan = null;
    target.llMessage = null;
    target.layout_ad = null;
    target.conHistory = null;
  }
}
