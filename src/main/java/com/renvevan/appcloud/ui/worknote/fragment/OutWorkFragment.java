/*
 * Lists the people the user has handed work to, fetched page by page through WorknotePresenter,
 * which this fragment attaches in onAttach and detaches in onDestroy. Answers come back through
 * the WorknoteView callbacks: onResultDeliveryJob fills the list anew and onResultDeliveryJobLoad
 * appends to it, and both store the returned index that the next scroll or refresh request sends
 * back. setSlLoading switches between the shimmer placeholder and the list, and each answer that
 * finds the views still bound ends the shimmer.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.data.model.worknote.ListMyWork;
import com.renvevan.appcloud.ui.worknote.WorknotePresenter;
import com.renvevan.appcloud.ui.worknote.WorknoteView;
import com.renvevan.appcloud.ui.worknote.fragment.adapter.ListWorkAdapter;

/**
 * "Việc giao" tab: the work I assigned to others (management/service/work_assigned), paged with
 * pull-to-refresh.
 */
public class OutWorkFragment extends Fragment implements WorknoteView {
    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Placeholder shown only before the first answer; a refresh does not bring it back.
     */
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    /**
     * Shown in place of the list when a first page comes back without items.
     */
    @BindView(R.id.tvNotification)
    TextView tvNotification;

    /**
     * This tab has no project picker, so the list is asked for with project 0, as MemberActivity
     * does.
     */
    private static final int PROJECT_ID = 0;

    private WorknotePresenter presenter = new WorknotePresenter();
    private ListWorkAdapter adapter;
    /**
     * Scroll listener on rvWork, also handed swRefresh, that calls back into the load and
     * onLoadMore methods below.
     */
    private NSRecyclerView nsRecyclerView;
    /**
     * Paging position sent with every request: 0 at start and after a refresh, afterwards the
     * index of the last page that came back with items.
     */
    private int index;
    private Unbinder unbinder;

    public OutWorkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wn_out_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Việc giao");
        tvCategory.setGravity(Gravity.LEFT);
        adapter = new ListWorkAdapter(getContext());
        rvWork.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWork.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        nsRecyclerView.NSRecyclerView(rvWork.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void load() {
                // A refresh starts again from index 0, which the presenter routes to
                // onResultDeliveryJob, so the list is replaced.
                index = 0;
                nsRecyclerView.reset();
                presenter.onListDeliveryJob(PROJECT_ID, index);
            }

            // The argument is ignored; paging follows the fragment's own index.
            @Override
            public void onLoadMore(int i) {
                // Continues from the index returned by the last result.
                presenter.onListDeliveryJob(PROJECT_ID, index);
            }
        });
        // Registering it as a scroll listener is what lets scrolling reach onLoadMore.
        rvWork.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);

        // The shimmer is shown before the first request, and the literal 0 equals the starting
        // value of index.
        setSlLoading(false);
        presenter.onListDeliveryJob(PROJECT_ID, 0);
    }

    /**
     * false shows the shimmer and hides the list and the notification. true stops the shimmer,
     * ends the refresh spinner and shows the list.
     */
    private void setSlLoading(boolean isDone) {
        if (!isDone) {
            tvNotification.setVisibility(View.GONE);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.GONE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Detaching here, not in onDestroyView, leaves a gap in which answers arrive after the views
     * were unbound; the getView() checks in the callbacks cover that gap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Closes the host activity, like the other tabs.
        getActivity().finish();
    }

    @Override
    public void onResultDeliveryJob(ListMemberwn responeObject) {
        if (getView() == null) {
            return;
        }
        // This also makes rvWork visible, so the empty case below has to hide it again afterwards.
        setSlLoading(true);
        // An empty or missing first page shows the notification instead of the list.
        if (responeObject.getItems() != null && responeObject.getItems().size() != 0) {
            adapter.setItems(responeObject.getItems());
            // Example: a first page that returns index 20 makes the next onLoadMore call
            // onListDeliveryJob(0, 20).
            index = responeObject.getIndex();
            tvNotification.setVisibility(View.GONE);
        } else {
            rvWork.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultDeliveryJobLoad(ListMemberwn responeObject) {
        if (getView() == null) {
            return;
        }
        setSlLoading(true);
        // A null item list leaves index as it was, so the next scroll asks for the same page
        // again; an empty list still takes the returned index.
        if (responeObject.getItems() != null) {
            adapter.addItems(responeObject.getItems());
            index = responeObject.getIndex();
        }
    }

    @Override
    public void onError(String msg) {
        // The views may already be unbound here, in which case only the toast is attempted.
        if (getView() != null) {
            setSlLoading(true);
        }
        // A null or empty message shows no toast.
        if (msg != null && !msg.equals("")) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet() {
        // The presenter follows with onError carrying the connectivity message.
    }

    @Override
    public void onIsError(boolean isError) {

    }

    /**
     * The member and my-work results belong to other screens; this fragment only ever requests the
     * assigned-work list.
     */
    @Override
    public void onResultMyWork(ListMyWork responeObject) {

    }

    @Override
    public void onResultMyWorkLoad(ListMyWork responeObject) {

    }

    @Override
    public void onResultMember(ListMemberwn responeObject) {

    }

    @Override
    public void onResultMemberLoad(ListMemberwn responeObject) {

    }
}
