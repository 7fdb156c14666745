package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.renvevan.appcloud.ui.app.WebviewActivity;
import com.renvevan.appcloud.ui.crm.CrmActivity;
import com.renvevan.appcloud.ui.main.MainActivity;

import org.junit.Test;

/** Area B: the home screen. */
public class HomeTest extends AppTest {

    @Test
    public void homeGridOpensAFeatureAndAWebApp() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        assertEquals("Công ty Alpha", AppTest.<TextView>view(main, R.id.tvCompany).getText().toString());
        assertEquals("11", App.company_id());
        assertEquals(15, AppTest.<androidx.recyclerview.widget.RecyclerView>view(main, R.id.rvApp).getAdapter().getItemCount());
        openApp(main, "CRM");
        started(main, CrmActivity.class);
        openApp(main, "Hướng dẫn");
        Activity web = next(main, WebviewActivity.class);
        assertEquals("https://files.storage.example/seed/pages/guide.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
