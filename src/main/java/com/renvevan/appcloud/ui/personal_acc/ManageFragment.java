package com.renvevan.appcloud.ui.personal_acc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter;
import com.renvevan.appcloud.util.ContextUtils;

/**
 * Manages one company: its members and its unregistered (pending) phone numbers as two tabs, and
 * a button that asks the host to open the add-member form.
 */
public class ManageFragment extends Fragment {
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tlManager)
    TabLayout tlManager;
    @BindView(R.id.vpManager)
    ViewPager vpManager;

    private Unbinder unbinder;
    private PaperAdapter adapter;
    private String idCompany;
    private String name;
    /**
     * Stays null when the host does not implement CallbackManageFragment.
     */
    private CallbackManageFragment callbackManageFragment;

    /**
     * The company id and name travel in the arguments so they survive recreation.
     */
    public static ManageFragment switcher(String idCompany, String name) {
        ManageFragment manageFragment = new ManageFragment();
        Bundle args = new Bundle();
        args.putString("id_company", idCompany);
        args.putString("name", name);
        manageFragment.setArguments(args);
        return manageFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CallbackManageFragment) {
            callbackManageFragment = (CallbackManageFragment) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idCompany = getArguments().getString("id_company");
            name = getArguments().getString("name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText(name);
        // The pages belong to this fragment, so they use the child fragment manager.
        adapter = new PaperAdapter(getChildFragmentManager());
        adapter.addTab(PageMemberFragment.switcher(idCompany), "Thành viên");
        adapter.addTab(PageMemberWaitFragment.switcher(idCompany), "Chưa đăng ký");
        vpManager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, so the adapter must be set first.
        tlManager.setupWithViewPager(vpManager);
    }

    @OnClick({R.id.btnBack, R.id.btnAddMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                ContextUtils.hiddenKeyboard(getContext());
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnAddMember:
                callbackManageFragment.onAddFragment(idCompany, name);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The host opens the add-member form for this company.
     */
    public interface CallbackManageFragment {
        void onAddFragment(String id_company, String name);
    }
}
