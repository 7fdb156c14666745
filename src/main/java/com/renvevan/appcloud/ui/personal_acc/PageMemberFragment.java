/*
 * Shows the members of one company as a searchable, paged list and lets the user remove a member.
 * The company is identified by an id passed in the fragment arguments. Requests go through a
 * PersonalPresenter, which reports back through the PersonalView callbacks. Only the error,
 * connectivity and member-list callbacks act; the rest are empty. The field index carries the
 * paging position from the latest result into the next request, and a fresh load or a cleared
 * search resets it to 0. Once a removal dialog has been opened, an empty result asks the hosting
 * activity to pop its back stack.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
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
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.ui.personal_acc.adapter.ListMemberAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;

public class PageMemberFragment extends Fragment implements PersonalView, ListMemberAdapter.IcallMember {
    @BindView(R.id.parent)
    ConstraintLayout parent;
    private Unbinder unbinder;
    private ListMemberAdapter adapter;
    /**
     * Company id read from the "id" argument in onCreate; every list and removal request sends it.
     */
    private String id_commany;
    /**
     * Paging position taken from the latest member result, sent as the start of the next load-more
     * request and reset to 0 before any fresh load.
     */
    private int index;
    /**
     * Holds the host only when the context passed to onAttach implements the interface; otherwise
     * it stays null.
     */
    private CallBackPageMemberFragment callBackPageMemberFragment;
    private NSRecyclerView nsRecyclerView;
    /**
     * Raised as soon as the delete dialog opens and cleared by the next non-empty member list.
     * While it is set, an empty list sends the user back instead of showing the empty notice.
     */
    private boolean checkDelete;

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.imageView12)
    ImageView imageView12;

    @BindView(R.id.rvMember)
    RecyclerView rvMember;

    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;

    @BindView(R.id.tvNotification)
    LinearLayout tvNotification;
    /**
     * Created with the fragment, attached in onViewCreated and detached when either the view or
     * the fragment goes away.
     */
    private PersonalPresenter presenter = new PersonalPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement CallBackPageMemberFragment leaves the callback null.
        if (context instanceof CallBackPageMemberFragment) {
            callBackPageMemberFragment = (CallBackPageMemberFragment) context;
        }
    }

    /**
     * Factory that stores the company id under the key "id", which onCreate reads back.
     */
    public static PageMemberFragment switcher(String id) {
        PageMemberFragment frame = new PageMemberFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        frame.setArguments(args);
        return frame;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by switcher; a fragment built without them has no Bundle here,
        // and this line throws.
        id_commany = getArguments().getString("id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_member, container, false);
        // Fills the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the first request so that results have a view to report to.
        presenter.attachView(this);
        adapter = new ListMemberAdapter(getContext(), this);
        rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMember.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // NSRecyclerView watches scrolling, the refresh layout and the search field. It calls
        // onLoadMore to fetch the next page or load to restart from the first one.
        nsRecyclerView.NSRecyclerViewSearch(rvMember.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int Page) {
                // Page is ignored. Paging continues from the index returned by the last result,
                // with the current search text.
                presenter.onListMember(id_commany, edtSearch.getText().toString(), index);
            }

            @Override
            public void load() {
                // The index and the scroll helper are reset before the request, so paging restarts
                // from 0 instead of a stale position.
                index = 0;
                nsRecyclerView.reset();
                presenter.onListMember(id_commany, edtSearch.getText().toString(), 0);
            }
        });
        rvMember.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);

        // The shimmer placeholder stays until the first result or error arrives.
        setSlLoading(1);
        // First request: empty search text, starting at index 0.
        presenter.onListMember(id_commany, "", 0);
        ContextUtils.check_edt2(edtSearch, imageView12, parent, getContext());
        // The clear button empties the search, shows the placeholder, resets paging and reloads
        // with the now-empty query.
        imageView12.setOnClickListener(v -> {
            edtSearch.setText("");
            setSlLoading(1);
            index = 0;
            nsRecyclerView.reset();
            presenter.onListMember(id_commany, edtSearch.getText().toString(), 0);
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    /**
     * With op 0 the shimmer is hidden, the list and refresh layout are shown and the spinner
     * stops. Any other value shows the shimmer and hides both. Each request is preceded by
     * setSlLoading(1), and each result or error handler calls setSlLoading(0).
     */
    private void setSlLoading(int op) {
        if (op == 0) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so the presenter is detached first.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onError(String error) {
        setSlLoading(0);
        // An empty message only clears the placeholder, with no toast.
        if (!error.equals("")) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet(String error) {
        // The placeholder stays up while TimeUtils.autoReload decides when to call reload, which
        // fetches from index 0 with no search text.
        setSlLoading(1);
        TimeUtils.autoReload(getContext(), error, new TimeUtils.CallbackReload() {
            @Override
            public void reload() {
                presenter.onListMember(id_commany, "", 0);
            }
        });
    }

    @Override
    public void onCheckError(boolean error) {
        // The flag is not read; the list is reloaded from the start with no search text.
        setSlLoading(1);
        presenter.onListMember(id_commany, "", 0);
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
        setSlLoading(0);
        // There are three outcomes. A non-empty page replaces the adapter data and stores the next
        // index. An empty page after a delete dialog returns to the host. Otherwise the empty
        // notice replaces the list.
        if (member.getData().size() != 0) {
            adapter.setUsers(member.getData());
            index = member.getIndex();
            checkDelete = false;
            rvMember.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        } else if (member.getData().size() == 0 && checkDelete) {
            // Relies on a host that implements CallBackPageMemberFragment, since onAttach stores
            // null otherwise.
            callBackPageMemberFragment.onBackStack();
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvMember.setVisibility(View.GONE);
        }
        Log.e("onResultListMember","0");
    }

    @Override
    public void onResultListCheckWait(ListMemberWait wait) {

    }

    @Override
    public void onResultListCheckWaitMore(ListMemberWait wait) {

    }

    @Override
    public void onResultListMemberMore(ListMember member) {
        setSlLoading(0);
        // Appends the next page and advances index. Unlike onResultListMember, it does no empty
        // check and leaves checkDelete alone.
        adapter.addUsers(member.getData());
        index = member.getIndex();
        Log.e("onResultListMemberMore","1");
    }

    @Override
    public void callDelete(String id, String name, String id_user) {
        ContextUtils.hiddenKeyboard(getContext());
        // Set before the user answers, so cancelling leaves it raised until a non-empty list
        // arrives.
        checkDelete = true;
        String phone = id_user.equals(App.userID()) ? "bạn" : name;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Thông báo");
        builder.setMessage("Bạn có muốn xóa " + phone + " khỏi danh sách");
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
                presenter.onRemoveUser(id_commany, id);
            }
        });
        builder.show();
    }

    /**
     * Lets the host go back one step when the member list comes back empty after a delete.
     */
    public interface CallBackPageMemberFragment {
        void onBackStack();
    }
}
