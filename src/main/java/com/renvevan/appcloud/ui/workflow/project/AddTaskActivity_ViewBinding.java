/*
 * Binds AddTaskActivity's views by id, searching the given source view or, by default, the
 * window's decor view, and casts each one to its field type. The four clickable views (btnBack,
 * addFlows, btnDone, btnDoneAddTask) send their clicks to onViewClicked through debouncing
 * listeners. Those four views are also kept in fields so unbind can detach their listeners. unbind
 * clears every view field and may run only once.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class AddTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddTaskActivity target;

    /**
     * These fields keep only the views that carry click listeners, so unbind can detach the
     * listeners after the target's fields are cleared.
     */
    private View view7f0a00c0;
    private View view7f0a0056;
    private View view7f0a00dc;
    private View view7f0a00dd;

    @UiThread
    public AddTaskActivity_ViewBinding(AddTaskActivity target) {
        // Searching the decor view covers the whole content layout, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is not found, naming the field
        // and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        view7f0a00c0 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a fast double tap cannot start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the view is missing or is not of the stated class, so a layout mismatch fails
        // during binding rather than later.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
        target.tvTitlePoject = Utils.findRequiredViewAsType(source, R.id.tvTitlePoject, "field 'tvTitlePoject'", TextView.class);
        target.edtTitleTask = Utils.findRequiredViewAsType(source, R.id.edtTitleTask, "field 'edtTitleTask'", EditText.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", EditText.class);
        target.rvFlows = Utils.findRequiredViewAsType(source, R.id.rvFlows, "field 'rvFlows'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addFlows, "field 'addFlows' and method 'onViewClicked'");
        target.addFlows = Utils.castView(view, R.id.addFlows, "field 'addFlows'", LinearLayout.class);
        view7f0a0056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", TextView.class);
        view7f0a00dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDoneAddTask, "field 'btnDoneAddTask' and method 'onViewClicked'");
        target.btnDoneAddTask = Utils.castView(view, R.id.btnDoneAddTask, "field 'btnDoneAddTask'", TextView.class);
        view7f0a00dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        target.relativeLoad = Utils.findRequiredViewAsType(source, R.id.relativeLoad, "field 'relativeLoad'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddTaskActivity target = this.target;
        // A second call fails at once instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvCategory = null;
        target.btnAddItem = null;
        target.tvTitlePoject = null;
        target.edtTitleTask = null;
        target.edtDescription = null;
        target.rvFlows = null;
        target.addFlows = null;
        target.btnDone = null;
        target.btnDoneAddTask = null;
        target.imageView17 = null;
        target.parent = null;
        target.rotateloading = null;
        target.relativeLoad = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a0056.setOnClickListener(null);
        view7f0a0056 = null;
        view7f0a00dc.setOnClickListener(null);
        view7f0a00dc = null;
        view7f0a00dd.setOnClickListener(null);
        view7f0a00dd = null;
    }
}
