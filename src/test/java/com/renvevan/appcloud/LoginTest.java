/*
 * Runs the login flows from the launcher. launch starts the manifest's launcher activity, and next
 * follows the app to an expected activity. signIn and otpScreen are the two ways in, by password
 * or by a code sent to the phone. Assertions read the session App keeps (tokenUser is "out" when
 * nobody is signed in) and the accounts held by the backend's Accounts api. That api also returns
 * the OTP it sent, so the tests can type the right code.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.ui.login.LoginActivity;
import com.renvevan.appcloud.ui.login.PhoneOtpActivity;
import com.renvevan.appcloud.ui.login.SigningPhoneActivity;
import com.renvevan.appcloud.ui.login.StartActivity;
import com.renvevan.appcloud.ui.login.UpdateProfileActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.backend.Accounts;
import com.renvevan.backend.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Session, sign-in, registration, password reset, profile completion, server choice. */
public class LoginTest extends AppTest {

    /** From the launcher with no session to the login form, then signs in. */
    static Activity signIn(String phone, String password) throws Exception {
        Activity login = next(launch(), LoginActivity.class);
        type(login, R.id.edtPhone, phone);
        type(login, R.id.edtPass, password);
        click(login, R.id.btnSigin);
        // Returns the login screen itself, so each caller decides what should follow it: the main
        // screen, the profile update, or nothing on a refusal.
        return login;
    }

    /** From a button of the login screen to the OTP screen, once a code is sent to the phone. */
    static Activity otpScreen(int button, String phoneNumber) throws Exception {
        Activity login = next(launch(), LoginActivity.class);
        // The button chooses the flow: btnAccount for registration, btnForgotpass for a password
        // reset.
        click(login, button);
        Activity phone = next(login, SigningPhoneActivity.class);
        type(phone, R.id.edtPhone, phoneNumber);
        click(phone, R.id.btnSend);
        return next(phone, PhoneOtpActivity.class);
    }

    static void type(Activity activity, int id, String text) {
        AppTest.<EditText>view(activity, id).setText(text);
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        Activity login = signIn("0901000001", "matkhau1");
        next(login, MainActivity.class);
        assertEquals("1", App.userID());
        assertEquals("Nguyễn Văn An", App.userTitle());
        // The token App keeps must map back, through the backend, to the signed-in account "1".
        assertEquals(Backend.get().api(Accounts.class).byToken(App.tokenUser()).id, "1");
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity login = signIn("0901000001", "sai");
        waitUntil("the refusal", () -> "Mật khẩu không đúng".equals(ShadowToast.getTextOfLatestToast()));
        // The session stays signed out, and the sign-in button is enabled again for another try.
        assertEquals("out", App.tokenUser());
        assertTrue(AppTest.<android.view.View>view(login, R.id.btnSigin).isEnabled());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = next(launch(), LoginActivity.class);
        click(login, R.id.btnSigin);
        // The empty phone number is flagged on the field itself.
        assertEquals("Nhập số điện thoại", AppTest.<EditText>view(login, R.id.edtPhone).getError().toString());
    }

    @Test
    public void savedSessionOpensTheMainScreenAndARejectedOneTheLogin() throws Exception {
        // Signing in stores a session, so the next launch goes straight to the main screen.
        next(signIn("0901000002", "matkhau2"), MainActivity.class);
        next(launch(), MainActivity.class);

        // offline, the splash shows the offline dialog; a tap on it, back online, checks again
        ConnectivityManager network = App.getApp().getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored before the retry tap.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity offline = launch();
        View retry = CheckInAskTest.dialogWith(R.id.parent).findViewById(R.id.parent);
        shadowOf(network).setActiveNetworkInfo(online);
        retry.performClick();
        next(offline, MainActivity.class);

        // Writes a token the server rejects into the preferences the app reads its session from.
        // The launch then shows StartActivity, which goes on to the login.
        App.getApp().getSharedPreferences("ceo_integration", 0).edit().putString("token", "not-a-session").commit();
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        next(start, LoginActivity.class);
    }

    @Test
    public void registerANewAccountByOtp() throws Exception {
        Activity otp = otpScreen(R.id.btnAccount, "0907777777");
        type(otp, R.id.edtTitle, "Phạm Thị Dung");
        type(otp, R.id.edtPass, "matkhau9");
        // The code typed is the one the backend issued for that phone.
        type(otp, R.id.edtOtp, Backend.get().api(Accounts.class).otpFor("0907777777"));
        click(otp, R.id.btnSigin);
        next(otp, MainActivity.class);
        assertEquals("Phạm Thị Dung", App.userTitle());
        assertEquals("0907777777", App.phone());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        Activity otp = otpScreen(R.id.btnAccount, "0907777778");
        type(otp, R.id.edtTitle, "Ai đó");
        type(otp, R.id.edtPass, "x");
        // Picks a code that cannot equal the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(otp, R.id.edtOtp, "000000".equals(Backend.get().api(Accounts.class).otpFor("0907777778")) ? "111111" : "000000");
        click(otp, R.id.btnSigin);
        waitUntil("the refusal", () -> "Mã OTP không đúng".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("out", App.tokenUser());
    }

    @Test
    public void resetAForgottenPasswordByOtp() throws Exception {
        // The reset flow passes through UpdateProfileActivity, where the new password is saved on
        // account "3".
        Activity otp = otpScreen(R.id.btnForgotpass, "0901000003");
        type(otp, R.id.edtOtp, Backend.get().api(Accounts.class).otpFor("0901000003"));
        click(otp, R.id.btnSigin);
        Activity update = next(otp, UpdateProfileActivity.class);
        type(update, R.id.edtPass, "moi12345");
        type(update, R.id.edtRePass, "moi12345");
        click(update, R.id.btnUpdate);
        next(update, MainActivity.class);
        assertEquals("moi12345", Backend.get().api(Accounts.class).account("3").password);
    }

    @Test
    public void completeTheProfileTheServerAsksFor() throws Exception {
        Activity login = signIn("0901000004", "matkhau4");
        // Account 4 signs in correctly, but the server asks for a missing profile name, so the
        // update screen comes before the main screen.
        Activity update = next(login, UpdateProfileActivity.class);
        type(update, R.id.edtTitle, "Hoàng Văn Em");
        click(update, R.id.btnUpdate);
        next(update, MainActivity.class);
        assertEquals("Hoàng Văn Em", App.userTitle());
    }

    @Test
    public void hiddenMenuSwitchesTheServer() throws Exception {
        Activity login = next(launch(), LoginActivity.class);
        // The hidden server menu opens after the label is tapped six times.
        for (int i = 0; i < 6; i++) {
            click(login, R.id.textView52);
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the dev item rather than by clicking the
        // rendered popup. This switches App's server and RestAPI.URL before the sign-in that
        // follows.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sv_dev));
        assertEquals(App.SV_DEV, App.getStatusSever());
        assertEquals("http://id.dev1.example/api/", RestAPI.URL);
        type(login, R.id.edtPhone, "0901000001");
        type(login, R.id.edtPass, "matkhau1");
        click(login, R.id.btnSigin);
        next(login, MainActivity.class);
        assertNotEquals("out", App.tokenUser());
    }
}
