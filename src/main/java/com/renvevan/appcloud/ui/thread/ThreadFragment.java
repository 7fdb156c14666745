/*
 * Shows a paged, refreshable list of threads: it binds its views, attaches a ThreadPresenter and
 * asks it for the first ten rows, then draws whatever the presenter sends back through ThreadView.
 * A request at offset 0 replaces the list through onResultListThread, while a request at a later
 * offset adds rows through onResultListThreadLoad. The offset for the next page is the index the
 * last response carried. Tapping a row opens ThreadDetailActivity, and its result code decides
 * whether the remembered row is removed or replaced.
 */
package com.renvevan.appcloud.ui.thread;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.thread.adapter.ListThreadAdapter;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.appcloud.util.view.ViewUtils;

public class ThreadFragment extends Fragment implements ThreadView, ListThreadAdapter.ICallBackListThread{
    /**
     * Created once with the fragment. It is attached in onViewCreated and detached in onDetach,
     * and detaching drops any requests still pending.
     */
    private ThreadPresenter presenter = new ThreadPresenter();
    private Unbinder unbinder;
    private ListThreadAdapter adapter;
    /**
     * Offset for the next page, copied from the index of the last non-empty response. It is set
     * back to 0 on pull-to-refresh, after a new thread is created, and when a delete leaves the
     * list short.
     */
    private int index = 0;
    private String device_token,device_info;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Set only after the create dialog reports success. It is read and cleared by the next
     * first-page result, so the sound plays at most once per creation.
     */
    private boolean playMedia = false;
    private MediaPlayer mPlayer;
    private ListThread.Items item;
    /**
     * Adapter position of the row last opened in the detail screen. onActivityResult removes or
     * replaces the row at this position.
     */
    private int pos;

    @BindView(R.id.tvCategory) TextView tvCategory;
    @BindView(R.id.btnAddItem) RelativeLayout btnAddItem;
    @BindView(R.id.rvThread) RecyclerView rvThread;
    @BindView(R.id.slLoading) ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh) SwipeRefreshLayout swRefresh;
    @BindView(R.id.constraintLayout) CoordinatorLayout constraintLayout;
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.btnBack) TextView btnBack;
    @BindView(R.id.imageView19) ImageView imageView19;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_thread,container,false);
        unbinder = ButterKnife.bind(this, v);


        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the first request is sent, so the presenter has a view to
        // call back.
        presenter.attachView(this);
        tvCategory.setText("Cập nhật");
        btnAddItem.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);
        adapter = new ListThreadAdapter(getContext(),this);
        rvThread.setLayoutManager(new LinearLayoutManager(getContext()));
        rvThread.setItemAnimator(new DefaultItemAnimator());
        rvThread.setAdapter(adapter);
        imageView19.setVisibility(View.GONE);
        // Ignores the page number it is given. For example, if the last response reported index
        // 10, a scroll to the end requests offset 10 with a limit of 10. Because that offset is
        // not 0, the presenter sends the result to onResultListThreadLoad, which adds the rows to
        // the list.
        scrollListener = new EndlessRecyclerOnScrollListener(rvThread.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                presenter.onGetListThread("","",index,10);
            }
        };
        rvThread.addOnScrollListener(scrollListener);
        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the offset and the scroll listener together, then requests offset 0 so
                // the presenter replaces the list instead of adding to it.
                index = 0;
                scrollListener.reset();
                presenter.onGetListThread("","",0,10);
            }
        });
        setSlLoading(1);
        presenter.onGetListThread("","",0,10);

    }
    /**
     * Saves the chosen company id and title in the shared preferences, then shows the shimmer and
     * reloads the first page.
     */
    public void onCampaignDialog() {
        ListCompanyDialog dialog = new ListCompanyDialog();
        dialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id,String campaign) {
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id,id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company,campaign);
                setSlLoading(1);
                presenter.onGetListThread("","",0,10);
                dialog.dismiss();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }



    private void setSlLoading(int check) {
        // 0 off , 1 on
        if (check == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvThread.setVisibility(View.VISIBLE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvThread.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }


    @Override
    public void onError(String msg) {
        // An empty message only hides the shimmer and shows no toast. The presenter passes the
        // server's own message here when a response is flagged as an error.
        setSlLoading(0);
        if (!msg.equals("")){
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCheckInternet(String msg) {
        // Keeps the shimmer showing and lets TimeUtils.autoReload retry the first-page request
        // through the callback.
        setSlLoading(1);
        TimeUtils.autoReload(getContext(), msg, new TimeUtils.CallbackReload() {
            @Override
            public void reload() {
                presenter.onGetListThread("","",0,10);
            }
        });
    }

    @Override
    public void onResultListThread(ListThread model) {
        swRefresh.setRefreshing(false);
        // An empty first page leaves the adapter and index as they were; the shimmer is still
        // hidden below.
        if(model.getItems().size()!=0){
            adapter.setItems(model.getItems());
            index = model.getIndex();
            ViewUtils.showHideShawdow(rvThread,appBarLayout);
        }
        setSlLoading(0);
        // Any earlier player is released before a new one is created, so the fragment holds only
        // one player at a time.
        if(playMedia){
            if(mPlayer != null){
                mPlayer.release();
            }
            mPlayer = MediaPlayer.create(getContext(), R.raw.zing);
            mPlayer.start();
        }
        playMedia = false;
    }

    @Override
    public void onResultListThreadLoad(ListThread model) {
        swRefresh.setRefreshing(false);
        // Adds the rows without checking whether the page is empty, and advances index to the
        // value in the response.
        adapter.addItems(model.getItems());
        index = model.getIndex();
        rvThread.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnAddItem)
    public void btnAdd(){
        final CreatThreadDialog creatThreadDialog = new CreatThreadDialog();
        creatThreadDialog.setCallBackDialog(new CreatThreadDialog.CreatThreadDialogInteractor() {
            @Override
            public void CallbackDialog(int result) {
                // Result 1 means a thread was created. The list reloads from offset 0, and the
                // sound is queued for the moment that page arrives.
                if(result == 1){
                    setSlLoading(1);
                    index = 0;
                    presenter.onGetListThread("","",0,10);
                    // Setting the flag after the request is sent still works. The presenter
                    // delivers its results on the main thread, and this callback is already
                    // running there, so the result cannot arrive before this line runs.
                    playMedia = true;
                }
                creatThreadDialog.dismiss();
            }
        });
        creatThreadDialog.show(getFragmentManager(),"CreatThreadDialog");
    }

    /**
     * Does nothing, so a like or unlike result does not change any row on screen.
     */
    @Override
    public void onResultLike(ListThread model, boolean check) {

    }
    @Override
    public void callItemLike(String id, boolean isLike) {
        // Flips the current like state: a row that is already liked sends an unlike, and any other
        // row sends a like.
        if(isLike){
            presenter.onUnlikeThread(id);
        }else{
            presenter.onLikeThread(id);
        }
    }

    @Override
    public void callItem(ListThread.Items item,int pos) {
        // The row is sent as Gson JSON along with its position. The position is also kept in pos,
        // because onActivityResult does not read it back from the result.
        this.pos = pos;
        Intent i = new Intent(getContext(), ThreadDetailActivity.class);
        i.putExtra("data", new Gson().toJson(item));
        i.putExtra("pos",pos);
        startActivityForResult(i,0);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means the detail screen deleted the row at pos. With 9 or fewer rows left,
        // offset 0 is requested, so the presenter replaces the list with the first page.
        if(resultCode == 1){
            //delete
            adapter.removeItem(pos);
            if(adapter.getItemCount()<=9){
                index = 0;
                scrollListener.reset();
                presenter.onGetListThread("","",0,10);
            }


        }
        // Result code 2 with data replaces the row at pos with the edited item that came back as
        // JSON.
        if(resultCode == 2){
            if(data!=null){
                item = ListThread.Items.fromJson(data.getStringExtra("data"));
                adapter.changeItems(item,pos);


            }
        }
    }

    @Override
    public void onCheckError(boolean check) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears every bound view field. After this, any view callback that touches those fields
        // would meet null.
        unbinder.unbind();
        if(mPlayer != null){
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whenever the fragment stops, the shimmer is stopped and the list is shown, even if a
        // load is still pending.
        setSlLoading(0);


    }


}
