/*
 * Shows the user's own work notes as a paged, swipe-to-refresh list and lets the user filter it by
 * project or start a new note. WorknotePresenter is attached in onAttach and detached in
 * onDestroy. loadWork sends page requests to it, and answers come back through the WorknoteView
 * callbacks, which fill ListWorkNoteAdapter and store the next page index. Picking a project in
 * ProjectActivity returns through onActivityResult, which sets project_id and reloads from page 0.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.renvevan.appcloud.ui.workflow.project.ProjectActivity;
import com.renvevan.appcloud.ui.worknote.DetailWorkActivity;
import com.renvevan.appcloud.ui.worknote.WorknotePresenter;
import com.renvevan.appcloud.ui.worknote.WorknoteView;
import com.renvevan.appcloud.ui.worknote.fragment.adapter.ListWorkNoteAdapter;

public class MyWorkFragment extends Fragment implements WorknoteView, ListWorkNoteAdapter.ICallBackListWorkNote {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.btnAll)
    TextView btnAll;
    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    @BindView(R.id.btnAddNote)
    ImageView btnAddNote;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvNotification)
    TextView tvNotification;

    /**
     * Created with the fragment, but it reaches this view only between attachView in onAttach and
     * detachView in onDestroy.
     */
    private WorknotePresenter presenter = new WorknotePresenter();


    private ListWorkNoteAdapter adapter;
    private NSRecyclerView nsRecyclerView;
    /**
     * Page index for the next request. It is 0 on start, on refresh and on a project change, and
     * otherwise holds the index from the last answer.
     */
    private int index;
    private Unbinder unbinder;
    /**
     * Id of the chosen project as a string, null until ProjectActivity returns one. loadWork turns
     * null into 0 and otherwise parses it, so a non-numeric value would throw
     * NumberFormatException.
     */
    private String project_id;

    public MyWorkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wn_my_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Việc của tôi");
        tvCategory.setGravity(Gravity.LEFT);
        // The fragment is its own row callback, so a tap on a note comes back to callItem.
        adapter = new ListWorkNoteAdapter(getContext(), this);
        LinearLayoutManager layoutManagerEmployees = new LinearLayoutManager(getContext());
        rvWork.setLayoutManager(layoutManagerEmployees);
        rvWork.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        nsRecyclerView.NSRecyclerView(rvWork.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void load() {
                // A refresh resets the page index to 0 and clears the paging state before the
                // first page is asked again. onLoadMore asks from the index of the last answer.
                index = 0;

                nsRecyclerView.reset();
                loadWork(index);
            }

            @Override
            public void onLoadMore(int i) {
                // The helper's argument i is ignored, and paging follows the stored index.
                loadWork(index);
            }
        });

        rvWork.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
        // First page on view creation. The shimmer is not started here, so the answer's
        // setSlLoading(true) only stops the spinner and keeps the list shown.
        loadWork(0);
    }

    /**
     * Asks for a page of my notes, of the chosen project once there is one (0 means all).
     */
    private void loadWork(int index) {
        // Example: project_id "12" with index 0 sends onGetListMyWork(0, 12). With no project
        // chosen, the second argument is 0.
        presenter.onGetListMyWork(index, project_id == null ? 0 : Integer.parseInt(project_id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here, after onDestroyView, leaves a window where answers can still arrive with
        // the views already unbound. That is why setSlLoading checks for null.
        presenter.detachView();
    }

    @Override
    public void callItem() {
        // Opens the same detail screen for every note, and no note id is passed.
        startActivity(new Intent(getContext(), DetailWorkActivity.class));
    }

    private void setSlLoading(boolean isDone){
        // After unbind the bound fields are null. This return lets a late presenter answer skip
        // the view changes instead of throwing.
        if (slLoading == null) {
            return;
        }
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

    @OnClick({R.id.btnBack, R.id.btnAll, R.id.btnAddNote})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), ProjectActivity.class);
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.btnAddNote:// chọn dự án thêm việc
                // add_note tells ProjectActivity whether the pick is for adding a note (true) or
                // for filtering the list (false). Both buttons use request code 1.
                intent.putExtra("type","work_note");
                intent.putExtra("add_note",true);
                startActivityForResult(intent,1);
                break;
            case R.id.btnAll:
                intent.putExtra("type","work_note");
                intent.putExtra("add_note",false);
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled, whatever the request code. The result must carry the
        // project_id and project_title extras.
        if(resultCode == 2){
            project_id = data.getStringExtra("project_id");
            String project_title = data.getStringExtra("project_title");
            btnAll.setText(project_title);
            // A new project starts again from the first page.
            index = 0;
            loadWork(index);
        }
    }

    @Override
    public void onError(String error) {
        setSlLoading(true);
        // An empty message ends loading without a toast.
        if (!error.equals("")){
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultMemberLoad(ListMemberwn memberwn) {

    }

    @Override
    public void onResultMember(ListMemberwn memberwn) {

    }

    @Override
    public void onResultMyWork(ListMyWork myWork) {
        setSlLoading(true);
        // A null item list leaves the rows and the index as they were, but the shimmer is still
        // stopped.
        if (myWork.getItems() != null) {
            adapter.setItems(myWork.getItems());
            index = myWork.getIndex();
        }
    }

    @Override
    public void onResultMyWorkLoad(ListMyWork myWork) {
        // Load-more answers append rather than replace, then move the index on for the next
        // onLoadMore.
        adapter.addItems(myWork.getItems());
        index = myWork.getIndex();
    }

    @Override
    public void onIsError(boolean isError) {

    }

    @Override
    public void onResultDeliveryJob(ListMemberwn memberwn) {

    }

    @Override
    public void onResultDeliveryJobLoad(ListMemberwn memberwn) {

    }
}
