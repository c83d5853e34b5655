package com.vc.lib;

public final class R {
    public static final class anim {
        public static final int base_pop_hide=0x7f040000;
        public static final int base_pop_show=0x7f040001;
        public static final int base_slide_in_from_bottom=0x7f040002;
        public static final int base_slide_in_from_top=0x7f040003;
        public static final int base_slide_out_to_bottom=0x7f040004;
        public static final int base_slide_out_to_top=0x7f040005;
    }
    public static final class attr {
        public static final int ptrAdapterViewBackground=0x7f010000;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f010007;
        public static final int ptrShowIndicator=0x7f010005;
    }
    public static final class dimen {
        public static final int base_dialog_msg=0x7f070000;
        public static final int base_shadow_width=0x7f070001;
        public static final int base_weather_des=0x7f070008;
        public static final int header_footer_internal_padding=0x7f070007;
        public static final int header_footer_left_right_padding=0x7f070005;
        public static final int header_footer_top_bottom_padding=0x7f070006;
        public static final int indicator_corner_radius=0x7f070003;
        public static final int indicator_internal_padding=0x7f070004;
        public static final int indicator_right_padding=0x7f070002;
    }
    public static final class drawable {
        public static final int base_arrow_down=0x7f020000;
        public static final int base_btn_style_alert_dialog_background=0x7f020001;
        public static final int base_btn_style_alert_dialog_button_pressed=0x7f020002;
        public static final int base_btn_style_alert_dialog_cancel=0x7f020003;
        public static final int base_btn_style_alert_dialog_cancel_normal=0x7f020004;
        public static final int base_default_ptr_drawable=0x7f020005;
        public static final int base_nodata=0x7f020006;
        public static final int ic_launcher=0x7f020063;
    }
    public static final class id {
        public static final int both=0x7f060003;
        public static final int btnItem=0x7f0600ab;
        public static final int btn_cancel=0x7f0600a1;
        public static final int disabled=0x7f060000;
        public static final int gridview=0x7f060004;
        public static final int head_contentLayout=0x7f0600a6;
        public static final int lvHP=0x7f0600a0;
        public static final int pbLoading=0x7f0600a4;
        public static final int pop_layout=0x7f06009f;
        public static final int prlvbase=0x7f0600a2;
        public static final int pullDownFromTop=0x7f060001;
        public static final int pullUpFromBottom=0x7f060002;
        public static final int pull_to_img=0x7f0600a7;
        public static final int pull_to_refresh_progress=0x7f0600a8;
        public static final int pull_to_refresh_sub_text=0x7f0600aa;
        public static final int pull_to_refresh_text=0x7f0600a9;
        public static final int scrollview=0x7f060006;
        public static final int selected_view=0x7f060007;
        public static final int topLayout=0x7f0600a3;
        public static final int tvLoadMsg=0x7f0600a5;
        public static final int webview=0x7f060005;
    }
    public static final class layout {
        public static final int base_listview_windows=0x7f030011;
        public static final int base_pulltolistview=0x7f030012;
        public static final int base_pulltorefresh_footer=0x7f030013;
        public static final int base_pulltorefresh_header=0x7f030014;
        public static final int base_textview=0x7f030015;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int baseCustomDialog=0x7f090002;
        public static final int base_popup_animation=0x7f090003;
    }
    public static final class styleable {
        public static final int[] PullToRefresh={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int PullToRefresh_ptrAdapterViewBackground=0;
        public static final int PullToRefresh_ptrDrawable=6;
        public static final int PullToRefresh_ptrHeaderBackground=1;
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        public static final int PullToRefresh_ptrMode=4;
        public static final int PullToRefresh_ptrOverScroll=7;
        public static final int PullToRefresh_ptrShowIndicator=5;
    }
}
