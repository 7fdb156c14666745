/*
 * Lists the waiting entries of one company, named by the id in the fragment arguments, with
 * search, paging and removal. It shares ListMemberAdapter with the member page but sets it to type
 * 1. Requests go through onListCheckWait. Results arrive through onResultListCheckWait, which
 * replaces the list, or onResultListCheckWaitMore, which appends to it. index carries the paging
 * position between them. Errors and connectivity problems use the same placeholder-and-reload
 * pattern; the other PersonalView callbacks are empty.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.ui.personal_acc.adapter.ListMemberAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;

public class PageMemberWaitFragment extends Fragment implements PersonalView, ListMemberAdapter.IcallMember {
    private Unbinder unbinder;
    private ListMemberAdapter adapter;
    /**
     * Company id from the "id" argument, sent with every list and removal request.
     */
    private String id_commany;
    /**
     * Next paging position, taken from the latest wait result and reset to 0 before any fresh
     * load.
     */
    private int index;
    private NSRecyclerView nsRecyclerView;

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.imageView12)
    ImageView imageView12;

    @BindView(R.id.rvMemberChat)
    RecyclerView rvMemberChat;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.tvNotification)
    LinearLayout tvNotification;
    private PersonalPresenter presenter = new PersonalPresenter();

    /**
     * Stores the company id under "id" for onCreate to read.
     */
    public static PageMemberWaitFragment switcher(String id) {
        PageMemberWaitFragment frame = new PageMemberWaitFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        frame.setArguments(args);
        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by switcher; without them getArguments() has nothing to read.
        id_commany = getArguments().getString("id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_wait, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        adapter = new ListMemberAdapter(getContext(), this);
        rvMemberChat.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMemberChat.setAdapter(adapter);
        // Type 1 is set on the shared adapter before any data arrives; the member page never calls
        // setType.
        adapter.setType(1);
        nsRecyclerView = new NSRecyclerView();
        // Same scroll and search helper as the member page: onLoadMore continues from index, and
        // load restarts from 0 with the current search text.
        nsRecyclerView.NSRecyclerViewSearch(rvMemberChat.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int Page) {
                // Page is ignored. Load-more uses the index from the last result, with the
                // current search text.
                presenter.onListCheckWait(id_commany, edtSearch.getText().toString(), index);
            }

            @Override
            public void load() {
                index = 0;
                nsRecyclerView.reset();
                presenter.onListCheckWait(id_commany, edtSearch.getText().toString(), index);
            }
        });
        rvMemberChat.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);
        // The placeholder stays until the first wait result or an error.
        setSlLoading(1);
        presenter.onListCheckWait(id_commany, "", 0);
        ContextUtils.check_edt2(edtSearch, imageView12, parent, getContext());
        // Empties the search, shows the placeholder and reloads from index 0 with an empty query.
        imageView12.setOnClickListener(v -> {
            edtSearch.setText("");
            setSlLoading(1);
            index = 0;
            presenter.onListCheckWait(id_commany, edtSearch.getText().toString(), 0);
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    /**
     * With op 0 the shimmer is hidden, the list is shown and the spinner stops. Any other value
     * shows the shimmer and makes the list INVISIBLE, which keeps its space; the refresh layout is
     * never hidden here.
     */
    private void setSlLoading(int op) {
        if (op == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvMemberChat.setVisibility(View.VISIBLE);
            swRefresh.setRefreshing(false);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvMemberChat.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound view fields are null after this, so the presenter is detached first.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onError(String error) {
        setSlLoading(0);
        // An empty message only clears the placeholder.
        if (!error.equals("")) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet(String error) {
        // The placeholder stays while TimeUtils.autoReload waits to call reload, which fetches
        // from index 0 with no search text.
        setSlLoading(1);
        TimeUtils.autoReload(getContext(), error, new TimeUtils.CallbackReload() {
            @Override
            public void reload() {
                presenter.onListCheckWait(id_commany, "", 0);
            }
        });
    }

    @Override
    public void onCheckError(boolean error) {
        // The flag is not read; the list is reloaded from the start.
        setSlLoading(1);
        presenter.onListCheckWait(id_commany, "", 0);
    }

    @Override
    public void onResultListBusiness(ListPersonalAcc business) {

    }

    @Override
    public void onResultListRun(ListPersonalAcc run) {

    }

    @Override
    public void onResultListWait(ListPersonalAcc wait) {

    }

    @Override
    public void onResultListMember(ListMember member) {

    }

    @Override
    public void onResultListCheckWait(ListMemberWait wait) {
        setSlLoading(0);
        swRefresh.setRefreshing(false);
        // Non-empty data replaces the adapter contents and stores the next index; empty data shows
        // the notice instead. No case here navigates back.
        if (wait.getData().size() != 0) {
            adapter.setWait(wait.getData());
            index = wait.getIndex();
            rvMemberChat.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvMemberChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListCheckWaitMore(ListMemberWait wait) {
        setSlLoading(0);
        swRefresh.setRefreshing(false);
        // Appends without an empty check and advances index from the result.
        adapter.addWait(wait.getData());
        index = wait.getIndex();
    }


    @Override
    public void onResultListMemberMore(ListMember member) {

    }

    @Override
    public void callDelete(String id, String name, String id_user) {
        ContextUtils.hiddenKeyboard(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Thông báo");
        builder.setMessage("Bạn có muốn xóa số điện thoại " + name + " khỏi danh sách");
        builder.setCancelable(true);
        builder.setNeutralButton("Thoát", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Xóa", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the removal, after the placeholder is shown.
                setSlLoading(1);
                presenter.onRemoveUserWait(id_commany, id);
            }
        });
        builder.show();
    }
}
