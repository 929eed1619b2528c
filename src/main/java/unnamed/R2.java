package unnamed;

/**
 * Holds only compile-time int constants. Since each field is static final with a constant
 * initializer, javac copies the value into every class that reads it. Changing a value therefore
 * takes effect only where the using classes are recompiled; a class compiled earlier keeps the old
 * number. Because the values are constants, they can also appear as case labels in a switch.
 */
public final class R2 {
    /**
     * Id values form one unbroken run from ALT at 2131296256 to wrap_content at 2131296744, each
     * one greater than the one before it. That makes 2131296744 - 2131296256 + 1 = 489 constants,
     * and no two of them share a value. Blank lines between fields never mark a gap in the
     * numbers.
     */
    public static final class Id {
        /**
         * The run starts here. Ascending value follows plain ASCII order of the names, so
         * uppercase letters (65 to 90) come first, then underscore (95), then lowercase (97 to
         * 122). That is why ALT, CTRL and the other uppercase-led names take the lowest values.
         * Inserting a name anywhere while keeping this order means every later constant moves up
         * by one.
         */
        public static final int ALT = 2131296256;
        public static final int CTRL = 2131296257;
        /**
         * CropOverlayView comes before CropProgressBar because 'O' (79) is below 'P' (80).
         * Likewise CropProgressBar, at 2131296259, comes before FUNCTION, at 2131296260, because
         * 'C' is below 'F'.
         */
        public static final int CropOverlayView = 2131296258;
        public static final int CropProgressBar = 2131296259;

        public static final int FUNCTION = 2131296260;

        public static final int ImageView_image = 2131296261;
        public static final int META = 2131296262;
        public static final int SHIFT = 2131296263;
        public static final int SYM = 2131296264;

        /**
         * byte, double, float, long and short are Java keywords, so these names cannot drop the
         * leading underscore. The underscore also places this block after the uppercase names and
         * before every lowercase name: _byte is 2131296265, one above SYM at 2131296264.
         */
        public static final int _byte = 2131296265;
        public static final int _double = 2131296266;
        public static final int _float = 2131296267;
        public static final int _integer = 2131296268;
        public static final int _long = 2131296269;
        public static final int _short = 2131296270;
        public static final int account_number = 2131296271;
        public static final int account_recycler = 2131296272;
        /**
         * action0 comes before action_bar because the digit '0' (48) is below '_' (95).
         */
        public static final int action0 = 2131296273;
        public static final int action_bar = 2131296274;
        public static final int action_bar_activity_content = 2131296275;
        public static final int action_bar_container = 2131296276;
        public static final int action_bar_root = 2131296277;
        public static final int action_bar_spinner = 2131296278;
        public static final int action_bar_subtitle = 2131296279;
        public static final int action_bar_title = 2131296280;
        public static final int action_close = 2131296281;
        public static final int action_container = 2131296282;
        public static final int action_context_bar = 2131296283;
        public static final int action_divider = 2131296284;
        public static final int action_image = 2131296285;
        public static final int action_menu_divider = 2131296286;
        public static final int action_menu_presenter = 2131296287;
        public static final int action_mode_bar = 2131296288;
        public static final int action_mode_bar_stub = 2131296289;
        public static final int action_mode_close_button = 2131296290;
        public static final int action_text = 2131296291;
        public static final int actions = 2131296292;
        public static final int activity_chooser_view_content = 2131296293;
        public static final int add = 2131296294;
        public static final int address = 2131296295;

        public static final int adjust_height = 2131296296;
        public static final int adjust_width = 2131296297;
        public static final int alertTitle = 2131296298;
        public static final int align = 2131296299;
        public static final int all = 2131296300;
        public static final int always = 2131296301;
        public static final int async = 2131296302;
        public static final int auto = 2131296303;
        public static final int barrier = 2131296304;
        public static final int beginning = 2131296305;
        public static final int bill_date = 2131296306;
        public static final int bill_type = 2131296307;
        public static final int blocking = 2131296308;
        public static final int bottom = 2131296309;
        public static final int brand = 2131296310;
        public static final int browser_actions_header_text = 2131296311;
        public static final int browser_actions_menu_item_icon = 2131296312;
        public static final int browser_actions_menu_item_text = 2131296313;
        public static final int browser_actions_menu_items = 2131296314;
        public static final int browser_actions_menu_view = 2131296315;
        /**
         * button, buttonPanel and button_1 follow each other at 2131296316, 2131296317 and
         * 2131296318. The name that is a prefix of the others sorts first, and 'P' (80) is below
         * '_' (95).
         */
        public static final int button = 2131296316;

        public static final int buttonPanel = 2131296317;
        /**
         * button_1 and button_2 are adjacent at 2131296318 and 2131296319. Any new name that sorts
         * between them would split the pair.
         */
        public static final int button_1 = 2131296318;
        public static final int button_2 = 2131296319;
        public static final int button_action = 2131296320;
        public static final int button_another_way = 2131296321;
        public static final int button_attach = 2131296322;
        public static final int button_back = 2131296323;
        public static final int button_change_phone = 2131296324;
        public static final int button_close = 2131296325;
        public static final int button_continue = 2131296326;
        public static final int button_create_order = 2131296327;
        public static final int button_delete = 2131296328;

        public static final int button_done = 2131296329;
        public static final int button_filter = 2131296330;
        public static final int button_forgot_password = 2131296331;
        public static final int button_home_page = 2131296332;
        public static final int button_ignored = 2131296333;
        public static final int button_left = 2131296334;
        public static final int button_next = 2131296335;
        public static final int button_nganluong = 2131296336;
        public static final int button_ok = 2131296337;
        public static final int button_register = 2131296338;
        public static final int button_right = 2131296339;
        public static final int button_submit_review = 2131296340;
        public static final int button_topup = 2131296341;
        public static final int button_update = 2131296342;
        public static final int button_view_price = 2131296343;
        public static final int button_view_result = 2131296344;
        public static final int button_view_review = 2131296345;
        public static final int buyer_address_value = 2131296346;
        public static final int buyer_name_value = 2131296347;
        public static final int buyer_phone_value = 2131296348;
        public static final int cancel_action = 2131296349;
        public static final int card_view = 2131296350;
        public static final int cash = 2131296351;
        public static final int cate_name = 2131296352;
        public static final int center = 2131296353;
        public static final int centerCrop = 2131296354;
        public static final int centerInside = 2131296355;
        public static final int center_horizontal = 2131296356;
        public static final int center_vertical = 2131296357;
        public static final int chains = 2131296358;
        public static final int checkbox = 2131296359;
        public static final int chronometer = 2131296360;
        public static final int city_value = 2131296361;
        public static final int clamp = 2131296362;
        public static final int clip_horizontal = 2131296363;
        public static final int clip_vertical = 2131296364;
        public static final int collapseActionView = 2131296365;
        public static final int color = 2131296366;
        public static final int com_accountkit_accountkit_check_sms_box = 2131296367;
        public static final int com_accountkit_accountkit_verify_number = 2131296368;
        public static final int com_accountkit_background = 2131296369;
        public static final int com_accountkit_check_email_button = 2131296370;
        /**
         * The six confirmation-code ids run from 2131296371 through 2131296376, one apart in digit
         * order, because no other name sorts inside that range. For example, code_1 + 3 equals
         * code_4. This adjacency lasts only as long as no name is added that sorts between code_1
         * and code_6, such as code_1a.
         */
        public static final int com_accountkit_confirmation_code_1 = 2131296371;
        public static final int com_accountkit_confirmation_code_2 = 2131296372;
        public static final int com_accountkit_confirmation_code_3 = 2131296373;
        public static final int com_accountkit_confirmation_code_4 = 2131296374;
        public static final int com_accountkit_confirmation_code_5 = 2131296375;
        public static final int com_accountkit_confirmation_code_6 = 2131296376;
        /**
         * The _agreement id comes right after code_6 because 'a' (97) is above every digit.
         */
        public static final int com_accountkit_confirmation_code_agreement = 2131296377;
        public static final int com_accountkit_content_bottom_fragment = 2131296378;
        public static final int com_accountkit_content_bottom_keyboard_fragment = 2131296379;
        public static final int com_accountkit_content_bottom_text_fragment = 2131296380;
        public static final int com_accountkit_content_center_fragment = 2131296381;
        public static final int com_accountkit_content_top_fragment = 2131296382;
        public static final int com_accountkit_content_top_text_fragment = 2131296383;
        public static final int com_accountkit_content_view = 2131296384;
        public static final int com_accountkit_country_code = 2131296385;
        public static final int com_accountkit_email = 2131296386;
        public static final int com_accountkit_email_layout = 2131296387;
        public static final int com_accountkit_footer_fragment = 2131296388;
        public static final int com_accountkit_header_fragment = 2131296389;
        public static final int com_accountkit_icon_view = 2131296390;
        public static final int com_accountkit_next_button = 2131296391;
        public static final int com_accountkit_other_ways_textview = 2131296392;
        public static final int com_accountkit_phone_number = 2131296393;
        public static final int com_accountkit_resend_button = 2131296394;
        public static final int com_accountkit_retry_button = 2131296395;
        public static final int com_accountkit_retry_email_button = 2131296396;
        public static final int com_accountkit_scroll_view = 2131296397;
        public static final int com_accountkit_send_in_fb_button = 2131296398;
        public static final int com_accountkit_send_in_phone_call = 2131296399;
        public static final int com_accountkit_space = 2131296400;
        public static final int com_accountkit_start_over_button = 2131296401;
        public static final int com_accountkit_text = 2131296402;
        public static final int com_accountkit_title = 2131296403;
        public static final int comment = 2131296404;
        public static final int container = 2131296405;
        public static final int contentPanel = 2131296406;
        public static final int coordinator = 2131296407;
        public static final int counter = 2131296408;
        public static final int country_code = 2131296409;
        public static final int cropImageView = 2131296410;
        public static final int crop_image_menu_crop = 2131296411;
        public static final int crop_image_menu_flip = 2131296412;
        public static final int crop_image_menu_flip_horizontally = 2131296413;
        public static final int crop_image_menu_flip_vertically = 2131296414;
        public static final int crop_image_menu_rotate_left = 2131296415;
        public static final int crop_image_menu_rotate_right = 2131296416;
        public static final int current_balance = 2131296417;
        public static final int custom = 2131296418;
        public static final int customPanel = 2131296419;
        public static final int custom_header_home = 2131296420;
        public static final int dark = 2131296421;
        public static final int dataBinding = 2131296422;
        public static final int debt_value = 2131296423;
        public static final int decor_content_parent = 2131296424;
        public static final int default_activity_button = 2131296425;
        public static final int delete_icon = 2131296426;
        public static final int desc = 2131296427;
        public static final int description = 2131296428;
        public static final int design_bottom_sheet = 2131296429;
        public static final int design_menu_item_action_area = 2131296430;
        public static final int design_menu_item_action_area_stub = 2131296431;
        public static final int design_menu_item_text = 2131296432;
        public static final int design_navigation_view = 2131296433;
        public static final int dimensions = 2131296434;
        public static final int direct = 2131296435;
        public static final int directory_empty_view = 2131296436;
        public static final int directory_recycler_view = 2131296437;
        public static final int disableHome = 2131296438;
        public static final int district_value = 2131296439;
        public static final int divider = 2131296440;
        public static final int divider_material = 2131296441;

        /**
         * divider, divider_material, divider_paint and divider_size hold 2131296440 through
         * 2131296443. After the shared prefix, the order is decided by the next differing
         * character.
         */
        public static final int divider_paint = 2131296442;
        public static final int divider_size = 2131296443;
        public static final int drop = 2131296444;
        public static final int edit_query = 2131296445;
        public static final int email = 2131296446;
        public static final int end = 2131296447;
        public static final int end_padder = 2131296448;
        public static final int enterAlways = 2131296449;
        public static final int enterAlwaysCollapsed = 2131296450;
        public static final int exitUntilCollapsed = 2131296451;
        public static final int expand_activities_button = 2131296452;
        public static final int expanded_menu = 2131296453;
        public static final int fill = 2131296454;
        public static final int fill_horizontal = 2131296455;
        public static final int fill_vertical = 2131296456;

        public static final int filter_value = 2131296457;

        public static final int find_label = 2131296458;
        public static final int fitCenter = 2131296459;
        public static final int fixed = 2131296460;
        public static final int flag = 2131296461;
        public static final int flow_layout = 2131296462;
        public static final int forever = 2131296463;
        public static final int ghost_view = 2131296464;
        public static final int gone = 2131296465;
        /**
         * group_1, group_2 and group_3 sit at 2131296466, 2131296467 and 2131296468 with nothing
         * between them. group_bottom follows because 'b' (98) is above '3' (51).
         */
        public static final int group_1 = 2131296466;
        public static final int group_2 = 2131296467;
        public static final int group_3 = 2131296468;
        public static final int group_bottom = 2131296469;
        public static final int group_button = 2131296470;
        public static final int group_button_view_price = 2131296471;
        public static final int group_deposit = 2131296472;
        public static final int group_find = 2131296473;
        public static final int group_icon_upload = 2131296474;
        public static final int group_idea = 2131296475;
        public static final int group_info = 2131296476;
        public static final int group_info_user = 2131296477;
        public static final int group_label = 2131296478;
        public static final int group_left = 2131296479;
        public static final int group_message = 2131296480;
        public static final int group_radio = 2131296481;
        public static final int group_size = 2131296482;
        public static final int group_slider = 2131296483;
        public static final int group_title = 2131296484;
        public static final int group_toolbar = 2131296485;
        public static final int home = 2131296486;
        public static final int homeAsUp = 2131296487;
        public static final int horizontal = 2131296488;
        public static final int icon = 2131296489;
        public static final int icon_circle = 2131296490;
        public static final int icon_find = 2131296491;
        public static final int icon_group = 2131296492;
        public static final int icon_idea = 2131296493;
        public static final int icon_notification = 2131296494;
        public static final int icon_only = 2131296495;
        public static final int icon_tab = 2131296496;
        public static final int id_appbar = 2131296497;
        public static final int idea_desc = 2131296498;
        /**
         * idea_img1 through idea_img3 hold 2131296499 to 2131296501. They come after idea_desc and
         * before idea_label because "img" falls between "desc" and "label".
         */
        public static final int idea_img1 = 2131296499;
        public static final int idea_img2 = 2131296500;
        public static final int idea_img3 = 2131296501;
        public static final int idea_label = 2131296502;
        public static final int idea_name = 2131296503;
        public static final int ifRoom = 2131296504;
        public static final int image = 2131296505;
        public static final int image_option_images = 2131296506;
        public static final int indicator = 2131296507;
        public static final int info = 2131296508;
        public static final int input_address = 2131296509;
        public static final int input_email = 2131296510;
        public static final int input_mobile = 2131296511;
        public static final int input_name = 2131296512;
        public static final int input_new_password = 2131296513;
        public static final int input_new_password_1 = 2131296514;
        public static final int input_password = 2131296515;
        public static final int input_password_1 = 2131296516;
        public static final int input_phone = 2131296517;
        public static final int input_topup = 2131296518;
        public static final int invisible = 2131296519;
        public static final int italic = 2131296520;
        public static final int item_file_image = 2131296521;
        public static final int item_file_subtitle = 2131296522;
        public static final int item_file_title = 2131296523;
        public static final int item_touch_helper_previous_elevation = 2131296524;
        public static final int label = 2131296525;
        public static final int label_login = 2131296526;
        public static final int label_register = 2131296527;
        public static final int largeLabel = 2131296528;
        public static final int layout_data = 2131296529;
        public static final int layout_error = 2131296530;
        public static final int layout_toolbar = 2131296531;
        public static final int left = 2131296532;
        public static final int light = 2131296533;
        /**
         * line1 and line3 are adjacent in value (2131296534 and 2131296535) even though there is
         * no line2. Numbered names do not reserve the numbers they skip, and values follow names,
         * not the digits inside them.
         */
        public static final int line1 = 2131296534;
        public static final int line3 = 2131296535;
        public static final int linear_choose_option = 2131296536;
        public static final int listMode = 2131296537;
        public static final int list_item = 2131296538;

        public static final int loadingProgress = 2131296539;

        public static final int masked = 2131296540;
        public static final int media_actions = 2131296541;

        public static final int message = 2131296542;

        public static final int middle = 2131296543;
        public static final int mini = 2131296544;
        public static final int mirror = 2131296545;
        public static final int money_value = 2131296546;
        public static final int multiply = 2131296547;
        public static final int name = 2131296548;
        public static final int navigation_header_container = 2131296549;
        public static final int never = 2131296550;
        public static final int none = 2131296551;
        public static final int normal = 2131296552;
        public static final int notification_background = 2131296553;
        public static final int notification_main_column = 2131296554;
        public static final int notification_main_column_container = 2131296555;
        public static final int num_of_product = 2131296556;
        public static final int off = 2131296557;
        public static final int on = 2131296558;

        /**
         * These three camelCase names come after on (2131296558) because on is a prefix of each.
         * onAttachStateChangeListener comes before onDateChanged because 'A' (65) is below 'D'
         * (68).
         */
        public static final int onAttachStateChangeListener = 2131296559;
        public static final int onDateChanged = 2131296560;
        public static final int onTouch = 2131296561;
        public static final int order_code = 2131296562;
        public static final int order_code_value = 2131296563;
        public static final int order_info = 2131296564;
        public static final int order_price = 2131296565;
        public static final int order_type = 2131296566;
        public static final int oval = 2131296567;
        public static final int packed = 2131296568;
        public static final int page_profile_home = 2131296569;
        public static final int paid_value = 2131296570;
        public static final int parallax = 2131296571;
        public static final int parent = 2131296572;
        public static final int parentPanel = 2131296573;
        public static final int parent_matrix = 2131296574;
        public static final int payment_first_time = 2131296575;
        public static final int payment_method_value = 2131296576;
        public static final int payment_second_time = 2131296577;
        public static final int percent = 2131296578;

        public static final int photo_default = 2131296579;

        public static final int pin = 2131296580;
        public static final int pressed = 2131296581;
        public static final int price = 2131296582;
        public static final int price_estimate = 2131296583;
        public static final int price_max = 2131296584;
        public static final int price_min = 2131296585;
        public static final int price_range = 2131296586;
        public static final int product_desc = 2131296587;
        public static final int product_estimate_deadline = 2131296588;
        public static final int product_image = 2131296589;
        public static final int product_name = 2131296590;
        public static final int product_price = 2131296591;
        public static final int product_status = 2131296592;
        public static final int product_style = 2131296593;
        public static final int product_time = 2131296594;
        public static final int progress_circular = 2131296595;
        public static final int progress_horizontal = 2131296596;
        public static final int promotion = 2131296597;
        public static final int promotion_value = 2131296598;
        public static final int question = 2131296599;
        public static final int radio = 2131296600;
        public static final int rating_bar = 2131296601;
        public static final int rating_text = 2131296602;
        public static final int rectangle = 2131296603;

        public static final int recycler = 2131296604;

        public static final int recycler_extra_material = 2131296605;

        public static final int recycler_image = 2131296606;
        public static final int recycler_product_bought = 2131296607;
        public static final int recycler_product_ordered = 2131296608;
        public static final int recycler_product_quotation = 2131296609;
        public static final int recycler_related = 2131296610;
        public static final int recycler_text = 2131296611;
        public static final int repeat = 2131296612;
        public static final int right = 2131296613;
        public static final int right_icon = 2131296614;
        public static final int right_side = 2131296615;
        public static final int root = 2131296616;
        public static final int sample = 2131296617;
        public static final int save_image_matrix = 2131296618;
        public static final int save_non_transition_alpha = 2131296619;
        public static final int save_scale_type = 2131296620;
        public static final int scale = 2131296621;
        public static final int scale_down = 2131296622;
        public static final int screen = 2131296623;
        public static final int scroll = 2131296624;
        /**
         * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run from
         * 2131296624 to 2131296628. Uppercase 'I' and 'V' sort below lowercase 'a', so scrollable
         * ends up last in the group even though it looks like the shortest extension.
         */
        public static final int scrollIndicatorDown = 2131296625;
        public static final int scrollIndicatorUp = 2131296626;
        public static final int scrollView = 2131296627;
        public static final int scrollable = 2131296628;
        public static final int search_badge = 2131296629;
        public static final int search_bar = 2131296630;
        public static final int search_button = 2131296631;
        public static final int search_close_btn = 2131296632;
        public static final int search_edit_frame = 2131296633;
        public static final int search_go_btn = 2131296634;
        public static final int search_mag_icon = 2131296635;
        public static final int search_plate = 2131296636;
        public static final int search_src_text = 2131296637;
        public static final int search_voice_btn = 2131296638;
        public static final int section_deadline = 2131296639;
        public static final int section_material_label = 2131296640;
        public static final int section_material_selection = 2131296641;
        public static final int section_material_value = 2131296642;
        public static final int section_name = 2131296643;
        public static final int section_paint_label = 2131296644;
        public static final int section_paint_selection = 2131296645;
        public static final int section_paint_value = 2131296646;
        public static final int section_quantity = 2131296647;
        public static final int section_size_label = 2131296648;
        public static final int section_size_value = 2131296649;
        public static final int select_cate = 2131296650;
        public static final int select_city = 2131296651;
        public static final int select_dialog_listview = 2131296652;
        public static final int select_district = 2131296653;
        public static final int shortcut = 2131296654;
        public static final int showCustom = 2131296655;
        public static final int showHome = 2131296656;
        public static final int showTitle = 2131296657;
        public static final int size_value = 2131296658;
        public static final int slide = 2131296659;
        public static final int slider_pager = 2131296660;
        public static final int smallLabel = 2131296661;
        public static final int snackbar_action = 2131296662;
        public static final int snackbar_text = 2131296663;
        public static final int snap = 2131296664;
        public static final int spacer = 2131296665;
        public static final int split_action_bar = 2131296666;
        public static final int spread = 2131296667;
        public static final int spread_inside = 2131296668;
        public static final int src_atop = 2131296669;
        public static final int src_in = 2131296670;
        public static final int src_over = 2131296671;

        public static final int stage_date = 2131296672;

        public static final int stage_name = 2131296673;
        public static final int standard = 2131296674;
        public static final int start = 2131296675;
        public static final int status_bar_latest_event_content = 2131296676;
        public static final int submenuarrow = 2131296677;
        public static final int submit_area = 2131296678;
        public static final int swap = 2131296679;
        public static final int swipe_refresh = 2131296680;
        public static final int swipe_refresh_ordered = 2131296681;
        public static final int swipe_refresh_quotation = 2131296682;
        public static final int tabMode = 2131296683;
        public static final int tab_layout = 2131296684;
        public static final int tab_layout_manage_quotation_order = 2131296685;
        public static final int tab_profile_home = 2131296686;
        public static final int tag_transition_group = 2131296687;
        public static final int text = 2131296688;
        /**
         * text, text2, textSpacerNoButtons, textSpacerNoTitle and textWatcher occupy 2131296688 to
         * 2131296692. The order is digit, then uppercase, then the text_ names, then textinput_ at
         * 2131296697, because 'i' (105) is above '_' (95).
         */
        public static final int text2 = 2131296689;
        public static final int textSpacerNoButtons = 2131296690;
        public static final int textSpacerNoTitle = 2131296691;
        public static final int textWatcher = 2131296692;
        public static final int text_input_password_toggle = 2131296693;
        public static final int text_no_data = 2131296694;
        public static final int text_option_name = 2131296695;
        public static final int text_pdf = 2131296696;
        public static final int textinput_counter = 2131296697;
        public static final int textinput_error = 2131296698;
        public static final int thinWorm = 2131296699;
        public static final int time = 2131296700;
        public static final int title = 2131296701;
        /**
         * title (2131296701), titleDividerNoCustom (2131296702) and title_balance (2131296703)
         * follow the same rule: the bare prefix first, then uppercase, then underscore.
         */
        public static final int titleDividerNoCustom = 2131296702;
        public static final int title_balance = 2131296703;
        public static final int title_template = 2131296704;

        public static final int toolbar = 2131296705;

        public static final int top = 2131296706;
        public static final int topPanel = 2131296707;
        public static final int total_price = 2131296708;
        public static final int total_price_product_value = 2131296709;
        public static final int total_time = 2131296710;
        public static final int touch_outside = 2131296711;
        public static final int transfer = 2131296712;
        public static final int transition_current_scene = 2131296713;
        public static final int transition_layout_save = 2131296714;
        public static final int transition_position = 2131296715;
        public static final int transition_scene_layoutid_cache = 2131296716;
        public static final int transition_transform = 2131296717;
        public static final int uniform = 2131296718;
        public static final int unpressed = 2131296719;
        public static final int up = 2131296720;
        public static final int useLogo = 2131296721;
        public static final int user_address = 2131296722;
        public static final int user_avatar = 2131296723;
        public static final int user_city = 2131296724;
        public static final int user_city_dropdown = 2131296725;
        public static final int user_city_title = 2131296726;
        public static final int user_district = 2131296727;
        public static final int user_district_dropdown = 2131296728;
        public static final int user_district_title = 2131296729;
        public static final int username = 2131296730;
        public static final int vertical = 2131296731;
        public static final int view_background = 2131296732;
        public static final int view_foreground = 2131296733;
        public static final int view_offset_helper = 2131296734;
        public static final int view_option_line = 2131296735;
        public static final int view_pager = 2131296736;
        public static final int view_pager_manage_quotation_order = 2131296737;
        public static final int visible = 2131296738;
        public static final int webview = 2131296739;
        public static final int wide = 2131296740;
        public static final int withText = 2131296741;
        public static final int worm = 2131296742;
        public static final int wrap = 2131296743;
        /**
         * This is the last and highest value. 2147483647 - 2131296744 = 16186903, so
         * Integer.MAX_VALUE is still 16186903 above it. Every value here is positive and needs a
         * full int; none fits in a short or a char.
         */
        public static final int wrap_content = 2131296744;
    }
}
