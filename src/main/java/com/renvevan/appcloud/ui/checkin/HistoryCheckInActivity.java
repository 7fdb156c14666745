/*
 * Shows the paged check-in history. onCreate attaches the presenter and requests page index 0,
 * showing a shimmer placeholder until the first response or an error arrives. A non-empty first
 * response fills the adapter and stores the index returned by the server. Reaching the end of the
 * list requests that stored index, and those pages are appended. The remaining CheckInView
 * callbacks are empty because this screen only issues history requests.
 */
package com.renvevan.appcloud.ui.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.custom.RecyclerSectionItemDecoration;
import com.renvevan.appcloud.data.model.check_in.CheckIn;
import com.renvevan.appcloud.data.model.check_in.GPSLocationsModel;
import com.renvevan.appcloud.data.model.check_in.ListHistoryCheckIn;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.checkin.adapter.HistoryCheckInAdapter;

public class HistoryCheckInActivity extends BaseActivityJava implements CheckInView{
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    HistoryCheckInAdapter adapter;
    /**
     * Created together with the activity, attached in onCreate before the first request, and
     * detached in onDestroy.
     */
    CheckInPresenter presenter = new CheckInPresenter();
    /**
     * The next page index taken from the last non-empty response. If the first page is empty it
     * stays 0, so a scroll load sends 0 again and is handled as a fresh first page.
     */
    private int index;

    RecyclerSectionItemDecoration sectionItemDecoration;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_check_in);
        ButterKnife.bind(this);
        tvCategory.setText("Lịch sử check-in");
        // Attaching must come before the request because results are delivered through getView().
        // The result is posted to the main thread, so it cannot arrive before onCreate finishes
        // and the adapter has been set.
        presenter.attachView(this);
        presenter.onHistoryCheckIn(0);
        adapter = new HistoryCheckInAdapter(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(adapter);
        slLoading.startShimmerAnimation();
        // Loads the next page starting from the index returned by the last response
        scrollListener = new EndlessRecyclerOnScrollListener(rvHistory.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                presenter.onHistoryCheckIn(index);
            }
        };
        rvHistory.addOnScrollListener(scrollListener);
    }
    EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Adds a single header titled "Tuần này" above position 2 only. Each call replaces the
     * decoration added by an earlier one.
     */
    private void setItemDecoration(ListHistoryCheckIn listHistoryCheckInResponse) {
        // Removing the previous decoration stops headers from stacking when the first page
        // reloads.
        if (sectionItemDecoration != null) {
            rvHistory.removeItemDecoration(sectionItemDecoration);
        }
        sectionItemDecoration =
                new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height),
                        true,
                        new RecyclerSectionItemDecoration.SectionCallback() {
                            @Override
                            public boolean isSection(int position) {
                                return position == 2;
                            }

                            @Override
                            public CharSequence getSectionHeader(int position) {
                                return "Tuần này";
                            }
                        });
        rvHistory.addItemDecoration(sectionItemDecoration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    @Override
    public void onResultCheckIn(CheckIn checkInResponse) {

    }

    @Override
    public void onResultHistoryCheckIn(ListHistoryCheckIn listHistoryCheckInResponse) {
        // An empty first page leaves the adapter and index unchanged but still hides the
        // placeholder.
        if (listHistoryCheckInResponse.getItems().size()!=0){
            adapter.setItems(listHistoryCheckInResponse.getItems());
            index = listHistoryCheckInResponse.getIndex();
            setItemDecoration(listHistoryCheckInResponse);
        }
        slLoading.stopShimmerAnimation();
        slLoading.setVisibility(View.GONE);
    }

    @Override
    public void onResultHistoryCheckInLoad(ListHistoryCheckIn listHistoryCheckInResponse) {
        // Appended pages leave the shimmer alone. An empty page keeps the old index, so the next
        // scroll requests the same index again.
        if (listHistoryCheckInResponse.getItems().size()>0){
            adapter.addItems(listHistoryCheckInResponse.getItems());
            index = listHistoryCheckInResponse.getIndex();
        }
    }

    @Override
    public void onResultCheckOut(CheckIn checkInResponse) {

    }

    @Override
    public void onResultStt(int i) {

    }

    @Override
    public void onResultUpdate(boolean isBoolean) {

    }

    @Override
    public void onResultGPSLocations(GPSLocationsModel model) {

    }

    @Override
    public void onError(String message) {
        // An empty message only hides the loading placeholder. Any other message is also shown as
        // a toast.
        if(!message.equals("")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        slLoading.stopShimmerAnimation();
        slLoading.setVisibility(View.GONE);
    }
}
