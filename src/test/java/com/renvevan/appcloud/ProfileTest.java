/*
 * Tests the profile tab of the main screen. profile switches the bottom bar to the tab at index 4
 * and looks up ProfileFragment by tag. tap clicks views in that fragment and lets the resulting
 * work run. Each change made through the app is then checked twice: on the screen and in the
 * account the backend holds (title, avatar, password).
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.renvevan.appcloud.ui.login.LoginActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.main.MainFragment;
import com.renvevan.appcloud.ui.profile.ChangePassActivity;
import com.renvevan.appcloud.ui.profile.ChangeProfileActivity;
import com.renvevan.appcloud.ui.profile.ProfileFragment;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.backend.Accounts;
import com.renvevan.backend.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import pl.aprilapps.easyphotopicker.EasyImage;

/** The profile tab: name, avatar, password, and logging out from it. */
public class ProfileTest extends AppTest {

    /** Signs in as user 1 and opens the fifth bottom-bar tab. */
    static ProfileFragment profile(MainActivity main) {
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("MainFragment");
        AHBottomNavigation bar = tabs.getView().findViewById(R.id.bottomNavigation);
        // Index 4 is the fifth tab. Idling lets the fragment transaction commit before the tag
        // lookup.
        bar.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileFragment) tabs.getChildFragmentManager().findFragmentByTag("ProfileFragment");
    }

    static void tap(ProfileFragment profile, int id) {
        profile.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Accounts.Account account(String id) {
        return Backend.get().api(Accounts.class).account(id);
    }

    @Test
    public void profileTabShowsMyNameAndRenamingRefreshesIt() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        ProfileFragment profile = profile(main);
        TextView title = profile.getView().findViewById(R.id.tvTitle);
        assertEquals("Nguyễn Văn An", title.getText().toString().trim());

        tap(profile, R.id.linearLayout4);
        Intent request = started(main, ChangeProfileActivity.class);
        // started only yields the intent, so ChangeProfileActivity is built from it by hand. Its
        // result is later handed back to main with receiveResult.
        Activity edit = org.robolectric.Robolectric.buildActivity(ChangeProfileActivity.class, request).setup().get();
        assertEquals("0901000001", AppTest.<TextView>view(edit, R.id.edtPhone).getText().toString());
        EditText name = view(edit, R.id.edtTitle);
        // An empty name is refused on the form before any request is sent.
        name.setText("");
        click(edit, R.id.btnupdateInfo);
        assertEquals("Nhập tên tài khoản", name.getError().toString());

        name.setText("An Nguyễn");
        click(edit, R.id.btnupdateInfo);
        // The edit screen finishes once the server has accepted the new name.
        waitUntil("the rename", edit::isFinishing);
        assertEquals("An Nguyễn", account("1").title);
        // Even a canceled result must leave the tab showing the new name, as the next assertion
        // checks.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("An Nguyễn", title.getText().toString().trim());
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploaded() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        tap(profile(main), R.id.linearLayout4);
        Activity edit = next(main, ChangeProfileActivity.class);
        click(edit, R.id.textView32);
        // textView32 starts the EasyImage gallery pick. Its chooser intent is answered with a file
        // URI, as a gallery would answer.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(EasyImage.REQ_PICK_PICTURE_FROM_GALLERY, pick.requestCode);
        Intent chooser = pick.intent;

        File picture = new File(edit.getCacheDir(), "me.png");
        // A PNG header followed by three more bytes, written to the cache dir. The uploaded file
        // is compared with it byte for byte.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(picture.toPath(), png);
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The noavatar preference gets the uploaded image's URL, which must equal the account's
        // avatar and must serve back the same bytes.
        waitUntil("the upload", () -> !SharePreferencesManager.getInstance().getValue(SPEnum.noavatar).isEmpty());
        String url = SharePreferencesManager.getInstance().getValue(SPEnum.noavatar);
        assertEquals(account("1").avatar, url);
        assertArrayEquals(png, Backend.get().file(url));
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldPassword() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        tap(profile(main), R.id.linearLayout5);
        Activity form = next(main, ChangePassActivity.class);
        // With the fields empty, the form flags the missing password and sends nothing.
        click(form, R.id.btnChangePass);
        assertEquals("Nhập mật khẩu mới", AppTest.<EditText>view(form, R.id.edtPass).getError().toString());

        AppTest.<EditText>view(form, R.id.edtPass).setText("sai");
        AppTest.<EditText>view(form, R.id.edtPassNew).setText("moi12345");
        AppTest.<EditText>view(form, R.id.edtRePassNew).setText("moi12345");
        click(form, R.id.btnChangePass);
        // A wrong old password is refused by the server: the form stays open and the stored
        // password is unchanged.
        waitUntil("the refusal", () -> "Mật khẩu cũ không đúng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("matkhau1", account("1").password);

        // Only the old password is corrected; the new password fields keep their text.
        AppTest.<EditText>view(form, R.id.edtPass).setText("matkhau1");
        click(form, R.id.btnChangePass);
        waitUntil("the change", form::isFinishing);
        assertEquals("Thay đổi mật khẩu thành công", ShadowToast.getTextOfLatestToast());
        assertEquals("moi12345", account("1").password);
    }

    @Test
    public void logOutFromTheProfileTabOpensTheLoginScreen() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Logging out starts the login screen, finishes main and resets the session to token "out"
        // and company "0".
        tap(profile(main), R.id.Logout);
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("out", App.tokenUser());
        assertEquals("0", App.company_id());
    }
}
