package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.workflow.PageFragment;
import com.renvevan.appcloud.ui.workflow.WorkflowFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Area K: workflow tasks, their steps and comments, projects. */
public class WorkflowTest extends AppTest {

    /** Home grid "Công việc" -> the four schedule tabs, loaded. */
    static WorkflowFragment workflow(MainActivity main) {
        openApp(main, "Công việc");
        WorkflowFragment f = (WorkflowFragment) main.getSupportFragmentManager().findFragmentByTag("WorkflowFragment");
        waitUntil("the task lists", () -> f.getView() != null && titles(page(f, 0)).size() > 0);
        return f;
    }

    static PageFragment page(WorkflowFragment f, int tab) {
        ViewPager pager = f.getView().findViewById(R.id.vpManager);
        return (PageFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    static List<String> titles(PageFragment page) {
        List<String> list = new ArrayList<>();
        if (page.getView() == null) return list;
        RecyclerView rv = page.getView().findViewById(R.id.rvWork);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTileWork)).getText().toString());
        }
        return list;
    }

    @Test
    public void browseMyTasksBySchedule() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        assertEquals(List.of("Chuẩn bị báo giá", "Họp với đối tác"), titles(page(f, 0)));
        assertEquals(List.of("Gặp khách hàng"), titles(page(f, 1)));
        assertEquals(List.of("Lên kế hoạch tuyển dụng"), titles(page(f, 2)));
        assertEquals(List.of("Phỏng vấn ứng viên"), titles(page(f, 3)));
        assertEquals(View.GONE, f.getView().findViewById(R.id.sadowLayout).getVisibility());
    }
}
