/*
 * Binds the main screen's ViewPager and its four tab radio buttons to the activity's fields, and
 * nulls them on unbind. Unlike the bindings built on WrapperBaseActivity_ViewBinding, it
 * implements Unbinder directly, so there is no parent binding to construct or unbind.
 */
package com.prilania.vtbsquaredancing.ui.mime.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbsquaredancing.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup requires its id to exist with the stated type; otherwise it throws, and the
    // error names the quoted field.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'pageView'", ViewPager.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.pageView = null;
    target.rb_one = null;
    target.rb_two = null;
    target.rb_three = null;
    target.rb_mine = null;
  }
}
