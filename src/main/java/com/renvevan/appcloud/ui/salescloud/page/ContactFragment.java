/*
 * Lists the contacts of one opportunity or one care customer, chosen by the "tag" argument, with
 * paging, pull-to-refresh, add, edit and delete. getData asks PagelPresenter for a page. Results
 * come back in onResultListContact, which replaces the list, or onResultListContactLoad, which
 * appends; both store the returned index for the next request. setSlLoading switches between the
 * shimmer placeholder and the list. Add and edit open AddContactActivity with request code 1, and
 * a returned result code of 1 reloads from page 0.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.salescloud.page.adapter.ListContactAdapter;

public class ContactFragment extends Fragment implements PageView, ListContactAdapter.ICallBackListContact {

    @BindView(R.id.rvContact) RecyclerView rvContact;
    @BindView(R.id.tvNotification) TextView tvNotification;
    @BindView(R.id.slLoading) ShimmerFrameLayout slLoading;
    @BindView(R.id.btnAdd) RelativeLayout btnAdd;
    @BindView(R.id.swRefresh) SwipeRefreshLayout swRefresh;

    private Unbinder unbinder;
    /**
     * Picks which presenter call getData makes: "CareCustomersFragment" uses customer_id,
     * "PotentialFragment" uses opp_id, and any other value loads nothing.
     */
    private String tag;
    private String opp_id;
    private String customer_id;

    private ListContactAdapter adapter;
    private EndlessRecyclerOnScrollListener scrollListener;
    private PagelPresenter presenter = new PagelPresenter();
    /**
     * Page index from the last response, passed to the next load-more request.
     */
    private int index;
    /**
     * True until loadData has fetched once; onActivityResult sets it again.
     */
    private boolean checkReload = true;

    public ContactFragment() {}

    /**
     * Stores the three values as arguments so they survive re-creation of the fragment;
     * onViewCreated reads them back.
     */
    public static ContactFragment switcher(String msTag,String opp_id,String customer_id) {
        ContactFragment fragment = new ContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",msTag);
        bundle.putString("opp_id",opp_id);
        bundle.putString("customer_id",customer_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact, container, false);
        // The unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tag = getArguments().getString("tag");
        opp_id =getArguments().getString("opp_id");
        customer_id = getArguments().getString("customer_id");

        // The presenter is attached here and detached in onDestroyView.
        presenter.attachView(this);
        // The shimmer shows from the start and stays until a result or error calls
        // setSlLoading(0).
        setSlLoading(1);

        adapter = new ListContactAdapter(getContext(),this);
        rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContact.setAdapter(adapter);

        // Each scroll near the end requests the page at index, the value saved from the last
        // response, not current_page.
        scrollListener = new EndlessRecyclerOnScrollListener(rvContact.getLayoutManager()) {

            @Override
            public void onLoadMore(int current_page) {
                getData(index);
            }
        };
        rvContact.addOnScrollListener(scrollListener);

        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at 0 and resets the scroll listener so load-more can
                // fire again from the top.
                index=0;
                scrollListener.reset();
                getData(index);
            }
        });

    }

    /**
     * Fetches page 0 only when checkReload is set, then clears it, e.g. the first call loads and a
     * second call does nothing until onActivityResult sets the flag again.
     */
    public void loadData(){
        if (checkReload){
            getData(0);
        }
        checkReload = false;
    }

    /**
     * 0 shows the list and ends any pull-to-refresh; every other value hides the list behind the
     * shimmer.
     */
    private void setSlLoading(int check) {
        if (check==0){
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(GONE);
            rvContact.setVisibility(VISIBLE);
        }else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(VISIBLE);
            rvContact.setVisibility(GONE);
        }

    }

    public void getData(int mIndex){
        if(tag.equals("CareCustomersFragment")){
            presenter.onGetListContactCus(customer_id,mIndex);
        }else if(tag.equals("PotentialFragment")){
            presenter.ongetListContactOpp(opp_id,mIndex);
        }
    }

    /**
     * Detaches the presenter and releases the bindings once the view is gone; onDetach detaches
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    /**
     * Opens AddContactActivity in create mode with the ids and tag; a result code of 1 triggers a
     * reload in onActivityResult.
     */
    @OnClick(R.id.btnAdd)
    public void onBtnAdd() {
        Intent myIntent = new Intent(getContext(), AddContactActivity.class);
        myIntent.putExtra("ischeckUpdate",false);
        myIntent.putExtra("customer_id",customer_id);
        myIntent.putExtra("opp_id",opp_id);
        myIntent.putExtra("tag",tag);
        startActivityForResult(myIntent,1);
    }

    /**
     * Only resultCode is checked, so any child launched from here that returns 1 refreshes the
     * list: shimmer shown, checkReload set, paging reset and page 0 requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1){
            checkReload=true;
            setSlLoading(1);
            scrollListener.reset();
            getData(0);
        }
    }

    @Override
    public void onCheckInternet() {

    }

    /**
     * An empty message skips the toast but still clears the shimmer.
     */
    @Override
    public void onError(String mError) {
        if(!mError.equals(""))
            Toast.makeText(getContext(),mError, Toast.LENGTH_SHORT).show();
        setSlLoading(0);
    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle adressGoogle) {

    }

    @Override
    public void onResultListDiary(ListDiaryOpp diaryOpp) {

    }

    @Override
    public void onResultListDiaryLoad(ListDiaryOpp diaryOpp) {

    }

    /**
     * A non-empty page replaces the adapter contents and saves index; an empty one hides the list,
     * shows tvNotification and leaves index unchanged.
     */
    @Override
    public void onResultListContact(ListContactOpp contactOpp) {
        setSlLoading(0);
        if (contactOpp.getItems().size() != 0){
            adapter.setItems(contactOpp.getItems());
            index = contactOpp.getIndex();
            rvContact.setVisibility(VISIBLE);
            tvNotification.setVisibility(GONE);
        }else {
            rvContact.setVisibility(GONE);
            tvNotification.setVisibility(VISIBLE);
        }
    }

    /**
     * Appends the page and saves its index; an empty page adds nothing but still updates index.
     */
    @Override
    public void onResultListContactLoad(ListContactOpp contactOpp) {
        setSlLoading(0);
        adapter.addItems(contactOpp.getItems());
        index = contactOpp.getIndex();
    }

    @Override
    public void onResultUpdateOpp(ListOpp mOpp) {

    }

    /**
     * A false result requests page 0 again; the shimmer is cleared first, so the current list
     * stays visible while that request runs.
     */
    @Override
    public void onResultSend(boolean result) {

        if(!result){
            setSlLoading(0);
            getData(0);
        }
    }

    @Override
    public void onResultDeatailCus(DetailCareCustomers detailCus) {

    }

    /**
     * Forwards the row's id to the presenter's delete call.
     */
    @Override
    public void callRemoveContact(String id) {
        presenter.onDeleteContacOpp(id);
    }

    /**
     * Edit mode passes the row as a JSON string built with Gson, along with customer_id and tag,
     * under the same request code as create.
     */
    @Override
    public void callUpdateContact(ListContactOpp.Items items) {
        Intent myIntent = new Intent(getContext(), AddContactActivity.class);
        myIntent.putExtra("ischeckUpdate",true);
        myIntent.putExtra("items",new Gson().toJson(items));
        myIntent.putExtra("customer_id",customer_id);
        myIntent.putExtra("tag",tag);
        startActivityForResult(myIntent,1);
    }

}
