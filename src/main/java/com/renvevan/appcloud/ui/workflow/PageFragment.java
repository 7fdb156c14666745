/*
 * Shows one tab of a workflow task list, chosen by a page number passed through switcher; values 1
 * to 4 select today, tomorrow, this week and all time. Loading goes through WorkflowPresenter:
 * loadData, pull-to-refresh and scrolling to the end request the list by index. The presenter
 * answers through WorkflowView callbacks, where onResultTaskWorkflow stores the list and index,
 * forwards it to the host through CallPage and shows the slice matching this page. Tapping an item
 * opens DetailWorkflowActivity, and the item dialog moves a task from this page's period to
 * another. The presenter is attached from onAttach to onDetach, and views are bound from
 * onCreateView to onDestroyView.
 */
package com.renvevan.appcloud.ui.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.data.model.workflow.ChangeFlow;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.data.model.workflow.Threads;
import com.renvevan.appcloud.ui.dialog.NScustomDialog;
import com.renvevan.appcloud.ui.workflow.adapter.ListWorkflowAdapter;
import com.renvevan.appcloud.ui.workflow.project.ProjectActivity;

public class PageFragment extends Fragment implements WorkflowView, ListWorkflowAdapter.CallItemWork {

    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    private Unbinder unbinder;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.addFlows)
    LinearLayout addFlows;
    @BindView(R.id.tvNotification)
    TextView tvNotification;

    private ListWorkflowAdapter adapter;

    private ListTaskWorkflow listTaskWorkflow;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Paging cursor taken from each result's getIndex and sent back on the next load-more request;
     * refresh resets it to 0.
     */
    private int index;
    /**
     * Read from the arguments in onCreate; selects which list is shown, the source period for
     * moves and the task string sent to the detail screen.
     */
    private int page;


    /**
     * Set only when the host context implements CallPage.
     */
    private CallPage callPage;
    /**
     * Created with the fragment, so it exists before onAttach attaches this view to it.
     */
    private WorkflowPresenter presenter = new WorkflowPresenter();


    /**
     * Page goes into the argument bundle rather than a field, so it survives the system recreating
     * the fragment through the no-argument constructor; onCreate reads it back.
     */
    public static PageFragment switcher(int page) {
        PageFragment fragment = new PageFragment();

        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Period keys passed to onUpdateWork as the source and target of a task move.
     */
    private String today = "today";
    private String thisweek = "thisweek";
    private String tomorrow = "tomorrow";
    private String alltime = "alltime";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallPage) {
            callPage = (CallPage) context;
        }
        presenter.attachView(this);
    }

    public PageFragment() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments page stays 0, which no switch handles, so onResultTaskWorkflow always
        // lands on the empty notice.
        if (getArguments() != null) {
            page = getArguments().getInt("page");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_workflow_page, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ListWorkflowAdapter(getContext(), this);
        rvWork.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWork.setAdapter(adapter);

        // onLoadMore ignores current_page and requests from the index stored by the last
        // onResultTaskWorkflow.
        scrollListener = new EndlessRecyclerOnScrollListener(rvWork.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.onGetListTaskWorkflow(index);
            }
        };
        rvWork.addOnScrollListener(scrollListener);

        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets both this cursor and the listener's own paging state, so load-more starts
                // over from the first chunk.
                index = 0;
                scrollListener.reset();
                presenter.onGetListTaskWorkflow(index);
            }
        });

        // set data to item
        loadData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from a started activity reloads the list; any other code is only logged.
        // The request code is not checked.
        if (resultCode == 3) {
            loadData();
        }
        Log.e("resultCode", resultCode + "");
    }

    /**
     * Shows the shimmer and requests index 0. Unlike refresh, it does not reset index or the
     * scroll listener.
     */
    public void loadData() {
        setSlLoading(1);
        // get refresh task
        presenter.onGetListTaskWorkflow(0);
    }

    /**
     * sw 0 ends loading: hides the shimmer and the empty notice, shows the list and stops the
     * refresh spinner. Any other value starts the shimmer and hides the list with INVISIBLE, so it
     * keeps its layout space.
     */
    private void setSlLoading(int sw) {
        if (sw == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvWork.setVisibility(View.VISIBLE);
            swRefresh.setRefreshing(false);
            tvNotification.setVisibility(View.GONE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.addFlows)
    public void onAddFlows() {
        Intent intent = new Intent(getContext(), ProjectActivity.class);
        intent.putExtra("type", "workflow");
        // Request code 1; the result arrives in onActivityResult, which acts only on result code
        // 3.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so later presenter callbacks check getView() before touching
        // them.
        unbinder.unbind();
    }

    @Override
    public void onError(String error) {
        // setSlLoading uses bound views that are null after onDestroyView, so loading state is
        // only reset while the view exists.
        if (getView() != null) {
            setSlLoading(0);
        }
        // An empty message only ends loading, without a toast.
        if (!error.equals("")) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void callItem(String taskid) {

        // The dialog's position uses the same numbering as page (1 today, 2 tomorrow, 3 this week,
        // 4 all time), so each case moves the task from this page's period to the chosen one, and
        // a position equal to page matches no branch.
        NScustomDialog nScustomDialog = new NScustomDialog();
        nScustomDialog.setTag("Worlflow");
        nScustomDialog.setConnectInfoCallback(new NScustomDialog.CallbackCustom() {
            @Override
            public void onResultNScustom(int position, String action) {

                switch (page) {
                    case 1:
                        if (position == 2) {
                            presenter.onUpdateWork(taskid, today, tomorrow);
                        } else if (position == 3) {
                            presenter.onUpdateWork(taskid, today, thisweek);

                        } else if (position == 4) {
                            presenter.onUpdateWork(taskid, today, alltime);
                        }
                        break;
                    case 2:
                        if (position == 1) {
                            presenter.onUpdateWork(taskid, tomorrow, today);

                        } else if (position == 3) {
                            presenter.onUpdateWork(taskid, tomorrow, thisweek);

                        } else if (position == 4) {
                            presenter.onUpdateWork(taskid, tomorrow, alltime);

                        }
                        break;
                    case 3:
                        if (position == 1) {
                            presenter.onUpdateWork(taskid, thisweek, today);
                        } else if (position == 2) {
                            presenter.onUpdateWork(taskid, thisweek, tomorrow);

                        } else if (position == 4) {
                            presenter.onUpdateWork(taskid, thisweek, alltime);

                        }
                        break;
                    case 4:
                        if (position == 1) {
                            presenter.onUpdateWork(taskid, alltime, today);

                        } else if (position == 2) {
                            presenter.onUpdateWork(taskid, alltime, tomorrow);

                        } else if (position == 3) {
                            presenter.onUpdateWork(taskid, alltime, thisweek);

                        }
                        break;
                }
                nScustomDialog.dismiss();

                // Reloads only when another period was picked. For example, page 2 with position 4
                // calls onUpdateWork(taskid, tomorrow, alltime) and reloads, while position 2 just
                // closes the dialog.
                if (page != position) {
                    loadData();
                }

            }
        });
        nScustomDialog.show(getChildFragmentManager(), "NScustomDialog");

    }


    /**
     * Opens the detail screen for the first entry of the working list from the last result, marked
     * with working true. An empty list sends empty ids. It needs onResultTaskWorkflow to have run
     * first, since listTaskWorkflow is null until then.
     */
    public void setWorking() {
        int size = listTaskWorkflow.getWorking().size();
        String company = "";
        String task_id = "";
        String project_id = "";


        if (size > 0) {
            task_id = listTaskWorkflow.getWorking().get(0).getId();
            company = listTaskWorkflow.getWorking().get(0).getCompany();
            project_id = listTaskWorkflow.getWorking().get(0).getProject_id();
        }
        Intent intent = new Intent(getContext(), DetailWorkflowActivity.class);
        intent.putExtra("taskid", task_id);
        intent.putExtra("company", company);
        intent.putExtra("project_id", project_id);
        intent.putExtra("task", "working");
        intent.putExtra("working", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDetailItem(String itemid, String companyid, String projectid) {

        // Maps page to the period string sent as "task"; a page outside 1 to 4 sends an empty
        // string.
        String task = "";
        switch (page) {
            case 1:
                task = "today";
                break;
            case 2:
                task = "tomorrow";
                break;
            case 3:
                task = "thisweek";
                break;
            case 4:
                task = "alltime";
                break;
        }

        Intent intent = new Intent(getContext(), DetailWorkflowActivity.class);
        intent.putExtra("taskid", itemid);
        intent.putExtra("company", companyid);
        intent.putExtra("project_id", projectid);
        intent.putExtra("task", task);
        intent.putExtra("working", false);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultTaskWorkflow(ListTaskWorkflow listTaskWorkflow) {
        this.listTaskWorkflow = listTaskWorkflow;
        index = listTaskWorkflow.getIndex();
        // When the view is gone, the host still gets the new list and the stored index still
        // advances, but no bound view is touched.
        if (getView() == null) {
            // The page view is gone; only the host is updated.
            callPage.callPageWork(listTaskWorkflow);
            return;
        }
        // setSlLoading(0) makes rvWork visible, which is why the empty branch below hides it
        // again.
        setSlLoading(0);
        callPage.callPageWork(listTaskWorkflow);

        // Each branch also requires its own page, so a page whose list is empty falls through to
        // the notice. For example, page 3 with an empty thisweek list shows tvNotification even
        // when today has items.
        if (listTaskWorkflow.getToday().size() != 0 && page == 1) {
            adapter.setItems(listTaskWorkflow.getToday());
            tvNotification.setVisibility(View.GONE);
        } else if (listTaskWorkflow.getTomorrow().size() != 0 && page == 2) {
            adapter.setItems(listTaskWorkflow.getTomorrow());
            tvNotification.setVisibility(View.GONE);
        } else if (listTaskWorkflow.getThisweek().size() != 0 && page == 3) {
            adapter.setItems(listTaskWorkflow.getThisweek());
            tvNotification.setVisibility(View.GONE);
        } else if (listTaskWorkflow.getTasks().size() != 0 && page == 4) {
            adapter.setItems(listTaskWorkflow.getTasks());
            tvNotification.setVisibility(View.GONE);
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This and the remaining WorkflowView callbacks do nothing here; this page reacts only to list
     * results and errors.
     */
    @Override
    public void onResultTaskWorkflowLoad(ListTaskWorkflow listTaskWorkflow) {
    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow detailTaskWorkflow) {

    }

    @Override
    public void onResultWorking(int value) {
    }

    @Override
    public void onCheckError(boolean check) {

    }

    @Override
    public void onResultGetCmtWorkflow(ListThread listThread) {

    }

    @Override
    public void onResultSendCmt(Threads listThread) {

    }

    @Override
    public void onResultLike(ListThread threads, boolean b) {

    }

    @Override
    public void onResultGetCmtWorkflowLoad(ListThread listThread) {

    }


    @Override
    public void onResultFlow(ChangeFlow changeFlow) {

    }

    @Override
    public void onResultGetUserProjcet(ListUserProject listUserProject) {

    }

    @Override
    public void onResultRemoverWork(boolean check) {
    }


    /**
     * Implemented by the host to receive every list result this page gets, including results that
     * arrive after the page's view is destroyed.
     */
    public interface CallPage {
        void callPageWork(ListTaskWorkflow listTaskWorkflow);
    }

}
