package com.renvevan.nsfeedback;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;
        public static final int preloaded_fonts = 0x7f030005;

        private array() {
        }
    }

    public static final class attr {
        public static final int behavior_anchorOffset = 0x7f040093;
        public static final int behavior_defaultState = 0x7f040096;
        public static final int behavior_skipAnchored = 0x7f04009f;
        public static final int hidden_line = 0x7f040381;
        public static final int icon = 0x7f040390;
        public static final int text = 0x7f0406de;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060023;
        public static final int colorAccent = 0x7f060195;
        public static final int colorItemMenu = 0x7f06019f;
        public static final int colorPrimary = 0x7f0601a0;
        public static final int colorPrimaryDark = 0x7f0601a1;
        public static final int green = 0x7f060211;
        public static final int green2 = 0x7f060214;
        public static final int green3 = 0x7f060216;
        public static final int grey = 0x7f06021e;
        public static final int grey2 = 0x7f06021f;
        public static final int grey4 = 0x7f060223;
        public static final int grey_text = 0x7f060225;
        public static final int md_blue_grey_500 = 0x7f0603de;
        public static final int placeholder_bg = 0x7f06041c;
        public static final int whileColor = 0x7f060449;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_sheet_dialog_fragment = 0x7f08008c;
        public static final int dialog_line = 0x7f0800d3;
        public static final int ic_add_white = 0x7f0800f0;
        public static final int ic_back = 0x7f0800fb;
        public static final int ic_close_white2 = 0x7f08012a;
        public static final int ic_next_right_black = 0x7f080198;
        public static final int ic_notification_error = 0x7f0801a1;
        public static final int selector_btn_login = 0x7f08025a;
        public static final int selector_green2_rd8 = 0x7f080262;
        public static final int selector_green_rd5 = 0x7f080268;
        public static final int selector_green_rd8 = 0x7f08026a;
        public static final int selector_grey2_rd8 = 0x7f08026c;
        public static final int selector_grey_rd8 = 0x7f080271;
        public static final int selector_red_rd8 = 0x7f080275;
        public static final int selector_white_border_grey_rd4 = 0x7f080276;
        public static final int shape_btn_grey_rd25 = 0x7f080282;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 0x7f090000;
        public static final int roboto_light = 0x7f090003;
        public static final int roboto_medium = 0x7f090004;
        public static final int robotoregular = 0x7f090007;

        private font() {
        }
    }

    public static final class id {
        public static final int ConstraintLayout = 0x7f0a0005;
        public static final int RelativeLayout = 0x7f0a0010;
        public static final int anchored = 0x7f0a006c;
        public static final int btnBack = 0x7f0a00c0;
        public static final int btnClose = 0x7f0a00d1;
        public static final int btnCreateNew = 0x7f0a00d5;
        public static final int btnDone = 0x7f0a00dc;
        public static final int btnOpen = 0x7f0a00f5;
        public static final int btnSendError = 0x7f0a010b;
        public static final int btnUploadImg = 0x7f0a0117;
        public static final int collapsed = 0x7f0a0196;
        public static final int constraintLayout6 = 0x7f0a01a7;
        public static final int constraintLayout7 = 0x7f0a01a8;
        public static final int constraintLayout8 = 0x7f0a01a9;
        public static final int container = 0x7f0a01ab;
        public static final int ctnAttachPhoto = 0x7f0a01be;
        public static final int edtError = 0x7f0a0217;
        public static final int expanded = 0x7f0a024b;
        public static final int hidden = 0x7f0a027a;
        public static final int horizonAttach = 0x7f0a0280;
        public static final int imageView = 0x7f0a02a0;
        public static final int imageView16 = 0x7f0a02aa;
        public static final int input = 0x7f0a02ff;
        public static final int linearLayout8 = 0x7f0a032f;
        public static final int messagesList = 0x7f0a035a;
        public static final int name = 0x7f0a0385;
        public static final int parent = 0x7f0a03b2;
        public static final int progressBar = 0x7f0a03d0;
        public static final int relativeLayout = 0x7f0a03de;
        public static final int rvListError = 0x7f0a0404;
        public static final int sfLoadMonth = 0x7f0a0440;
        public static final int textView = 0x7f0a049c;
        public static final int textView2 = 0x7f0a04a7;
        public static final int textView36 = 0x7f0a04b9;
        public static final int textView72 = 0x7f0a04d6;
        public static final int textView73 = 0x7f0a04d7;
        public static final int textView75 = 0x7f0a04d8;
        public static final int textView76 = 0x7f0a04d9;
        public static final int textView77 = 0x7f0a04da;
        public static final int textView78 = 0x7f0a04db;
        public static final int textView80 = 0x7f0a04dd;
        public static final int txtConten = 0x7f0a055a;
        public static final int txtTime = 0x7f0a055b;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0d003d;
        public static final int dialog_sample = 0x7f0d00b1;
        public static final int fragment_chat_notification_error = 0x7f0d00bf;
        public static final int fragment_notification_error = 0x7f0d00d8;
        public static final int fragment_send_error = 0x7f0d00e9;
        public static final int item_notification_error = 0x7f0d0126;
        public static final int placeholder_item_wallet = 0x7f0d017f;

        private layout() {
        }
    }

    public static final class string {
        public static final int all_account = 0x7f120022;
        public static final int all_intro = 0x7f120024;
        public static final int all_logout = 0x7f120025;
        public static final int app_name = 0x7f120029;
        public static final int change_info = 0x7f120040;
        public static final int change_pass = 0x7f120041;
        public static final int enter_again_pass = 0x7f120064;
        public static final int enter_pass_new = 0x7f120065;
        public static final int error_enter_name = 0x7f120068;
        public static final int error_passcurrent = 0x7f120072;
        public static final int hello_blank_fragment = 0x7f120096;
        public static final int menu_item_change_ex1 = 0x7f1200c7;
        public static final int menu_item_change_ex2 = 0x7f1200c8;
        public static final int menu_item_change_ex3 = 0x7f1200c9;
        public static final int menu_item_change_ex4 = 0x7f1200ca;
        public static final int menu_item_change_ex5 = 0x7f1200cb;
        public static final int menu_item_change_info = 0x7f1200cc;
        public static final int menu_item_change_pass = 0x7f1200cd;
        public static final int menu_item_out_account = 0x7f1200ce;
        public static final int pass_current = 0x7f120113;
        public static final int save_again = 0x7f120124;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f130008;
        public static final int BaseBottomSheetDialog = 0x7f130112;
        public static final int BottomSheet = 0x7f130114;
        public static final int BottomSheetDialogTheme = 0x7f130115;
        public static final int TransBottomSheetDialogStyle = 0x7f130333;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AnchorBottomSheetBehavior_Layout_behavior_anchorOffset = 0x00000000;
        public static final int AnchorBottomSheetBehavior_Layout_behavior_defaultState = 0x00000001;
        public static final int AnchorBottomSheetBehavior_Layout_behavior_skipAnchored = 0x00000002;
        public static final int NSItemProfile_hidden_line = 0x00000000;
        public static final int NSItemProfile_icon = 0x00000001;
        public static final int NSItemProfile_text = 0x00000002;
        public static final int[] AnchorBottomSheetBehavior_Layout = {R.attr.behavior_anchorOffset, R.attr.behavior_defaultState, R.attr.behavior_skipAnchored};
        public static final int[] NSItemProfile = {R.attr.hidden_line, R.attr.icon, R.attr.text};

        private styleable() {
        }
    }
}
