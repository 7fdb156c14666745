/*
 * Wires an InformationFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click handlers that call onBtnUpdate and onClick. unbind reverses this by
 * nulling every field and detaching both listeners, so it must run once before the view is
 * discarded; a second call throws.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private InformationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the btnUpdate view.
   */
  private View view7f0a0115;

  private View view7f0a04b7;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from source
   * or the view has the wrong type, so the layout must contain all thirteen bound views.
   */
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.PotentialFragment = Utils.findRequiredViewAsType(source, R.id.PotentialFragment, "field 'PotentialFragment'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onBtnUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
    view7f0a0115 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a fast double tap calls onBtnUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnUpdate();
      }
    });
    target.CskhFragment = Utils.findRequiredViewAsType(source, R.id.CskhFragment, "field 'CskhFragment'", ConstraintLayout.class);
    target.snPercent = Utils.findRequiredViewAsType(source, R.id.snPercent, "field 'snPercent'", Spinner.class);
    target.snStatus = Utils.findRequiredViewAsType(source, R.id.snStatus, "field 'snStatus'", Spinner.class);
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContac2 = Utils.findRequiredViewAsType(source, R.id.tvContac2, "field 'tvContac2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // One view serves both the textView34 field and the fragment's onClick handler, hence the
    // single lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.textView34, "field 'textView34' and method 'onClick'");
    target.textView34 = Utils.castView(view, R.id.textView34, "field 'textView34'", TextView.class);
    view7f0a04b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of writing into
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PotentialFragment = null;
    target.btnUpdate = null;
    target.CskhFragment = null;
    target.snPercent = null;
    target.snStatus = null;
    target.tvContac = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvContac2 = null;
    target.tvAddress = null;
    target.tvNote = null;
    target.textView34 = null;
    target.rotateloading = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they reach
    // through target.
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
    view7f0a04b7.setOnClickListener(null);
    view7f0a04b7 = null;
  }
}
