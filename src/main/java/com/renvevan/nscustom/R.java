package com.renvevan.nscustom;

public final class R {
  private R() {}

  public static final class anim {
    public static final int alert_dismiss = 0x7f01000c;

    public static final int alert_present = 0x7f01000d;

    public static final int dialog_dismiss_bottom = 0x7f01002d;

    public static final int dialog_dismiss_center = 0x7f01002e;

    public static final int dialog_dismiss_top = 0x7f01002f;

    public static final int dialog_present_bottom = 0x7f010036;

    public static final int dialog_present_center = 0x7f010037;

    public static final int dialog_present_top = 0x7f010038;

    public static final int interpolator_acceleration_1_5 = 0x7f010042;

    public static final int interpolator_deceleration_1_5 = 0x7f010043;

    public static final int interpolator_deceleration_3 = 0x7f010044;

    public static final int interpolator_overshoot_1 = 0x7f010045;

    public static final int interpolator_overshoot_1_2 = 0x7f010046;

    public static final int slide_down = 0x7f010064;

    public static final int slide_in_left = 0x7f010066;

    public static final int slide_in_right = 0x7f010067;

    public static final int slide_out_left = 0x7f010068;

    public static final int slide_out_right = 0x7f010069;

    public static final int slide_to_down = 0x7f01006a;

    public static final int slide_to_up = 0x7f01006b;

    public static final int slide_up_300 = 0x7f01006d;

    private anim() {}
  }

  public static final class animator {
    public static final int slide_in_bot = 0x7f020024;

    public static final int slide_in_bottom = 0x7f020025;

    public static final int slide_in_left = 0x7f020026;

    public static final int slide_in_right = 0x7f020027;

    public static final int slide_in_top = 0x7f020028;

    public static final int slide_out_bottom = 0x7f020029;

    public static final int slide_out_left = 0x7f02002a;

    public static final int slide_out_right = 0x7f02002b;

    public static final int slide_out_top = 0x7f02002c;

    private animator() {}
  }

  public static final class attr {
    public static final int classType = 0x7f0401da;

    public static final int clipToPaddingRecyclerview = 0x7f0401df;

    public static final int customFormat = 0x7f04025d;

    public static final int customRegexp = 0x7f040262;

    public static final int custom_pattern = 0x7f040265;

    public static final int dateForMat = 0x7f040268;

    public static final int defaultDate = 0x7f040272;

    public static final int emptyAllowed = 0x7f0402d4;

    public static final int errorBackground = 0x7f0402e5;

    public static final int errorPaddingEnd = 0x7f0402eb;

    public static final int errorPaddingHorizontal = 0x7f0402ec;

    public static final int errorPaddingStart = 0x7f0402ed;

    public static final int errorPaddingTop = 0x7f0402ee;

    public static final int errorText = 0x7f0402f0;

    public static final int errorTextColor = 0x7f0402f2;

    public static final int errorTextSize = 0x7f0402f3;

    public static final int errorTextStyle = 0x7f0402f4;

    public static final int floatmaxNumber = 0x7f040347;

    public static final int floatminNumber = 0x7f040348;

    public static final int hourForMat = 0x7f04038e;

    public static final int imageEmpty = 0x7f0403a1;

    public static final int inputType = 0x7f0403db;

    public static final int isPast = 0x7f0403e3;

    public static final int maxNumber = 0x7f0404dd;

    public static final int minNumber = 0x7f040522;

    public static final int moneyFormatCharacter = 0x7f04052d;

    public static final int paddingBottomRecyclerview = 0x7f04058f;

    public static final int paddingEndRecyclerview = 0x7f040592;

    public static final int paddingStartRecyclerview = 0x7f040596;

    public static final int paddingTopRecyclerview = 0x7f040598;

    public static final int start7Day = 0x7f04068b;

    public static final int textEmpty = 0x7f04070d;

    public static final int typeForMat = 0x7f040778;

    public static final int unit_number = 0x7f040781;

    private attr() {}
  }

  public static final class color {
    public static final int bg_btn_asset = 0x7f060022;

    public static final int black = 0x7f060023;

    public static final int cfdialog_button_black_text_color = 0x7f060187;

    public static final int cfdialog_button_drawable_stroke = 0x7f060188;

    public static final int cfdialog_button_white_text_color = 0x7f060189;

    public static final int cfdialog_default_background_color = 0x7f06018a;

    public static final int cfdialog_default_button_text_color = 0x7f06018b;

    public static final int cfdialog_default_card_background_color = 0x7f06018c;

    public static final int cfdialog_desc_font_color = 0x7f06018d;

    public static final int cfdialog_negative_button_color = 0x7f06018e;

    public static final int cfdialog_negative_button_pressed_color = 0x7f06018f;

    public static final int cfdialog_neutral_button_color = 0x7f060190;

    public static final int cfdialog_neutral_button_pressed_color = 0x7f060191;

    public static final int cfdialog_positive_button_color = 0x7f060192;

    public static final int cfdialog_positive_button_pressed_color = 0x7f060193;

    public static final int cfdialog_title_font_color = 0x7f060194;

    public static final int colorAccent = 0x7f060195;

    public static final int colorPrimary = 0x7f0601a0;

    public static final int colorPrimaryDark = 0x7f0601a1;

    public static final int gray_text_color = 0x7f060210;

    public static final int grey = 0x7f06021e;

    public static final int white = 0x7f06044a;

    private color() {}
  }

  public static final class dimen {
    public static final int cfdialog_button_corner_radius = 0x7f070388;

    public static final int cfdialog_button_padding = 0x7f070389;

    public static final int cfdialog_button_text_font_size = 0x7f07038a;

    public static final int cfdialog_card_corner_radius = 0x7f07038b;

    public static final int cfdialog_card_elevation = 0x7f07038c;

    public static final int cfdialog_description_font_size = 0x7f07038d;

    public static final int cfdialog_footer_top_margin_half = 0x7f07038e;

    public static final int cfdialog_header_bottom_margin_half = 0x7f07038f;

    public static final int cfdialog_icon_dimen = 0x7f070390;

    public static final int cfdialog_imageview_top_margin = 0x7f070391;

    public static final int cfdialog_internal_spacing = 0x7f070392;

    public static final int cfdialog_internal_spacing_half = 0x7f070393;

    public static final int cfdialog_maxwidth = 0x7f070394;

    public static final int cfdialog_outer_margin = 0x7f070395;

    public static final int cfdialog_padding = 0x7f070396;

    public static final int cfdialog_padding_half = 0x7f070397;

    public static final int cfdialog_title_font_size = 0x7f070398;

    public static final int default_corner_radius = 0x7f0703a6;

    public static final int default_shadow_radius = 0x7f0703a8;

    private dimen() {}
  }

  public static final class drawable {
    public static final int cfdialog_buttons_spacing = 0x7f0800b1;

    public static final int cfdialog_content_spacing_horizontal = 0x7f0800b2;

    public static final int cfdialog_content_spacing_vertical = 0x7f0800b3;

    public static final int cfdialog_default_button_background_drawable = 0x7f0800b4;

    public static final int cfdialog_negative_button_background_drawable = 0x7f0800b5;

    public static final int cfdialog_positive_button_background_drawable = 0x7f0800b6;

    public static final int ic_canlce = 0x7f080117;

    public static final int ic_delete = 0x7f08013d;

    public static final int ic_pass_invisible = 0x7f0801ac;

    public static final int ic_pass_visible = 0x7f0801ad;

    public static final int ic_vector = 0x7f0801f1;

    public static final int selector_grey_rd4 = 0x7f08026f;

    private drawable() {}
  }

  public static final class font {
    public static final int roboto_bold = 0x7f090002;

    public static final int robotomedium = 0x7f090006;

    public static final int robotoregular = 0x7f090007;

    private font() {}
  }

  public static final class id {
    public static final int alert_body_container = 0x7f0a005d;

    public static final int alert_buttons_container = 0x7f0a005e;

    public static final int alert_footer_container = 0x7f0a005f;

    public static final int alert_header_container = 0x7f0a0060;

    public static final int alert_selection_items_container = 0x7f0a0061;

    public static final int alpha = 0x7f0a0067;

    public static final int alphaNumeric = 0x7f0a0068;

    public static final int cfdialog_background = 0x7f0a0179;

    public static final int cfdialog_cardview = 0x7f0a017a;

    public static final int cfdialog_container = 0x7f0a017b;

    public static final int cfdialog_icon_imageview = 0x7f0a017c;

    public static final int cfdialog_imageview_content = 0x7f0a017d;

    public static final int cfdialog_multi_select_item_checkbox = 0x7f0a017e;

    public static final int cfdialog_scrollview = 0x7f0a017f;

    public static final int cfdialog_selectable_item_textview = 0x7f0a0180;

    public static final int cfstage_single_select_radio_group = 0x7f0a0181;

    public static final int contains = 0x7f0a01ad;

    public static final int creditCard = 0x7f0a01b8;

    public static final int custom = 0x7f0a01c5;

    public static final int date = 0x7f0a01cd;

    public static final int domainName = 0x7f0a01f6;

    public static final int edt = 0x7f0a020a;

    public static final int email = 0x7f0a0240;

    public static final int floatNumericRange = 0x7f0a025f;

    public static final int hour = 0x7f0a0283;

    public static final int icon_title_container = 0x7f0a028f;

    public static final int imageEmpty = 0x7f0a029b;

    public static final int imvLeft = 0x7f0a02e9;

    public static final int ipAddress = 0x7f0a0302;

    public static final int linearLayout = 0x7f0a0322;

    public static final int money = 0x7f0a035f;

    public static final int month = 0x7f0a0360;

    public static final int monthOfYear = 0x7f0a0361;

    public static final int nocheck = 0x7f0a0397;

    public static final int numeric = 0x7f0a03a0;

    public static final int numericRange = 0x7f0a03a1;

    public static final int pass = 0x7f0a03b7;

    public static final int personFullName = 0x7f0a03be;

    public static final int personName = 0x7f0a03bf;

    public static final int phone = 0x7f0a03c0;

    public static final int picker_month = 0x7f0a03c1;

    public static final int picker_year = 0x7f0a03c2;

    public static final int recyclerView = 0x7f0a03da;

    public static final int regexp = 0x7f0a03dd;

    public static final int swRefresh = 0x7f0a047d;

    public static final int textEmpty = 0x7f0a0496;

    public static final int tvContentEmpty = 0x7f0a0516;

    public static final int tvError = 0x7f0a0521;

    public static final int tv_dialog_content_desc = 0x7f0a0557;

    public static final int tv_dialog_title = 0x7f0a0558;

    public static final int viewEmpty = 0x7f0a0575;

    public static final int webUrl = 0x7f0a058f;

    public static final int year = 0x7f0a059f;

    private id() {}
  }

  public static final class integer {
    public static final int cfdialog_animation_duration = 0x7f0b0006;

    public static final int cfdialog_animation_duration_200 = 0x7f0b0007;

    public static final int cfdialog_animation_duration_400 = 0x7f0b0008;

    public static final int cfdialog_animation_duration_500 = 0x7f0b0009;

    private integer() {}
  }

  public static final class layout {
    public static final int cfalert_layout = 0x7f0d0088;

    public static final int cfdialog_imageview_header = 0x7f0d0089;

    public static final int cfdialog_multi_select_item_layout = 0x7f0d008a;

    public static final int cfdialog_selectable_item_layout = 0x7f0d008b;

    public static final int cfdialog_single_select_item_layout = 0x7f0d008c;

    public static final int cfdialog_single_select_radio_button_layout = 0x7f0d008d;

    public static final int date_picker_dialog = 0x7f0d0090;

    public static final int view_edittext = 0x7f0d01a5;

    public static final int view_recyclerview_utils = 0x7f0d01a9;

    private layout() {}
  }

  public static final class string {
    public static final int alert_placeholder_message = 0x7f120020;

    public static final int alert_placeholder_title = 0x7f120021;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f130008;

    public static final int CFDialog = 0x7f130116;

    public static final int CFDialog_Animation = 0x7f130117;

    public static final int CFDialog_Button = 0x7f130118;

    public static final int CFDialog_ButtonsContainer = 0x7f130119;

    public static final int CFDialog_Card = 0x7f13011a;

    public static final int CFDialog_ContentImageView = 0x7f13011b;

    public static final int CFDialog_IconImage = 0x7f13011c;

    public static final int CFDialog_Message = 0x7f13011d;

    public static final int CFDialog_MultiSelectItemCheckbox = 0x7f13011e;

    public static final int CFDialog_SelectableItemTextview = 0x7f13011f;

    public static final int CFDialog_SelectionContainer = 0x7f130120;

    public static final int CFDialog_SingleSelectItemRadioButton = 0x7f130121;

    public static final int CFDialog_Title = 0x7f130122;

    public static final int TextBlueCaps = 0x7f130249;

    private style() {}
  }

  public static final class styleable {
    public static final int NSEdittext_android_background = 0x00000005;

    public static final int NSEdittext_android_drawableBottom = 0x0000000b;

    public static final int NSEdittext_android_drawableEnd = 0x00000010;

    public static final int NSEdittext_android_drawablePadding = 0x0000000c;

    public static final int NSEdittext_android_drawableStart = 0x0000000f;

    public static final int NSEdittext_android_drawableTop = 0x0000000a;

    public static final int NSEdittext_android_fontFamily = 0x00000011;

    public static final int NSEdittext_android_gravity = 0x00000004;

    public static final int NSEdittext_android_hint = 0x00000009;

    public static final int NSEdittext_android_imeOptions = 0x0000000d;

    public static final int NSEdittext_android_paddingBottom = 0x00000007;

    public static final int NSEdittext_android_paddingEnd = 0x00000013;

    public static final int NSEdittext_android_paddingHorizontal = 0x00000014;

    public static final int NSEdittext_android_paddingStart = 0x00000012;

    public static final int NSEdittext_android_paddingTop = 0x00000006;

    public static final int NSEdittext_android_paddingVertical = 0x00000015;

    public static final int NSEdittext_android_text = 0x00000008;

    public static final int NSEdittext_android_textAllCaps = 0x0000000e;

    public static final int NSEdittext_android_textColor = 0x00000002;

    public static final int NSEdittext_android_textColorHint = 0x00000003;

    public static final int NSEdittext_android_textSize = 0x00000000;

    public static final int NSEdittext_android_textStyle = 0x00000001;

    public static final int NSEdittext_classType = 0x00000016;

    public static final int NSEdittext_customFormat = 0x00000017;

    public static final int NSEdittext_customRegexp = 0x00000018;

    public static final int NSEdittext_custom_pattern = 0x00000019;

    public static final int NSEdittext_emptyAllowed = 0x0000001a;

    public static final int NSEdittext_errorBackground = 0x0000001b;

    public static final int NSEdittext_errorPaddingEnd = 0x0000001c;

    public static final int NSEdittext_errorPaddingHorizontal = 0x0000001d;

    public static final int NSEdittext_errorPaddingStart = 0x0000001e;

    public static final int NSEdittext_errorPaddingTop = 0x0000001f;

    public static final int NSEdittext_errorText = 0x00000020;

    public static final int NSEdittext_errorTextColor = 0x00000021;

    public static final int NSEdittext_errorTextSize = 0x00000022;

    public static final int NSEdittext_errorTextStyle = 0x00000023;

    public static final int NSEdittext_floatmaxNumber = 0x00000024;

    public static final int NSEdittext_floatminNumber = 0x00000025;

    public static final int NSEdittext_inputType = 0x00000026;

    public static final int NSEdittext_maxNumber = 0x00000027;

    public static final int NSEdittext_minNumber = 0x00000028;

    public static final int NSEdittext_moneyFormatCharacter = 0x00000029;

    public static final int NSEdittext_unit_number = 0x0000002a;

    public static final int NSRecyclerview_clipToPaddingRecyclerview = 0x00000000;

    public static final int NSRecyclerview_imageEmpty = 0x00000001;

    public static final int NSRecyclerview_paddingBottomRecyclerview = 0x00000002;

    public static final int NSRecyclerview_paddingEndRecyclerview = 0x00000003;

    public static final int NSRecyclerview_paddingStartRecyclerview = 0x00000004;

    public static final int NSRecyclerview_paddingTopRecyclerview = 0x00000005;

    public static final int NSRecyclerview_textEmpty = 0x00000006;

    public static final int NsDateView_dateForMat = 0x00000000;

    public static final int NsDateView_defaultDate = 0x00000001;

    public static final int NsDateView_hourForMat = 0x00000002;

    public static final int NsDateView_isPast = 0x00000003;

    public static final int NsDateView_start7Day = 0x00000004;

    public static final int NsDateView_typeForMat = 0x00000005;

    public static final int[] NSEdittext;

    public static final int[] NSRecyclerview;

    public static final int[] NsDateView;

    private styleable() {}

    static {
      NSEdittext = new int[] {
        android.R.attr.textSize,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.gravity,
        android.R.attr.background,
        android.R.attr.paddingTop,
        android.R.attr.paddingBottom,
        android.R.attr.text,
        android.R.attr.hint,
        android.R.attr.drawableTop,
        android.R.attr.drawableBottom,
        android.R.attr.drawablePadding,
        android.R.attr.imeOptions,
        android.R.attr.textAllCaps,
        android.R.attr.drawableStart,
        android.R.attr.drawableEnd,
        android.R.attr.fontFamily,
        android.R.attr.paddingStart,
        android.R.attr.paddingEnd,
        android.R.attr.paddingHorizontal,
        android.R.attr.paddingVertical,
        R.attr.classType,
        R.attr.customFormat,
        R.attr.customRegexp,
        R.attr.custom_pattern,
        R.attr.emptyAllowed,
        R.attr.errorBackground,
        R.attr.errorPaddingEnd,
        R.attr.errorPaddingHorizontal,
        R.attr.errorPaddingStart,
        R.attr.errorPaddingTop,
        R.attr.errorText,
        R.attr.errorTextColor,
        R.attr.errorTextSize,
        R.attr.errorTextStyle,
        R.attr.floatmaxNumber,
        R.attr.floatminNumber,
        R.attr.inputType,
        R.attr.maxNumber,
        R.attr.minNumber,
        R.attr.moneyFormatCharacter,
        R.attr.unit_number
      };
      NSRecyclerview = new int[] {
        R.attr.clipToPaddingRecyclerview,
        R.attr.imageEmpty,
        R.attr.paddingBottomRecyclerview,
        R.attr.paddingEndRecyclerview,
        R.attr.paddingStartRecyclerview,
        R.attr.paddingTopRecyclerview,
        R.attr.textEmpty
      };
      NsDateView = new int[] {
        R.attr.dateForMat,
        R.attr.defaultDate,
        R.attr.hourForMat,
        R.attr.isPast,
        R.attr.start7Day,
        R.attr.typeForMat
      };
    }
  }
}
