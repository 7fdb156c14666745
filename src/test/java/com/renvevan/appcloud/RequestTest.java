/*
 * Opens the requests screen and reads its status tabs. Each tab is a PageRequestFragment taken
 * from RequestFragment's adapter. The rows helper waits until a page's adapter exists and holds
 * the expected number of rows; text then reads one view of one row. Pages load their rows
 * asynchronously, which is why every read is preceded by a wait.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.request.PageRequestFragment;
import com.renvevan.appcloud.ui.request.RequestFragment;

import org.junit.Test;

/** My requests by status. */
public class RequestTest extends AppTest {

    @Test
    public void myRequestsByStatus() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Đề xuất");
        RequestFragment requests = (RequestFragment) main.getSupportFragmentManager().findFragmentByTag("RequestFragment");
        TabLayout tabs = requests.binding.tlManager;
        assertEquals("Chờ duyệt", tabs.getTabAt(0).getText().toString());
        assertEquals("Bỏ duyệt", tabs.getTabAt(2).getText().toString());

        // The pending page must show this user's two requests. The second request's linLayout
        // holds two child views.
        RecyclerView pending = rows(requests, 0, 2);
        assertEquals("Đơn xin nghỉ phép", text(pending, 0, R.id.tvTitle));
        assertEquals("Nguyễn Văn An", text(pending, 0, R.id.tvUser));
        assertEquals("Cần gấp trước cuối tuần", text(pending, 1, R.id.tvNote));
        assertEquals(2, ((android.view.ViewGroup) pending.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linLayout)).getChildCount());

        tabs.getTabAt(1).select();
        // the pager makes the next page (rejected) now; its answer comes while the looper runs
        PageRequestFragment rejected = (PageRequestFragment) requests.getAdapter().getItem(2);
        // The flag is set on the rejected page adapter's first onChanged. This lets the wait end
        // even when the answer has zero rows, which a row-count wait could not tell apart from
        // "not loaded yet".
        boolean[] answered = {false};
        rejected.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        assertEquals("Đề xuất tạm ứng", text(rows(requests, 1, 2), 1, R.id.tvTitle));
        // the only rejected request of this user is in the other company
        tabs.getTabAt(2).select();
        waitUntil("the rejected page", () -> answered[0]);
        // The page must be empty and show the empty-list message.
        assertEquals(0, rejected.getAdapter().getItemCount());
        assertEquals("Danh sách bỏ duyệt trống", rejected.binding.tvEmpty.getText().toString());
    }

    /** Waits until the status page shows that many rows. */
    private static RecyclerView rows(RequestFragment requests, int page, int count) {
        PageRequestFragment f = (PageRequestFragment) requests.getAdapter().getItem(page);
        // getAdapter stays null until the page's view has been created, so it is checked before
        // the count.
        waitUntil("page " + page, () -> f.getAdapter() != null && f.getAdapter().getItemCount() == count);
        return f.binding.rvList;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
