/*
 * Shows one thread received as JSON in the "data" intent extra: its author, time, text, photo
 * grid, comments and like state. The user can like or unlike it, post a comment with attached
 * images, or delete it. onCreate binds views, attaches the presenter and parses the item before
 * initView fills the screen. Actions go to ThreadPresenter, and results return through the
 * ThreadView callbacks. A posted comment sets checkResultData, so that btnBack returns the updated
 * item with result code 2; onCheckError(false) closes the screen with result code 1. Image picking
 * runs through a storage-permission check, the Matisse picker and onActivityResult.
 */
package com.renvevan.appcloud.ui.thread;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.thread.adapter.GirdImageAdapter;
import com.renvevan.appcloud.ui.thread.adapter.ListCommentsAdapter;
import com.renvevan.appcloud.ui.thread.adapter.ListThreadAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.renvevan.nssocialfeed.customviews.NSTextView;
import com.victor.loading.rotate.RotateLoading;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class ThreadDetailActivity extends BaseActivityJava implements ListCommentsAdapter.ICallBackListComments,
    ThreadView, ListThreadAdapter.ICallBackListThread {
  /**
   * Matches the picker result in onActivityResult; results with any other request code are ignored
   * there.
   */
  private static final int REQUEST_CODE_CHOOSE = 23;
  @BindView(R.id.btnBack) TextView btnBack;
  @BindView(R.id.ivAvata) SimpleDraweeView ivAvata;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvTime) TextView tvTime;
  @BindView(R.id.btnOption) ImageView btnOption;
  @BindView(R.id.tvTitleConten) TextView tvTitleConten;
  @BindView(R.id.tvConten) TextView tvConten;
  @BindView(R.id.rvListFeedDetail) RecyclerView rvListFeedDetail;
  @BindView(R.id.rvImages) RecyclerView rvImages;
  @BindView(R.id.rotateloading) RotateLoading rotateloading;
  @BindView(R.id.liner) LinearLayout liner;
  @BindView(R.id.relativeLayout) LinearLayout relativeLayout;
  @BindView(R.id.btnLovePost) NSTextView btnLovePost;
  @BindView(R.id.textView9) TextView textView9;
  @BindView(R.id.textView6) TextView textView6;
  @BindView(R.id.btnSendComment) ImageView btnSendComment;
  private ListCommentsAdapter adapter;
  private GirdImageAdapter girdImageAdapter;
  private ListThread.Items item;
  private ThreadPresenter presenter = new ThreadPresenter();
  @BindView(R.id.edtComment) EditText edtComment;
  @BindView(R.id.ctnAttachPhoto) NSAttachImageBox ctnAttachPhoto;
  @BindView(R.id.horizonAttach) HorizontalScrollView horizonAttach;
  @BindView(R.id.btnImage) ImageView btnImage;
  @BindView(R.id.scrollView4) ScrollView scrollView4;
  @BindView(R.id.tvSizeConten) TextView tvSizeConten;
  @BindView(R.id.tvSizeLike) TextView tvSizeLike;
  /**
   * Becomes true only in onResultListThread, once a comment has been posted, and decides whether
   * btnBack hands the item back to the caller.
   */
  private boolean checkResultData = false;
  /**
   * Copied from the item in initView and stays null when no item was parsed; every like, unlike,
   * delete and comment request from this screen sends it.
   */
  private String id;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The layout must be set before ButterKnife.bind, which looks the bound ids up in it, and
    // attachView must run before any presenter call.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_thread_detail);
    ButterKnife.bind(this);
    presenter.attachView(this);
    // The whole thread arrives as a JSON string, and initView fills nothing when this yields null.
    item = ListThread.Items.fromJson(getIntent().getStringExtra("data"));
    adapter = new ListCommentsAdapter(getApplicationContext(), this);
    rvListFeedDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    rvListFeedDetail.setAdapter(adapter);
    girdImageAdapter = new GirdImageAdapter(this);
    // Lays the thread's photos out in two columns.
    rvImages.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
    rvImages.setAdapter(girdImageAdapter);
    girdImageAdapter.setType(1);
    initView();
  }

  private void initView() {
    edtComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Swaps only the send icon: empty text shows the normal one and any text the pressed one,
        // while the send click re-checks emptiness itself.
        if (s.length() == 0) {
          btnSendComment.setImageResource(R.drawable.ic_send_grey_500_24dp_normal);
        } else {
          btnSendComment.setImageResource(R.drawable.ic_send_grey_500_24dp_pressed);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    ctnAttachPhoto.setFlexboxImageListener(new NSAttachImageBox.IFlexboxImageListener() {
      @Override
      public void onClickedAddImage() {

      }

      @Override
      public void onRemoveAttachImage() {
        // When the last attached image is removed, the box is hidden again, matching its state
        // before any pick.
        if (ctnAttachPhoto.getListFilePath().size() == 0) {
          ctnAttachPhoto.setVisibility(View.GONE);
        }
      }
    });
    // Deferred with post so that it runs after layout, since getLineCount reports 0 before the
    // text is laid out; textView6 then gets at most 3 lines, e.g. 5 content lines give 3, and 2
    // give 2.
    tvConten.post(new Runnable() {
      @Override
      public void run() {
        if (tvConten.getLineCount() > 3) {
          textView6.setLines(3);
        } else {
          textView6.setLines(tvConten.getLineCount());
        }
      }
    });
    if (item != null) {
      id = item.getId();
      // The grid receives photos only when the thread has at least one.
      if (item.getPhotos().size() != 0) {
        girdImageAdapter.setArrImg(item.getPhotos());
      }
      // Comments may be null; the discussion count below then uses 0.
      if (item.getComments() != null) {
        adapter.setItems(item.getComments());
      }
      // Empty content hides both the content text and textView6, instead of leaving blank rows.
      if (item.getContent().equals("")) {
        tvConten.setVisibility(View.GONE);
        textView6.setVisibility(View.GONE);
      } else {
        tvConten.setVisibility(View.VISIBLE);
        textView6.setVisibility(View.VISIBLE);
      }
      // Sets the initial like state and the click handling before the like count is written.
      setLike(item, btnLovePost, tvSizeLike);
      TextUtils.countTextView(item.getComments() == null ? 0 : item.getComments().size(), tvSizeConten, " thảo luận");
      TextUtils.countTextView(item.getLikes().size(), tvSizeLike, " lượt thích");
      TextUtils.setTextView(textView9, item.getCompany_title());
      ImageUtils.setImage(ivAvata, item.getUser().getAvatar());
      TimeUtils.setTimetv(tvTime, item.getCreated_at());
      TextUtils.setTextView(tvTitle, item.getUser().getName());
      TextUtils.setTextView(tvConten, item.getContent());
    }
  }

  /**
   * Liked state comes from whether the likes list holds the current user's numeric id; e.g. likes
   * [5, 9] and user "9" give index 1, so the button starts orange. Integer.parseInt throws
   * NumberFormatException if the user id is not numeric.
   */
  private void setLike(ListThread.Items items, NSTextView btnLovePost, TextView tvSizeLike) {
    if (items.getLikes().indexOf(Integer.parseInt(App.userID())) >= 0) {
      items.setCheckLike(true);
      btnLovePost.setTextColor(getResources().getColor(R.color.orange));
      btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like2, 0, 0, 0);
    } else {
      items.setCheckLike(false);
      btnLovePost.setTextColor(getResources().getColor(R.color.grey_text));
      btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_btn_left_love, 0, 0, 0);
    }
    // The button and count change at once, without waiting for the presenter; the branch taken
    // depends on the item's flag, not on the server reply.
    btnLovePost.setOnClickListener(view -> {
      if (items.isCheckLike()) {
        presenter.onUnlikeThread(id);
        btnLovePost.setTextColor(getResources().getColor(R.color.grey_text));
        btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_btn_left_love, 0, 0, 0);
        items.unLike();
      } else {
        presenter.onLikeThread(id);
        btnLovePost.setTextColor(getResources().getColor(R.color.orange));
        btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like2, 0, 0, 0);
        items.addLike();
      }
      TextUtils.countTextView(items.getLikes().size(), tvSizeLike, " lượt thích");
      // Flipped after the list and count change, so the next click takes the other branch.
      items.setCheckLike(!items.isCheckLike());
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with attachView in onCreate.
    presenter.detachView();
  }

  @OnClick({ R.id.btnBack, R.id.btnOption, R.id.btnSendComment, R.id.btnImage }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnBack:
        // The item goes back under the same "data" key it arrived under, with result code 2, but
        // only if a comment was posted; otherwise the screen just closes with no result set.
        ContextUtils.hiddenKeyboard(this);
        if (checkResultData) {
          Intent intent = new Intent();
          intent.putExtra("data", new Gson().toJson(item));
          setResult(2, intent);
        }
        finish();
        break;
      case R.id.btnOption:
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_thread, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // Only the delete entry acts; the spinner runs until onError or onCheckError stops it,
            // and returning true marks every menu click as handled.
            if (item.getItemId() == R.id.delete) {
              rotateloading.start();
              presenter.onDeleteThread(id);
              popup.dismiss();
            }
            return true;
          }
        });
        popup.show();
        break;
      case R.id.btnSendComment:
        // Text is required: images attached without text are not sent.
        if (android.text.TextUtils.isEmpty(edtComment.getText().toString())) {
          return;
        } else {
          // The cast needs getListFilePath to return an ArrayList, or it throws
          // ClassCastException; the empty strings fill the parameters a comment does not use.
          presenter.getSendThread("", "", id, (ArrayList<String>) ctnAttachPhoto.getListFilePath(), "", "",
              edtComment.getText().toString());
        }
        break;
      case R.id.btnImage:
        getImg();
        break;
    }
  }

  public void getImg() {
    // On grant the picker opens; denial does nothing, and the rationale case continues the request
    // so the system prompt appears again.
    Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
      @Override
      public void onPermissionGranted(PermissionGrantedResponse response) {
        // Allows all media types and camera capture, counts selections up to 12 files, and
        // delivers the result to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(ThreadDetailActivity.this)
            .choose(MimeType.ofAll())
            .capture(true)
            .captureStrategy(new CaptureStrategy(true, "com.renvevan.appcloud.ui.thread"))
            .countable(true)
            .maxSelectable(12)
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE);
      }

      @Override
      public void onPermissionDenied(PermissionDeniedResponse response) {

      }

      @Override
      public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
      }
    }).check();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_CHOOSE) {
      if (resultCode == RESULT_OK) {
        // The box is shown before its images are added, which TimeUtils.delay defers by the 300
        // value passed here.
        ctnAttachPhoto.setVisibility(View.VISIBLE);
        List<String> uriList = Matisse.obtainPathResult(data);
        TimeUtils.delay(300, new TimeUtils.DelayCallback() {
          @Override
          public void afterDelay() {
            for (String mSelected : uriList) {
              ctnAttachPhoto.addImage(mSelected);
            }
          }
        });
      } else {
        // A cancel hides the box only if it holds no images.
        if (resultCode == RESULT_CANCELED && ctnAttachPhoto.getListFilePath().size() == 0) {
          ctnAttachPhoto.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void callItem(ListThread.Items item, int type) {
  }

  @Override
  public void callItemLike(String id, boolean check) {
    if (check) {
      presenter.onUnlikeThread(id);
    } else {
      presenter.onLikeThread(id);
    }
  }

  @Override
  public void onResultListThread(ListThread listThreads) {
    // Handles a posted comment: clears the composer, drops the sent images, appends the comment
    // and marks the item for return on back.
    checkResultData = true;
    edtComment.setText("");
    // The sent images leave the box; its first child is the add tile.
    ctnAttachPhoto.removeViews(1, ctnAttachPhoto.getChildCount() - 1);
    ctnAttachPhoto.setVisibility(View.GONE);
    adapter.addItem(listThreads.getItem());
    // Counts from the adapter, not the item, e.g. 4 rows show "4 thảo luận".
    TextUtils.setTextView(tvSizeConten, String.valueOf(adapter.getItemCount()) + " thảo luận");
    // Scrolling is deferred so that the appended row is laid out before fullScroll moves to the
    // bottom.
    TimeUtils.delay(5, new TimeUtils.DelayCallback() {
      @Override
      public void afterDelay() {
        scrollView4.fullScroll(View.FOCUS_DOWN);
      }
    });

  }

  @Override
  public void onResultLike(ListThread listThreads, boolean check) {
    // Sets the flag on the returned item, not on the item shown here.
    listThreads.item.setCheckLike(check);
  }

  @Override
  public void onResultListThreadLoad(ListThread listThreads) {

  }

  @Override
  public void onError(String mess) {
    // Empty messages show no toast, but the spinner is still stopped.
    if (!mess.equals("")) {
      Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
    }
    rotateloading.stop();
  }

  @Override
  public void onCheckInternet(String mess) {

  }

  @Override
  public void onCheckError(boolean er) {
    // A false flag stops the spinner, sets result code 1 and closes the screen; true does nothing
    // here.
    if (!er) {
      rotateloading.stop();
      setResult(1);
      finish();
    }
  }
}
