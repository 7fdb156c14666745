package com.renvevan.appcloud.ui.worknote.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;

/**
 * "Báo cáo" tab. No report request exists in WorknotePresenter or the work note service, so the
 * tab only shows its header and the (empty) list.
 */
public class ReportFragment extends Fragment {
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvWork)
    RecyclerView rvWork;

    private Unbinder unbinder;

    public ReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wn_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Báo cáo");
        tvCategory.setGravity(Gravity.LEFT);
        rvWork.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Closes the host activity, like the other tabs.
        getActivity().finish();
    }
}
