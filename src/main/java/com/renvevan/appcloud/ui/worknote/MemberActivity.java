/*
 * Lets the user pick a member for a job and returns the choice to the screen that started it. On
 * creation it binds views, attaches WorknotePresenter and asks for page 0 of the member list. The
 * presenter answers through onResultMember for page 0, which replaces the adapter's list, or
 * through onResultMemberLoad for later pages, which appends. Pull to refresh and the clear-search
 * icon both reset index and the NSRecyclerView paging state before reloading page 0. Tapping a
 * member reaches callDelete, which sets the result and closes the screen.
 */
package com.renvevan.appcloud.ui.worknote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.data.model.worknote.ListMyWork;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.worknote.adapter.ListMemberAdapter;
import com.renvevan.appcloud.util.ContextUtils;

public class MemberActivity extends BaseActivityJava implements ListMemberAdapter.IcallMember, WorknoteView {
  /**
   * Created with the activity and attached in onCreate, so view callbacks only start after
   * attachView.
   */
  private WorknotePresenter presenter = new WorknotePresenter();
  private ListMemberAdapter adapter;
  @BindView(R.id.btnBack)
  TextView btnBack;
  @BindView(R.id.imageView12)
  ImageView imageView12;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.edtSearch)
  EditText edtSearch;
  @BindView(R.id.rvMember)
  RecyclerView rvMember;
  @BindView(R.id.swRefresh)
  SwipeRefreshLayout swRefresh;
  @BindView(R.id.tvNotification)
  LinearLayout tvNotification;
  @BindView(R.id.slLoading)
  ShimmerFrameLayout slLoading;

  /**
   * Holds the page index from the last response; a reload from the first page sets it back to 0.
   */
  private int index = 0;
  private NSRecyclerView nsRecyclerView;
  /**
   * Sent as the project in every member request; its default is 0.
   */
  private int project_id;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wn_member_job);
    ButterKnife.bind(this);
    tvCategory.setText("Giao công việc cho");
    presenter.attachView(this);
    // The adapter gets the application context, and this activity serves as its click callback.
    adapter = new ListMemberAdapter(this.getApplicationContext(), this);
    rvMember.setLayoutManager(new LinearLayoutManager(this));
    rvMember.setAdapter(adapter);

    nsRecyclerView = new NSRecyclerView();
    nsRecyclerView.NSRecyclerViewSearch(rvMember.getLayoutManager(), swRefresh, edtSearch,
        new NSRecyclerView.CallBackNSRecyclerView() {
          @Override
          public void load() {
            // Pull to refresh resets the page index and the helper's paging state, then reloads.
            index = 0;
            nsRecyclerView.reset();
            presenter.onGetListMember(0, project_id);
          }

          @Override
          public void onLoadMore(int state) {

          }
        });

    rvMember.addOnScrollListener(nsRecyclerView);
    // Unlike the delivered-work screen, this list turns search mode on; edtSearch was handed to
    // the helper above.
    nsRecyclerView.setSearch(true);
    imageView12.setOnClickListener(v -> {
      edtSearch.setText("");
      // Shows the shimmer while page 0 reloads; onResultMember hides it again.
      setSlLoading(true);
      index = 0;
      nsRecyclerView.reset();
      presenter.onGetListMember(0, project_id);
    });
    presenter.onGetListMember(0, project_id);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching also clears the presenter's pending requests, so their responses are no longer
    // delivered to this destroyed activity.
    presenter.detachView();
  }

  /**
   * true shows the shimmer and hides the list and the refresh layout; false reverses that and
   * stops the refresh spinner.
   */
  private void setSlLoading(boolean isLoading) {
    if (!isLoading) {
      slLoading.stopShimmerAnimation();
      slLoading.setVisibility(View.GONE);
      rvMember.setVisibility(View.VISIBLE);
      swRefresh.setVisibility(View.VISIBLE);
      swRefresh.setRefreshing(false);
    } else {
      slLoading.startShimmerAnimation();
      slLoading.setVisibility(View.VISIBLE);
      rvMember.setVisibility(View.GONE);
      swRefresh.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btnBack)
  public void onViewClicked() {
    ContextUtils.hiddenKeyboard(this);
    finish();
  }

  @Override
  public void callDelete(String id, String type, String message) {
    // The picked member goes back to DetailWorkActivity, which started this screen for a result.
    setResult(RESULT_OK, new Intent().putExtra("user_id", id).putExtra("name", type));
    finish();
  }

  @Override
  public void onResultMyWork(ListMyWork responeObject) {

  }

  @Override
  public void onResultMyWorkLoad(ListMyWork responeObject) {

  }

  @Override
  public void onResultMember(ListMemberwn responeObject) {
    // The shimmer is hidden even when the response has no items; in that case the current list and
    // index stay as they were.
    setSlLoading(false);
    if (responeObject.getItems() != null) {
      adapter.setUsers(responeObject.getItems());
      index = responeObject.getIndex();
    }
  }

  @Override
  public void onResultMemberLoad(ListMemberwn responeObject) {
    // Appends the next page and advances index to the value the server returned.
    adapter.addUsers(responeObject.getItems());
    index = responeObject.getIndex();
  }

  @Override
  public void onResultDeliveryJob(ListMemberwn responeObject) {

  }

  @Override
  public void onResultDeliveryJobLoad(ListMemberwn responeObject) {

  }

  @Override
  public void onError(String msg) {

  }

  @Override
  public void onIsError(boolean b) {

  }

  @Override
  public void onCheckInternet() {

  }
}
