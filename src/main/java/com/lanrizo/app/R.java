package com.lanrizo.app;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int branch_integer_array = 2130903040;

    public static int branch_string_array = 2130903041;

    public static int lunar_first_of_month = 2130903042;

    public static int lunar_str = 2130903043;

    public static int month_string_array = 2130903044;

    public static int solar_festival = 2130903045;

    public static int solar_term = 2130903046;

    public static int special_festivals = 2130903047;

    public static int tradition_festival = 2130903048;

    public static int trunk_integer_array = 2130903049;

    public static int trunk_string_array = 2130903050;

    public static int week_string_array = 2130903051;

    public static int year_view_week_string_array = 2130903052;
  }

  public static final class attr {
    private attr() {}

    public static int calendar_content_view_id = 2130968738;

    public static int calendar_height = 2130968739;

    public static int calendar_match_parent = 2130968740;

    public static int calendar_padding = 2130968741;

    public static int calendar_padding_left = 2130968742;

    public static int calendar_padding_right = 2130968743;

    public static int calendar_show_mode = 2130968744;

    public static int circle_style = 2130968803;

    public static int current_day_lunar_text_color = 2130968970;

    public static int current_day_text_color = 2130968971;

    public static int current_month_lunar_text_color = 2130968972;

    public static int current_month_text_color = 2130968973;

    public static int day_text_size = 2130968994;

    public static int default_status = 2130969001;

    public static int enable_month_animation = 2130969050;

    public static int gesture_mode = 2130969183;

    public static int lunar_text_size = 2130969509;

    public static int max_multi_select_size = 2130969581;

    public static int max_select_range = 2130969582;

    public static int max_year = 2130969583;

    public static int max_year_day = 2130969584;

    public static int max_year_month = 2130969585;

    public static int min_select_range = 2130969598;

    public static int min_year = 2130969599;

    public static int min_year_day = 2130969600;

    public static int min_year_month = 2130969601;

    public static int month_priority_show_week_mode = 2130969608;

    public static int month_string_id = 2130969609;

    public static int month_view = 2130969610;

    public static int month_view_auto_select_day = 2130969611;

    public static int month_view_scrollable = 2130969612;

    public static int month_view_show_mode = 2130969613;

    public static int other_month_lunar_text_color = 2130969689;

    public static int other_month_text_color = 2130969690;

    public static int preview_calendar = 2130969738;

    public static int scheme_lunar_text_color = 2130969772;

    public static int scheme_month_text_color = 2130969773;

    public static int scheme_text = 2130969774;

    public static int scheme_text_color = 2130969775;

    public static int scheme_theme_color = 2130969776;

    public static int select_mode = 2130969788;

    public static int selected_lunar_text_color = 2130969791;

    public static int selected_text_color = 2130969792;

    public static int selected_theme_color = 2130969793;

    public static int vertical_month_item_layout_id = 2130970124;

    public static int week_background = 2130970144;

    public static int week_bar_height = 2130970145;

    public static int week_bar_view = 2130970146;

    public static int week_line_background = 2130970147;

    public static int week_line_margin = 2130970148;

    public static int week_start_with = 2130970149;

    public static int week_string_id = 2130970150;

    public static int week_text_color = 2130970151;

    public static int week_text_size = 2130970152;

    public static int week_view = 2130970153;

    public static int week_view_scrollable = 2130970154;

    public static int wheelview_dividerColor = 2130970155;

    public static int wheelview_dividerWidth = 2130970156;

    public static int wheelview_gravity = 2130970157;

    public static int wheelview_lineSpacingMultiplier = 2130970158;

    public static int wheelview_textColorCenter = 2130970159;

    public static int wheelview_textColorOut = 2130970160;

    public static int wheelview_textSize = 2130970161;

    public static int year_view = 2130970176;

    public static int year_view_background = 2130970177;

    public static int year_view_current_day_text_color = 2130970178;

    public static int year_view_day_text_color = 2130970179;

    public static int year_view_day_text_size = 2130970180;

    public static int year_view_month_height = 2130970181;

    public static int year_view_month_padding_bottom = 2130970182;

    public static int year_view_month_padding_left = 2130970183;

    public static int year_view_month_padding_right = 2130970184;

    public static int year_view_month_padding_top = 2130970185;

    public static int year_view_month_text_color = 2130970186;

    public static int year_view_month_text_size = 2130970187;

    public static int year_view_padding = 2130970188;

    public static int year_view_padding_left = 2130970189;

    public static int year_view_padding_right = 2130970190;

    public static int year_view_scheme_color = 2130970191;

    public static int year_view_scrollable = 2130970192;

    public static int year_view_select_text_color = 2130970193;

    public static int year_view_show = 2130970194;

    public static int year_view_week_height = 2130970195;

    public static int year_view_week_text_color = 2130970196;

    public static int year_view_week_text_size = 2130970197;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099719;

    public static int blue = 2131099724;

    public static int c029e50 = 2131099733;

    public static int c1affffff = 2131099734;

    public static int c80ffffff = 2131099735;

    public static int cE0E0E0 = 2131099736;

    public static int cMain = 2131099737;

    public static int cf1f1f1 = 2131099744;

    public static int cf8f8f8 = 2131099745;

    public static int pickerview_bgColor_default = 2131100744;

    public static int pickerview_bgColor_overlay = 2131100745;

    public static int pickerview_bg_topbar = 2131100746;

    public static int pickerview_timebtn_nor = 2131100747;

    public static int pickerview_timebtn_pre = 2131100748;

    public static int pickerview_topbar_title = 2131100749;

    public static int pickerview_wheelview_textcolor_center = 2131100750;

    public static int pickerview_wheelview_textcolor_divider = 2131100751;

    public static int pickerview_wheelview_textcolor_out = 2131100752;

    public static int purple_200 = 2131100761;

    public static int purple_500 = 2131100762;

    public static int purple_700 = 2131100763;

    public static int red = 2131100764;

    public static int res_color_C3 = 2131100765;

    public static int teal_200 = 2131100778;

    public static int teal_700 = 2131100779;

    public static int transparent = 2131100783;

    public static int white = 2131100858;

    public static int yellow = 2131100861;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int pickerview_textsize = 2131166445;

    public static int pickerview_topbar_btn_textsize = 2131166446;

    public static int pickerview_topbar_height = 2131166447;

    public static int pickerview_topbar_padding = 2131166448;

    public static int pickerview_topbar_title_textsize = 2131166449;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_r = 2131230839;

    public static int back = 2131230842;

    public static int baseline_delete_24 = 2131230843;

    public static int progress_green = 2131231291;

    public static int res_add = 2131231292;

    public static int res_add_todo = 2131231293;

    public static int res_agreement = 2131231294;

    public static int res_arrow_right = 2131231295;

    public static int res_bar_list = 2131231296;

    public static int res_bar_more = 2131231297;

    public static int res_black_more = 2131231298;

    public static int res_calendar = 2131231299;

    public static int res_calendar_detail_bottom = 2131231300;

    public static int res_calendar_down = 2131231301;

    public static int res_calendar_off = 2131231302;

    public static int res_calendar_on = 2131231303;

    public static int res_checked = 2131231304;

    public static int res_clock = 2131231305;

    public static int res_clock_off = 2131231306;

    public static int res_clock_on = 2131231307;

    public static int res_close = 2131231308;

    public static int res_colls = 2131231309;

    public static int res_delete = 2131231310;

    public static int res_down_black = 2131231311;

    public static int res_down_white = 2131231312;

    public static int res_expand = 2131231313;

    public static int res_feedback = 2131231314;

    public static int res_gray_arrow_down = 2131231315;

    public static int res_gray_arrow_up = 2131231316;

    public static int res_green_calendar = 2131231317;

    public static int res_home_off = 2131231318;

    public static int res_home_on = 2131231319;

    public static int res_icon_back = 2131231320;

    public static int res_logo = 2131231321;

    public static int res_main_bottom_bg = 2131231322;

    public static int res_me_off = 2131231323;

    public static int res_me_on = 2131231324;

    public static int res_nearly_done = 2131231325;

    public static int res_nearly_future = 2131231326;

    public static int res_nearly_nodate = 2131231327;

    public static int res_nearly_today = 2131231328;

    public static int res_nearly_undone = 2131231329;

    public static int res_next = 2131231330;

    public static int res_no_data = 2131231331;

    public static int res_pre = 2131231332;

    public static int res_privacy = 2131231333;

    public static int res_recycle_white = 2131231334;

    public static int res_search = 2131231335;

    public static int res_selected = 2131231336;

    public static int res_selector_main_calendar = 2131231337;

    public static int res_selector_main_clock = 2131231338;

    public static int res_selector_main_home = 2131231339;

    public static int res_selector_main_me = 2131231340;

    public static int res_shape_029e50_91e38a_cor_22 = 2131231341;

    public static int res_shape_029e50_cor_10 = 2131231342;

    public static int res_shape_029e50_cor_15_50 = 2131231343;

    public static int res_shape_029e50_cor_23 = 2131231344;

    public static int res_shape_029e50_cor_30 = 2131231345;

    public static int res_shape_029e50_cor_top_10 = 2131231346;

    public static int res_shape_0d17212b = 2131231347;

    public static int res_shape_1a00a267_cor_10 = 2131231348;

    public static int res_shape_1af50000_cor_10 = 2131231349;

    public static int res_shape_1affffff_cor_10 = 2131231350;

    public static int res_shape_1affffff_cor_2 = 2131231351;

    public static int res_shape_1affffff_cor_5 = 2131231352;

    public static int res_shape_4d000000_cor_20 = 2131231353;

    public static int res_shape_circle_0087ef = 2131231354;

    public static int res_shape_circle_029e50 = 2131231355;

    public static int res_shape_circle_412fe9 = 2131231356;

    public static int res_shape_circle_8e9ae7 = 2131231357;

    public static int res_shape_circle_c282ff = 2131231358;

    public static int res_shape_circle_c469ba = 2131231359;

    public static int res_shape_circle_f5e352 = 2131231360;

    public static int res_shape_circle_fc9f4f = 2131231361;

    public static int res_shape_circle_ffffff = 2131231362;

    public static int res_shape_ebebeb_cor_10 = 2131231363;

    public static int res_shape_f1f1f1_029e50 = 2131231364;

    public static int res_shape_f8f8f8_cor_15 = 2131231365;

    public static int res_shape_f8f8f8_cor_23 = 2131231366;

    public static int res_shape_f8f8f8_cor_5 = 2131231367;

    public static int res_shape_ffffff_cor_10 = 2131231368;

    public static int res_shape_ffffff_cor_15 = 2131231369;

    public static int res_slide_avatar = 2131231370;

    public static int res_slide_category = 2131231371;

    public static int res_slide_day_todo = 2131231372;

    public static int res_slide_finish = 2131231373;

    public static int res_slide_manage_category = 2131231374;

    public static int res_slide_menu = 2131231375;

    public static int res_slide_nearly_todo = 2131231376;

    public static int res_slide_new_add_category = 2131231377;

    public static int res_slide_recycle_box = 2131231378;

    public static int res_slide_todo_box = 2131231379;

    public static int res_splash_bg = 2131231380;

    public static int res_splash_circle = 2131231381;

    public static int res_splash_holder = 2131231382;

    public static int res_unchecked = 2131231383;

    public static int res_undone = 2131231384;

    public static int res_unselect = 2131231385;

    public static int res_watch = 2131231386;

    public static int res_watch_lap = 2131231387;

    public static int res_watch_reset = 2131231388;

    public static int res_watch_start = 2131231389;

    public static int res_watch_stop = 2131231390;
  }

  public static final class id {
    private id() {}

    public static int Id_const_layout = 2131296267;

    public static int ad_container = 2131296335;

    public static int both_month_week_view = 2131296368;

    public static int bottomLayout = 2131296370;

    public static int btnLap = 2131296375;

    public static int btnMenu = 2131296376;

    public static int btnPause = 2131296377;

    public static int btnReset = 2131296378;

    public static int btnStart = 2131296379;

    public static int btn_icp = 2131296384;

    public static int calendarLayout = 2131296389;

    public static int calendarView = 2131296390;

    public static int center = 2131296395;

    public static int checkbox = 2131296403;

    public static int clMainContent = 2131296407;

    public static int content = 2131296419;

    public static int current_month_view = 2131296431;

    public static int default_mode = 2131296442;

    public static int disabled = 2131296459;

    public static int dlDrawer = 2131296461;

    public static int etCategoryName = 2131296487;

    public static int etContact = 2131296488;

    public static int etContent = 2131296489;

    public static int etDesc = 2131296490;

    public static int etSearch = 2131296491;

    public static int etSubTodoName = 2131296492;

    public static int etTitle = 2131296493;

    public static int expand = 2131296495;

    public static int first_day_of_month = 2131296503;

    public static int fraSlideContainer = 2131296513;

    public static int frameContent = 2131296515;

    public static int holder = 2131296530;

    public static int host_fragment_slide_container = 2131296536;

    public static int imageView = 2131296543;

    public static int includeMainContent = 2131296548;

    public static int iv = 2131296557;

    public static int ivAdd = 2131296558;

    public static int ivAddSubTodo = 2131296559;

    public static int ivBarList = 2131296560;

    public static int ivBarMore = 2131296561;

    public static int ivCalendar = 2131296562;

    public static int ivCate = 2131296563;

    public static int ivCategoryColor = 2131296564;

    public static int ivCategoryDown = 2131296565;

    public static int ivCheckSubTodo = 2131296566;

    public static int ivClear = 2131296567;

    public static int ivClock = 2131296568;

    public static int ivClose = 2131296569;

    public static int ivDel = 2131296570;

    public static int ivDelete = 2131296571;

    public static int ivDone = 2131296572;

    public static int ivDown = 2131296573;

    public static int ivExpand = 2131296574;

    public static int ivFuture = 2131296575;

    public static int ivHardType = 2131296576;

    public static int ivHome = 2131296577;

    public static int ivL = 2131296578;

    public static int ivLogo = 2131296579;

    public static int ivMe = 2131296580;

    public static int ivNext = 2131296581;

    public static int ivNodate = 2131296582;

    public static int ivNone = 2131296583;

    public static int ivNum = 2131296584;

    public static int ivNumBg = 2131296585;

    public static int ivPre = 2131296586;

    public static int ivSelCalendar = 2131296587;

    public static int ivShowDrawer = 2131296588;

    public static int ivToday = 2131296589;

    public static int ivUndone = 2131296590;

    public static int ivWhiteBg = 2131296591;

    public static int ivback = 2131296596;

    public static int last_select_day = 2131297261;

    public static int last_select_day_ignore_current = 2131297262;

    public static int layoutDate = 2131297267;

    public static int layoutTimer = 2131297268;

    public static int layoutWatch = 2131297269;

    public static int left = 2131297270;

    public static int line = 2131297274;

    public static int lineView = 2131297277;

    public static int llAddTodo = 2131297282;

    public static int llAgreement = 2131297283;

    public static int llBottom = 2131297284;

    public static int llCategory = 2131297285;

    public static int llContainer = 2131297286;

    public static int llContent = 2131297287;

    public static int llDayTodo = 2131297288;

    public static int llDone = 2131297289;

    public static int llEmpty = 2131297290;

    public static int llFeedback = 2131297291;

    public static int llFinish = 2131297292;

    public static int llFuture = 2131297293;

    public static int llHardType = 2131297294;

    public static int llManage = 2131297295;

    public static int llMusic = 2131297296;

    public static int llNearlyTodo = 2131297297;

    public static int llNewAdd = 2131297298;

    public static int llNodate = 2131297299;

    public static int llNone = 2131297300;

    public static int llPrivacy = 2131297301;

    public static int llRecycle = 2131297302;

    public static int llSearch = 2131297303;

    public static int llSelect = 2131297304;

    public static int llShowCategory = 2131297305;

    public static int llSubTodo = 2131297306;

    public static int llTitle = 2131297307;

    public static int llToday = 2131297308;

    public static int llTodoBox = 2131297309;

    public static int llTop = 2131297310;

    public static int llUndone = 2131297311;

    public static int ll_week = 2131297313;

    public static int mRecyclerView = 2131297323;

    public static int main = 2131297324;

    public static int mode_all = 2131297354;

    public static int mode_fix = 2131297355;

    public static int mode_only_current = 2131297356;

    public static int mon = 2131297357;

    public static int month_container = 2131297359;

    public static int multi_mode = 2131297389;

    public static int only_month_view = 2131297423;

    public static int only_week_view = 2131297424;

    public static int options1 = 2131297442;

    public static int options2 = 2131297443;

    public static int options3 = 2131297444;

    public static int optionspicker = 2131297445;

    public static int progress_line = 2131297471;

    public static int range_mode = 2131297477;

    public static int recyclerView = 2131297480;

    public static int right = 2131297486;

    public static int ring = 2131297490;

    public static int root = 2131297491;

    public static int rvCategory = 2131297499;

    public static int rvDone = 2131297500;

    public static int rvFuture = 2131297501;

    public static int rvHomeList = 2131297502;

    public static int rvNoDate = 2131297503;

    public static int rvSubTodo = 2131297504;

    public static int rvToday = 2131297505;

    public static int rvTodo = 2131297506;

    public static int rvUnDone = 2131297507;

    public static int rv_month = 2131297508;

    public static int sat = 2131297510;

    public static int selectLayout = 2131297531;

    public static int shrink = 2131297542;

    public static int single_mode = 2131297544;

    public static int slideMenu = 2131297549;

    public static int slide_user_center_navigation = 2131297550;

    public static int start = 2131297574;

    public static int statusbarView = 2131297581;

    public static int sun = 2131297586;

    public static int timerRing = 2131297622;

    public static int topbg = 2131297631;

    public static int tv = 2131297670;

    public static int tv1 = 2131297671;

    public static int tv2 = 2131297672;

    public static int tv3 = 2131297673;

    public static int tv4 = 2131297674;

    public static int tv5 = 2131297675;

    public static int tv6 = 2131297676;

    public static int tv7 = 2131297677;

    public static int tv8 = 2131297678;

    public static int tvAchieve = 2131297679;

    public static int tvAdd = 2131297680;

    public static int tvAddTodoNum = 2131297681;

    public static int tvAppName = 2131297682;

    public static int tvBarListCount = 2131297683;

    public static int tvCagegory = 2131297684;

    public static int tvCancel = 2131297685;

    public static int tvCategory = 2131297686;

    public static int tvCategoryName = 2131297687;

    public static int tvContent = 2131297688;

    public static int tvCopyTod = 2131297689;

    public static int tvCount = 2131297690;

    public static int tvDate = 2131297691;

    public static int tvDesc = 2131297692;

    public static int tvHardType = 2131297693;

    public static int tvLap = 2131297694;

    public static int tvMinutes = 2131297695;

    public static int tvMusic = 2131297696;

    public static int tvName = 2131297697;

    public static int tvNoDate = 2131297698;

    public static int tvNum = 2131297699;

    public static int tvOk = 2131297700;

    public static int tvOriginDay = 2131297701;

    public static int tvSave = 2131297702;

    public static int tvSearch = 2131297703;

    public static int tvSelDate = 2131297704;

    public static int tvSelect = 2131297705;

    public static int tvSelectTip = 2131297706;

    public static int tvSelectTodo = 2131297707;

    public static int tvShowFinish = 2131297708;

    public static int tvShowTrend = 2131297709;

    public static int tvSubCount = 2131297710;

    public static int tvSubTodoName = 2131297711;

    public static int tvSubTodoNum = 2131297712;

    public static int tvSubmit = 2131297713;

    public static int tvTen = 2131297714;

    public static int tvTime = 2131297715;

    public static int tvTimer = 2131297716;

    public static int tvTitle = 2131297717;

    public static int tvTitleCategory = 2131297718;

    public static int tvTitleCreateDate = 2131297719;

    public static int tvTitleSort = 2131297720;

    public static int tvToday = 2131297721;

    public static int tvTomorrow = 2131297722;

    public static int tvTwenty = 2131297723;

    public static int tvTwo = 2131297724;

    public static int tvUnAchieve = 2131297725;

    public static int tvUndoneReset = 2131297726;

    public static int tvVersion = 2131297727;

    public static int tvWatch = 2131297728;

    public static int tvYearMonth = 2131297729;

    public static int tv_dev_info = 2131297737;

    public static int tvcancel = 2131297744;

    public static int tvdelete = 2131297745;

    public static int tvok = 2131297746;

    public static int viewCategory = 2131297759;

    public static int vp_month = 2131297772;

    public static int vp_week = 2131297773;

    public static int webView = 2131297774;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_todo = 2131492892;

    public static int activity_calendar_detail = 2131492893;

    public static int activity_feedback = 2131492894;

    public static int activity_finish = 2131492895;

    public static int activity_main = 2131492896;

    public static int activity_manage_category = 2131492897;

    public static int activity_music = 2131492898;

    public static int activity_nearly_todo = 2131492899;

    public static int activity_recycle = 2131492901;

    public static int activity_splash = 2131492902;

    public static int activity_timer = 2131492903;

    public static int activity_timer_select = 2131492904;

    public static int activity_watch = 2131492905;

    public static int activity_web = 2131492906;

    public static int dialog_add_sub_todo = 2131492926;

    public static int dialog_bottom_list = 2131492927;

    public static int dialog_bottom_search = 2131492928;

    public static int dialog_calendar = 2131492929;

    public static int dialog_delete = 2131492930;

    public static int dialog_edit_sub_todo = 2131492931;

    public static int dialog_home_todo_detail = 2131492932;

    public static int dialog_new_category = 2131492933;

    public static int fragment_calendar = 2131492937;

    public static int fragment_clock = 2131492938;

    public static int fragment_home = 2131492939;

    public static int fragment_me = 2131492940;

    public static int fragment_public = 2131492941;

    public static int fragment_slide_menu = 2131492942;

    public static int item_bottom_list_dialog = 2131492945;

    public static int item_dialog_search = 2131492946;

    public static int item_home_sub_todo = 2131492947;

    public static int item_home_todo = 2131492948;

    public static int item_lap = 2131492949;

    public static int item_manage_category = 2131492950;

    public static int item_recycle = 2131492951;

    public static int item_slide_category = 2131492952;

    public static int item_sub_todo = 2131492953;

    public static int lib_views_layout_cv_calendar_view = 2131493130;

    public static int lib_views_layout_cv_vertical_calendar_view = 2131493131;

    public static int lib_views_layout_cv_vertical_month_view = 2131493132;

    public static int lib_views_layout_cv_week_bar = 2131493133;

    public static int popup_bar_more = 2131493195;

    public static int popup_category_menu = 2131493196;

    public static int popup_filter_asce = 2131493197;

    public static int popup_filter_category = 2131493198;

    public static int popup_filter_status = 2131493199;

    public static int popup_hardtype_menu = 2131493200;

    public static int popup_menu_select_mode = 2131493201;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623937;

    public static int logo = 2131623942;
  }

  public static final class navigation {
    private navigation() {}

    public static int slide_menu_navigation = 2131689472;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886108;

    public static int app_version = 2131886109;

    public static int icp_content = 2131886148;

    public static int ngiot_fri = 2131886303;

    public static int ngiot_mon = 2131886304;

    public static int ngiot_sat = 2131886305;

    public static int ngiot_sun = 2131886306;

    public static int ngiot_thu = 2131886307;

    public static int ngiot_tue = 2131886308;

    public static int ngiot_wed = 2131886309;

    public static int txt_agreement = 2131886500;

    public static int txt_feedback = 2131886501;

    public static int txt_privacy = 2131886502;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_LanriZoApp = 2131951737;

    public static int RoundCorner15 = 2131951969;

    public static int Theme_LanriZoApp = 2131952338;
  }

  public static final class styleable {
    private styleable() {}

    public static int CalendarLayout_calendar_content_view_id = 0;

    public static int CalendarLayout_calendar_show_mode = 1;

    public static int CalendarLayout_default_status = 2;

    public static int CalendarLayout_gesture_mode = 3;

    public static int[] CalendarLayout = new int[] {
      2130968738, 2130968744, 2130969001, 2130969183
    };

    public static int CalendarView_calendar_height = 0;

    public static int CalendarView_calendar_match_parent = 1;

    public static int CalendarView_calendar_padding = 2;

    public static int CalendarView_calendar_padding_left = 3;

    public static int CalendarView_calendar_padding_right = 4;

    public static int CalendarView_circle_style = 5;

    public static int CalendarView_current_day_lunar_text_color = 6;

    public static int CalendarView_current_day_text_color = 7;

    public static int CalendarView_current_month_lunar_text_color = 8;

    public static int CalendarView_current_month_text_color = 9;

    public static int CalendarView_day_text_size = 10;

    public static int CalendarView_enable_month_animation = 11;

    public static int CalendarView_lunar_text_size = 12;

    public static int CalendarView_max_multi_select_size = 13;

    public static int CalendarView_max_select_range = 14;

    public static int CalendarView_max_year = 15;

    public static int CalendarView_max_year_day = 16;

    public static int CalendarView_max_year_month = 17;

    public static int CalendarView_min_select_range = 18;

    public static int CalendarView_min_year = 19;

    public static int CalendarView_min_year_day = 20;

    public static int CalendarView_min_year_month = 21;

    public static int CalendarView_month_priority_show_week_mode = 22;

    public static int CalendarView_month_string_id = 23;

    public static int CalendarView_month_view = 24;

    public static int CalendarView_month_view_auto_select_day = 25;

    public static int CalendarView_month_view_scrollable = 26;

    public static int CalendarView_month_view_show_mode = 27;

    public static int CalendarView_other_month_lunar_text_color = 28;

    public static int CalendarView_other_month_text_color = 29;

    public static int CalendarView_preview_calendar = 30;

    public static int CalendarView_scheme_lunar_text_color = 31;

    public static int CalendarView_scheme_month_text_color = 32;

    public static int CalendarView_scheme_text = 33;

    public static int CalendarView_scheme_text_color = 34;

    public static int CalendarView_scheme_theme_color = 35;

    public static int CalendarView_select_mode = 36;

    public static int CalendarView_selected_lunar_text_color = 37;

    public static int CalendarView_selected_text_color = 38;

    public static int CalendarView_selected_theme_color = 39;

    public static int CalendarView_week_background = 40;

    public static int CalendarView_week_bar_height = 41;

    public static int CalendarView_week_bar_view = 42;

    public static int CalendarView_week_line_background = 43;

    public static int CalendarView_week_line_margin = 44;

    public static int CalendarView_week_start_with = 45;

    public static int CalendarView_week_string_id = 46;

    public static int CalendarView_week_text_color = 47;

    public static int CalendarView_week_text_size = 48;

    public static int CalendarView_week_view = 49;

    public static int CalendarView_week_view_scrollable = 50;

    public static int CalendarView_year_view = 51;

    public static int CalendarView_year_view_background = 52;

    public static int CalendarView_year_view_current_day_text_color = 53;

    public static int CalendarView_year_view_day_text_color = 54;

    public static int CalendarView_year_view_day_text_size = 55;

    public static int CalendarView_year_view_month_height = 56;

    public static int CalendarView_year_view_month_padding_bottom = 57;

    public static int CalendarView_year_view_month_padding_left = 58;

    public static int CalendarView_year_view_month_padding_right = 59;

    public static int CalendarView_year_view_month_padding_top = 60;

    public static int CalendarView_year_view_month_text_color = 61;

    public static int CalendarView_year_view_month_text_size = 62;

    public static int CalendarView_year_view_padding = 63;

    public static int CalendarView_year_view_padding_left = 64;

    public static int CalendarView_year_view_padding_right = 65;

    public static int CalendarView_year_view_scheme_color = 66;

    public static int CalendarView_year_view_scrollable = 67;

    public static int CalendarView_year_view_select_text_color = 68;

    public static int CalendarView_year_view_show = 69;

    public static int CalendarView_year_view_week_height = 70;

    public static int CalendarView_year_view_week_text_color = 71;

    public static int CalendarView_year_view_week_text_size = 72;

    public static int[] CalendarView = new int[] {
      2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968803, 2130968970, 2130968971, 2130968972,
      2130968973, 2130968994, 2130969050, 2130969509, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585,
      2130969598, 2130969599, 2130969600, 2130969601, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612,
      2130969613, 2130969689, 2130969690, 2130969738, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776,
      2130969788, 2130969791, 2130969792, 2130969793, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148,
      2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970176, 2130970177, 2130970178,
      2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187,
      2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196,
      2130970197
    };

    public static int VerticalCalendarView_vertical_month_item_layout_id = 0;

    public static int[] VerticalCalendarView = new int[] {
      2130970124
    };

    public static int pickerview_wheelview_dividerColor = 0;

    public static int pickerview_wheelview_dividerWidth = 1;

    public static int pickerview_wheelview_gravity = 2;

    public static int pickerview_wheelview_lineSpacingMultiplier = 3;

    public static int pickerview_wheelview_textColorCenter = 4;

    public static int pickerview_wheelview_textColorOut = 5;

    public static int pickerview_wheelview_textSize = 6;

    public static int[] pickerview = new int[] {
      2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161
    };
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082690;

    public static int file_paths = 2132082691;
  }
}
