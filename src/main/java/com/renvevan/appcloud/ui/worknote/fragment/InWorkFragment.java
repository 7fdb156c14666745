/*
 * Shows the received-work list screen: a heading, a swipe-to-refresh RecyclerView backed by
 * ListWorkAdapter, and a shimmer placeholder. onCreateView inflates fragment_wn_in_work and binds
 * the views with ButterKnife. onViewCreated wires the adapter and the NSRecyclerView paging
 * helper, and onDestroyView unbinds.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.renvevan.appcloud.ui.worknote.fragment.adapter.ListWorkAdapter;

public class InWorkFragment extends Fragment {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    private ListWorkAdapter adapter;
    private NSRecyclerView nsRecyclerView;
    /**
     * Page index shared with the refresh callback, which sets it back to 0.
     */
    private int index;

    private Unbinder unbinder;

    public InWorkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wn_in_work, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views. Every @BindView field
        // is valid only between this call and that one.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Việc nhận");
        tvCategory.setGravity(Gravity.LEFT);
        adapter = new ListWorkAdapter(getContext());
        LinearLayoutManager layoutManagerEmployees = new LinearLayoutManager(getContext());
        rvWork.setLayoutManager(layoutManagerEmployees);
        rvWork.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        // The helper gets the list's layout manager and the SwipeRefreshLayout, together with the
        // callbacks it invokes.
        nsRecyclerView.NSRecyclerView(rvWork.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void load() {
                index = 0;

                nsRecyclerView.reset();
            }

            @Override
            public void onLoadMore(int i) {
            }
        });

        // The helper only sees scroll events of rvWork after this registration.
        rvWork.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
    }

    /**
     * With isDone false it hides the notice and the list and runs the shimmer. With true it stops
     * the refresh spinner and the shimmer and shows the list again. tvNotification is hidden on
     * start but not shown again on finish.
     */
    private void setSlLoading(boolean isDone){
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
        // Clears the ButterKnife fields, so any code that touches them after this point meets
        // null.
        unbinder.unbind();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked(View view) {
        // Only btnBack is wired to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.btnBack:
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
