/*
 * Shows a paged list of diary entries for either a cared-for customer or a sales opportunity, as
 * chosen by the tag argument. Every fetch goes through getData, which asks the shared presenter
 * for a page. The presenter answers through onResultListDiary, which hands over a first page or
 * shows the empty notice, or through onResultListDiaryLoad, which appends items and advances
 * index. Endless scrolling, swipe-to-refresh, loadData and a successful return from the add screen
 * all lead into getData. setSlLoading switches between the shimmer placeholder and the list.
 */
package com.renvevan.appcloud.ui.salescloud.page;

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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.salescloud.page.adapter.ListDiaryAdapter;

public class DiaryFragment extends Fragment implements PageView {

    @BindView(R.id.rvDiary)
    RecyclerView rvDiary;

    @BindView(R.id.btnAdd)
    RelativeLayout btnAdd;

    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;

    @BindView(R.id.tvNotification)
    TextView tvNotification;

    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    private Unbinder unbinder;
    private PagelPresenter presenter = new PagelPresenter();
    private EndlessRecyclerOnScrollListener scrollListener;
    private ListDiaryAdapter adapter;
    /**
     * Paging cursor sent with the next request. It starts at 0 and is overwritten from getIndex of
     * each appended page and of each non-empty first page.
     */
    private int index;
    private String opp_id,tag,customer_id;
    /**
     * Gate for loadData. It is true at start, so the first call fetches page 0, and is then
     * cleared. onActivityResult sets it again after an entry is added.
     */
    private boolean checkReload= true;

    /**
     * Factory that stores the three values in the argument bundle under the keys onViewCreated
     * reads back. Arguments survive the fragment being re-created, unlike constructor parameters.
     */
    public static DiaryFragment switcher(String tag, String opp_id,String customer_id) {

        // tao fragmet
        DiaryFragment fragment = new DiaryFragment();

        // tao bundle
        Bundle agrs = new Bundle();

        // them tham so cho bundle
        agrs.putString("tag",tag);
        agrs.putString("opp_id",opp_id);
        agrs.putString("customer_id",customer_id);


        // dat tham so cho fragment
        fragment.setArguments(agrs);

        // tra ket qua ve
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary, container, false);
        // Binding must finish before onViewCreated, which touches rvDiary, swRefresh and the
        // shimmer view. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before any getData call so presenter replies can reach this fragment. It is
        // detached again in both onDestroyView and onDetach.
        presenter.attachView(this);

        tag = getArguments().getString("tag");
        opp_id = getArguments().getString("opp_id");
        customer_id = getArguments().getString("customer_id");

        adapter = new ListDiaryAdapter(getContext());
        rvDiary.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiary.setAdapter(adapter);
        // Shows the shimmer and hides the list until a reply or error calls setSlLoading(0). No
        // request is sent here; that waits for loadData, a refresh or a scroll.
        setSlLoading(1);

        // load them du lieu
        scrollListener = new EndlessRecyclerOnScrollListener(rvDiary.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                // The listener's page number is ignored. The cursor from the last reply is sent
                // instead, so paging follows what the server returned.
                getData(index);
            }
        };
        rvDiary.addOnScrollListener(scrollListener);

        // lam moi du lieu
        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page. Both index and the scroll listener's own
                // state are reset before fetching, so the next scroll does not continue from the
                // old position.
                index = 0;
                scrollListener.reset();
                getData(index);

            }
        });
    }

    /**
     * Fetches page 0 at most once each time checkReload is set. Repeated calls send nothing until
     * onActivityResult sets the flag again.
     */
    public void loadData() {
        if (checkReload) getData(0);
        checkReload = false;

    }

    /**
     * The tag picks the data source: CareCustomersFragment pages by customer_id and
     * PotentialFragment pages by opp_id. Any other tag sends no request.
     */
    public void getData(int index) {
        if (tag.equals("CareCustomersFragment")){
            presenter.onListDiaryCareCus(customer_id,index);
        }else if (tag.equals("PotentialFragment")){
            presenter.ongetListDiaryOpp(opp_id,index);
        }
    }

    @Override
    public void onError(String error) {
        // An empty message ends the loading state without showing a toast.
        if (!error.equals("")) Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        setSlLoading(0);
    }

    @Override
    public void onResultListDiary(ListDiaryOpp listDiaryOpp) {
        // This runs first because setSlLoading(0) makes the list visible. The branches below then
        // decide visibility, hiding the list when the page is empty.
        setSlLoading(0);
        // A non-empty page goes to setItems, whereas later pages go through addItems. An empty
        // page leaves the adapter untouched and shows the notification text instead.
        if (listDiaryOpp.getItems().size() != 0) {
            adapter.setItems(listDiaryOpp.getItems());
            index = listDiaryOpp.getIndex();
            rvDiary.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        } else {
            rvDiary.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultListDiaryLoad(ListDiaryOpp listDiaryOpp) {
        setSlLoading(0);
        // Appended without checking for an empty page; index still moves to whatever the reply
        // reports.
        adapter.addItems(listDiaryOpp.getItems());
        index = listDiaryOpp.getIndex();
    }

    @Override
    public void onResultListContact(ListContactOpp listContacsOpp) {

    }

    @Override
    public void onResultListContactLoad(ListContactOpp listContacsOpp) {

    }

    @Override
    public void onResultUpdateOpp(ListOpp listOpps) {

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle adressGoogle) {

    }

    @Override
    public void onResultDeatailCus(DetailCareCustomers deatailCareCustomers) {

    }


    @Override
    public void onResultSend(boolean send) {

    }

    /**
     * Any non-zero value starts the placeholder and zero ends it. The ending branch also stops the
     * swipe-refresh spinner, so each reply and error path clears both indicators.
     */
    private void setSlLoading(int load) {
        if (load != 0) {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvDiary.setVisibility(View.GONE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvDiary.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnAdd)
    public void onBtnAdd() {
        // Forwards the same three identifiers this fragment received, under the same keys. The
        // request code 0 is not checked when the result comes back.
        Intent intent = new Intent(getContext(), AddDiaryActivity.class);
        intent.putExtra("opp_id",opp_id);
        intent.putExtra("customer_id",customer_id);
        intent.putExtra("tag",tag);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // lang nghe khi them nhat ky
        if (resultCode == 1){
            // Only result code 1 triggers a reload. checkReload is raised, the scroll listener is
            // reset and page 0 is requested.
            checkReload = true;

            // khoi tao lai bien dem index bang 0
            scrollListener.reset();

            getData(0);
        }


    }
}
