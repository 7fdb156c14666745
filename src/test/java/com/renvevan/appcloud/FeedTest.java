/*
 * Robolectric tests for the newsfeed tab cover paging, posting with photos, likes, comments with
 * photos, the full-screen photo viewer, and deleting posts. They borrow ChatTest's tab, row, text
 * and pull helpers and check outcomes both on screen and against the in-process backend through
 * Backend.get().api(Feed.class). Photos are copies of one seed image, PHOTO, and an uploaded photo
 * is fetched back from its URL and compared byte for byte with it. pickPhotos walks the permission
 * and picker flow: it grants storage, takes Dexter's activity, catches the picker intent and
 * answers it with gallery-picker paths.
 */
package com.renvevan.appcloud;

import static com.renvevan.appcloud.ChatTest.pull;
import static com.renvevan.appcloud.ChatTest.row;
import static com.renvevan.appcloud.ChatTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.thread.ThreadDetailActivity;
import com.renvevan.appcloud.ui.thread.ThreadFragment;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Feed;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.renvevan.nssocialfeed.ui.DialogShowImage;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The company newsfeed, posts with photos, likes, comments, the photo viewer, deleting a post. */
public class FeedTest extends AppTest {
    /**
     * The seed directory comes from the backend.seed system property, or the relative default
     * resolved against the working directory; served photos must match this file's bytes exactly.
     */
    static final Path PHOTO = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"), "files/feed/office.png");

    /** Dexter keeps its state in a static; the device plays the sound a post makes. */
    @Before
    public void freshDevice() throws Exception {
        setStatic(Dexter.class, "instance", null);
        // Gives every sound source the app sets media info for the shadow player: a duration of
        // 300 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static RecyclerView feed(MainActivity main) {
        // The feed is the fragment on tab 1.
        ThreadFragment thread = ChatTest.tab(main, 1, "ThreadFragment");
        RecyclerView list = thread.requireView().findViewById(R.id.rvThread);
        // The list counts as loaded at 12 items, when the second page has arrived.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        return list;
    }

    /** The user pulls the list down, and it reloads. */
    static void refresh(Activity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swRefresh);
        // Refreshing is set by hand first, so the wait below has a state to see cleared once the
        // pulled reload finishes.
        swipe.setRefreshing(true);
        pull(swipe);
        waitUntil("the reload", () -> !swipe.isRefreshing());
    }

    /** Grants the storage permission Dexter checks, and picks copies of a photo in the device's picker. */
    static ArrayList<String> pickPhotos(Activity host, String... names) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's Dexter permission check starts a DexterActivity, which is taken here before
        // the picker is expected.
        next(host, DexterActivity.class);
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] picker = new Intent[1];
        waitUntil("the picker", () -> (picker[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker[0].getAction());
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File copy = new File(host.getCacheDir(), name);
            // Copies go into the cache directory under the caller's names; REPLACE_EXISTING lets a
            // name used before be written again.
            Files.copy(PHOTO, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            paths.add(copy.getPath());
        }
        // Only the path list is supplied, with no URI list, and the main looper is idled so the
        // app handles the result before the caller checks it.
        shadowOf(host).receiveResult(picker[0], Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        shadowOf(Looper.getMainLooper()).idle();
        return paths;
    }

    /** Taps the photo and returns the viewer it opens. */
    static DialogShowImage viewPhoto(androidx.fragment.app.FragmentActivity activity, RecyclerView photos, int position) {
        // The photo's image view is clicked, and the looper is idled so the viewer fragment is
        // added.
        row(photos, position).findViewById(com.renvevan.nssocialfeed.R.id.ivFeed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if no fragment with this tag was shown.
        return (DialogShowImage) activity.getSupportFragmentManager().findFragmentByTag("DialogShowImage");
    }

    static byte[] fetch(String url) throws Exception {
        // A blocking request that returns the whole response body, compared by callers with
        // PHOTO's bytes.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes();
    }

    @Test
    public void newsfeedOfMyCompaniesPageByPage() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = feed(main);
        // The first row is the newest post, checked for author, company, comment count and one
        // photo.
        View first = row(list, 0);
        assertEquals("Trần Thị Bình", text(first, R.id.tvTitle));
        assertEquals("Công ty Alpha", text(first, R.id.textView9));
        assertEquals("1 thảo luận", text(first, R.id.tvSizeConten));
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // Row 11 is the last of the 12 loaded, from the other company.
        View last = row(list, 11);
        assertEquals("Chào mừng đến với bảng tin Công ty Beta.", text(last, R.id.tvConten));
        assertEquals("Công ty Beta", text(last, R.id.textView9));
    }

    @Test
    public void postAStatusWithPhotosButNotAnEmptyOne() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = feed(main);
        click(main, R.id.btnAddItem);
        Fragment mainFragment = main.getSupportFragmentManager().findFragmentByTag("MainFragment");
        // The post sheet is a DialogFragment inside MainFragment's child fragment manager, so it
        // is looked up there.
        Dialog sheet = ((androidx.fragment.app.DialogFragment) mainFragment.getChildFragmentManager()
                .findFragmentByTag("CreatThreadDialog")).getDialog();
        assertEquals("Công ty Alpha", ((TextView) sheet.findViewById(R.id.tvCampaign)).getText().toString());
        // Sending with neither text nor photo is refused with a toast.
        sheet.findViewById(R.id.btnupdateInfo).performClick();
        waitUntil("the refusal", () -> "Nhập nội dung hoặc chọn ảnh".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) sheet.findViewById(R.id.edtContent)).setText("Góc làm việc mới của phòng");
        sheet.findViewById(R.id.btnUploadImg).performClick();
        pickPhotos(main, "goc1.png", "goc2.png");
        // Two picked copies give two attached paths.
        assertEquals(2, ((NSAttachImageBox) sheet.findViewById(R.id.ctnAttachPhoto)).getListFilePath().size());
        // the picker opened again and cancelled leaves the photos that will be sent in view
        sheet.findViewById(R.id.btnUploadImg).performClick();
        // The second picker launch is answered with RESULT_CANCELED and no data.
        Intent[] picker = new Intent[1];
        waitUntil("the picker", () -> (picker[0] = shadowOf(main).getNextStartedActivity()) != null);
        shadowOf(main).receiveResult(picker[0], Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.findViewById(R.id.ctnAttachPhoto).isShown());
        sheet.findViewById(R.id.btnupdateInfo).performClick();
        // After posting, the list holds 10 items with the new post first.
        waitUntil("the new post on top", () -> !sheet.isShowing() && list.getAdapter().getItemCount() == 10
                && "Góc làm việc mới của phòng".equals(text(row(list, 0), R.id.tvConten)));

        RecyclerView photos = row(list, 0).findViewById(R.id.rvImages);
        assertEquals(2, photos.getAdapter().getItemCount());
        DialogShowImage viewer = viewPhoto(main, photos, 1);
        // The viewer's counter is one-based: the second of two photos reads "2/2".
        assertEquals("2/2", ((TextView) viewer.getDialog().findViewById(com.renvevan.nssocialfeed.R.id.lbl_count)).getText().toString());
        String url = viewer.requireArguments().getStringArrayList("image").get(1);
        assertArrayEquals(Files.readAllBytes(PHOTO), fetch(url));
    }

    static List<Integer> likes() {
        // The likes of the backend's first post; their number is what the tests watch.
        return Backend.get().api(Feed.class).posts().get(0).likes;
    }

    @Test
    public void likeAndUnlikeAPost() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = feed(main);
        // Starts at 2 likes, so the first tap removes this user's like.
        assertEquals("2 lượt thích", text(row(list, 0), R.id.tvSizeLike));
        row(list, 0).findViewById(R.id.btnLovePost).performClick();
        // The count drops on screen at once, before the backend records it; the wait and refresh
        // that follow confirm it from the server.
        assertEquals("1 lượt thích", text(row(list, 0), R.id.tvSizeLike));
        waitUntil("the unlike", () -> likes().size() == 1);
        refresh(main);
        assertEquals("1 lượt thích", text(row(list, 0), R.id.tvSizeLike));
        row(list, 0).findViewById(R.id.btnLovePost).performClick();
        waitUntil("the like", () -> likes().size() == 2);
        refresh(main);
        assertEquals("2 lượt thích", text(row(list, 0), R.id.tvSizeLike));
    }

    @Test
    public void openAPostCommentWithAPhotoAndViewPhotosFullScreen() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = feed(main);
        row(list, 1).performClick();
        // The start intent is kept and the detail activity is built from it by hand, so its result
        // can be handed back to the feed below.
        Intent open = started(main, ThreadDetailActivity.class);
        ThreadDetailActivity detail = Robolectric.buildActivity(ThreadDetailActivity.class, open).setup().get();
        RecyclerView comments = view(detail, R.id.rvListFeedDetail);
        assertEquals(2, comments.getAdapter().getItemCount());
        DialogShowImage postPhotos = viewPhoto(detail, view(detail, R.id.rvImages), 1);
        assertEquals("2/2", ((TextView) postPhotos.getDialog().findViewById(com.renvevan.nssocialfeed.R.id.lbl_count)).getText().toString());
        postPhotos.dismiss();

        click(detail, R.id.btnImage);
        pickPhotos(detail, "ban-lam-viec.png");
        NSAttachImageBox attached = view(detail, R.id.ctnAttachPhoto);
        waitUntil("the attached photo", () -> attached.getListFilePath().size() == 1);
        // A photo with no text sends nothing: the comment count stays 2.
        click(detail, R.id.btnSendComment);
        assertEquals(2, comments.getAdapter().getItemCount());
        AppTest.<EditText>view(detail, R.id.edtComment).setText("Bàn làm việc của em");
        click(detail, R.id.btnSendComment);
        waitUntil("the comment", () -> comments.getAdapter().getItemCount() == 3);
        // The attachment box is emptied after the comment is sent.
        assertEquals(0, attached.getListFilePath().size());
        View mine = row(comments, 2);
        assertEquals("Bàn làm việc của em", text(mine, R.id.tvConten));
        DialogShowImage viewer = viewPhoto(detail, mine.findViewById(R.id.rvImages), 0);
        assertArrayEquals(Files.readAllBytes(PHOTO), fetch(viewer.requireArguments().getStringArrayList("image").get(0)));

        click(detail, R.id.btnBack);
        // The detail's result is delivered to the feed by hand, and the post's comment count
        // becomes 3.
        shadowOf(main).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 thảo luận", text(row(list, 1), R.id.tvSizeConten));
    }

    /** Opens the post's menu and picks "delete". */
    static void delete(ThreadDetailActivity detail) {
        click(detail, R.id.btnOption);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the delete item instead of tapping the
        // popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
    }

    @Test
    public void deleteMyOwnPostButNotAnothers() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = feed(main);
        // The first post belongs to another user, so deleting it is refused with a toast.
        row(list, 0).performClick();
        ThreadDetailActivity others = next(main, ThreadDetailActivity.class);
        delete(others);
        waitUntil("the refusal", () -> "Bạn chỉ có thể xoá bài viết của mình".equals(ShadowToast.getTextOfLatestToast()));

        row(list, 1).performClick();
        Intent open = started(main, ThreadDetailActivity.class);
        ThreadDetailActivity mine = Robolectric.buildActivity(ThreadDetailActivity.class, open).setup().get();
        delete(mine);
        // Deleting one's own post finishes the detail activity.
        waitUntil("the post deleted", mine::isFinishing);
        shadowOf(main).receiveResult(open, shadowOf(mine).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The feed drops from 12 to 11 items, and the post that was third moves up to second.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Sản phẩm mới đã về kho, mời mọi người xem thử.", text(row(list, 1), R.id.tvConten));
    }
}
