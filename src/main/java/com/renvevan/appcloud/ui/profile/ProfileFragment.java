/*
 * Shows the signed-in user's avatar and title from shared preferences and routes three taps: edit
 * profile, change password and log out. ButterKnife binds the views in onCreateView and releases
 * them in onDestroyView. The avatar and title are refilled when the view is created, when the
 * fragment is shown again, and when the profile editor returns with result code 0. Logging out
 * overwrites the stored session values and replaces the host activity with the login screen.
 */
package com.renvevan.appcloud.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.login.LoginActivity;
import com.renvevan.appcloud.util.MoneyUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

public class ProfileFragment extends Fragment {

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ivAvata)
    SimpleDraweeView ivAvata;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.Logout)
    LinearLayout Logout;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    Unbinder unbinder;


    public interface ProfileFragmentInteractor {
        void onLogOutInteractor();
    }

    /**
     * Stays null when the host activity does not implement ProfileFragmentInteractor.
     */
    ProfileFragmentInteractor interactor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileFragmentInteractor) {
            interactor = (ProfileFragmentInteractor) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImageUtils.setImage(ivAvata, SharePreferencesManager.getInstance().getValue(SPEnum.noavatar));
            tvTitle.setText(MoneyUtils.toUpperCaseAllString(SharePreferencesManager.getInstance().getValue(SPEnum.title)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header text is fixed in code, and imageView19 is hidden on this screen.
        tvCategory.setText("Thông tin cá nhân");
        imageView19.setVisibility(View.GONE);
        setTitle();
    }

    private void setTitle() {
        ImageUtils.setImage(ivAvata, SharePreferencesManager.getInstance().getValue(SPEnum.noavatar));
        tvTitle.setText(MoneyUtils.toUpperCaseAllString(SharePreferencesManager.getInstance().getValue(SPEnum.title)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so the views must not be touched after this; unbind throws
        // if it runs a second time.
        unbinder.unbind();
    }


    @OnClick(R.id.linearLayout4)
    public void onchangeProfile() {
        // Request code 0 is matched in onActivityResult to refresh the header.
        startActivityForResult(new Intent(getContext(), ChangeProfileActivity.class), 0);
    }

    @OnClick(R.id.linearLayout5)
    public void onchangePass() {
        startActivity(new Intent(getContext(), ChangePassActivity.class));
    }

    @OnClick(R.id.Logout)
    public void onLogout() {
        // Overwrites the session values rather than removing them: the token becomes "out", the
        // company id "0" and the company title a default label.
        SharePreferencesManager.getInstance().setValue(SPEnum.token, "out");
        SharePreferencesManager.getInstance().setValue(SPEnum.company_id, "0");
        SharePreferencesManager.getInstance().setValue(SPEnum.title_company, "Chọn công ty làm việc");
        startActivity(new Intent(getContext(), LoginActivity.class));
        // Finishing the host activity leaves the login screen in its place.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 equals Activity.RESULT_CANCELED, which is also what arrives when
        // ChangeProfileActivity finishes without setting a result, so a plain back press refreshes
        // the header too.
        if (requestCode == 0 && resultCode == 0) {
            setTitle();
        }
    }
}
