/*
 * Gives the workflow detail screen's code direct, typed references to the views of the
 * activity_detail_workflow layout, so nothing else has to look them up by id. Either inflate
 * method builds the layout, attaches it to a parent if asked, and hands the root to bind. bind
 * finds every required child by id in a fixed order and stops with a NullPointerException naming
 * the first id it cannot find. The include6 child gets its own nested ViewBackgroundTopBinding.
 * All references are final, set once in the private constructor, and the root must be a
 * ConstraintLayout.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Instances come only from bind or the inflate methods, so a caller never sees a binding with a
 * missing view.
 */
public final class ActivityDetailWorkflowBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout; getRoot returns
     * it unchanged.
     */
    @NonNull  private final ConstraintLayout rootView;

    public final LinearLayout        addFlows;
    public final RelativeLayout      btnBackWork;
    public final ImageView           btnImage;
    public final RelativeLayout      btnNextWork;
    public final ImageView           btnOption;
    public final ImageView           btnSendComment;
    public final TextView            btnStartWork;
    public final RelativeLayout      btnStopWork;
    public final ConstraintLayout    constraintLayout;
    public final ConstraintLayout    constraintLayout3;
    public final ConstraintLayout    constraintLayout9;
    public final ConstraintLayout    ctStartWork;
    public final ConstraintLayout    ctStopWork;
    public final EditText            edtComment;
    public final ImageView           imageView27;
    public final ImageView           imageView28;
    /**
     * Holds a nested binding rather than a raw view, so the included layout's children are reached
     * through include6's own fields.
     */
    public final ViewBackgroundTopBinding include6;
    public final SimpleDraweeView    ivAvata;
    public final View                lineCmt;
    public final LinearLayout        linearLayout;
    public final ConstraintLayout    nextPeople;
    public final TextView            notiThread;
    /**
     * This is the view with id R.id.parent inside the layout, not the ViewGroup parameter of
     * inflate that has the same name.
     */
    public final ScrollView          parent;
    public final RelativeLayout      relativeLayout;
    public final RelativeLayout      relativeLoad;
    public final RotateLoading       rotateloading;
    public final RecyclerView        rvFlows;
    public final RecyclerView        rvThread;
    public final ShimmerFrameLayout  slLoading;
    public final TextView            textView2;
    public final TextView            textView3;
    public final TextView            textView34;
    public final TextView            textView43;
    /**
     * Declared as ImageView, and bind assigns the view at R.id.textView44 to that type, so callers
     * get ImageView methods on it, not TextView methods.
     */
    public final ImageView           textView44;
    public final TextView            textView45;
    public final TextView            textView46;
    public final TextView            tvDescription;
    public final TextView            tvTileWork;
    public final TextView            tvTime;
    public final TextView            tvTimeOld;
    public final TextView            tvTitle;
    public final TextView            tvWork;
    public final View                view;

    /**
     * Private and only called at the end of bind, after every lookup has returned non-null, so
     * each field can be taken as non-null.
     */
    private ActivityDetailWorkflowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addFlows, @NonNull RelativeLayout btnBackWork,
            @NonNull ImageView btnImage, @NonNull RelativeLayout btnNextWork,
            @NonNull ImageView btnOption, @NonNull ImageView btnSendComment,
            @NonNull TextView btnStartWork, @NonNull RelativeLayout btnStopWork,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout ctStartWork,
            @NonNull ConstraintLayout ctStopWork, @NonNull EditText edtComment,
            @NonNull ImageView imageView27, @NonNull ImageView imageView28,
            @NonNull ViewBackgroundTopBinding include6, @NonNull SimpleDraweeView ivAvata,
            @NonNull View lineCmt, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout nextPeople, @NonNull TextView notiThread,
            @NonNull ScrollView parent, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLoad, @NonNull RotateLoading rotateloading,
            @NonNull RecyclerView rvFlows, @NonNull RecyclerView rvThread,
            @NonNull ShimmerFrameLayout slLoading, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView34,
            @NonNull TextView textView43, @NonNull ImageView textView44,
            @NonNull TextView textView45, @NonNull TextView textView46,
            @NonNull TextView tvDescription, @NonNull TextView tvTileWork,
            @NonNull TextView tvTime, @NonNull TextView tvTimeOld,
            @NonNull TextView tvTitle, @NonNull TextView tvWork,
            @NonNull View view) {
        this.rootView = rootView;
        this.addFlows = addFlows; this.btnBackWork = btnBackWork;
        this.btnImage = btnImage; this.btnNextWork = btnNextWork;
        this.btnOption = btnOption; this.btnSendComment = btnSendComment;
        this.btnStartWork = btnStartWork; this.btnStopWork = btnStopWork;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout9 = constraintLayout9;
        this.ctStartWork = ctStartWork; this.ctStopWork = ctStopWork;
        this.edtComment = edtComment; this.imageView27 = imageView27;
        this.imageView28 = imageView28; this.include6 = include6;
        this.ivAvata = ivAvata; this.lineCmt = lineCmt;
        this.linearLayout = linearLayout; this.nextPeople = nextPeople;
        this.notiThread = notiThread; this.parent = parent;
        this.relativeLayout = relativeLayout; this.relativeLoad = relativeLoad;
        this.rotateloading = rotateloading; this.rvFlows = rvFlows;
        this.rvThread = rvThread; this.slLoading = slLoading;
        this.textView2 = textView2; this.textView3 = textView3;
        this.textView34 = textView34; this.textView43 = textView43;
        this.textView44 = textView44; this.textView45 = textView45;
        this.textView46 = textView46; this.tvDescription = tvDescription;
        this.tvTileWork = tvTileWork;
        this.tvTime = tvTime; this.tvTimeOld = tvTimeOld;
        this.tvTitle = tvTitle; this.tvWork = tvWork; this.view = view;
    }

    /**
     * Returns the root the binding was built from, which holds all the other referenced views as
     * descendants.
     */
    @NonNull
    @Override public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityDetailWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The root is inflated with no parent, so any layout_
        // attributes on the XML root that need a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailWorkflowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is
        // passed only so layout params are built from it, and the view is attached on the next
        // line instead.
        View root = inflater.inflate(R.layout.activity_detail_workflow, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. When it is false, parent may be null.
        if (attachToParent) parent.addView(root);
        // Whether or not it was attached, the new root goes through the same lookup path as a view
        // bound directly.
        return bind(root);
    }

    @NonNull
    public static ActivityDetailWorkflowBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so when a check fails, the value passed to
        // miss is the id that was just searched for.
        int id;
        // The view's type comes from the local variable it is assigned to. If the layout has a
        // different view class at an id, this gives a ClassCastException, not the missing-view
        // NullPointerException.
        id = R.id.addFlows;         LinearLayout        addFlows         = ViewBindings.findChildViewById(rootView, id); if (addFlows == null) throw miss(rootView, id);
        id = R.id.btnBackWork;      RelativeLayout      btnBackWork      = ViewBindings.findChildViewById(rootView, id); if (btnBackWork == null) throw miss(rootView, id);
        id = R.id.btnImage;         ImageView           btnImage         = ViewBindings.findChildViewById(rootView, id); if (btnImage == null) throw miss(rootView, id);
        id = R.id.btnNextWork;      RelativeLayout      btnNextWork      = ViewBindings.findChildViewById(rootView, id); if (btnNextWork == null) throw miss(rootView, id);
        id = R.id.btnOption;        ImageView           btnOption        = ViewBindings.findChildViewById(rootView, id); if (btnOption == null) throw miss(rootView, id);
        id = R.id.btnSendComment;   ImageView           btnSendComment   = ViewBindings.findChildViewById(rootView, id); if (btnSendComment == null) throw miss(rootView, id);
        id = R.id.btnStartWork;     TextView            btnStartWork     = ViewBindings.findChildViewById(rootView, id); if (btnStartWork == null) throw miss(rootView, id);
        id = R.id.btnStopWork;      RelativeLayout      btnStopWork      = ViewBindings.findChildViewById(rootView, id); if (btnStopWork == null) throw miss(rootView, id);
        id = R.id.constraintLayout; ConstraintLayout    constraintLayout = ViewBindings.findChildViewById(rootView, id); if (constraintLayout == null) throw miss(rootView, id);
        id = R.id.constraintLayout3; ConstraintLayout   constraintLayout3= ViewBindings.findChildViewById(rootView, id); if (constraintLayout3 == null) throw miss(rootView, id);
        id = R.id.constraintLayout9; ConstraintLayout   constraintLayout9= ViewBindings.findChildViewById(rootView, id); if (constraintLayout9 == null) throw miss(rootView, id);
        id = R.id.ctStartWork;      ConstraintLayout    ctStartWork      = ViewBindings.findChildViewById(rootView, id); if (ctStartWork == null) throw miss(rootView, id);
        id = R.id.ctStopWork;       ConstraintLayout    ctStopWork       = ViewBindings.findChildViewById(rootView, id); if (ctStopWork == null) throw miss(rootView, id);
        id = R.id.edtComment;       EditText            edtComment       = ViewBindings.findChildViewById(rootView, id); if (edtComment == null) throw miss(rootView, id);
        id = R.id.imageView27;      ImageView           imageView27      = ViewBindings.findChildViewById(rootView, id); if (imageView27 == null) throw miss(rootView, id);
        id = R.id.imageView28;      ImageView           imageView28      = ViewBindings.findChildViewById(rootView, id); if (imageView28 == null) throw miss(rootView, id);
        // The include is fetched as a plain View because only its presence is checked here. Its
        // inner structure is handed to ViewBackgroundTopBinding.
        id = R.id.include6;         View include6View                    = ViewBindings.findChildViewById(rootView, id); if (include6View == null) throw miss(rootView, id);
        // Wrapping runs only after include6View has passed the null check above, so that bind
        // never gets null from here.
        ViewBackgroundTopBinding include6 = ViewBackgroundTopBinding.bind(include6View);
        id = R.id.ivAvata;          SimpleDraweeView    ivAvata          = ViewBindings.findChildViewById(rootView, id); if (ivAvata == null) throw miss(rootView, id);
        id = R.id.lineCmt;          View                lineCmt          = ViewBindings.findChildViewById(rootView, id); if (lineCmt == null) throw miss(rootView, id);
        id = R.id.linearLayout;     LinearLayout        linearLayout     = ViewBindings.findChildViewById(rootView, id); if (linearLayout == null) throw miss(rootView, id);
        id = R.id.nextPeople;       ConstraintLayout    nextPeople       = ViewBindings.findChildViewById(rootView, id); if (nextPeople == null) throw miss(rootView, id);
        id = R.id.notiThread;       TextView            notiThread       = ViewBindings.findChildViewById(rootView, id); if (notiThread == null) throw miss(rootView, id);
        // A local shadow of the field name. It has no link to any ViewGroup given to inflate.
        id = R.id.parent;           ScrollView          parent           = ViewBindings.findChildViewById(rootView, id); if (parent == null) throw miss(rootView, id);
        id = R.id.relativeLayout;   RelativeLayout      relativeLayout   = ViewBindings.findChildViewById(rootView, id); if (relativeLayout == null) throw miss(rootView, id);
        id = R.id.relativeLoad;     RelativeLayout      relativeLoad     = ViewBindings.findChildViewById(rootView, id); if (relativeLoad == null) throw miss(rootView, id);
        id = R.id.rotateloading;    RotateLoading       rotateloading    = ViewBindings.findChildViewById(rootView, id); if (rotateloading == null) throw miss(rootView, id);
        id = R.id.rvFlows;          RecyclerView        rvFlows          = ViewBindings.findChildViewById(rootView, id); if (rvFlows == null) throw miss(rootView, id);
        id = R.id.rvThread;         RecyclerView        rvThread         = ViewBindings.findChildViewById(rootView, id); if (rvThread == null) throw miss(rootView, id);
        id = R.id.slLoading;        ShimmerFrameLayout  slLoading        = ViewBindings.findChildViewById(rootView, id); if (slLoading == null) throw miss(rootView, id);
        id = R.id.textView2;        TextView            textView2        = ViewBindings.findChildViewById(rootView, id); if (textView2 == null) throw miss(rootView, id);
        id = R.id.textView3;        TextView            textView3        = ViewBindings.findChildViewById(rootView, id); if (textView3 == null) throw miss(rootView, id);
        id = R.id.textView34;       TextView            textView34       = ViewBindings.findChildViewById(rootView, id); if (textView34 == null) throw miss(rootView, id);
        id = R.id.textView43;       TextView            textView43       = ViewBindings.findChildViewById(rootView, id); if (textView43 == null) throw miss(rootView, id);
        id = R.id.textView44;       ImageView           textView44       = ViewBindings.findChildViewById(rootView, id); if (textView44 == null) throw miss(rootView, id);
        id = R.id.textView45;       TextView            textView45       = ViewBindings.findChildViewById(rootView, id); if (textView45 == null) throw miss(rootView, id);
        id = R.id.textView46;       TextView            textView46       = ViewBindings.findChildViewById(rootView, id); if (textView46 == null) throw miss(rootView, id);
        id = R.id.tvDescription;    TextView            tvDescription    = ViewBindings.findChildViewById(rootView, id); if (tvDescription == null) throw miss(rootView, id);
        id = R.id.tvTileWork;       TextView            tvTileWork       = ViewBindings.findChildViewById(rootView, id); if (tvTileWork == null) throw miss(rootView, id);
        id = R.id.tvTime;           TextView            tvTime           = ViewBindings.findChildViewById(rootView, id); if (tvTime == null) throw miss(rootView, id);
        id = R.id.tvTimeOld;        TextView            tvTimeOld        = ViewBindings.findChildViewById(rootView, id); if (tvTimeOld == null) throw miss(rootView, id);
        id = R.id.tvTitle;          TextView            tvTitle          = ViewBindings.findChildViewById(rootView, id); if (tvTitle == null) throw miss(rootView, id);
        id = R.id.tvWork;           TextView            tvWork           = ViewBindings.findChildViewById(rootView, id); if (tvWork == null) throw miss(rootView, id);
        // Last required lookup. Reaching the constructor below means all lookups above succeeded
        // in order.
        id = R.id.view;             View                view             = ViewBindings.findChildViewById(rootView, id); if (view == null) throw miss(rootView, id);

        // The cast runs after every lookup. A root that has all the ids but is not a
        // ConstraintLayout still fails here with a ClassCastException.
        return new ActivityDetailWorkflowBinding(
            (ConstraintLayout) rootView,
            addFlows, btnBackWork, btnImage, btnNextWork, btnOption,
            btnSendComment, btnStartWork, btnStopWork, constraintLayout,
            constraintLayout3, constraintLayout9, ctStartWork, ctStopWork,
            edtComment, imageView27, imageView28,
            include6,
            ivAvata, lineCmt, linearLayout, nextPeople, notiThread, parent,
            relativeLayout, relativeLoad, rotateloading, rvFlows, rvThread,
            slLoading, textView2, textView3, textView34, textView43, textView44,
            textView45, textView46, tvDescription, tvTileWork,
            tvTime, tvTimeOld, tvTitle, tvWork, view);
    }

    /**
     * Builds the exception but does not throw it, so each call site writes throw and the compiler
     * knows that path ends. Example: a missing tvTime gives a message ending in the full resource
     * name from getResourceName, in the form package:id/tvTime.
     */
    @NonNull
    private static NullPointerException miss(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
