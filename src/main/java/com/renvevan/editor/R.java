package com.renvevan.editor;

public final class R {
    private R() {}
    public static final class attr {
        public static final int customTypeface = 2130969188;
        public static final int iconCheck = 2130969489;
        public static final int iconChecked = 2130969490;
        private attr() {}
    }

    public static final class color {
        public static final int grey3_nsedt = 2131100194;
        public static final int white_nsedt = 2131100751;
        public static final int black2_nsedt = 2131099685;
        public static final int black3_nsedt = 2131099687;
        public static final int black_nsedt = 2131099688;
        public static final int green2_nsedt = 2131100181;
        public static final int green_nsedt = 2131100189;
        public static final int grey2_nsedt = 2131100192;
        public static final int grey_nsedt = 2131100196;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_acc = 2131230935;
        public static final int shape_green_rd3_nseditor = 2131231380;
        public static final int ic_done_task_nonseditor = 2131231046;
        public static final int ic_check_task = 2131231006;
        public static final int ic_keyboard_nseditor = 2131231099;
        public static final int shape_green3_rd500_nseditor = 2131231371;
        public static final int noavatar = 2131231288;
        public static final int shape_black2_rd3_nseditor = 2131231355;
        public static final int ic_pent = 2131231152;
        public static final int ic_calendar_green = 2131230985;
        public static final int selector_black_rd3_nseditor = 2131231310;
        public static final int ic_back = 2131230971;
        public static final int ic_check_task_nseditor = 2131231007;
        public static final int ic_date_nonseditor = 2131231034;
        public static final int ic_date_nseditor = 2131231035;
        public static final int ic_done_task_nseditor = 2131231047;
        public static final int ic_run = 2131231176;
        public static final int ic_run_nowhite2 = 2131231177;
        public static final int ic_run_white2 = 2131231179;
        public static final int ic_task_gray_nseditor = 2131231201;
        public static final int ic_title_no_nseditor = 2131231207;
        public static final int ic_title_nseditor = 2131231208;
        public static final int selector_black_rd0_nseditor = 2131231308;
        public static final int selector_btn_grey_rd500_nseditor = 2131231321;
        public static final int shape_black_rd3_nseditor = 2131231356;
        private drawable() {}
    }

    public static final class id {
        public static final int imageView62 = 2131362524;
        public static final int edtProjectTitle = 2131362346;
        public static final int imageView66 = 2131362527;
        public static final int avatarRun = 2131361920;
        public static final int rvOption = 2131362834;
        public static final int tvTime = 2131363136;
        public static final int imageView60 = 2131362522;
        public static final int tvOption = 2131363121;
        public static final int viewTime = 2131363199;
        public static final int checkBoxTask = 2131362181;
        public static final int parent = 2131362738;
        public static final int btnKeyboard = 2131362023;
        public static final int imageView19 = 2131362477;
        public static final int viewMember = 2131363193;
        public static final int tvHint = 2131363108;
        public static final int tvContent = 2131363092;
        public static final int constraintLayout = 2131362206;
        public static final int btnBack = 2131361984;
        public static final int avatarDelivered = 2131361919;
        public static final int ctnSubTask = 2131362243;
        public static final int imageView61 = 2131362523;
        private id() {}
    }

    public static final class layout {
        public static final int row_notes_checklist = 2131558806;
        public static final int item_opiton = 2131558695;
        public static final int fragment_editor = 2131558601;
        private layout() {}
    }

    public static final class string {
        public static final int font_roboto_regular = 2131886220;
        public static final int item_title4_editor = 2131886242;
        public static final int font_roboto_black = 2131886215;
        public static final int font_roboto_medium = 2131886219;
        public static final int font_roboto_thin = 2131886221;
        public static final int app_name = 2131886121;
        public static final int item_title2_editor = 2131886240;
        public static final int font_roboto_bold = 2131886216;
        public static final int hello_blank_fragment = 2131886230;
        public static final int item_title3_editor = 2131886241;
        public static final int font_roboto_light = 2131886218;
        public static final int item_title1_editor = 2131886239;
        public static final int editor_notes_title = 2131886178;
        private string() {}
    }

    public static final class styleable {
        public static final int[] NSTextViewCustom = new int[]{2130969188};
        public static final int NSTextViewCustom_customTypeface = 0;
        public static final int[] EditorNotesSubTask = new int[]{2130969489, 2130969490};
        public static final int EditorNotesSubTask_iconCheck = 0;
        public static final int EditorNotesSubTask_iconChecked = 1;

        private styleable() {}
    }
}
