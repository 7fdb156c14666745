/*
 * Shows work delivered to a user: a header, a list backed by ListWorkDeliveredAdapter, a shimmer
 * placeholder with pull to refresh, and a back button that closes the screen. Views are bound by
 * the generated binding class, and an NSRecyclerView helper follows the list's scrolling.
 */
package com.renvevan.appcloud.ui.worknote;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.worknote.adapter.ListWorkDeliveredAdapter;

public class DetailWorkDeliveredActivity extends BaseActivityJava {


  @BindView(R.id.btnBack)
  TextView btnBack;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.rvWork)
  RecyclerView rvWork;
  @BindView(R.id.swRefresh)
  SwipeRefreshLayout swRefresh;
  @BindView(R.id.slLoading)
  ShimmerFrameLayout slLoading;
  @BindView(R.id.tvNotification)
  TextView tvNotification;
  /**
   * Appended to the header text in onCreate, so the header shows its fixed prefix followed by this
   * value, which starts empty.
   */
  private String user = "";
  private ListWorkDeliveredAdapter adapter;
  private NSRecyclerView nsRecyclerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wn_detail_work_delivered);
    // Must follow setContentView, since binding looks the views up in the inflated layout.
    ButterKnife.bind(DetailWorkDeliveredActivity.this);
    tvCategory.setText("Việc giao cho " + user);
    tvCategory.setGravity(Gravity.LEFT);

    adapter = new ListWorkDeliveredAdapter(DetailWorkDeliveredActivity.this);
    rvWork.setLayoutManager(new LinearLayoutManager(DetailWorkDeliveredActivity.this));
    rvWork.setAdapter(adapter);

    nsRecyclerView = new NSRecyclerView();
    nsRecyclerView.NSRecyclerView(rvWork.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
      @Override
      public void load() {

      }

      @Override
      public void onLoadMore(int state) {

      }
    });
    // Registers the helper as a scroll listener so it sees list scrolling; search mode is switched
    // off for this list.
    rvWork.addOnScrollListener(nsRecyclerView);
    nsRecyclerView.setSearch(false);
  }

  // true hides the shimmer and shows the list, false shows the shimmer
  private void setSlLoading(boolean isLoaded) {
    if (isLoaded) {
      swRefresh.setRefreshing(false);
      slLoading.stopShimmerAnimation();
      slLoading.setVisibility(View.GONE);
      rvWork.setVisibility(View.VISIBLE);
    } else {
      // The loading branch also hides the notification text so it does not show over the shimmer.
      tvNotification.setVisibility(View.GONE);
      slLoading.startShimmerAnimation();
      slLoading.setVisibility(View.VISIBLE);
      rvWork.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btnBack)
  public void onViewClicked() {
    finish();
  }
}
