package com.renvevan.nssocialfeed;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int alert_profile_avatar = 0x7f030000;
        public static final int dialog_confirm_comment = 0x7f030004;

        private array() {
        }
    }

    public static final class attr {
        public static final int customTypeface = 0x7f040264;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_actionbar = 0x7f060021;
        public static final int blue_3498db = 0x7f06002b;
        public static final int colorAccent = 0x7f060195;
        public static final int colorItemMenu = 0x7f06019f;
        public static final int colorPrimary = 0x7f0601a0;
        public static final int colorPrimaryDark = 0x7f0601a1;
        public static final int color_black = 0x7f0601a4;
        public static final int color_black_trans1 = 0x7f0601a5;
        public static final int color_e1ecf2 = 0x7f0601a6;
        public static final int color_white = 0x7f0601a7;
        public static final int green = 0x7f060211;
        public static final int green2 = 0x7f060214;
        public static final int green3 = 0x7f060216;
        public static final int green4 = 0x7f060217;
        public static final int grey = 0x7f06021e;
        public static final int grey2 = 0x7f06021f;
        public static final int grey3 = 0x7f060221;
        public static final int grey_text = 0x7f060225;
        public static final int grray_878787 = 0x7f060226;
        public static final int grray_C3C3C3 = 0x7f060227;
        public static final int grray_D3D3D3 = 0x7f060228;
        public static final int grray_F6F7F9 = 0x7f060229;
        public static final int grray_ecf0f1 = 0x7f06022a;
        public static final int md_blue_grey_500 = 0x7f0603de;
        public static final int orange = 0x7f060419;
        public static final int pink_FFF9ED = 0x7f06041a;
        public static final int red_ff4b5a = 0x7f060429;
        public static final int refresh_progress_1 = 0x7f06042a;
        public static final int refresh_progress_2 = 0x7f06042b;
        public static final int refresh_progress_3 = 0x7f06042c;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0702e5;
        public static final int activity_vertical_margin = 0x7f0702e7;
        public static final int button_height_normal = 0x7f070311;
        public static final int button_height_short = 0x7f070312;
        public static final int button_height_tall = 0x7f070313;
        public static final int column_width = 0x7f07039a;
        public static final int font_large = 0x7f0703eb;
        public static final int font_larger = 0x7f0703ec;
        public static final int font_normal = 0x7f0703ed;
        public static final int font_small = 0x7f0703ee;
        public static final int grid_expected_size = 0x7f0703ef;
        public static final int item_margin = 0x7f070401;
        public static final int item_offset = 0x7f070402;
        public static final int size_txt1 = 0x7f0705ec;
        public static final int size_txt2 = 0x7f0705ed;
        public static final int spacing = 0x7f0705ef;
        public static final int spacing_huge = 0x7f0705f0;
        public static final int spacing_large = 0x7f0705f1;
        public static final int spacing_normal = 0x7f0705f2;
        public static final int spacing_small = 0x7f0705f3;
        public static final int spacing_tiny = 0x7f0705f4;
        public static final int text_marrgin = 0x7f0705f9;
        public static final int text_size_normal = 0x7f0705fa;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_sheet_dialog_fragment = 0x7f08008c;
        public static final int gradient_bottom_viewphoto = 0x7f0800d6;
        public static final int ic_add_blue_300_18dp = 0x7f0800de;
        public static final int ic_add_img2 = 0x7f0800e9;
        public static final int ic_add_photo = 0x7f0800ed;
        public static final int ic_arrow_back_black_24dp = 0x7f0800f7;
        public static final int ic_attach_image_post = 0x7f0800fa;
        public static final int ic_back = 0x7f0800fb;
        public static final int ic_black = 0x7f080104;
        public static final int ic_campan = 0x7f080114;
        public static final int ic_close = 0x7f080127;
        public static final int ic_create_yellow_600_24dp = 0x7f080134;
        public static final int ic_detail_product_back = 0x7f08013f;
        public static final int ic_down = 0x7f08014a;
        public static final int ic_feed_btn_left_comment = 0x7f080165;
        public static final int ic_feed_btn_left_love = 0x7f080166;
        public static final int ic_feed_btn_left_share = 0x7f080167;
        public static final int ic_feed_left_career = 0x7f080168;
        public static final int ic_friend_tab1 = 0x7f08016a;
        public static final int ic_friend_tab2 = 0x7f08016b;
        public static final int ic_friend_tab3 = 0x7f08016c;
        public static final int ic_global = 0x7f08016e;
        public static final int ic_insert_photo_blue_400_36dp = 0x7f080178;
        public static final int ic_insert_photo_grey_400_36dp = 0x7f080179;
        public static final int ic_load = 0x7f080181;
        public static final int ic_menuleft = 0x7f08018a;
        public static final int ic_more_horiz_grey_400_24dp = 0x7f080190;
        public static final int ic_option = 0x7f0801a5;
        public static final int ic_oval = 0x7f0801aa;
        public static final int ic_photo_camera_grey_400_18dp = 0x7f0801b6;
        public static final int ic_postfeed_remove_photo = 0x7f0801bb;
        public static final int ic_remove_circle_red_400_36dp = 0x7f0801c3;
        public static final int ic_send_grey_500_24dp_normal = 0x7f0801d4;
        public static final int ic_send_grey_500_24dp_pressed = 0x7f0801d5;
        public static final int image_default = 0x7f0801f8;
        public static final int noavatar = 0x7f080238;
        public static final int progress_load = 0x7f08024a;
        public static final int selector_btn_green2_rd5 = 0x7f08024f;
        public static final int selector_btn_green_rd5 = 0x7f080255;
        public static final int selector_btn_green_rd500 = 0x7f080256;
        public static final int selector_btn_grey_rd500 = 0x7f080258;
        public static final int selector_btn_white_rd3 = 0x7f08025d;
        public static final int selector_btn_white_rd5 = 0x7f08025e;
        public static final int selector_btn_white_rd500 = 0x7f08025f;
        public static final int selector_green_rd500 = 0x7f080269;
        public static final int shape_attach_image = 0x7f080277;
        public static final int shape_edt_grey_rd5 = 0x7f080284;
        public static final int shape_edt_rd5 = 0x7f080286;
        public static final int shape_green_rd500 = 0x7f080295;
        public static final int shape_white_rd5 = 0x7f0802a2;

        private drawable() {
        }
    }

    public static final class font {
        public static final int robotoregular = 0x7f090007;

        private font() {
        }
    }

    public static final class id {
        public static final int ConstraintLayout = 0x7f0a0005;
        public static final int RelativeLayout1 = 0x7f0a0011;
        public static final int actionbar = 0x7f0a0051;
        public static final int baseLayout = 0x7f0a008c;
        public static final int bottom_post_feed = 0x7f0a009f;
        public static final int btnBack = 0x7f0a00c0;
        public static final int btnCommentPost = 0x7f0a00d2;
        public static final int btnConfirm = 0x7f0a00d3;
        public static final int btnDrawerMenu = 0x7f0a00df;
        public static final int btnImage = 0x7f0a00e6;
        public static final int btnLove = 0x7f0a00ea;
        public static final int btnLovePost = 0x7f0a00eb;
        public static final int btnMenuLeft = 0x7f0a00ed;
        public static final int btnOption = 0x7f0a00f7;
        public static final int btnPost = 0x7f0a00fc;
        public static final int btnRemove = 0x7f0a0100;
        public static final int btnReply = 0x7f0a0102;
        public static final int btnSendComment = 0x7f0a010a;
        public static final int btnSharePost = 0x7f0a010c;
        public static final int btnUploadImg = 0x7f0a0117;
        public static final int btn_back = 0x7f0a011c;
        public static final int btnupdateInfo = 0x7f0a011e;
        public static final int constraintLayout = 0x7f0a019e;
        public static final int constraintLayout2 = 0x7f0a01a3;
        public static final int constraintLayout5 = 0x7f0a01a6;
        public static final int containerComment = 0x7f0a01ac;
        public static final int ctnAttachPhoto = 0x7f0a01be;
        public static final int ctnBtnPost = 0x7f0a01bf;
        public static final int ctnCmtContent = 0x7f0a01c0;
        public static final int ctnNotifyRequest = 0x7f0a01c2;
        public static final int edtComment = 0x7f0a020f;
        public static final int edtContent = 0x7f0a0210;
        public static final int edtSearchFriend = 0x7f0a0231;
        public static final int edtShopSearch = 0x7f0a0232;
        public static final int horizonAttach = 0x7f0a0280;
        public static final int iconUploadImg = 0x7f0a028b;
        public static final int idIcon = 0x7f0a0290;
        public static final int image_preview = 0x7f0a02e3;
        public static final int imageView10 = 0x7f0a02a3;
        public static final int imageView13 = 0x7f0a02a7;
        public static final int imageView19 = 0x7f0a02ad;
        public static final int imageView20 = 0x7f0a02af;
        public static final int imageView9 = 0x7f0a02e2;
        public static final int ivAttachPhoto = 0x7f0a0306;
        public static final int ivAttachRemove = 0x7f0a0307;
        public static final int ivAvata = 0x7f0a0308;
        public static final int ivAvata2 = 0x7f0a0309;
        public static final int ivAvatar = 0x7f0a030a;
        public static final int ivAvatarUser = 0x7f0a030b;
        public static final int ivAvatarUserComment = 0x7f0a030c;
        public static final int ivFeed = 0x7f0a030d;
        public static final int ivPostAvatar = 0x7f0a030e;
        public static final int iv_avatar_friend = 0x7f0a030f;
        public static final int lbl_count = 0x7f0a0317;
        public static final int lineCmt = 0x7f0a0320;
        public static final int linear = 0x7f0a0321;
        public static final int linearLayout = 0x7f0a0322;
        public static final int liner = 0x7f0a0331;
        public static final int overlay = 0x7f0a03ad;
        public static final int prgFriend = 0x7f0a03ce;
        public static final int prgPost = 0x7f0a03cf;
        public static final int relativeLayout = 0x7f0a03de;
        public static final int removePost = 0x7f0a03e1;
        public static final int rotateloading = 0x7f0a03ea;
        public static final int rvFriendRequest = 0x7f0a03fb;
        public static final int rvFriends = 0x7f0a03fc;
        public static final int rvImages = 0x7f0a03fe;
        public static final int rvListFeedDetail = 0x7f0a0405;
        public static final int rvListImgSelected = 0x7f0a0407;
        public static final int rv_firends = 0x7f0a041a;
        public static final int rv_firendsRequest = 0x7f0a041b;
        public static final int scroll = 0x7f0a0427;
        public static final int scrollView4 = 0x7f0a042b;
        public static final int swipeFriend = 0x7f0a047f;
        public static final int swipeFriendRequest = 0x7f0a0480;
        public static final int swipeLayout = 0x7f0a0481;
        public static final int tabs = 0x7f0a0485;
        public static final int textView21 = 0x7f0a04a9;
        public static final int textView6 = 0x7f0a04d3;
        public static final int textView9 = 0x7f0a04df;
        public static final int toolbar = 0x7f0a04f7;
        public static final int tvCampaign = 0x7f0a050a;
        public static final int tvCategory = 0x7f0a050d;
        public static final int tvConten = 0x7f0a0513;
        public static final int tvContentComment = 0x7f0a0515;
        public static final int tvContentNotify = 0x7f0a0517;
        public static final int tvCountImg = 0x7f0a0519;
        public static final int tvNameUserComment = 0x7f0a052e;
        public static final int tvPosImage = 0x7f0a0534;
        public static final int tvSizeConten = 0x7f0a053b;
        public static final int tvSizeLike = 0x7f0a053c;
        public static final int tvTime = 0x7f0a0540;
        public static final int tvTimeComment = 0x7f0a0541;
        public static final int tvTimeNotify = 0x7f0a0542;
        public static final int tvTitle = 0x7f0a0544;
        public static final int tvTitleConten = 0x7f0a0546;
        public static final int tvTitleUser = 0x7f0a054d;
        public static final int tv_name_friend = 0x7f0a0559;
        public static final int view = 0x7f0a0567;
        public static final int view1 = 0x7f0a0568;
        public static final int view2 = 0x7f0a0569;
        public static final int view3 = 0x7f0a056a;
        public static final int viewEdt = 0x7f0a0574;
        public static final int viewpager = 0x7f0a0587;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_thread_detail = 0x7f0d004b;
        public static final int activity_view_image = 0x7f0d004f;
        public static final int bottom_post_feed = 0x7f0d0059;
        public static final int ctn_post_image_viewmore = 0x7f0d008e;
        public static final int dialog_creat_thread = 0x7f0d00a6;
        public static final int dialog_show_photo = 0x7f0d00b3;
        public static final int friend_activity_search = 0x7f0d00f4;
        public static final int friend_fragment_myfriends = 0x7f0d00f5;
        public static final int friend_fragment_requestfriend = 0x7f0d00f6;
        public static final int friend_home_fragment = 0x7f0d00f7;
        public static final int friend_item_layout = 0x7f0d00f8;
        public static final int friend_item_notify_request_comfirm = 0x7f0d00f9;
        public static final int friend_item_request = 0x7f0d00fa;
        public static final int image_fullscreen_preview = 0x7f0d00fc;
        public static final int item_attach_image = 0x7f0d0100;
        public static final int item_attach_sticky = 0x7f0d0101;
        public static final int item_list_comments = 0x7f0d011d;
        public static final int item_list_thread = 0x7f0d0121;
        public static final int row_comment_feed = 0x7f0d0193;
        public static final int row_detail_comment = 0x7f0d0194;
        public static final int view_background_menu_left_top = 0x7f0d019e;
        public static final int view_background_top = 0x7f0d019f;
        public static final int view_image_show = 0x7f0d01a6;
        public static final int view_post_feed = 0x7f0d01a8;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_post_more = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class string {
        public static final int all_comment = 0x7f120023;
        public static final int all_love = 0x7f120026;
        public static final int app_name = 0x7f120029;
        public static final int commentList = 0x7f120049;
        public static final int demo_feed = 0x7f120060;
        public static final int dialog_share_post_title = 0x7f120061;
        public static final int error_connect = 0x7f120067;
        public static final int error_inbox_empty = 0x7f12006b;
        public static final int feature_developing = 0x7f12007d;
        public static final int feed_button_career = 0x7f12007e;
        public static final int feed_button_loaction = 0x7f12007f;
        public static final int feed_detail_reply = 0x7f120080;
        public static final int feed_love = 0x7f120081;
        public static final int feed_row_comment = 0x7f120082;
        public static final int feed_save = 0x7f120083;
        public static final int feed_share = 0x7f120084;
        public static final int font_roboto_bold = 0x7f120088;
        public static final int font_roboto_italic = 0x7f120089;
        public static final int font_roboto_light = 0x7f12008a;
        public static final int font_roboto_medium = 0x7f12008b;
        public static final int font_roboto_regular = 0x7f12008c;
        public static final int forgot_pass_lable = 0x7f12008e;
        public static final int forgot_pass_txt2 = 0x7f12008f;
        public static final int friend_search_hint = 0x7f120090;
        public static final int hello_blank_fragment = 0x7f120096;
        public static final int inbox_add_hint = 0x7f12009c;
        public static final int login_msg_loging = 0x7f1200a6;
        public static final int loveInfo = 0x7f1200a7;
        public static final int post_feed_success = 0x7f12011c;
        public static final int registry_msg_loging = 0x7f120121;
        public static final int reply_btn_comment = 0x7f120122;
        public static final int share_post_success = 0x7f120129;
        public static final int social_comment = 0x7f12012b;
        public static final int social_love = 0x7f12012c;
        public static final int social_viewmore = 0x7f12012d;
        public static final int view_more_content = 0x7f12013b;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog_FullScreen = 0x7f130133;
        public static final int ProgressLoad_Feed = 0x7f130187;
        public static final int TextView_Normal = 0x7f130251;
        public static final int image_feed = 0x7f13052f;
        public static final int text_content_comment = 0x7f130530;
        public static final int text_content_feed = 0x7f130531;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] NSTextView = {R.attr.customTypeface};
        public static final int NSTextView_customTypeface = 0x00000000;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths_private = 0x7f150000;
        public static final int file_paths_public = 0x7f150001;

        private xml() {
        }
    }
}
