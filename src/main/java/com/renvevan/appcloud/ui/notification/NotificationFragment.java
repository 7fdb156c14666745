/*
 * Shows the paged notification list and opens the linked workflow task when an entry is tapped.
 * Loads go to the presenter, and results come back through NotificationView: page 0 replaces the
 * adapter items and later pages are appended. index holds the page number the server last returned
 * and is sent with the next request. Tapping an unread entry first asks the presenter to mark it
 * read; onCheckError then flags that entry and opens the task. If the host activity implements the
 * callback interface, it is told to reload its count.
 */
package com.renvevan.appcloud.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.ui.notification.adapter.NotificationAdapter;
import com.renvevan.appcloud.ui.workflow.DetailWorkflowActivity;
import com.renvevan.appcloud.util.TimeUtils;
import com.victor.loading.rotate.RotateLoading;

public class NotificationFragment extends Fragment implements NotificationAdapter.ICallBackListNotification, NotificationView {

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    private Unbinder unbinder;

    private NotificationAdapter adapter;
    private NotificationPresenter presenter = new NotificationPresenter();
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    private NSRecyclerView nsRecyclerView;
    /**
     * Page sent with the next request. It is reset to 0 for a fresh load and then taken from each
     * result's page field.
     */
    private int index;
    /**
     * Last non-empty first-page result. onCheckError marks an entry in it by the tapped position.
     */
    private ListNotification listNotification = new ListNotification();
    private int position;
    /**
     * Notification tapped last. When set, its meta supplies the task, company and project ids
     * passed to the detail screen.
     */
    private ListNotification.Items items;
    /**
     * Filled from the arguments in onCreate, then overwritten from the tapped notification's meta.
     */
    String taskid, company,project_id;
    private CallBackNotificationFragment backNotificationFragment;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;

    /**
     * Stores the three ids under the keys onCreate reads back. A non-empty task id makes
     * onViewCreated open that task as soon as the view is ready.
     */
    public static NotificationFragment switcher(String taskid, String company, String projectid) {
        NotificationFragment notificationFragment = new NotificationFragment();
        Bundle args = new Bundle();
        args.putString("id_task", taskid);
        args.putString("company_id", company);
        args.putString("project_id", projectid);
        notificationFragment.setArguments(args);
        return notificationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskid = getArguments().getString("id_task");
            company = getArguments().getString("company_id");
            project_id=getArguments().getString("project_id");
        }
    }

    /**
     * Each time the fragment becomes visible again, the host count is refreshed, the scroll helper
     * is reset and the list reloads from page 0.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            index = 0;
            backNotificationFragment.LoadCount();
            nsRecyclerView.reset();
            presenter.onListNotification(index);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof NotificationFragment.CallBackNotificationFragment)
            backNotificationFragment = (NotificationFragment.CallBackNotificationFragment) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the first request below, so results have a screen to reach.
        presenter.attachView(this);
        tvCategory.setText("Thông báo");
        imageView19.setVisibility(View.GONE);
        adapter = new NotificationAdapter(getContext(), this);
        rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotification.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // Load-more requests the page stored in index. Pull-to-refresh goes back to page 0 and
        // resets the helper first, so paging starts over.
        nsRecyclerView.NSRecyclerView(rvNotification.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                presenter.onListNotification(index);
            }

            @Override
            public void load() {
                index = 0;
                nsRecyclerView.reset();
                presenter.onListNotification(index);
            }
        });
        rvNotification.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
        // The shimmer stays up until the first result or error calls setSlLoading(0).
        setSlLoading(1);
        presenter.onListNotification(0);
        // A push that names a task opens it at once.
        if (!TextUtils.isEmpty(taskid)) {
            onDetailWorkflowActivity();
        }
    }

    // 0 hides the loading shimmer and shows the list, any other value shows the shimmer
    private void setSlLoading(int index) {
        if (index == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvNotification.setVisibility(View.VISIBLE);
            swRefresh.setRefreshing(false);
            tvNotification.setVisibility(View.GONE);
            relativeLoad.setVisibility(View.GONE);
            rotateloading.stop();
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvNotification.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With no tapped item, the ids from the arguments are passed on unchanged.
     */
    private void onDetailWorkflowActivity() {
        if(items!=null){
            taskid = items.getMeta().getWork_id();
            company = items.getMeta().getCompany_id();
            project_id=items.getMeta().getProject_id();
        }
        Intent intent = new Intent(getContext(), DetailWorkflowActivity.class);
        intent.putExtra("taskid", taskid);
        intent.putExtra("company", company);
        intent.putExtra("project_id",project_id);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter's detachView also clears its subscriptions, so requests still in flight
        // stop reporting to this fragment.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void callItem(ListNotification.Items items, int position, boolean isRead) {
        this.items = items;
        this.position = position;
        Log.e("callItem", "" + isRead);
        if (isRead) {
            onDetailWorkflowActivity();
        } else {
            relativeLoad.setVisibility(View.VISIBLE);
            rotateloading.start();
            presenter.onUpdateRead(items.getId());
        }
    }

    @Override
    public void onErrorToken() {

    }

    @Override
    public void onError(String mgs) {
        // setSlLoading(0) also hides the overlay spinner started in callItem. An empty message,
        // which the presenter sends for non-network failures, shows no toast.
        setSlLoading(0);
        if (!mgs.equals(""))
            Toast.makeText(getContext(), mgs, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckInternet(String net) {
        // Keeps the shimmer showing while TimeUtils waits on the network. Its reload callback
        // fetches page 0 again.
        setSlLoading(1);
        TimeUtils.autoReload(getContext(), net, new TimeUtils.CallbackReload() {
            @Override
            public void reload() {
                presenter.onListNotification(0);
            }
        });
    }

    @Override
    public void onResultRead(int count) {

    }

    @Override
    public void onResultListNotification(ListNotification listNotification) {
        setSlLoading(0);
        // An empty first page shows the empty-state text in place of the list and leaves index and
        // the adapter unchanged.
        if (listNotification.getItems().size() != 0) {
            this.listNotification = listNotification;
            adapter.setItems(listNotification.getItems());
            index = listNotification.getPage();
        } else {
            rvNotification.setVisibility(View.INVISIBLE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultListNotificationLoad(ListNotification listNotification) {
        // Appends the next page and records its page number for the following load-more request.
        adapter.addItems(listNotification.getItems());
        index = listNotification.getPage();
    }

    @Override
    public void onCheckError(boolean isError) {
        setSlLoading(0);
        backNotificationFragment.LoadCount();
        listNotification.items.get(position).setReaded(true);
        adapter.changeItems(listNotification.getItems(), position);
        adapter.notifyDataSetChanged();
        onDetailWorkflowActivity();
    }

    /**
     * Implemented by the host activity to reload a count. onAttach keeps the context as this
     * callback only when the context implements it.
     */
    public interface CallBackNotificationFragment {
        void LoadCount();
    }
}
