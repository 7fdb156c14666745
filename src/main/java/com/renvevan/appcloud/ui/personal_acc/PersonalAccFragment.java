/*
 * Shows three lists (business, wait and run) fetched through PersonalPresenter, each in its own
 * RecyclerView with a text placeholder when it is empty. The fragment is the presenter's
 * PersonalView, so every result or failure comes back to it on the main thread. It switches
 * between a shimmer placeholder and the swipe-refresh content through setSlLoading. Item taps
 * either go to the host activity through CallBackPersonalAccFragment or open a confirm dialog; the
 * dialog sends a check request, and a successful response reloads all three lists. The presenter
 * must be attached before any fetch starts, and it is detached when the view goes away.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.ui.personal_acc.adapter.ListBusinessAdapter;
import com.renvevan.appcloud.util.TimeUtils;
import com.victor.loading.rotate.RotateLoading;

public class PersonalAccFragment extends Fragment implements ListBusinessAdapter.ICallBackListBusiness, PersonalView {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnAddItem)
    RelativeLayout btnAddItem;
    @BindView(R.id.rvBusiness)
    RecyclerView rvBusiness;
    @BindView(R.id.btnAddBusiness)
    TextView btnAddBusiness;
    @BindView(R.id.rvWait)
    RecyclerView rvWait;
    @BindView(R.id.rvRun)
    RecyclerView rvRun;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    private Unbinder unbinder;
    /**
     * One adapter per list, all reporting taps back to this fragment; they are created in
     * onViewCreated, so they exist only once a view has been built.
     */
    private ListBusinessAdapter adapterBusiness, adapterWait, adapterRun;
    /**
     * Created with the fragment, attached in onAttach and onViewCreated, and detached in
     * onDestroyView and onDetach, so it is not attached while no view exists.
     */
    private PersonalPresenter presenter = new PersonalPresenter();
    /**
     * Rebuilt on every call to setDialogWait, so it refers only to the latest confirm dialog.
     */
    private Dialog dialogWait;
    /**
     * Set in onAttach only when the host activity implements CallBackPersonalAccFragment; the add
     * button and callItems both go through it.
     */
    private CallBackPersonalAccFragment callBackPersonalAccFragment;

    public PersonalAccFragment() {
        // Required empty public constructor
    }

    /**
     * Contract the host activity implements to take over navigation: onManageFragment receives the
     * id and name passed to callItems, and onAddFrgment is called from the add button.
     */
    public interface CallBackPersonalAccFragment {
        void onManageFragment(String id, String name);

        void onAddFrgment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CallBackPersonalAccFragment) {
            callBackPersonalAccFragment = (CallBackPersonalAccFragment) context;
        }
        // First attach; onDestroyView detaches again, which is why onViewCreated attaches once
        // more.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_personal_acc, container, false);
        // Fills the bound fields from this layout; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Tài khoản cá nhân");
        adapterBusiness = new ListBusinessAdapter(this);
        rvBusiness.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBusiness.setAdapter(adapterBusiness);
        adapterWait = new ListBusinessAdapter(this);
        rvWait.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWait.setAdapter(adapterWait);
        // Only the wait adapter is given type 1; the business and run adapters keep the adapter's
        // default.
        adapterWait.setType(1);
        adapterRun = new ListBusinessAdapter(this);
        rvRun.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRun.setAdapter(adapterRun);

        // Shows the shimmer and hides all three lists until responses arrive; each onResult method
        // later makes its own list visible again.
        setSlLoading(1);
        // Needed here because onDestroyView detaches the presenter, and when this view is rebuilt
        // from the back stack onAttach is not called a second time.
        presenter.attachView(this);
        // The three requests run in parallel and may finish in any order; whichever result or
        // error comes first hides the shimmer.
        presenter.onListBusiness();
        presenter.onListRun();
        presenter.onListWait();
        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the first load, a pull to refresh keeps the lists visible and shows only
                // the spinner, which setSlLoading(0) in any result or error turns off.
                swRefresh.setRefreshing(true);
                presenter.onListBusiness();
                presenter.onListRun();
                presenter.onListWait();
            }
        });
        // Starts with the pull-to-refresh spinner hidden, so only the shimmer marks the first
        // load.
        swRefresh.setRefreshing(false);
    }

    /**
     * check == 0 ends loading: it hides the shimmer and the relativeLoad overlay, stops both
     * animations and the refresh spinner, and shows the swipe layout, but leaves the lists for the
     * result callbacks to show. Any other value starts loading: it shows the shimmer and hides the
     * lists and the swipe layout.
     */
    private void setSlLoading(int check) {
        if (check == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            swRefresh.setRefreshing(false);
            swRefresh.setVisibility(View.VISIBLE);
            relativeLoad.setVisibility(View.GONE);
            rotateloading.stop();
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvBusiness.setVisibility(View.GONE);
            rvRun.setVisibility(View.GONE);
            rvWait.setVisibility(View.GONE);
            swRefresh.setVisibility(View.GONE);
        }
    }

    private void setDialogWait(String id) {
        // id must be a decimal integer string, e.g. "12" gives 12; anything else makes parseInt
        // throw NumberFormatException before a dialog is built.
        int userId = Integer.parseInt(id);
        dialogWait = new Dialog(getContext());
        dialogWait.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWait.setContentView(R.layout.dialog_ask_business);
        TextView btnDone = dialogWait.findViewById(R.id.btnDone);
        TextView btnCanle = dialogWait.findViewById(R.id.btnCanle);
        // btnDone sends check value 1 and btnCanle sends 2 with the same id; either way the dialog
        // closes at once, without waiting for the response.
        btnDone.setOnClickListener(v -> {
            presenter.onCheckDone(1, userId);
            dialogWait.dismiss();
        });

        btnCanle.setOnClickListener(v -> {
            presenter.onCheckDone(2, userId);
            dialogWait.dismiss();
        });
        final Window window = dialogWait.getWindow();
        if (window != null) {
            // The animation style is applied only when the dialog has a window.
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Width is 95% of the screen width truncated to an int: on a 1080-pixel-wide screen, 1080
        // * 0.95 = 1026 pixels; the height wraps the content.
        int notificationDialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        dialogWait.getWindow().setLayout(notificationDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWait.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter and releases the bound views.
        presenter.detachView();
        unbinder.unbind();
    }

    @OnClick({R.id.btnBack, R.id.btnAddBusiness})
    public void onViewClicked(View view) {
        // btnBack closes the whole host activity rather than popping this fragment.
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.btnAddBusiness:
                callBackPersonalAccFragment.onAddFrgment();
                break;
        }
    }

    @Override
    public void callItems(String id, String name) {
        // Passes the tapped item's id and name to the host unchanged.
        callBackPersonalAccFragment.onManageFragment(id, name);
    }

    @Override
    public void callItemsWait(String id) {
        // These taps open the confirm dialog for the id instead of going to the host.
        setDialogWait(id);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onError(String err) {
        // Loading always ends first; an empty message, which the presenter sends for failures
        // other than lost connectivity, shows no toast.
        setSlLoading(0);
        if (!err.equals(""))
            Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckInternet(String err) {
        // Keeps the shimmer up while offline; the reload callback, whenever TimeUtils invokes it,
        // fetches all three lists again.
        setSlLoading(1);
        TimeUtils.autoReload(getContext(), err, new TimeUtils.CallbackReload() {
            @Override
            public void reload() {
                presenter.onListBusiness();
                presenter.onListRun();
                presenter.onListWait();
            }
        });
    }

    @Override
    public void onCheckError(boolean is) {
        // The presenter calls this only after a successful change and passes the response's error
        // flag, which is false there, so every successful change reloads the three lists under the
        // shimmer.
        if (!is) {
            setSlLoading(1);
            presenter.onListWait();
            presenter.onListBusiness();
            presenter.onListRun();
        }
    }

    @Override
    public void onResultListBusiness(ListPersonalAcc listPersonalAcc) {
        // Loading ends whether or not the list is empty. With no items the adapter is not updated,
        // so it keeps its previous items while hidden, and textView4 is shown instead.
        setSlLoading(0);
        if (listPersonalAcc.getItems().size() != 0) {
            adapterBusiness.setItems(listPersonalAcc.getItems());
            rvBusiness.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.GONE);
        } else {
            rvBusiness.setVisibility(View.GONE);
            textView4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultListWait(ListPersonalAcc listPersonalAcc) {
        // Same pattern as the business list, with textView2 as the wait list's placeholder.
        setSlLoading(0);
        if (listPersonalAcc.getItems().size() != 0) {
            adapterWait.setItems(listPersonalAcc.getItems());
            rvWait.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
        } else {
            rvWait.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultListRun(ListPersonalAcc listPersonalAcc) {
        // Same pattern, with textView3 as the run list's placeholder.
        setSlLoading(0);
        if (listPersonalAcc.getItems().size() != 0) {
            adapterRun.setItems(listPersonalAcc.getItems());
            rvRun.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.GONE);
        } else {
            rvRun.setVisibility(View.GONE);
            textView3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty: this fragment calls only onListBusiness, onListWait, onListRun and onCheckDone,
     * so the member and check-wait results the interface also declares never arrive here.
     */
    @Override
    public void onResultListMember(ListMember member) {

    }

    @Override
    public void onResultListMemberMore(ListMember member) {

    }

    @Override
    public void onResultListCheckWait(ListMemberWait wait) {

    }

    @Override
    public void onResultListCheckWaitMore(ListMemberWait wait) {

    }

}
