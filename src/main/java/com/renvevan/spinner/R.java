package com.renvevan.spinner;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int powerspinner_dispose_center = 0x7f01005c;

    public static final int powerspinner_elastic_down = 0x7f01005d;

    public static final int powerspinner_elastic_up = 0x7f01005e;

    public static final int powerspinner_fade_in = 0x7f01005f;

    public static final int powerspinner_fade_out = 0x7f010060;

    public static final int powerspinner_show_down_center = 0x7f010061;

    public static final int powerspinner_show_up_center = 0x7f010062;

    private anim() {
    }
  }

  public static final class attr {
    public static final int spinner_arrow_animate = 0x7f040665;

    public static final int spinner_arrow_animate_duration = 0x7f040666;

    public static final int spinner_arrow_drawable = 0x7f040667;

    public static final int spinner_arrow_gravity = 0x7f040668;

    public static final int spinner_arrow_padding = 0x7f040669;

    public static final int spinner_arrow_show = 0x7f04066a;

    public static final int spinner_arrow_tint = 0x7f04066b;

    public static final int spinner_debounce_duration = 0x7f04066c;

    public static final int spinner_dismiss_notified_select = 0x7f04066d;

    public static final int spinner_divider_color = 0x7f04066e;

    public static final int spinner_divider_show = 0x7f04066f;

    public static final int spinner_divider_size = 0x7f040670;

    public static final int spinner_item_array = 0x7f040671;

    public static final int spinner_item_height = 0x7f040672;

    public static final int spinner_popup_animation = 0x7f040673;

    public static final int spinner_popup_animation_style = 0x7f040674;

    public static final int spinner_popup_background = 0x7f040675;

    public static final int spinner_popup_elevation = 0x7f040676;

    public static final int spinner_popup_focusable = 0x7f040677;

    public static final int spinner_popup_height = 0x7f040678;

    public static final int spinner_popup_max_height = 0x7f040679;

    public static final int spinner_popup_width = 0x7f04067a;

    public static final int spinner_preference_name = 0x7f04067b;

    private attr() {
    }
  }

  public static final class color {
    public static final int powerspinner_scrollbar = 0x7f06041d;

    private color() {
    }
  }

  public static final class drawable {
    public static final int powerspinner_arrow = 0x7f080246;

    public static final int powerspinner_arrow_vector = 0x7f080247;

    public static final int powerspinner_scrollbar = 0x7f080248;

    private drawable() {
    }
  }

  public static final class id {
    public static final int body = 0x7f0a0092;

    public static final int bottom = 0x7f0a0096;

    public static final int bounce = 0x7f0a00a2;

    public static final int dropdown = 0x7f0a0201;

    public static final int end = 0x7f0a0244;

    public static final int fade = 0x7f0a024e;

    public static final int item_default_text = 0x7f0a0304;

    public static final int normal = 0x7f0a0399;

    public static final int powerSpinner_preference = 0x7f0a03c8;

    public static final int preference_title = 0x7f0a03c9;

    public static final int recyclerView = 0x7f0a03da;

    public static final int start = 0x7f0a046d;

    public static final int top = 0x7f0a04f8;

    private id() {
    }
  }

  public static final class layout {
    public static final int powerspinner_item_default_power = 0x7f0d0180;

    public static final int powerspinner_layout_body = 0x7f0d0181;

    public static final int powerspinner_layout_preference = 0x7f0d0182;

    private layout() {
    }
  }

  public static final class style {
    public static final int PowerSpinnerStyle = 0x7f130164;

    public static final int PowerSpinner_DropDown = 0x7f130165;

    public static final int PowerSpinner_Elastic = 0x7f130166;

    public static final int PowerSpinner_Fade = 0x7f130167;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] PowerSpinnerView = {
      0x7f040665,
      0x7f040666,
      0x7f040667,
      0x7f040668,
      0x7f040669,
      0x7f04066a,
      0x7f04066b,
      0x7f04066c,
      0x7f04066d,
      0x7f04066e,
      0x7f04066f,
      0x7f040670,
      0x7f040671,
      0x7f040672,
      0x7f040673,
      0x7f040674,
      0x7f040675,
      0x7f040676,
      0x7f040677,
      0x7f040678,
      0x7f040679,
      0x7f04067a,
      0x7f04067b
    };

    public static final int PowerSpinnerView_spinner_arrow_animate = 0;

    public static final int PowerSpinnerView_spinner_arrow_animate_duration = 1;

    public static final int PowerSpinnerView_spinner_arrow_drawable = 2;

    public static final int PowerSpinnerView_spinner_arrow_gravity = 3;

    public static final int PowerSpinnerView_spinner_arrow_padding = 4;

    public static final int PowerSpinnerView_spinner_arrow_show = 5;

    public static final int PowerSpinnerView_spinner_arrow_tint = 6;

    public static final int PowerSpinnerView_spinner_debounce_duration = 7;

    public static final int PowerSpinnerView_spinner_dismiss_notified_select = 8;

    public static final int PowerSpinnerView_spinner_divider_color = 9;

    public static final int PowerSpinnerView_spinner_divider_show = 10;

    public static final int PowerSpinnerView_spinner_divider_size = 11;

    public static final int PowerSpinnerView_spinner_item_array = 12;

    public static final int PowerSpinnerView_spinner_item_height = 13;

    public static final int PowerSpinnerView_spinner_popup_animation = 14;

    public static final int PowerSpinnerView_spinner_popup_animation_style = 15;

    public static final int PowerSpinnerView_spinner_popup_background = 16;

    public static final int PowerSpinnerView_spinner_popup_elevation = 17;

    public static final int PowerSpinnerView_spinner_popup_focusable = 18;

    public static final int PowerSpinnerView_spinner_popup_height = 19;

    public static final int PowerSpinnerView_spinner_popup_max_height = 20;

    public static final int PowerSpinnerView_spinner_popup_width = 21;

    public static final int PowerSpinnerView_spinner_preference_name = 22;

    private styleable() {
    }
  }
}
