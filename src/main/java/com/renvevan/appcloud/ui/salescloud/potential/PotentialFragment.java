/*
 * Shows a searchable, paged list of opportunities for the selected company and keeps it in step
 * with company changes and with the screens it opens. onViewCreated wires a PotentialPresenter, a
 * ListPotentialAdapter and an NSRecyclerView scroll listener, then requests page 0. The presenter
 * answers through onChangeOpp for a fresh first page, onChangeOppLoad for an appended page, or
 * onError. Reloads go through onSearch, which resets paging state before fetching, and
 * setSlLoading swaps between the shimmer placeholder and the list around each request.
 * check_company_id records which company the list was loaded for, so the fragment reloads when it
 * is shown again under another company.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.salescloud.page.PageActivity;
import com.renvevan.appcloud.ui.salescloud.potential.adapter.ListPotentialAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.appcloud.util.view.ViewUtils;

public class PotentialFragment extends Fragment implements PotentialView, ListPotentialAdapter.CallBackListOpp {

    @BindView(R.id.btnSearch)
    ImageView btnSearch;

    @BindView(R.id.btnAddPotential)
    RelativeLayout btnAddPotential;
    @BindView(R.id.imageView9)
    ImageView imageView9;

    /**
     * Set only when the host activity implements PotentialFragmentInteractor; otherwise it stays
     * null.
     */
    private PotentialFragmentInteractor interactor;
    private Unbinder unbinder;
    /**
     * Created with the fragment and attached to it in onViewCreated; it is detached only in
     * onDetach, not when the view is destroyed.
     */
    private PotentialPresenter presenter = new PotentialPresenter();
    private ListPotentialAdapter adapter;

    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;

    @BindView(R.id.rvsaleCloud)
    RecyclerView rvsaleCloud;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;

    /**
     * Paging cursor taken from the last loaded page; onSearch() puts it back to 0.
     */
    private int index;
    /**
     * Adapter position of the item last opened in PageActivity; onActivityResult replaces the row
     * at this position when that screen returns result code 2.
     */
    private int pos;

    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Company id the shown list belongs to. It is compared with App.company_id() when the fragment
     * is unhidden, and refreshed on each successful load or company pick.
     */
    private String check_company_id = "";

    private NSRecyclerView nsRecyclerView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PotentialFragmentInteractor) {
            interactor = (PotentialFragmentInteractor) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tvCampaign.setText(App.title_company());
            // Reloads only when the company changed while the fragment was hidden, for example
            // when the list was loaded for company 5 and company 7 is now current. The new id is
            // recorded at once so the same change is not reloaded again.
            if (!check_company_id.equals(App.company_id())) {
                setSlLoading(1);
                onSearch();
                check_company_id = App.company_id();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_potential, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        tvCampaign.setText(App.title_company());
        adapter = new ListPotentialAdapter(getContext(), this);
        rvsaleCloud.setLayoutManager(new LinearLayoutManager(getContext()));
        rvsaleCloud.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // onLoadMore ignores the index argument and asks for the fragment's own index, the cursor
        // returned with the last page; load restarts from page 0 through onSearch.
        nsRecyclerView.NSRecyclerViewSearch(rvsaleCloud.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int index) {
                presenter.onGetListOpp(edtSearch.getText().toString(), PotentialFragment.this.index);
            }

            @Override
            public void load() {
                onSearch();
            }
        });
        rvsaleCloud.addOnScrollListener(nsRecyclerView);

        nsRecyclerView.setSearch(true);
        setSlLoading(1);
        // The first page is requested directly rather than through onSearch, so nsRecyclerView is
        // not reset for this initial load.
        presenter.onGetListOpp(edtSearch.getText().toString(), 0);
        ContextUtils.setUI(ctLayout, getActivity());
        check_company_id = App.company_id();

        // An id of "0" makes the company picker open right away, before the user can work with the
        // list.
        if (App.company_id().equals("0")) {
            onPopupCampaign();
        }

        ContextUtils.check_edt2(edtSearch, btnSearch, ctLayout, getContext());
        // setOnClickListener replaces any click listener that check_edt2 may have set on
        // btnSearch, so this handler wins. It clears the search text and reloads the unfiltered
        // first page without showing the shimmer.
        btnSearch.setOnClickListener(v -> {
            edtSearch.setText("");
            onSearch();
        });
        ViewUtils.showHideShawdow(rvsaleCloud, appBarLayout);
    }


    /**
     * Opens the company picker. A pick is saved to shared preferences under company_id and
     * title_company, shown in tvCampaign and recorded in check_company_id, then the list reloads
     * with the shimmer showing and the dialog dismisses itself.
     */
    private void onPopupCampaign() {
        ListCompanyDialog campaignDialog = new ListCompanyDialog();
        campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id, String title) {
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title);
                tvCampaign.setText(title);
                check_company_id = id;
                setSlLoading(1);
                onSearch();
                campaignDialog.dismiss();
            }
        });
        campaignDialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");

    }

    /**
     * Restarts paging: index and the scroll listener's state return to their start before page 0
     * is requested with the current search text. It does not show the shimmer, so callers that
     * want it call setSlLoading(1) first.
     */
    public void onSearch() {
        index = 0;
        nsRecyclerView.reset();

        presenter.onGetListOpp(edtSearch.getText().toString(), 0);
    }


    /**
     * n == 0 ends a load: it stops the refresh spinner and the shimmer and shows the list. Any
     * other value starts a load: it hides the list and the empty-state text and shows the shimmer,
     * as setSlLoading(1) does before each reload.
     */
    private void setSlLoading(int n) {
        if (n == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvsaleCloud.setVisibility(View.VISIBLE);
        } else {
            tvNotification.setVisibility(View.GONE);
            ViewUtils.runLayoutAnimation(rvsaleCloud);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvsaleCloud.setVisibility(View.GONE);
        }
    }


    public interface PotentialFragmentInteractor {
        void onDetailTelesaleFragment();
    }

    @OnClick({R.id.btnBack})
    public void onViewClicked() {
        // Pops the top transaction off the activity's back stack, then hides the keyboard.
        getActivity().getSupportFragmentManager().popBackStack();
        ContextUtils.hiddenKeyboard(this.getContext());
    }

    @OnClick(R.id.btnAddPotential)
    public void onbtnAdd() {
        Intent intent = new Intent(getContext(), AddPotentialActivity.class);
        // On return only the result code is checked, so request code 0 does not distinguish this
        // screen from PageActivity.
        intent.putExtra("checkupdate", false);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code alone. Code 1 reloads the whole list; code 2
        // carries the edited item as JSON under "item" and replaces the row at pos.
        if (resultCode == 1) {
            setSlLoading(1);
            onSearch();
        }
        if (resultCode == 2) {
            ListOpp.Items items = ListOpp.Items.fromJson(data.getStringExtra("item"));
            adapter.changeItems(items, pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; the presenter stays attached until onDetach.
        unbinder.unbind();
    }

    @OnClick(R.id.tvCampaign)
    public void tvCampaign() {
        onPopupCampaign();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onError(String mess) {
        // An empty message shows no toast, but the loading state still ends.
        if (!mess.equals(""))
            Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
        this.setSlLoading(0);
    }

    @Override
    public void onChangeOpp(ListOpp listOpp) {
        // A non-empty page replaces the adapter's items and stores its cursor. An empty page
        // instead hides the list and shows tvNotification, leaving index and the adapter's items
        // unchanged.
        check_company_id = App.company_id();
        setSlLoading(0);
        if (listOpp.getItems().size() != 0) {
            rvsaleCloud.setVisibility(View.VISIBLE);
            adapter.setItems(listOpp.getItems());
            index = listOpp.getIndex();
            tvNotification.setVisibility(View.GONE);
        } else {
            rvsaleCloud.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultSendOpp(boolean s) {
    }

    @Override
    public void onChangeOppLoad(ListOpp listOpp) {
        // Appends a further page and moves the cursor on to the index this page returned.
        check_company_id = App.company_id();
        setSlLoading(0);
        adapter.addItems(listOpp.getItems());
        index = listOpp.getIndex();
    }

    @Override
    public void callItemListOpp(ListOpp.Items items, int pos) {
        // Stores the position so that a result code 2 from PageActivity updates the right row. The
        // item is passed as Gson JSON under "item", and "tag" identifies this fragment as the
        // caller.
        this.pos = pos;
        Intent i = new Intent(getContext(), PageActivity.class);
        i.putExtra("tag", "PotentialFragment");
        i.putExtra("item", new Gson().toJson(items));
        startActivityForResult(i, 1);
    }

    @Override
    public void onResultUpdateOpp(ListOpp listOpp) {
    }

    @Override
    public void onCheckInternet() {
    }
}
