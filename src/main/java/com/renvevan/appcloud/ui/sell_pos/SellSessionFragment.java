/*
 * Shows a vertical list of sell-session rows. ButterKnife binds the inflated layout's views in
 * onCreateView, onViewCreated then attaches a ListSellAdapter through a LinearLayoutManager, and
 * onDestroyView releases the bindings.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.sell_pos.adapter.ListSellAdapter;

public class SellSessionFragment extends Fragment {
    ListSellAdapter listSellAdapter;
    @BindView(R.id.rvListSell)
    RecyclerView rvListSell;
   Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sell_session, container, false);
        // The Unbinder is kept so onDestroyView can null rvListSell again. Binding must happen
        // here, before initView, because initView reads that field.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // A fresh adapter is made each time the view is created, so rows never carry over from an
        // earlier view of this fragment.
        listSellAdapter = new ListSellAdapter(getContext());
        rvListSell.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListSell.setAdapter(listSellAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
