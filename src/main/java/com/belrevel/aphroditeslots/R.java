package com.belrevel.aphroditeslots;

public final class R {
    public static final class attr {
        /**  Specifies the size of ad to be loaded.  This must be one of the predefined
             ad sizes (BANNER, SMART_BANNER, MEDIUM_RECTANGLE, etc.).
         */
        public static final int adSize=0x7f010000;

        /**  Specifies an Ad Unit ID.  
         
          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
         
         */
        public static final int adUnitId=0x7f010001;

        /**  Specifies the base camera bearing setting of a MapFragment. The bearing is the
             compass direction in which the camera is pointing, expressed as degrees
             clockwise from north.
         
          <p>Must be a floating point value, such as "<code>1.2</code>".
         
         */
        public static final int cameraBearing=0x7f010003;

        /**  Specifies the base camera target latitude setting of a MapFragment.
         
          <p>Must be a floating point value, such as "<code>1.2</code>".
         
         */
        public static final int cameraTargetLat=0x7f010004;

        /**  Specifies the base camera target longitude setting value of a MapFragment.
         
          <p>Must be a floating point value, such as "<code>1.2</code>".
         
         */
        public static final int cameraTargetLng=0x7f010005;

        /**  Specifies the base camera tilt setting of a MapFragment.
         
          <p>Must be a floating point value, such as "<code>1.2</code>".
         
         */
        public static final int cameraTilt=0x7f010006;

        /**  Specifies the base camera zoom setting of a MapFragment.
         
          <p>Must be a floating point value, such as "<code>1.2</code>".
         
         */
        public static final int cameraZoom=0x7f010007;

        /**  Specifies the style of map to use for a MapFragment. Normal shows a typical
             road map. Hybrid shows satellite imagery with typical features overlayed.
             This is the same as the 'mapType' XML attribute of a MapView.
         
          <p>Must be one of the following constant values.
        
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
        <tr><td><code>none</code></td><td>0x0</td><td>No base map tiles are shown.</td></tr>
        <tr><td><code>normal</code></td><td>0x1</td><td>Typical road map.</td></tr>
        <tr><td><code>satellite</code></td><td>0x2</td><td>Satellite map with no labels.</td></tr>
        <tr><td><code>terrain</code></td><td>0x3</td><td>Topographic data.</td></tr>
        <tr><td><code>hybrid</code></td><td>0x4</td><td>Satellite imagery with roads and labels.</td></tr>
        </table>
        
         */
        public static final int mapType=0x7f010002;

        /**  Specifies whether a MapFragment should include a compass for touch-driven
             rotation of the map. This is the same as the 'uiCompass' XML attribute of a
             MapView.
         
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         
         */
        public static final int uiCompass=0x7f010008;

        /**  Specifies whether a MapFragment should allow rotation via rotate gestures. This
             corresponds to the rotateGesturesEnabled setting of UiSettings. This is the
             same as the 'uiRotateGestures' XML attribute of a MapView.
         
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         
         */
        public static final int uiRotateGestures=0x7f010009;

        public static final int uiScrollGestures=0x7f01000a;

        public static final int uiTiltGestures=0x7f01000b;

        public static final int uiZoomControls=0x7f01000c;

        public static final int uiZoomGestures=0x7f01000d;

        public static final int useViewLifecycle=0x7f01000e;

        public static final int zOrderOnTop=0x7f01000f;

        public static final int buttonBarButtonStyle=0x7f010011;

        public static final int buttonBarStyle=0x7f010010;
    }
    public static final class color {
        public static final int black_overlay=0x7f05000a;

        public static final int common_action_bar_splitter=0x7f050009;

        public static final int common_signin_btn_dark_text_default=0x7f050000;

        public static final int common_signin_btn_dark_text_disabled=0x7f050002;

        public static final int common_signin_btn_dark_text_focused=0x7f050003;

        public static final int common_signin_btn_dark_text_pressed=0x7f050001;

        public static final int common_signin_btn_default_background=0x7f050008;

        public static final int common_signin_btn_light_text_default=0x7f050004;

        public static final int common_signin_btn_light_text_disabled=0x7f050006;

        public static final int common_signin_btn_light_text_focused=0x7f050007;

        public static final int common_signin_btn_light_text_pressed=0x7f050005;

        public static final int common_signin_btn_text_dark=0x7f05000b;

        public static final int common_signin_btn_text_light=0x7f05000c;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;

        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;

        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;

        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;

        public static final int common_signin_btn_icon_disabled_light=0x7f020004;

        public static final int common_signin_btn_icon_focus_dark=0x7f020005;

        public static final int common_signin_btn_icon_focus_light=0x7f020006;

        public static final int common_signin_btn_icon_light=0x7f020007;

        public static final int common_signin_btn_icon_normal_dark=0x7f020008;

        public static final int common_signin_btn_icon_normal_light=0x7f020009;

        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;

        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;

        public static final int common_signin_btn_text_dark=0x7f02000c;

        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;

        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;

        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;

        public static final int common_signin_btn_text_disabled_light=0x7f020010;

        public static final int common_signin_btn_text_focus_dark=0x7f020011;

        public static final int common_signin_btn_text_focus_light=0x7f020012;

        public static final int common_signin_btn_text_light=0x7f020013;

        public static final int common_signin_btn_text_normal_dark=0x7f020014;

        public static final int common_signin_btn_text_normal_light=0x7f020015;

        public static final int common_signin_btn_text_pressed_dark=0x7f020016;

        public static final int common_signin_btn_text_pressed_light=0x7f020017;

        public static final int ic_launcher=0x7f020018;

        public static final int ic_plusone_medium_off_client=0x7f020019;

        public static final int ic_plusone_small_off_client=0x7f02001a;

        public static final int ic_plusone_standard_off_client=0x7f02001b;

        public static final int ic_plusone_tall_off_client=0x7f02001c;

        public static final int icon=0x7f02001d;
    }
    public static final class id {
        public static final int btn_sign_in=0x7f06000a;

        public static final int dummy_button=0x7f06000f;

		public static final int fullscreen_content=0x7f06000d;
		
		public static final int fullscreen_content_controls=0x7f06000e;

        public static final int header_iv=0x7f060006;

        public static final int header_tv=0x7f060007;

        public static final int hybrid=0x7f060004;

        public static final int middle_tv=0x7f060009;

        public static final int none=0x7f060000;

        public static final int normal=0x7f060001;

        public static final int rel_lay_id=0x7f06000c;

        public static final int rl_header=0x7f060005;

        public static final int satellite=0x7f060002;

        /**  The splash webview. 
         */
        public static final int splash_wv=0x7f060008;

        public static final int terrain=0x7f060003;

        public static final int txt_gamestart=0x7f06000b;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_social_login=0x7f030000;

        public static final int activity_splash=0x7f030001;

        public static final int gameclassic20=0x7f030002;

		
		public static final int viewcontroller=0x7f030003;
    }
    public static final class raw {
        public static final int audio=0x7f040000;

        public static final int chestopen=0x7f040001;

        public static final int coindrop=0x7f040002;

        public static final int finsihedspin=0x7f040003;

        public static final int magiczing=0x7f040004;

        public static final int nudge=0x7f040005;

        public static final int splashscreen=0x7f040006;

        public static final int warning=0x7f040007;

        public static final int won=0x7f040008;
    }
    public static final class string {
		
		
        public static final int app_id=0x7f07001a;

        public static final int auth_client_needs_enabling_title=0x7f070015;

        /**  Title of dialog for installation of a play services library. 
         */
        public static final int auth_client_needs_installation_title=0x7f070016;

        /**  Title of dialog for updating a play services library. 
         */
        public static final int auth_client_needs_update_title=0x7f070017;

        public static final int auth_client_play_services_err_notification_msg=0x7f070018;

        public static final int auth_client_requested_by_msg=0x7f070019;

        public static final int auth_client_using_bad_version_title=0x7f070014;

        public static final int autospin_touch=0x7f070036;

        public static final int buy_coin_lower=0x7f07002d;

        public static final int buy_coin_upper=0x7f07002c;

        public static final int buy_or_collect_1_million_credits=0x7f07001e;

        public static final int buy_or_collect_500000_credits=0x7f070020;

        public static final int common_google_play_services_enable_button=0x7f070006;

        public static final int common_google_play_services_enable_text=0x7f070005;

        public static final int common_google_play_services_enable_title=0x7f070004;

        public static final int common_google_play_services_install_button=0x7f070003;

        public static final int common_google_play_services_install_text_phone=0x7f070001;

        public static final int common_google_play_services_install_text_tablet=0x7f070002;

        public static final int common_google_play_services_install_title=0x7f070000;

        public static final int common_google_play_services_invalid_account_text=0x7f07000c;

        public static final int common_google_play_services_invalid_account_title=0x7f07000b;

        public static final int common_google_play_services_network_error_text=0x7f07000a;

        public static final int common_google_play_services_network_error_title=0x7f070009;

        public static final int common_google_play_services_unknown_issue=0x7f07000d;

        public static final int common_google_play_services_unsupported_date_text=0x7f070010;

        public static final int common_google_play_services_unsupported_text=0x7f07000f;

        public static final int common_google_play_services_unsupported_title=0x7f07000e;

        public static final int common_google_play_services_update_button=0x7f070011;

        public static final int common_google_play_services_update_text=0x7f070008;

        public static final int common_google_play_services_update_title=0x7f070007;

        public static final int common_signin_button_text=0x7f070012;

        public static final int common_signin_button_text_long=0x7f070013;

        public static final int complete_all_12_levels=0x7f07001d;

        public static final int complete_up_to_level_6=0x7f07001f;

        public static final int dummy_button=0x7f070023;

        public static final int dummy_content=0x7f070024;

        public static final int flurry_key=0x7f07002b;

        public static final int gamehelper_app_misconfigured=0x7f070028;

        public static final int gamehelper_license_failed=0x7f070029;

        public static final int gamehelper_sign_in_failed=0x7f070027;

        public static final int gamehelper_unknown_error=0x7f07002a;

        /**  leaderboard ids 
         */
        public static final int google_leaderboard_id=0x7f07001b;

        public static final int google_touch=0x7f07002f;

        public static final int guest_touch=0x7f070030;

        public static final int hello_world=0x7f070026;

        public static final int level_touch=0x7f07002e;

        public static final int level_up=0x7f07001c;

        public static final int morecasino_game_touch=0x7f070034;

        public static final int morefreegame_touch=0x7f070035;

        public static final int moregame_game_touch=0x7f070033;

        public static final int moregame_main_touch=0x7f070031;

        public static final int paytable_touch=0x7f070032;

        public static final int play_app_name=0x7f070022;

        public static final int title_activity_splash=0x7f070025;

        public static final int app_name=0x7f070021;
    }
    public static final class style {
        /** 
              Base application theme. 
         */
        public static final int AppBaseTheme=0x7f090000;

        /**  Application theme. 
         */
        public static final int AppTheme=0x7f090001;

        public static final int ButtonBar=0x7f090003;

        public static final int ButtonBarButton=0x7f090004;

        public static final int FullscreenTheme=0x7f090002;

        public static final int GCOverlay=0x7f090005;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
			0x7f010000, 0x7f010001
        };
        /**  Specifies the size of ad to be loaded.  This must be one of the predefined
             ad sizes (BANNER, SMART_BANNER, MEDIUM_RECTANGLE, etc.).
        
          @attr ref com.belrevel.aphroditeslots.R.styleable#AdsAttrs_adSize
         */
        public static final int AdsAttrs_adSize=0;
        /**  Specifies an Ad Unit ID.  
         
          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
         
          @attr ref com.belrevel.aphroditeslots.R.styleable#AdsAttrs_adUnitId
         */
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] ButtonBarContainerTheme={
			0x7f010010, 0x7f010011
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        public static final int[] MapAttrs={
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
			0x7f01000e, 0x7f01000f
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        /**  Specifies whether the compass should appear on the map. This corresponds to
             the compassEnabled setting of UiSettings.
        
             <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
        
          @attr ref com.belrevel.aphroditeslots.R.styleable#MapAttrs_uiCompass
         */
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        /**  Enable/disable scroll gestures before configuring the map object. By default
             the scroll gestures are enabled. This is the same as the 'uiScrollGestures'
             attribute of a MapView.
         
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         
          @attr ref com.belrevel.aphroditeslots.R.styleable#MapAttrs_uiScrollGestures
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**  Enable/disable tilting gestures before configuring the map object. By default
             the tilt gestures are enabled. This is the same as the 'uiTiltGestures'
             attribute of a MapView.
         
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         
          @attr ref com.belrevel.aphroditeslots.R.styleable#MapAttrs_uiTiltGestures
         */
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
