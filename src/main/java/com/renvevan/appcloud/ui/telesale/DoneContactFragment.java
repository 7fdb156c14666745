/*
 * Shows the contacts of one of DetailTelesaleFragment's tabs, paged from TelesalePresenter.
 * Requests go through presenter.listSale with the id from the arguments, the fixed status argument
 * "3" and a cursor. Results come back through the TelesaleView callbacks, which replace or append
 * rows and store the next cursor in index. Loading starts from loadData, pull-to-refresh or
 * scrolling, and switches between a shimmer placeholder and the list. Tapping a row's call action
 * dials the number and opens a contact dialog whose outcome may reload the list.
 */
package com.renvevan.appcloud.ui.telesale;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.ui.telesale.adapter.ListTelesaleAdapter;
import com.renvevan.appcloud.ui.telesale.dialog.DialogContactFragment;
import com.renvevan.appcloud.util.ContextUtils;

import java.util.Timer;

public class DoneContactFragment extends Fragment implements TelesaleView, ListTelesaleAdapter.ICallBackListSale {
    /**
     * The presenter is created with the fragment but only holds this view between onAttach and
     * onDetach.
     */
    TelesalePresenter presenter = new TelesalePresenter();
    /**
     * Set to the id the contact dialog returns after a call.
     */
    public String checkReload = "";
    @BindView(R.id.rvDone)
    RecyclerView rvDone;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    ListTelesaleAdapter adapter;

    private String id;
    /**
     * Paging cursor sent to listSale. 0 asks from the start, and later values come from the last
     * non-empty page result.
     */
    private int index;
    private Timer timer;

    Unbinder unbinder;
    private NSRecyclerView nsRecyclerView;

    public static DoneContactFragment switcher(String id) {
        DoneContactFragment doneContactFragment = new DoneContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        doneContactFragment.setArguments(bundle);
        return doneContactFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_done_contact, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ListTelesaleAdapter(getContext(), this);
        rvDone.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDone.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // onLoadMore ignores its page number and sends the stored index cursor, so paging follows
        // whatever the last non-empty result returned.
        nsRecyclerView.NSRecyclerView(rvDone.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                presenter.listSale(id, "3", index);

            }

            @Override
            public void load() {
                // Pull-to-refresh restarts from cursor 0 and resets the scroll listener's own
                // paging state before asking again.
                index = 0;
                nsRecyclerView.reset();
                presenter.listSale(id, "3", index);
            }
        });
        rvDone.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
        ContextUtils.check_edt2(edtSearch, btnSearch, parent, getContext());
        // The search button only clears the text field.
        btnSearch.setOnClickListener(view1 -> {
            edtSearch.setText("");
        });
    }

    /**
     * DetailTelesaleFragment calls this when this tab is selected. It relies on onViewCreated
     * having set nsRecyclerView and the views, and always asks from cursor 0.
     */
    public void loadData(){
        loadding(1);
        presenter.listSale(id, "3", 0);
    }

    /**
     * 1 shows the shimmer and hides the list; any other value ends loading and also stops
     * pull-to-refresh.
     */
    private void loadding(int loading) {
        if (loading == 1) {
            nsRecyclerView.reset();
            rvDone.setVisibility(View.GONE);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvDone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onResultListTelesale(ListSelectedCampaign listSelectedCampaign) {

    }

    @Override
    public void onResultListTelesaleLoad(ListSelectedCampaign listSelectedCampaign) {

    }

    @Override
    public void onError(String message) {
        // An empty message skips the toast, but loading still ends, so the shimmer does not stay
        // up after a failure.
        if (!message.equals("")) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        loadding(0);
    }

    @Override
    public void onCheckInternet(){

    }

    @Override
    public void onResultListSale(ListSale listSale) {
        loadding(0);
        // A non-empty first page replaces the rows and takes its cursor. An empty one hides the
        // list and shows textView9 instead, leaving index as it was.
        if (listSale.data.size()>0){
            adapter.setItems(listSale.data);
            index = listSale.getIndex();
            rvDone.setVisibility(View.VISIBLE);
            textView9.setVisibility(View.GONE);
        }
        else{
            textView9.setVisibility(View.VISIBLE);
            rvDone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListSaleLoad(ListSale listSale) {
        loadding(0);
        // Appended pages add rows even when empty, but only a non-empty page moves the cursor. So
        // after an empty page, the next load-more asks with the same index.
        adapter.addItems(listSale.getData());
        if (listSale.getData().size() > 0) {
            index = listSale.getIndex();
        }
        rvDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void callItemListSale(String phone, String contactId) {
        // Dialing starts first; the dialog for the same contact is then shown over this fragment.
        ContextUtils.callPhone(getContext(), phone);

        DialogContactFragment dialog = DialogContactFragment.build(contactId);
        dialog.setConnectInfoCallback(new DialogContactFragment.CallbackDialogContact() {
            @Override
            public void onResultDialogContact(String id) {
                checkReload = id;

            }

            @Override
            public void onResultDialogContactError(boolean connectInfo) {
                // When the dialog reports connectInfo as false, the whole list is reloaded from
                // cursor 0 with the shimmer shown.
                if (!connectInfo) {
                    loadData();
                }
            }
        });
        dialog.show(getFragmentManager(), "DialogContactFragment");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
