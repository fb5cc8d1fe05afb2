package com.calvenix;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter_slide_up = 2130771996;

    public static int exit_slide_down = 2130771997;

    public static int flash_effect = 2130771998;

    public static int fragment_fade_enter = 2130771999;

    public static int fragment_fade_exit = 2130772000;

    public static int slide_down = 2130772023;

    public static int slide_in_right = 2130772024;

    public static int slide_out_left = 2130772025;

    public static int slide_out_right = 2130772026;

    public static int slide_up = 2130772027;
  }

  public static final class attr {
    private attr() {}

    public static int CapsuleFilterButton = 2130903040;

    public static int CapsuleFilterButtonGrey = 2130903041;

    public static int CapsuleFilterButtonGreySmall = 2130903042;

    public static int CapsuleFilterButtonSmall = 2130903043;

    public static int ColorFilterButton = 2130903044;

    public static int backgroundColor = 2130903127;

    public static int borderColor = 2130903171;

    public static int borderWidth = 2130903174;

    public static int checkedButton = 2130903238;

    public static int cornerRadius = 2130903416;

    public static int icon = 2130903658;

    public static int iconFilled = 2130903660;

    public static int imageFillPercentage = 2130903673;

    public static int indicatorColor = 2130903680;

    public static int isSingleSelection = 2130903693;

    public static int maxValue = 2130903900;

    public static int percentComplete = 2130904014;

    public static int placeholder = 2130904021;

    public static int placeholderFillPercentage = 2130904023;

    public static int placeholderTint = 2130904027;

    public static int progressColor = 2130904047;

    public static int progressLineWidth = 2130904048;

    public static int requiresSelection = 2130904071;

    public static int swipeable = 2130904235;

    public static int trackColor = 2130904402;

    public static int trackLineWidth = 2130904411;
  }

  public static final class color {
    private color() {}

    public static int analyticsProgressFilled = 2131034139;

    public static int analyticsProgressUnfilled = 2131034140;

    public static int brandChat = 2131034147;

    public static int brandDanger = 2131034148;

    public static int brandGreen = 2131034149;

    public static int brandLink = 2131034150;

    public static int brandPink = 2131034151;

    public static int brandRed = 2131034152;

    public static int brandSuccess = 2131034153;

    public static int brandTeal = 2131034154;

    public static int brandYellow = 2131034155;

    public static int brandYellowMuted = 2131034156;

    public static int capsule_filter_background = 2131034171;

    public static int capsule_filter_foreground = 2131034172;

    public static int color_states_blackbutton_background = 2131034180;

    public static int color_states_blackbutton_foreground = 2131034181;

    public static int color_states_whitebutton_background = 2131034182;

    public static int color_states_whitebutton_foreground = 2131034183;

    public static int headerBackground = 2131034254;

    public static int mainStatusBarColor = 2131034692;

    public static int mainStatusBarColorImpersonated = 2131034693;

    public static int neutralBlack = 2131034913;

    public static int neutralBlackFiftyPercent = 2131034914;

    public static int neutralBlackMuted = 2131034915;

    public static int neutralDarkGray = 2131034916;

    public static int neutralGray = 2131034917;

    public static int neutralLightGray = 2131034918;

    public static int neutralTan = 2131034919;

    public static int neutralTanMuted = 2131034920;

    public static int neutralWhite = 2131034921;

    public static int neutralWhiteMuted = 2131034922;

    public static int pattern_filter_foreground = 2131034926;

    public static int text_input_layout_stroke_color = 2131034950;

    public static int toggle_button_stroke_color_selector = 2131034951;
  }

  public static final class dimen {
    private dimen() {}

    public static int action_button_height = 2131099729;

    public static int action_button_width = 2131099730;

    public static int bottom_safe = 2131099732;

    public static int capsule_corner_radius = 2131099735;

    public static int closet_cardview_imagesize = 2131099740;

    public static int closet_cardview_size = 2131099741;

    public static int dp16w = 2131099817;

    public static int end_safe = 2131099818;

    public static int history_outfit_image_padding = 2131099829;

    public static int introduction_button_height = 2131099830;

    public static int reco_card_image_padding = 2131100472;

    public static int rounded_button_corder_radius = 2131100473;

    public static int sheet_action_button_height = 2131100474;

    public static int sheet_action_button_width = 2131100475;

    public static int sheet_primary_button_height = 2131100476;

    public static int sheet_title_textsize = 2131100477;

    public static int start_safe = 2131100486;

    public static int storage_imagesize = 2131100487;

    public static int top_safe = 2131100500;

    public static int top_safe_full_screen_activity = 2131100501;

    public static int topbar_avatar_height = 2131100502;

    public static int topbar_avatar_width = 2131100503;

    public static int topbar_subtitle_textsize = 2131100504;

    public static int topbar_title_textsize = 2131100505;

    public static int topbar_title_top_margin = 2131100506;

    public static int topbar_top = 2131100507;
  }

  public static final class drawable {
    private drawable() {}

    public static int accessory_item_bg = 2131165307;

    public static int accessory_item_bg_selected = 2131165308;

    public static int add_client_image = 2131165310;

    public static int add_item_empty = 2131165311;

    public static int ai_chat_avatar = 2131165312;

    public static int ai_message_bg_ai = 2131165313;

    public static int ai_message_bg_user = 2131165314;

    public static int analytics_progress_bg = 2131165315;

    public static int banner = 2131165322;

    public static int bottom_navigation_colors = 2131165327;

    public static int branded_launch_screen = 2131165328;

    public static int cal_selected_date_bg = 2131165337;

    public static int capsule_experience_landing = 2131165339;

    public static int capsule_experience_men = 2131165340;

    public static int capsule_experience_women = 2131165341;

    public static int category_accessories_men = 2131165342;

    public static int category_accessories_women = 2131165343;

    public static int category_dresses_women = 2131165344;

    public static int category_filter_background = 2131165345;

    public static int category_filter_background_alt = 2131165346;

    public static int category_filter_foreground = 2131165347;

    public static int category_pants_men = 2131165348;

    public static int category_pants_women = 2131165349;

    public static int category_primary_shirt_men = 2131165350;

    public static int category_primary_shirt_women = 2131165351;

    public static int category_shoes_men = 2131165352;

    public static int category_shoes_women = 2131165353;

    public static int category_skirts_women = 2131165354;

    public static int category_top_layers_men = 2131165355;

    public static int category_top_layers_women = 2131165356;

    public static int ceo = 2131165357;

    public static int chart_bar_filled = 2131165358;

    public static int chat_people_questions = 2131165360;

    public static int checkbox_filter_item_selector = 2131165362;

    public static int circle_button_bg = 2131165363;

    public static int client_subs_over_bg = 2131165364;

    public static int client_switcher_bg = 2131165365;

    public static int color_gold = 2131165368;

    public static int color_multi = 2131165369;

    public static int color_rose_gold = 2131165370;

    public static int color_silver = 2131165371;

    public static int drawable_button_send = 2131165418;

    public static int drawable_button_stylist = 2131165419;

    public static int empty_circle = 2131165422;

    public static int emptyview_bg = 2131165423;

    public static int error_toast_bg = 2131165425;

    public static int exo_button_bg = 2131165426;

    public static int favorite_checkbox = 2131165429;

    public static int favorite_items_men = 2131165430;

    public static int favorite_items_women = 2131165431;

    public static int filter_button_off_bg = 2131165433;

    public static int filter_button_on_bg = 2131165434;

    public static int filter_scaled = 2131165436;

    public static int floral = 2131165437;

    public static int floral_filter_bg = 2131165438;

    public static int gear_circle_red = 2131165440;

    public static int green_rounded_bg = 2131165444;

    public static int grey_rectangle_bg = 2131165445;

    public static int grey_rounded_bg = 2131165446;

    public static int group_bags_men = 2131165447;

    public static int group_bags_women = 2131165448;

    public static int group_belts_men = 2131165449;

    public static int group_belts_women = 2131165450;

    public static int group_blazer_men = 2131165451;

    public static int group_blazer_women = 2131165452;

    public static int group_blouse_women = 2131165453;

    public static int group_booties_women = 2131165454;

    public static int group_boots_men = 2131165455;

    public static int group_boots_women = 2131165456;

    public static int group_bracelets_clips_men = 2131165457;

    public static int group_bracelets_clips_women = 2131165458;

    public static int group_business_dress_women = 2131165459;

    public static int group_button_front_men = 2131165460;

    public static int group_button_front_women = 2131165461;

    public static int group_chinos_men = 2131165462;

    public static int group_chinos_women = 2131165463;

    public static int group_cover_ups_men = 2131165464;

    public static int group_cover_ups_women = 2131165465;

    public static int group_day_dress_women = 2131165466;

    public static int group_dress_trousers_men = 2131165467;

    public static int group_dress_trousers_women = 2131165468;

    public static int group_earrings_men = 2131165469;

    public static int group_earrings_women = 2131165470;

    public static int group_face_masks_men = 2131165471;

    public static int group_face_masks_women = 2131165472;

    public static int group_flats_women = 2131165473;

    public static int group_hair_women = 2131165474;

    public static int group_hats_men = 2131165475;

    public static int group_hats_women = 2131165476;

    public static int group_heels_women = 2131165477;

    public static int group_jackets_men = 2131165478;

    public static int group_jackets_women = 2131165479;

    public static int group_jeans_men = 2131165480;

    public static int group_jeans_women = 2131165481;

    public static int group_jumpsuits_women = 2131165482;

    public static int group_loafers_men = 2131165483;

    public static int group_loafers_women = 2131165484;

    public static int group_necklaces_men = 2131165485;

    public static int group_necklaces_women = 2131165486;

    public static int group_overalls_women = 2131165487;

    public static int group_oxfords_men = 2131165488;

    public static int group_oxfords_women = 2131165489;

    public static int group_party_dress_women = 2131165490;

    public static int group_polo_shirt_men = 2131165491;

    public static int group_polo_shirt_women = 2131165492;

    public static int group_rings_men = 2131165493;

    public static int group_rings_women = 2131165494;

    public static int group_rompers_women = 2131165495;

    public static int group_sandals_men = 2131165496;

    public static int group_sandals_women = 2131165497;

    public static int group_scarves_men = 2131165498;

    public static int group_scarves_women = 2131165499;

    public static int group_shirt_dress_women = 2131165500;

    public static int group_shorts_men = 2131165501;

    public static int group_shorts_women = 2131165502;

    public static int group_skirt_women = 2131165503;

    public static int group_sleeveless_business_dress_women = 2131165504;

    public static int group_slip_dress_women = 2131165505;

    public static int group_sneakers_men = 2131165506;

    public static int group_sneakers_women = 2131165507;

    public static int group_softpants_men = 2131165508;

    public static int group_softpants_women = 2131165509;

    public static int group_sunglasses_eyewear_men = 2131165510;

    public static int group_sunglasses_eyewear_women = 2131165511;

    public static int group_sweater_men = 2131165512;

    public static int group_sweater_women = 2131165513;

    public static int group_sweatpants_men = 2131165514;

    public static int group_sweatpants_women = 2131165515;

    public static int group_sweatshirt_men = 2131165516;

    public static int group_sweatshirt_women = 2131165517;

    public static int group_top_women = 2131165518;

    public static int group_tshirt_dress_women = 2131165519;

    public static int group_tshirt_men = 2131165520;

    public static int group_tshirt_women = 2131165521;

    public static int group_tunic_women = 2131165522;

    public static int group_watches_men = 2131165523;

    public static int group_watches_women = 2131165524;

    public static int group_wedges_women = 2131165525;

    public static int group_yoga_pants_women = 2131165526;

    public static int heart_rating = 2131165527;

    public static int heart_rating_large = 2131165528;

    public static int history_button_bg = 2131165530;

    public static int ic_account_circle = 2131165531;

    public static int ic_add_circle = 2131165532;

    public static int ic_add_circle_outfit_header = 2131165533;

    public static int ic_add_circle_outline = 2131165534;

    public static int ic_add_item_from_cam_button = 2131165535;

    public static int ic_add_item_from_url_button = 2131165536;

    public static int ic_archive = 2131165537;

    public static int ic_arrow_down = 2131165539;

    public static int ic_back = 2131165540;

    public static int ic_background_silouhettes = 2131165541;

    public static int ic_bolt = 2131165542;

    public static int ic_bottom_sheet_handle = 2131165543;

    public static int ic_calendar = 2131165544;

    public static int ic_cam_with_background = 2131165551;

    public static int ic_camera = 2131165552;

    public static int ic_camera_sm = 2131165553;

    public static int ic_card_flag = 2131165554;

    public static int ic_chat_bubble = 2131165555;

    public static int ic_check = 2131165556;

    public static int ic_check_circle = 2131165557;

    public static int ic_check_circle_outline = 2131165558;

    public static int ic_check_circle_plain = 2131165559;

    public static int ic_checkbox_filter_unchecked = 2131165560;

    public static int ic_checkbox_item_checked = 2131165561;

    public static int ic_checkmark_circle_filled = 2131165562;

    public static int ic_checkmark_circle_reverse = 2131165563;

    public static int ic_chevron_down = 2131165564;

    public static int ic_chevron_down_small = 2131165565;

    public static int ic_chevron_left = 2131165566;

    public static int ic_chevron_right = 2131165567;

    public static int ic_chevron_right_quiz = 2131165568;

    public static int ic_chevron_up_small = 2131165569;

    public static int ic_circle = 2131165570;

    public static int ic_circle_black = 2131165571;

    public static int ic_circle_primary = 2131165572;

    public static int ic_circle_quaternary = 2131165573;

    public static int ic_calvenix_logo = 2131165574;

    public static int ic_clear_btn = 2131165576;

    public static int ic_client_selector_share = 2131165577;

    public static int ic_client_selector_stylist = 2131165578;

    public static int ic_client_selector_trash = 2131165579;

    public static int ic_client_switcher_down = 2131165580;

    public static int ic_client_switcher_up = 2131165581;

    public static int ic_clock = 2131165582;

    public static int ic_close = 2131165584;

    public static int ic_copy = 2131165585;

    public static int ic_date_next = 2131165586;

    public static int ic_date_prev = 2131165587;

    public static int ic_delete = 2131165588;

    public static int ic_edit = 2131165589;

    public static int ic_email = 2131165590;

    public static int ic_email_send = 2131165591;

    public static int ic_envelope = 2131165592;

    public static int ic_error = 2131165593;

    public static int ic_facebook = 2131165594;

    public static int ic_filter_accessories = 2131165595;

    public static int ic_filter_button_off = 2131165596;

    public static int ic_filter_button_on = 2131165597;

    public static int ic_filter_dresses = 2131165598;

    public static int ic_filter_list = 2131165599;

    public static int ic_filter_pants = 2131165600;

    public static int ic_filter_primary_shirt = 2131165601;

    public static int ic_filter_shoes = 2131165602;

    public static int ic_filter_shoes_both = 2131165603;

    public static int ic_filter_skirts = 2131165604;

    public static int ic_filter_top_layers = 2131165605;

    public static int ic_gender_both = 2131165606;

    public static int ic_gender_men = 2131165607;

    public static int ic_gender_womens = 2131165608;

    public static int ic_google_logo = 2131165609;

    public static int ic_grid_selected = 2131165610;

    public static int ic_grid_unselected = 2131165611;

    public static int ic_heart = 2131165612;

    public static int ic_heart_filled = 2131165613;

    public static int ic_history = 2131165614;

    public static int ic_large_circle_play = 2131165616;

    public static int ic_launch_message = 2131165617;

    public static int ic_layers = 2131165618;

    public static int ic_list_manager = 2131165619;

    public static int ic_list_reorder_handle = 2131165620;

    public static int ic_list_selected = 2131165621;

    public static int ic_list_unselected = 2131165622;

    public static int ic_loading_accessories = 2131165623;

    public static int ic_loading_dresses = 2131165624;

    public static int ic_loading_layers = 2131165625;

    public static int ic_loading_pants = 2131165626;

    public static int ic_loading_shirts = 2131165627;

    public static int ic_loading_shoes = 2131165628;

    public static int ic_loading_skirts = 2131165629;

    public static int ic_loading_top_layers = 2131165630;

    public static int ic_loading_tops = 2131165631;

    public static int ic_lock = 2131165632;

    public static int ic_logo_apple = 2131165633;

    public static int ic_logo_plain = 2131165634;

    public static int ic_message_filled = 2131165638;

    public static int ic_my_location = 2131165643;

    public static int ic_no_avatar = 2131165644;

    public static int ic_onesignal_large_icon_default = 2131165645;

    public static int ic_outfits_small = 2131165647;

    public static int ic_pants = 2131165648;

    public static int ic_pattern_animal = 2131165649;

    public static int ic_pattern_block = 2131165650;

    public static int ic_pattern_floral = 2131165651;

    public static int ic_pattern_graphic = 2131165652;

    public static int ic_pattern_other = 2131165653;

    public static int ic_pattern_patterned = 2131165654;

    public static int ic_pattern_plaid = 2131165655;

    public static int ic_pattern_solid = 2131165656;

    public static int ic_pattern_striped = 2131165657;

    public static int ic_person_add = 2131165658;

    public static int ic_photo_camera = 2131165659;

    public static int ic_pie_chart = 2131165660;

    public static int ic_play_icon = 2131165661;

    public static int ic_progress_indicator = 2131165662;

    public static int ic_save = 2131165663;

    public static int ic_search = 2131165664;

    public static int ic_share = 2131165666;

    public static int ic_shoes = 2131165667;

    public static int ic_stat_onesignal_default = 2131165668;

    public static int ic_storage = 2131165669;

    public static int ic_streak = 2131165670;

    public static int ic_tab_analytics = 2131165671;

    public static int ic_tab_chat = 2131165672;

    public static int ic_tab_closet = 2131165673;

    public static int ic_tab_dashboard = 2131165674;

    public static int ic_tab_outfits = 2131165675;

    public static int ic_tab_shopping_list = 2131165676;

    public static int ic_thumbs_down = 2131165677;

    public static int ic_thumbs_up = 2131165678;

    public static int ic_today_dot = 2131165679;

    public static int ic_tops = 2131165680;

    public static int ic_weather_clear_day = 2131165681;

    public static int ic_weather_clear_night = 2131165682;

    public static int ic_weather_cloudy = 2131165683;

    public static int ic_weather_fog = 2131165684;

    public static int ic_weather_missing = 2131165685;

    public static int ic_weather_partlycloudy_day = 2131165686;

    public static int ic_weather_partlycloudy_night = 2131165687;

    public static int ic_weather_rain = 2131165688;

    public static int ic_weather_sleet = 2131165689;

    public static int ic_weather_snow = 2131165690;

    public static int ic_weather_storms = 2131165691;

    public static int ic_weather_wind = 2131165692;

    public static int icn_color_multi = 2131165693;

    public static int icn_pattern_animal = 2131165694;

    public static int icn_pattern_block = 2131165695;

    public static int icn_pattern_floral = 2131165696;

    public static int icn_pattern_graphic = 2131165697;

    public static int icn_pattern_other = 2131165698;

    public static int icn_pattern_patterned = 2131165699;

    public static int icn_pattern_plaid = 2131165700;

    public static int icn_pattern_solid = 2131165701;

    public static int icn_pattern_striped = 2131165702;

    public static int item_price_men = 2131165705;

    public static int item_price_women = 2131165706;

    public static int item_searchbar_bg = 2131165707;

    public static int load_more_recos = 2131165711;

    public static int man_mirror = 2131165724;

    public static int man_mirror_fade = 2131165725;

    public static int map_overlay = 2131165726;

    public static int missing_weather_toast_bg = 2131165737;

    public static int more_options_bg = 2131165738;

    public static int often_worn_badge_bg = 2131165791;

    public static int outfit_view_accessory_popover_bg = 2131165792;

    public static int pants = 2131165793;

    public static int pattern_filter_overlay = 2131165794;

    public static int people_group_circle = 2131165795;

    public static int primary_text_button_foreground_color = 2131165799;

    public static int progress = 2131165800;

    public static int progress_bg = 2131165801;

    public static int quiz_results = 2131165802;

    public static int rating_bar_bg = 2131165803;

    public static int rating_heart_empty = 2131165804;

    public static int rating_heart_empty_large = 2131165805;

    public static int rating_heart_filled = 2131165806;

    public static int rating_heart_filled_large = 2131165807;

    public static int rating_star_empty = 2131165808;

    public static int rating_star_empty_large = 2131165809;

    public static int rating_star_filled = 2131165810;

    public static int rating_star_filled_large = 2131165811;

    public static int read_post_indicator = 2131165812;

    public static int review_items_men = 2131165814;

    public static int review_items_women = 2131165815;

    public static int review_outfits_landing = 2131165816;

    public static int review_outfits_men = 2131165817;

    public static int review_outfits_women = 2131165818;

    public static int review_unworn_landing = 2131165819;

    public static int review_unworn_men = 2131165820;

    public static int review_unworn_women = 2131165821;

    public static int right_arrow_circle = 2131165822;

    public static int segmented_control_background = 2131165824;

    public static int segmented_control_container_bg = 2131165825;

    public static int segmented_control_foreground = 2131165826;

    public static int settings_row_normal_background_selector = 2131165827;

    public static int settings_section_dark_bg = 2131165828;

    public static int settings_section_light_bg = 2131165829;

    public static int sheet_action_button_selector = 2131165831;

    public static int shirt = 2131165832;

    public static int shoes = 2131165833;

    public static int shopping_list_first_run = 2131165834;

    public static int silhouette_bags__backpacks_men = 2131165835;

    public static int silhouette_bags__backpacks_women = 2131165836;

    public static int silhouette_bags__belt_bags_men = 2131165837;

    public static int silhouette_bags__belt_bags_women = 2131165838;

    public static int silhouette_bags__bucket_bags_men = 2131165839;

    public static int silhouette_bags__bucket_bags_women = 2131165840;

    public static int silhouette_bags__clutches_pouches_men = 2131165841;

    public static int silhouette_bags__clutches_pouches_women = 2131165842;

    public static int silhouette_bags__crossbody_bags_men = 2131165843;

    public static int silhouette_bags__crossbody_bags_women = 2131165844;

    public static int silhouette_bags__duffel_bags_men = 2131165845;

    public static int silhouette_bags__duffel_bags_women = 2131165846;

    public static int silhouette_bags__hobo_bags_men = 2131165847;

    public static int silhouette_bags__hobo_bags_women = 2131165848;

    public static int silhouette_bags__messenger_bags_men = 2131165849;

    public static int silhouette_bags__messenger_bags_women = 2131165850;

    public static int silhouette_bags__satchels_men = 2131165851;

    public static int silhouette_bags__satchels_women = 2131165852;

    public static int silhouette_bags__shoulder_bags_men = 2131165853;

    public static int silhouette_bags__shoulder_bags_women = 2131165854;

    public static int silhouette_bags__straw_bags_men = 2131165855;

    public static int silhouette_bags__straw_bags_women = 2131165856;

    public static int silhouette_bags__tote_bags_men = 2131165857;

    public static int silhouette_bags__tote_bags_women = 2131165858;

    public static int silhouette_blazer_casual_men = 2131165859;

    public static int silhouette_blazer_casual_women = 2131165860;

    public static int silhouette_blazer_long_men = 2131165861;

    public static int silhouette_blazer_long_women = 2131165862;

    public static int silhouette_blazer_normal_men = 2131165863;

    public static int silhouette_blazer_normal_women = 2131165864;

    public static int silhouette_boots_ankle_men = 2131165865;

    public static int silhouette_boots_ankle_women = 2131165866;

    public static int silhouette_boots_calf_men = 2131165867;

    public static int silhouette_boots_calf_women = 2131165868;

    public static int silhouette_boots_casual_men = 2131165869;

    public static int silhouette_boots_casual_women = 2131165870;

    public static int silhouette_boots_dress_men = 2131165871;

    public static int silhouette_boots_dress_women = 2131165872;

    public static int silhouette_boots_knee_men = 2131165873;

    public static int silhouette_boots_knee_women = 2131165874;

    public static int silhouette_boots_rain_men = 2131165875;

    public static int silhouette_boots_rain_women = 2131165876;

    public static int silhouette_bracelets_clips__anklets_men = 2131165877;

    public static int silhouette_bracelets_clips__anklets_women = 2131165878;

    public static int silhouette_bracelets_clips__bangle_men = 2131165879;

    public static int silhouette_bracelets_clips__bangle_women = 2131165880;

    public static int silhouette_bracelets_clips__charm_men = 2131165881;

    public static int silhouette_bracelets_clips__charm_women = 2131165882;

    public static int silhouette_bracelets_clips__cuff_men = 2131165883;

    public static int silhouette_bracelets_clips__cuff_women = 2131165884;

    public static int silhouette_bracelets_clips__cufflinks_men = 2131165885;

    public static int silhouette_bracelets_clips__cufflinks_women = 2131165886;

    public static int silhouette_bracelets_clips__lapel_pins_men = 2131165887;

    public static int silhouette_bracelets_clips__lapel_pins_women = 2131165888;

    public static int silhouette_bracelets_clips__link_chain_men = 2131165889;

    public static int silhouette_bracelets_clips__link_chain_women = 2131165890;

    public static int silhouette_bracelets_clips__stretch_men = 2131165891;

    public static int silhouette_bracelets_clips__stretch_women = 2131165892;

    public static int silhouette_bracelets_clips__tie_clips_men = 2131165893;

    public static int silhouette_bracelets_clips__tie_clips_women = 2131165894;

    public static int silhouette_bracelets_clips__wrap_men = 2131165895;

    public static int silhouette_bracelets_clips__wrap_women = 2131165896;

    public static int silhouette_button_front_casual_men = 2131165897;

    public static int silhouette_button_front_casual_women = 2131165898;

    public static int silhouette_button_front_men = 2131165899;

    public static int silhouette_button_front_women = 2131165900;

    public static int silhouette_chinos_men = 2131165901;

    public static int silhouette_chinos_women = 2131165902;

    public static int silhouette_chukkas_men = 2131165903;

    public static int silhouette_chukkas_women = 2131165904;

    public static int silhouette_cotton_tank_men = 2131165905;

    public static int silhouette_cotton_tank_women = 2131165906;

    public static int silhouette_cotton_tshirt_men = 2131165907;

    public static int silhouette_cotton_tshirt_women = 2131165908;

    public static int silhouette_cover_ups_long_men = 2131165909;

    public static int silhouette_cover_ups_long_women = 2131165910;

    public static int silhouette_cover_ups_normal_men = 2131165911;

    public static int silhouette_cover_ups_normal_women = 2131165912;

    public static int silhouette_earrings__cartilage_men = 2131165913;

    public static int silhouette_earrings__cartilage_women = 2131165914;

    public static int silhouette_earrings__chandelier_men = 2131165915;

    public static int silhouette_earrings__chandelier_women = 2131165916;

    public static int silhouette_earrings__cuff_men = 2131165917;

    public static int silhouette_earrings__cuff_women = 2131165918;

    public static int silhouette_earrings__drop_men = 2131165919;

    public static int silhouette_earrings__drop_women = 2131165920;

    public static int silhouette_earrings__hoop_men = 2131165921;

    public static int silhouette_earrings__hoop_women = 2131165922;

    public static int silhouette_earrings__huggie_men = 2131165923;

    public static int silhouette_earrings__huggie_women = 2131165924;

    public static int silhouette_earrings__single_earrings_men = 2131165925;

    public static int silhouette_earrings__single_earrings_women = 2131165926;

    public static int silhouette_earrings__statement_men = 2131165927;

    public static int silhouette_earrings__statement_women = 2131165928;

    public static int silhouette_earrings__stud_men = 2131165929;

    public static int silhouette_earrings__stud_women = 2131165930;

    public static int silhouette_earrings__tassel_men = 2131165931;

    public static int silhouette_earrings__tassel_women = 2131165932;

    public static int silhouette_hair__barrettes_women = 2131165933;

    public static int silhouette_hair__hair_clips_women = 2131165934;

    public static int silhouette_hair__head_wraps_women = 2131165935;

    public static int silhouette_hair__headbands_women = 2131165936;

    public static int silhouette_hats__baseball_caps_men = 2131165937;

    public static int silhouette_hats__baseball_caps_women = 2131165938;

    public static int silhouette_hats__beanie_men = 2131165939;

    public static int silhouette_hats__beanie_women = 2131165940;

    public static int silhouette_hats__bucket_men = 2131165941;

    public static int silhouette_hats__bucket_women = 2131165942;

    public static int silhouette_hats__fedoras_men = 2131165943;

    public static int silhouette_hats__fedoras_women = 2131165944;

    public static int silhouette_hats__floppy_men = 2131165945;

    public static int silhouette_hats__floppy_women = 2131165946;

    public static int silhouette_hats__straw_men = 2131165947;

    public static int silhouette_hats__straw_women = 2131165948;

    public static int silhouette_hats__sun_hats_men = 2131165949;

    public static int silhouette_hats__sun_hats_women = 2131165950;

    public static int silhouette_hats__trucker_men = 2131165951;

    public static int silhouette_hats__trucker_women = 2131165952;

    public static int silhouette_hats__wide_brim_hats_men = 2131165953;

    public static int silhouette_hats__wide_brim_hats_women = 2131165954;

    public static int silhouette_hats__wool_men = 2131165955;

    public static int silhouette_hats__wool_women = 2131165956;

    public static int silhouette_jacket_vest_active_men = 2131165957;

    public static int silhouette_jacket_vest_active_women = 2131165958;

    public static int silhouette_jacket_vest_long_men = 2131165959;

    public static int silhouette_jacket_vest_long_women = 2131165960;

    public static int silhouette_jacket_vest_normal_men = 2131165961;

    public static int silhouette_jacket_vest_normal_women = 2131165962;

    public static int silhouette_jackets_long_men = 2131165963;

    public static int silhouette_jackets_long_women = 2131165964;

    public static int silhouette_jackets_normal_men = 2131165965;

    public static int silhouette_jackets_normal_women = 2131165966;

    public static int silhouette_jeans_boyfriend_men = 2131165967;

    public static int silhouette_jeans_boyfriend_women = 2131165968;

    public static int silhouette_jeans_fitted_men = 2131165969;

    public static int silhouette_jeans_fitted_women = 2131165970;

    public static int silhouette_jeans_wideleg_men = 2131165971;

    public static int silhouette_jeans_wideleg_women = 2131165972;

    public static int silhouette_jogger_chino_men = 2131165973;

    public static int silhouette_jogger_chino_women = 2131165974;

    public static int silhouette_knee_length_fitted_women = 2131165975;

    public static int silhouette_knee_length_full_women = 2131165976;

    public static int silhouette_loafers_dress_men = 2131165977;

    public static int silhouette_loafers_dress_women = 2131165978;

    public static int silhouette_loafers_men = 2131165979;

    public static int silhouette_loafers_women = 2131165980;

    public static int silhouette_maxi_fitted_women = 2131165981;

    public static int silhouette_maxi_full_women = 2131165982;

    public static int silhouette_midi_fitted_women = 2131165983;

    public static int silhouette_midi_full_women = 2131165984;

    public static int silhouette_mini_fitted_women = 2131165985;

    public static int silhouette_mini_full_women = 2131165986;

    public static int silhouette_monkstraps_men = 2131165987;

    public static int silhouette_monkstraps_women = 2131165988;

    public static int silhouette_necklaces__chain_men = 2131165989;

    public static int silhouette_necklaces__chain_women = 2131165990;

    public static int silhouette_necklaces__charm_men = 2131165991;

    public static int silhouette_necklaces__charm_women = 2131165992;

    public static int silhouette_necklaces__choker_men = 2131165993;

    public static int silhouette_necklaces__choker_women = 2131165994;

    public static int silhouette_necklaces__collar_men = 2131165995;

    public static int silhouette_necklaces__collar_women = 2131165996;

    public static int silhouette_necklaces__delicate_men = 2131165997;

    public static int silhouette_necklaces__delicate_women = 2131165998;

    public static int silhouette_necklaces__lariat_y_necklace_men = 2131165999;

    public static int silhouette_necklaces__lariat_y_necklace_women = 2131166000;

    public static int silhouette_necklaces__link_men = 2131166001;

    public static int silhouette_necklaces__link_women = 2131166002;

    public static int silhouette_necklaces__locket_men = 2131166003;

    public static int silhouette_necklaces__locket_women = 2131166004;

    public static int silhouette_necklaces__long_strand_men = 2131166005;

    public static int silhouette_necklaces__long_strand_women = 2131166006;

    public static int silhouette_necklaces__multi_strand_men = 2131166007;

    public static int silhouette_necklaces__multi_strand_women = 2131166008;

    public static int silhouette_necklaces__pendant_men = 2131166009;

    public static int silhouette_necklaces__pendant_women = 2131166010;

    public static int silhouette_necklaces__statement_men = 2131166011;

    public static int silhouette_necklaces__statement_women = 2131166012;

    public static int silhouette_necklaces__tassel_men = 2131166013;

    public static int silhouette_necklaces__tassel_women = 2131166014;

    public static int silhouette_oxfords_dress_men = 2131166015;

    public static int silhouette_oxfords_dress_women = 2131166016;

    public static int silhouette_oxfords_men = 2131166017;

    public static int silhouette_oxfords_women = 2131166018;

    public static int silhouette_rings__band_men = 2131166019;

    public static int silhouette_rings__band_women = 2131166020;

    public static int silhouette_rings__delicate_men = 2131166021;

    public static int silhouette_rings__delicate_women = 2131166022;

    public static int silhouette_rings__diamond_men = 2131166023;

    public static int silhouette_rings__diamond_women = 2131166024;

    public static int silhouette_rings__stackable_men = 2131166025;

    public static int silhouette_rings__stackable_women = 2131166026;

    public static int silhouette_rings__statement_men = 2131166027;

    public static int silhouette_rings__statement_women = 2131166028;

    public static int silhouette_scarves__bandana_men = 2131166029;

    public static int silhouette_scarves__bandana_women = 2131166030;

    public static int silhouette_scarves__blanket_men = 2131166031;

    public static int silhouette_scarves__blanket_women = 2131166032;

    public static int silhouette_scarves__capes_ponchos_men = 2131166033;

    public static int silhouette_scarves__capes_ponchos_women = 2131166034;

    public static int silhouette_scarves__cover_up_men = 2131166035;

    public static int silhouette_scarves__cover_up_women = 2131166036;

    public static int silhouette_scarves__headscarf_men = 2131166037;

    public static int silhouette_scarves__headscarf_women = 2131166038;

    public static int silhouette_scarves__hijab_men = 2131166039;

    public static int silhouette_scarves__hijab_women = 2131166040;

    public static int silhouette_scarves__kimono_men = 2131166041;

    public static int silhouette_scarves__kimono_women = 2131166042;

    public static int silhouette_scarves__rectangle_men = 2131166043;

    public static int silhouette_scarves__rectangle_women = 2131166044;

    public static int silhouette_scarves__skinny_men = 2131166045;

    public static int silhouette_scarves__skinny_women = 2131166046;

    public static int silhouette_scarves__square_men = 2131166047;

    public static int silhouette_scarves__square_women = 2131166048;

    public static int silhouette_scarves__wrap_men = 2131166049;

    public static int silhouette_scarves__wrap_women = 2131166050;

    public static int silhouette_shorts_chino_men = 2131166051;

    public static int silhouette_shorts_chino_women = 2131166052;

    public static int silhouette_shorts_denim_men = 2131166053;

    public static int silhouette_shorts_denim_women = 2131166054;

    public static int silhouette_shorts_men = 2131166055;

    public static int silhouette_shorts_women = 2131166056;

    public static int silhouette_sunglasses_eyewear__aviator_men = 2131166057;

    public static int silhouette_sunglasses_eyewear__aviator_women = 2131166058;

    public static int silhouette_sunglasses_eyewear__cat_eye_men = 2131166059;

    public static int silhouette_sunglasses_eyewear__cat_eye_women = 2131166060;

    public static int silhouette_sunglasses_eyewear__rectangle_men = 2131166061;

    public static int silhouette_sunglasses_eyewear__rectangle_women = 2131166062;

    public static int silhouette_sunglasses_eyewear__rimless_men = 2131166063;

    public static int silhouette_sunglasses_eyewear__rimless_women = 2131166064;

    public static int silhouette_sunglasses_eyewear__round_men = 2131166065;

    public static int silhouette_sunglasses_eyewear__round_women = 2131166066;

    public static int silhouette_sunglasses_eyewear__shield_men = 2131166067;

    public static int silhouette_sunglasses_eyewear__shield_women = 2131166068;

    public static int silhouette_sunglasses_eyewear__sport_men = 2131166069;

    public static int silhouette_sunglasses_eyewear__sport_women = 2131166070;

    public static int silhouette_sunglasses_eyewear__wayfarer_men = 2131166071;

    public static int silhouette_sunglasses_eyewear__wayfarer_women = 2131166072;

    public static int silhouette_sweater_dress_men = 2131166073;

    public static int silhouette_sweater_dress_women = 2131166074;

    public static int silhouette_sweater_long_men = 2131166075;

    public static int silhouette_sweater_long_women = 2131166076;

    public static int silhouette_sweater_normal_men = 2131166077;

    public static int silhouette_sweater_normal_women = 2131166078;

    public static int silhouette_sweater_vest_men = 2131166079;

    public static int silhouette_sweater_vest_women = 2131166080;

    public static int silhouette_sweatshirt_fitted_crewneck_men = 2131166081;

    public static int silhouette_sweatshirt_fitted_crewneck_women = 2131166082;

    public static int silhouette_sweatshirt_hooded_men = 2131166083;

    public static int silhouette_sweatshirt_hooded_women = 2131166084;

    public static int silhouette_sweatshirt_regular_crewneck_men = 2131166085;

    public static int silhouette_sweatshirt_regular_crewneck_women = 2131166086;

    public static int silhouette_watches__bracelet_men = 2131166087;

    public static int silhouette_watches__bracelet_women = 2131166088;

    public static int silhouette_watches__strap_men = 2131166089;

    public static int silhouette_watches__strap_women = 2131166090;

    public static int sp_item_price_men = 2131166092;

    public static int sp_item_price_women = 2131166093;

    public static int sp_todays_outfit_landing = 2131166094;

    public static int sp_todays_outfit_men = 2131166095;

    public static int sp_todays_outfit_women = 2131166096;

    public static int splash = 2131166097;

    public static int star_rating = 2131166099;

    public static int striped = 2131166101;

    public static int striped_filter_bg = 2131166102;

    public static int style_goal_card_background = 2131166103;

    public static int stylish_man = 2131166104;

    public static int stylish_woman_2 = 2131166105;

    public static int stylist_tutorial_thumbnail = 2131166106;

    public static int success_toast_bg = 2131166108;

    public static int switch_capsule_instructions = 2131166109;

    public static int switch_track_tint_selector = 2131166110;

    public static int tan_rounded_bg = 2131166111;

    public static int test_pattern = 2131166113;

    public static int test_print = 2131166114;

    public static int top_layer = 2131166118;

    public static int translucent_back_button_bg = 2131166120;

    public static int type_filter_text_color = 2131166122;

    public static int typing_indicator_dot_bg = 2131166123;

    public static int unread_post_indicator = 2131166124;

    public static int upgrade_to_paid_analytics = 2131166125;

    public static int upgrade_to_paid_capsules = 2131166126;

    public static int upgrade_to_paid_chat = 2131166127;

    public static int upgrade_to_paid_friends = 2131166128;

    public static int upgrade_to_paid_outfit_dismiss = 2131166129;

    public static int upgrade_to_paid_outfit_lists = 2131166130;

    public static int upgrade_to_paid_outfit_log = 2131166131;

    public static int upgrade_to_paid_outfit_recommendations = 2131166132;

    public static int upgrade_to_paid_outfit_schedule = 2131166133;

    public static int upgrade_to_paid_style_plan = 2131166134;

    public static int white_rounded_bg = 2131166137;

    public static int woman_mirror = 2131166138;

    public static int woman_mirror_fade = 2131166139;
  }

  public static final class font {
    private font() {}

    public static int lapturedisplay = 2131230720;
  }

  public static final class id {
    private id() {}

    public static int abbr_friday = 2131296270;

    public static int abbr_monday = 2131296271;

    public static int abbr_saturday = 2131296272;

    public static int abbr_sunday = 2131296273;

    public static int abbr_thursday = 2131296274;

    public static int abbr_tuesday = 2131296275;

    public static int abbr_wednesday = 2131296276;

    public static int acceptButton = 2131296278;

    public static int accept_invite = 2131296279;

    public static int access_cwp_divider = 2131296280;

    public static int access_cwp_row = 2131296281;

    public static int access_membership_row = 2131296282;

    public static int accessoriesWrapper = 2131296316;

    public static int accessorry_1 = 2131296317;

    public static int accessorry_2 = 2131296318;

    public static int accessorry_3 = 2131296319;

    public static int accessoryChevron = 2131296320;

    public static int accessoryContainer = 2131296321;

    public static int accessoryLabel = 2131296322;

    public static int accessoryRecycler = 2131296323;

    public static int accessory_only_add_item = 2131296324;

    public static int accessory_only_add_item_nav_graph = 2131296325;

    public static int account_limit = 2131296326;

    public static int account_limit_dialog = 2131296327;

    public static int account_limit_reached = 2131296328;

    public static int addClientButton = 2131296353;

    public static int addImageView = 2131296354;

    public static int addItemButton = 2131296355;

    public static int addStyleChip = 2131296356;

    public static int add_client = 2131296357;

    public static int add_item = 2131296358;

    public static int add_item_graph = 2131296359;

    public static int address = 2131296360;

    public static int addressCardView = 2131296361;

    public static int addressLayout = 2131296362;

    public static int ai_avatar = 2131296366;

    public static int analyticsTab = 2131296377;

    public static int analyticsTabContainer = 2131296378;

    public static int analytics_landing = 2131296379;

    public static int attributesBar = 2131296389;

    public static int avatar = 2131296395;

    public static int avgItemCostLabel = 2131296396;

    public static int avgItemCostValue = 2131296397;

    public static int backButton = 2131296398;

    public static int back_button = 2131296399;

    public static int badge = 2131296400;

    public static int badgeText = 2131296401;

    public static int badgeTextView = 2131296402;

    public static int bar = 2131296403;

    public static int barChart = 2131296404;

    public static int bar_friday = 2131296405;

    public static int bar_monday = 2131296406;

    public static int bar_saturday = 2131296407;

    public static int bar_sunday = 2131296408;

    public static int bar_thursday = 2131296409;

    public static int bar_tuesday = 2131296410;

    public static int bar_wednesday = 2131296411;

    public static int blurBgImage = 2131296418;

    public static int bothIcon = 2131296419;

    public static int bothLabel = 2131296420;

    public static int bothSelected = 2131296421;

    public static int bottomKeyLine = 2131296423;

    public static int bottomLabel = 2131296424;

    public static int bottomNavigationView = 2131296425;

    public static int bottomRowConstraintLayout = 2131296426;

    public static int bottomSheet = 2131296427;

    public static int bottom_layout = 2131296429;

    public static int bottom_safe_guideline = 2131296431;

    public static int brand = 2131296438;

    public static int brandLayout = 2131296439;

    public static int browseTemplates = 2131296440;

    public static int btnAddCustomItem = 2131296446;

    public static int btnAddFromUrl = 2131296447;

    public static int btnWhatYouOwn = 2131296448;

    public static int btnWhatYouWear = 2131296449;

    public static int btn_celsius = 2131296450;

    public static int btn_fahrenheit = 2131296451;

    public static int bubble_layout = 2131296452;

    public static int builderView = 2131296453;

    public static int bullet1 = 2131296454;

    public static int bullet1Check = 2131296455;

    public static int bullet1Text = 2131296456;

    public static int bullet1_text = 2131296457;

    public static int bullet1_title = 2131296458;

    public static int bullet2 = 2131296459;

    public static int bullet2Check = 2131296460;

    public static int bullet2Text = 2131296461;

    public static int bullet2_text = 2131296462;

    public static int bullet2_title = 2131296463;

    public static int bullet3 = 2131296464;

    public static int bullet3Check = 2131296465;

    public static int bullet3Text = 2131296466;

    public static int bullet3_text = 2131296467;

    public static int bullet3_title = 2131296468;

    public static int bullet4 = 2131296469;

    public static int bullet4_text = 2131296470;

    public static int bullet4_title = 2131296471;

    public static int button = 2131296472;

    public static int buttonBarBarrier = 2131296473;

    public static int buttonRow = 2131296475;

    public static int buttonView = 2131296476;

    public static int calendar = 2131296478;

    public static int calendarButton = 2131296479;

    public static int calendarDayText = 2131296480;

    public static int camera_button = 2131296482;

    public static int cancelButton = 2131296483;

    public static int cancel_action = 2131296484;

    public static int cancel_button = 2131296485;

    public static int capsule_experience = 2131296486;

    public static int capsules = 2131296487;

    public static int cardConstraintLayout = 2131296488;

    public static int cardImageView = 2131296489;

    public static int cardTitle = 2131296490;

    public static int cardView = 2131296491;

    public static int card_stack_view = 2131296492;

    public static int center_horizontal_guideline = 2131296498;

    public static int center_vertical_guideline = 2131296500;

    public static int change_pass_row = 2131296504;

    public static int chatActionButton = 2131296505;

    public static int chatWelcome = 2131296506;

    public static int chat_icon = 2131296507;

    public static int chat_nav_graph = 2131296508;

    public static int chooseItemButton = 2131296511;

    public static int chooseOutfitButton = 2131296512;

    public static int circleView = 2131296514;

    public static int clearFilterButton = 2131296516;

    public static int clearItemButton = 2131296517;

    public static int clearSearchButton = 2131296518;

    public static int clientSubCountsText = 2131296520;

    public static int clientSubscriptionCounts = 2131296521;

    public static int clientSwitcher = 2131296522;

    public static int clientsButton = 2131296523;

    public static int climate = 2131296524;

    public static int climate_results = 2131296525;

    public static int cloneButton = 2131296529;

    public static int clone_button = 2131296530;

    public static int closeButton = 2131296531;

    public static int close_button = 2131296532;

    public static int closetTab = 2131296534;

    public static int closetTabContainer = 2131296535;

    public static int closet_landing = 2131296536;

    public static int closet_template_nav_graph = 2131296537;

    public static int completeBackgroundView = 2131296550;

    public static int completeButton = 2131296551;

    public static int completeCardImageView = 2131296552;

    public static int completeCardTitle = 2131296553;

    public static int completeCardView = 2131296554;

    public static int completeTitleView = 2131296555;

    public static int completeView = 2131296556;

    public static int complete_action = 2131296557;

    public static int complete_item = 2131296558;

    public static int complete_message = 2131296559;

    public static int complete_title = 2131296560;

    public static int confirm_items_fragment = 2131296564;

    public static int constraintLayout = 2131296567;

    public static int contact_stylist_row = 2131296569;

    public static int containerCardView = 2131296571;

    public static int containerConstraintLayout = 2131296572;

    public static int contentContainer = 2131296574;

    public static int contentView = 2131296576;

    public static int content_recycler = 2131296577;

    public static int content_text = 2131296578;

    public static int contextTextView = 2131296579;

    public static int continueWithAppleButton = 2131296581;

    public static int continueWithEmailButton = 2131296582;

    public static int continueWithFacebookButton = 2131296583;

    public static int continueWithGoogleButton = 2131296584;

    public static int conversation = 2131296587;

    public static int conversationList = 2131296588;

    public static int conversations_recycler = 2131296589;

    public static int costAvgItemContainer = 2131296592;

    public static int costPerWear = 2131296593;

    public static int costPerWearContainer = 2131296594;

    public static int costPerWearLabel = 2131296595;

    public static int costStatsAmountsContainer = 2131296596;

    public static int costStatsTitle = 2131296597;

    public static int costStatsView = 2131296598;

    public static int costTotalWorthContainer = 2131296599;

    public static int costTotalWorthLabel = 2131296600;

    public static int costTotalWorthValue = 2131296601;

    public static int cost_button_group = 2131296602;

    public static int cost_four_dollar = 2131296603;

    public static int cost_one_dollar = 2131296604;

    public static int cost_three_dollar = 2131296605;

    public static int cost_two_dollar = 2131296606;

    public static int countTextView = 2131296607;

    public static int cover_image = 2131296609;

    public static int createAccountButton = 2131296611;

    public static int create_client = 2131296612;

    public static int custom_outfit_item_type_selector = 2131296616;

    public static int dashboardTab = 2131296619;

    public static int dashboardTabContainer = 2131296620;

    public static int dashboard_landing = 2131296621;

    public static int dashboard_recycler_child = 2131296622;

    public static int dateSelectButton = 2131296624;

    public static int dateTextView = 2131296625;

    public static int declineButton = 2131296629;

    public static int deleteButton = 2131296632;

    public static int description = 2131296635;

    public static int disclosure_indicator = 2131296648;

    public static int dismissButton = 2131296650;

    public static int dismissImage = 2131296651;

    public static int dismissOutfitButton = 2131296652;

    public static int divider = 2131296654;

    public static int doneButton = 2131296655;

    public static int done_button = 2131296656;

    public static int downImage = 2131296657;

    public static int editButton = 2131296672;

    public static int editOutfitButton = 2131296673;

    public static int editText = 2131296674;

    public static int editTextLayout = 2131296675;

    public static int edit_outfit_graph = 2131296676;

    public static int edit_profile_row = 2131296677;

    public static int email = 2131296681;

    public static int emailCardView = 2131296682;

    public static int emailLabel = 2131296683;

    public static int emailLayout = 2131296684;

    public static int emailSendImageView = 2131296685;

    public static int emailTextView = 2131296686;

    public static int email_label = 2131296687;

    public static int emptyView = 2131296689;

    public static int emptyViewActionButton = 2131296690;

    public static int empty_add_custom_button = 2131296691;

    public static int empty_imageView = 2131296692;

    public static int empty_subtitle = 2131296693;

    public static int empty_title = 2131296694;

    public static int empty_view_button = 2131296695;

    public static int endGuideline = 2131296697;

    public static int end_safe_guideline = 2131296702;

    public static int error_label = 2131296705;

    public static int error_toast_container = 2131296706;

    public static int exp_instruction_fragment = 2131296709;

    public static int experience_complete = 2131296712;

    public static int experience_landing = 2131296713;

    public static int favoriteButton = 2131296715;

    public static int favoritesButton = 2131296716;

    public static int filterBar = 2131296721;

    public static int filter_button = 2131296722;

    public static int findLocationButton = 2131296723;

    public static int findStyleSection = 2131296724;

    public static int fit_bad = 2131296731;

    public static int fit_button_group = 2131296732;

    public static int fit_good = 2131296733;

    public static int fit_greeat = 2131296734;

    public static int fit_meh = 2131296735;

    public static int flag = 2131296737;

    public static int footer = 2131296740;

    public static int forwardButton = 2131296742;

    public static int fragment_logged = 2131296744;

    public static int freeOutfitsCount = 2131296745;

    public static int freeOutfitsProgress = 2131296746;

    public static int gender = 2131296749;

    public static int getDressedReminderSwitch = 2131296750;

    public static int getDressedReminderTimeRow = 2131296751;

    public static int getDressedReminderTimeRowDividier = 2131296752;

    public static int getDressedReminderTimeTextView = 2131296753;

    public static int getStartedButton = 2131296754;

    public static int get_dressed_reminder_time_disclosure = 2131296755;

    public static int greeting = 2131296762;

    public static int grid = 2131296763;

    public static int header = 2131296767;

    public static int headerBackground = 2131296768;

    public static int headerIcon = 2131296769;

    public static int header_bottom = 2131296770;

    public static int header_card = 2131296771;

    public static int heartButton = 2131296773;

    public static int heartImage = 2131296774;

    public static int highTemp = 2131296778;

    public static int history = 2131296779;

    public static int history_nav_graph = 2131296780;

    public static int horizontalCenter = 2131296785;

    public static int icon = 2131296787;

    public static int iconBarrier = 2131296788;

    public static int image = 2131296794;

    public static int imageView = 2131296795;

    public static int image_view = 2131296796;

    public static int inCapsuleContainer = 2131296798;

    public static int inCapsuleLabel = 2131296799;

    public static int inCapsuleValue = 2131296800;

    public static int inner_layout = 2131296805;

    public static int instructions = 2131296807;

    public static int instructionsTextView = 2131296808;

    public static int internal_container = 2131296809;

    public static int introMessage = 2131296810;

    public static int introduction_forgotpass_confirm = 2131296811;

    public static int introduction_forgotpass_email = 2131296812;

    public static int introduction_getstarted = 2131296813;

    public static int introduction_landing = 2131296814;

    public static int introduction_login = 2131296815;

    public static int introduction_nav_graph = 2131296816;

    public static int introduction_signup_createaccount = 2131296817;

    public static int introduction_signup_email = 2131296818;

    public static int introduction_signup_name = 2131296819;

    public static int introduction_signup_password = 2131296820;

    public static int introduction_signup_photo = 2131296821;

    public static int introduction_signup_photo_confirm = 2131296822;

    public static int invitationsButton = 2131296824;

    public static int inviteButton = 2131296825;

    public static int invite_accepted = 2131296826;

    public static int invite_client = 2131296827;

    public static int invite_link = 2131296828;

    public static int isNewIndicator = 2131296830;

    public static int itemCountView = 2131296833;

    public static int itemFilterView = 2131296834;

    public static int itemImageView = 2131296835;

    public static int itemRecycler = 2131296836;

    public static int item_details = 2131296837;

    public static int item_details_graph = 2131296838;

    public static int item_image = 2131296839;

    public static int item_image_editor = 2131296840;

    public static int item_outfit_possibilities = 2131296841;

    public static int item_price_experience = 2131296842;

    public static int item_search = 2131296843;

    public static int item_style_editor = 2131296844;

    public static int items_recycler = 2131296846;

    public static int items_title = 2131296847;

    public static int keepButton = 2131296850;

    public static int keyline = 2131296851;

    public static int label = 2131296853;

    public static int landing = 2131296855;

    public static int leadingImageButton = 2131296858;

    public static int learnMoreButton = 2131296859;

    public static int leftOverlayImageView = 2131296861;

    public static int left_overlay = 2131296863;

    public static int levelHeader = 2131296866;

    public static int likeButton = 2131296868;

    public static int linkTextView = 2131296872;

    public static int list = 2131296873;

    public static int listGridSelector = 2131296874;

    public static int listReorderHandle = 2131296876;

    public static int lists = 2131296878;

    public static int loadMoreButton = 2131296879;

    public static int loadMoreProgress = 2131296880;

    public static int loading = 2131296881;

    public static int locationTextView = 2131296883;

    public static int locationUpdatedLabel = 2131296884;

    public static int location_disclosure = 2131296885;

    public static int location_row = 2131296886;

    public static int logged_outfit_nav_graph = 2131296887;

    public static int loginButton = 2131296888;

    public static int logo = 2131296889;

    public static int logout_row = 2131296890;

    public static int loveFactor = 2131296891;

    public static int lowTemp = 2131296892;

    public static int main = 2131296895;

    public static int mainConstraintLayout = 2131296896;

    public static int mainNavigationHost = 2131296897;

    public static int main_fragment = 2131296898;

    public static int manageListButton = 2131296899;

    public static int mapContainer = 2131296900;

    public static int mapImageView = 2131296901;

    public static int mapOverlay = 2131296902;

    public static int menSelected = 2131296929;

    public static int mensIcon = 2131296930;

    public static int mensLabel = 2131296931;

    public static int message = 2131296932;

    public static int message2 = 2131296933;

    public static int messageLayout = 2131296934;

    public static int message_input = 2131296935;

    public static int message_label = 2131296936;

    public static int message_progress = 2131296937;

    public static int message_text_input_layout = 2131296938;

    public static int messages_recycler_view = 2131296939;

    public static int missingWeatherButton = 2131296942;

    public static int missingweather_toast_container = 2131296943;

    public static int month_next = 2131296949;

    public static int month_prev = 2131296950;

    public static int month_textview = 2131296951;

    public static int moreOptionsButton = 2131296953;

    public static int name = 2131296979;

    public static int nameCardView = 2131296980;

    public static int nameLabel = 2131296981;

    public static int nameLayout = 2131296982;

    public static int nameTextView = 2131296983;

    public static int name_label = 2131296984;

    public static int navHost = 2131296985;

    public static int navigation_analytics = 2131296988;

    public static int navigation_closet = 2131296995;

    public static int navigation_dashboard = 2131296996;

    public static int navigation_outfits = 2131296998;

    public static int navigation_shopping = 2131296999;

    public static int newCapsule = 2131297004;

    public static int newListButton = 2131297005;

    public static int new_capsule_graph = 2131297006;

    public static int new_capsule_name = 2131297007;

    public static int new_chat_button = 2131297008;

    public static int new_message_layout = 2131297009;

    public static int newsSectionHeader = 2131297010;

    public static int news_recycler = 2131297011;

    public static int nextButton = 2131297012;

    public static int nextDateButton = 2131297013;

    public static int noLocationsLabel = 2131297014;

    public static int notes = 2131297020;

    public static int notesInput = 2131297021;

    public static int numberTextView = 2131297025;

    public static int oftenWornLabel = 2131297027;

    public static int oftenWornRecycler = 2131297028;

    public static int onboarding_nav_graph = 2131297033;

    public static int openEmailButton = 2131297034;

    public static int or = 2131297050;

    public static int orLabel = 2131297051;

    public static int or_label = 2131297052;

    public static int outer_container = 2131297058;

    public static int outfit = 2131297059;

    public static int outfitContainer = 2131297060;

    public static int outfitDetail = 2131297061;

    public static int outfitView = 2131297062;

    public static int outfit_detail_nav_graph = 2131297063;

    public static int outfit_edit = 2131297064;

    public static int outfit_edit_result = 2131297065;

    public static int outfit_logged = 2131297066;

    public static int outfit_possibilities = 2131297067;

    public static int outfit_view = 2131297068;

    public static int outfitsTab = 2131297069;

    public static int outfitsTabContainer = 2131297070;

    public static int outfits_landing = 2131297071;

    public static int outfits_page_dots = 2131297072;

    public static int outfits_recycler = 2131297073;

    public static int outfits_search = 2131297074;

    public static int outfits_search_results = 2131297075;

    public static int outfits_search_results_details = 2131297076;

    public static int outfits_title = 2131297077;

    public static int overlayImageView = 2131297080;

    public static int pageDots = 2131297084;

    public static int pageProgressIndicator = 2131297085;

    public static int pants = 2131297087;

    public static int parent_recycler = 2131297093;

    public static int password = 2131297094;

    public static int passwordCardView = 2131297095;

    public static int passwordConfirm = 2131297096;

    public static int passwordConfirmLayout = 2131297097;

    public static int passwordLayout = 2131297098;

    public static int password_confirm_label = 2131297099;

    public static int password_label = 2131297100;

    public static int percentClosetWornTextView = 2131297106;

    public static int percentClosetWornView = 2131297107;

    public static int personal_email = 2131297108;

    public static int personal_email_success = 2131297109;

    public static int photo = 2131297110;

    public static int photoButton = 2131297111;

    public static int photo_label = 2131297112;

    public static int pieChart = 2131297113;

    public static int pieChartContainer = 2131297114;

    public static int prevDateButton = 2131297120;

    public static int priceEditText = 2131297121;

    public static int priceTag = 2131297122;

    public static int priceTagCurrencySymbol = 2131297123;

    public static int priceTagLayout = 2131297124;

    public static int priceTextView = 2131297125;

    public static int primaryBottom = 2131297126;

    public static int primaryTop = 2131297127;

    public static int progressIndicator = 2131297128;

    public static int progressIndicator2 = 2131297129;

    public static int progressIndicatorContainer = 2131297130;

    public static int progressLabel = 2131297131;

    public static int progressOverlay = 2131297132;

    public static int progressRect1 = 2131297133;

    public static int progressRect2 = 2131297134;

    public static int progressRect3 = 2131297135;

    public static int progressRect4 = 2131297136;

    public static int progressRect5 = 2131297137;

    public static int progressText = 2131297138;

    public static int progress_bar = 2131297139;

    public static int progress_info = 2131297142;

    public static int progressbar = 2131297143;

    public static int quality = 2131297144;

    public static int recommendedButton = 2131297148;

    public static int recyclerView = 2131297150;

    public static int recyclerViewWrapper = 2131297151;

    public static int removeBackgroundButton = 2131297152;

    public static int remove_stylist_row = 2131297153;

    public static int restore_purchases_row = 2131297156;

    public static int review_items_experience = 2131297159;

    public static int review_outfits_experience = 2131297160;

    public static int right_overlay = 2131297164;

    public static int root_layout = 2131297167;

    public static int saveButton = 2131297171;

    public static int saveItemsButton = 2131297172;

    public static int saveLocationButton = 2131297173;

    public static int save_button = 2131297174;

    public static int scheduleOutfitButton = 2131297179;

    public static int scrollView = 2131297184;

    public static int scrollViewContainer = 2131297185;

    public static int searchActionButton = 2131297187;

    public static int searchChipGroup = 2131297188;

    public static int searchChipGroupWrapper = 2131297189;

    public static int searchChipScrollView = 2131297190;

    public static int searchFieldWrapper = 2131297191;

    public static int searchText = 2131297192;

    public static int search_field = 2131297198;

    public static int search_graph = 2131297200;

    public static int search_icon = 2131297201;

    public static int secondRow = 2131297206;

    public static int secondaryTop = 2131297207;

    public static int seeOutfitsButton = 2131297208;

    public static int segmentedController = 2131297209;

    public static int select_items_fragment = 2131297211;

    public static int selected = 2131297212;

    public static int selectedButton = 2131297213;

    public static int sendEmailButton = 2131297215;

    public static int send_button = 2131297216;

    public static int separator = 2131297217;

    public static int settings = 2131297218;

    public static int settings_changepass = 2131297219;

    public static int settings_delete_account = 2131297220;

    public static int settings_edit_location = 2131297221;

    public static int settings_edit_profile = 2131297222;

    public static int settings_edit_weather = 2131297223;

    public static int settings_graph = 2131297224;

    public static int settings_stylist = 2131297225;

    public static int shareButton = 2131297226;

    public static int shareOutfitButton = 2131297227;

    public static int shimmer_view_container = 2131297230;

    public static int shoes = 2131297231;

    public static int shoppingListTab = 2131297232;

    public static int shoppingListTabContainer = 2131297233;

    public static int shopping_item_details = 2131297234;

    public static int shopping_item_details_graph = 2131297235;

    public static int shopping_landing = 2131297236;

    public static int showAddAccessory = 2131297238;

    public static int showAddItem = 2131297239;

    public static int showChangePassword = 2131297240;

    public static int showClimate = 2131297241;

    public static int showClimateResults = 2131297242;

    public static int showComplete = 2131297243;

    public static int showCompleteItem = 2131297244;

    public static int showConfirmItems = 2131297245;

    public static int showConversation = 2131297246;

    public static int showConversationList = 2131297247;

    public static int showCreateClient = 2131297248;

    public static int showCustomItemTypeSelector = 2131297250;

    public static int showDeleteAccount = 2131297251;

    public static int showEditLocation = 2131297252;

    public static int showEditProfile = 2131297253;

    public static int showEditResult = 2131297254;

    public static int showEditWeather = 2131297255;

    public static int showExperience = 2131297256;

    public static int showForgotPassword = 2131297257;

    public static int showForgotPasswordConfirm = 2131297258;

    public static int showGender = 2131297259;

    public static int showGetStarted = 2131297260;

    public static int showInstructions = 2131297262;

    public static int showInviteAccepted = 2131297263;

    public static int showInviteClient = 2131297264;

    public static int showInviteLink = 2131297265;

    public static int showItemImageEditor = 2131297266;

    public static int showItemSearch = 2131297267;

    public static int showItemStyleEditor = 2131297268;

    public static int showLoading = 2131297269;

    public static int showLogin = 2131297270;

    public static int showOutfitPossibilities = 2131297271;

    public static int showPersonalEmail = 2131297272;

    public static int showPersonalEmailSuccess = 2131297273;

    public static int showSearchResults = 2131297274;

    public static int showSearchResultsDetail = 2131297275;

    public static int showSelectItems = 2131297276;

    public static int showSignupCreateAccount = 2131297277;

    public static int showSignupEmail = 2131297278;

    public static int showSignupName = 2131297279;

    public static int showSignupPassword = 2131297280;

    public static int showSignupPhoto = 2131297281;

    public static int showSignupPhotoConfirm = 2131297282;

    public static int showStylist = 2131297283;

    public static int showTemplate = 2131297284;

    public static int signature_image = 2131297286;

    public static int signature_layout = 2131297287;

    public static int signature_outfit = 2131297288;

    public static int signup_email = 2131297289;

    public static int signup_password = 2131297290;

    public static int silhouetteContainer = 2131297291;

    public static int silhouetteRecyclerView = 2131297292;

    public static int size_button_group = 2131297294;

    public static int size_extra_large = 2131297295;

    public static int size_large = 2131297296;

    public static int size_medium = 2131297297;

    public static int size_small = 2131297298;

    public static int skipButton = 2131297299;

    public static int snapPhotoButton = 2131297310;

    public static int sp_capsule_graph = 2131297312;

    public static int sp_item_price_graph = 2131297313;

    public static int sp_remove_outfits_graph = 2131297314;

    public static int sp_review_items_graph = 2131297315;

    public static int sp_storage_graph = 2131297316;

    public static int sp_todays_outfit_graph = 2131297317;

    public static int startGuideline = 2131297331;

    public static int start_safe_guideline = 2131297335;

    public static int statChartView = 2131297336;

    public static int storageButton = 2131297341;

    public static int storage_experience = 2131297342;

    public static int storeButton = 2131297343;

    public static int streakBackground = 2131297344;

    public static int streakContainer = 2131297345;

    public static int streakImage = 2131297346;

    public static int streakText = 2131297347;

    public static int styleChipGroup = 2131297349;

    public static int styleQuizContainer = 2131297350;

    public static int styleQuizImageView = 2131297351;

    public static int styleQuizResultsContainer = 2131297352;

    public static int styleQuizResultsHeader = 2131297353;

    public static int styleQuizResultsText = 2131297354;

    public static int styleQuizTakeQuiz = 2131297355;

    public static int styleQuizTitle = 2131297356;

    public static int stylistAvatar = 2131297357;

    public static int stylistImageView = 2131297358;

    public static int stylistNotesAvatar = 2131297359;

    public static int stylistNotesCard = 2131297360;

    public static int stylistNotesDisplayText = 2131297361;

    public static int stylistNotesHeader = 2131297362;

    public static int stylistNotesInput = 2131297363;

    public static int stylistNotesInputContainer = 2131297364;

    public static int stylistNotesLabel = 2131297365;

    public static int stylistProfileImageView = 2131297366;

    public static int stylist_disclosure_indicator = 2131297367;

    public static int stylist_divider = 2131297368;

    public static int stylist_graph = 2131297369;

    public static int stylist_row = 2131297370;

    public static int sub_disclosure = 2131297371;

    public static int sub_main_text = 2131297372;

    public static int sub_row = 2131297373;

    public static int sub_sec_text = 2131297374;

    public static int sub_terms_row = 2131297375;

    public static int subtitle = 2131297378;

    public static int subtitleTextView = 2131297379;

    public static int success_toast_container = 2131297380;

    public static int swipeRefreshLayout = 2131297382;

    public static int tabBar = 2131297383;

    public static int tag_navigation_destination_id = 2131297389;

    public static int tempUnitsLabel = 2131297399;

    public static int templateDetail = 2131297400;

    public static int templateList = 2131297401;

    public static int terms_text = 2131297402;

    public static int text = 2131297403;

    public static int text1 = 2131297404;

    public static int text2 = 2131297405;

    public static int text3 = 2131297406;

    public static int text4 = 2131297407;

    public static int textView = 2131297413;

    public static int time_text = 2131297425;

    public static int timestamp_text = 2131297426;

    public static int title = 2131297427;

    public static int title1 = 2131297428;

    public static int titleTextView = 2131297430;

    public static int titleTextViewUnderline = 2131297431;

    public static int title_label = 2131297432;

    public static int title_text = 2131297434;

    public static int today_dot = 2131297435;

    public static int todaysoutfit_experience = 2131297436;

    public static int toggleButton = 2131297438;

    public static int topConstraintLayout = 2131297440;

    public static int topItemTypesLabel = 2131297441;

    public static int topKeyLine = 2131297442;

    public static int topRow = 2131297444;

    public static int top_safe_guideline = 2131297447;

    public static int topbar_top = 2131297449;

    public static int totalItemsTextView = 2131297450;

    public static int trashButton = 2131297462;

    public static int typing_indicator = 2131297464;

    public static int unlogOutfitButton = 2131297469;

    public static int unwornItemCountView = 2131297470;

    public static int unwornItemsTextView = 2131297471;

    public static int unworn_items = 2131297472;

    public static int unworn_items_graph = 2131297473;

    public static int upImage = 2131297475;

    public static int update_button = 2131297476;

    public static int upgradeButton = 2131297477;

    public static int upgrade_button = 2131297478;

    public static int useCurrentLocationSwitch = 2131297479;

    public static int useDeviceLocationSwitch = 2131297480;

    public static int user_avatar = 2131297482;

    public static int user_info_row = 2131297483;

    public static int user_info_row_divider = 2131297484;

    public static int usesSubscriptionImageView = 2131297485;

    public static int versionTextView = 2131297486;

    public static int verticalGuide = 2131297488;

    public static int viewPager = 2131297490;

    public static int wardrobe = 2131297499;

    public static int wardrobeLayout = 2131297500;

    public static int wardrobe_label = 2131297501;

    public static int warningText = 2131297502;

    public static int wearOutfitButton = 2131297503;

    public static int weatherContainer = 2131297504;

    public static int weatherImageView = 2131297505;

    public static int weatherLabel = 2131297506;

    public static int weatherOverride = 2131297507;

    public static int weatherTextView = 2131297508;

    public static int weather_disclosure = 2131297509;

    public static int weather_units_row = 2131297510;

    public static int webView = 2131297511;

    public static int womenSelected = 2131297517;

    public static int womensIcon = 2131297518;

    public static int womensLabel = 2131297519;

    public static int wrapperConstraintLayout = 2131297524;

    public static int xOfYClosetWorn = 2131297525;

    public static int yearTextView = 2131297528;
  }

  public static final class layout {
    private layout() {}

    public static int accessory_recycler_item = 2131492892;

    public static int accpt_invite = 2131492893;

    public static int activity_main = 2131492894;

    public static int add_client = 2131492895;

    public static int add_item_recycler_item = 2131492896;

    public static int add_item_section_header = 2131492897;

    public static int additem_dialog = 2131492898;

    public static int ai_conversation = 2131492899;

    public static int ai_conversation_list = 2131492900;

    public static int ai_conversation_recycler_item = 2131492901;

    public static int ai_dashboard_recycler_item = 2131492902;

    public static int ai_dialog = 2131492903;

    public static int ai_message_content_items = 2131492904;

    public static int ai_message_content_items_item = 2131492905;

    public static int ai_message_content_outfit = 2131492906;

    public static int ai_message_content_text = 2131492907;

    public static int ai_message_recycler_item = 2131492908;

    public static int ai_prompt_example = 2131492909;

    public static int ai_welcome = 2131492910;

    public static int alert_dialog_edittext = 2131492911;

    public static int analytics_landing = 2131492912;

    public static int analytics_silhouette_column_recycler_item = 2131492913;

    public static int analytics_silhouette_recycler_item = 2131492914;

    public static int base_outfit_builder = 2131492915;

    public static int calendar_day_view = 2131492918;

    public static int calendar_picker_sheet = 2131492919;

    public static int capsule_selector_recycler_item = 2131492920;

    public static int capsule_selector_sheet = 2131492921;

    public static int capsule_switcher_sheet = 2131492922;

    public static int capsule_switcher_sheet_item = 2131492923;

    public static int capsule_wrapper = 2131492924;

    public static int change_password = 2131492925;

    public static int checkbox_filter_button = 2131492926;

    public static int checkbox_filter_group = 2131492927;

    public static int client_account_limit = 2131492928;

    public static int client_account_limit_reached = 2131492929;

    public static int client_invite_link = 2131492930;

    public static int client_personalized_email = 2131492931;

    public static int client_personalized_email_success = 2131492932;

    public static int client_selector_client_recycler_item = 2131492933;

    public static int client_selector_invite_recycler_item = 2131492934;

    public static int client_selector_sheet = 2131492935;

    public static int client_switcher_widget = 2131492936;

    public static int closet_add_item_fragment = 2131492937;

    public static int closet_add_item_search_fragment = 2131492938;

    public static int closet_grid_add_item = 2131492939;

    public static int closet_grid_default_item = 2131492940;

    public static int closet_grid_section_header = 2131492941;

    public static int closet_item_image_edit = 2131492942;

    public static int closet_item_style_editor = 2131492943;

    public static int closet_item_style_editor_more_options_item = 2131492944;

    public static int closet_item_style_editor_recycler_item = 2131492945;

    public static int closet_itemdetail = 2131492946;

    public static int closet_itemdetail_dialog = 2131492947;

    public static int closet_landing = 2131492948;

    public static int closet_landing_add_item = 2131492949;

    public static int closet_landing_default_item = 2131492950;

    public static int closet_parent_recycler = 2131492951;

    public static int closet_search_suggestion_row = 2131492952;

    public static int closet_template_detail = 2131492953;

    public static int closet_template_dialog = 2131492954;

    public static int closet_template_list = 2131492955;

    public static int closet_template_list_custom_button = 2131492956;

    public static int closet_template_list_item = 2131492957;

    public static int closet_template_list_item_recycler_item = 2131492958;

    public static int closet_template_signature_image_item = 2131492959;

    public static int closet_template_signature_outfit_item = 2131492960;

    public static int create_client = 2131492966;

    public static int custom_item_type_selector = 2131492968;

    public static int custom_outfit_type_selector_item = 2131492969;

    public static int dashboard_landing = 2131492970;

    public static int dashboard_recycler_item = 2131492971;

    public static int error_toast = 2131492987;

    public static int first_capsule_instructions_fragment = 2131492988;

    public static int fragment_outfit_detail = 2131492989;

    public static int fragment_web_view = 2131492990;

    public static int generic_dialog = 2131492991;

    public static int introduction_forgotpass_confirm = 2131492994;

    public static int introduction_forgotpass_email = 2131492995;

    public static int introduction_get_started = 2131492996;

    public static int introduction_landing = 2131492997;

    public static int introduction_login = 2131492998;

    public static int introduction_signup_createaccount = 2131492999;

    public static int introduction_signup_email = 2131493000;

    public static int introduction_signup_name = 2131493001;

    public static int introduction_signup_password = 2131493002;

    public static int introduction_signup_photo = 2131493003;

    public static int introduction_signup_photo_confirm = 2131493004;

    public static int invitation_accepted = 2131493005;

    public static int invite_client = 2131493006;

    public static int item_filter_view = 2131493007;

    public static int item_outfit_possibilities = 2131493008;

    public static int item_price_experience = 2131493009;

    public static int item_price_recycler_item = 2131493010;

    public static int item_search_adapter_item = 2131493011;

    public static int item_stats_bar_chart = 2131493012;

    public static int list_grid_selector = 2131493013;

    public static int list_manager_recycler_item = 2131493014;

    public static int list_manager_sheet = 2131493015;

    public static int logged_dialog = 2131493016;

    public static int main = 2131493022;

    public static int missing_weather_toast = 2131493037;

    public static int new_capsule_confirm_items_fragment = 2131493070;

    public static int new_capsule_name_fragment = 2131493071;

    public static int new_capsule_select_items_fragment = 2131493072;

    public static int new_shopping_item_sheet = 2131493073;

    public static int newcapsule_dialog = 2131493074;

    public static int often_worn_item = 2131493090;

    public static int onboarding_climate = 2131493091;

    public static int onboarding_climate_results = 2131493092;

    public static int onboarding_gender = 2131493093;

    public static int onboarding_landing = 2131493094;

    public static int onboarding_loading = 2131493095;

    public static int outfit_builder_result_detail = 2131493097;

    public static int outfit_builder_small_item = 2131493098;

    public static int outfit_builder_view = 2131493099;

    public static int outfit_detail = 2131493100;

    public static int outfit_edit_dialog = 2131493101;

    public static int outfit_edit_result = 2131493102;

    public static int outfit_favorite_card = 2131493103;

    public static int outfit_history_card = 2131493104;

    public static int outfit_history_with_photo_card = 2131493105;

    public static int outfit_list_item_card = 2131493106;

    public static int outfit_logged = 2131493107;

    public static int outfit_logged_outfit_card = 2131493108;

    public static int outfit_logged_photo_card = 2131493109;

    public static int outfit_recomendation_card = 2131493110;

    public static int outfit_recomendation_load_more_card = 2131493111;

    public static int outfit_recomendation_loading_card = 2131493112;

    public static int outfit_recomendation_logged_card = 2131493113;

    public static int outfit_recomendation_logged_with_photo_card = 2131493114;

    public static int outfit_recommendation_locked_card = 2131493115;

    public static int outfit_search_dialog = 2131493116;

    public static int outfit_search_item = 2131493117;

    public static int outfit_search_results = 2131493118;

    public static int outfit_search_results_item = 2131493119;

    public static int outfit_tutorial_log_bottom_view = 2131493120;

    public static int outfit_view = 2131493121;

    public static int outfit_view_accessory_popover = 2131493122;

    public static int outfit_view_accessory_popover_recycler_item = 2131493123;

    public static int outfits_free_progress = 2131493124;

    public static int outfits_landing = 2131493125;

    public static int outfits_landing_favorites = 2131493126;

    public static int outfits_landing_history = 2131493127;

    public static int outfits_landing_outfitlist = 2131493128;

    public static int outfits_landing_recommended = 2131493129;

    public static int post_recycler_item = 2131493131;

    public static int progress_loading = 2131493132;

    public static int progress_overlay = 2131493133;

    public static int review_items_experience = 2131493134;

    public static int review_items_recycler_item = 2131493135;

    public static int review_outfits_exp_recycler_item = 2131493136;

    public static int review_outfits_experience = 2131493137;

    public static int search_adapter_item = 2131493138;

    public static int select_item_recycler_item = 2131493142;

    public static int settings_delete_account = 2131493143;

    public static int settings_dialog = 2131493144;

    public static int settings_edit_location = 2131493145;

    public static int settings_edit_profile = 2131493146;

    public static int settings_edit_weather = 2131493147;

    public static int settings_landing = 2131493148;

    public static int settings_stylist = 2131493149;

    public static int shopping_complete_fragment = 2131493150;

    public static int shopping_complete_recycler_item = 2131493151;

    public static int shopping_item_dialog = 2131493152;

    public static int shopping_itemdetail = 2131493153;

    public static int shopping_landing = 2131493154;

    public static int shopping_outfit_possibilities = 2131493155;

    public static int shopping_recycler_item = 2131493156;

    public static int sp_exp_complete = 2131493157;

    public static int sp_experience_dialog = 2131493158;

    public static int storage_dialog = 2131493159;

    public static int storage_exp_recycler_item = 2131493160;

    public static int storage_experience = 2131493161;

    public static int storage_item = 2131493162;

    public static int style_plan_landing = 2131493163;

    public static int stylist_dialog = 2131493164;

    public static int subscription_terms_fragment = 2131493165;

    public static int success_toast = 2131493166;

    public static int todays_outfit_experience_landing = 2131493168;

    public static int tv_capsule_wrapper = 2131493169;

    public static int unworn_items = 2131493170;

    public static int unworn_items_dialog = 2131493171;

    public static int update_required = 2131493172;

    public static int upgrade_to_paid = 2131493173;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  public static final class navigation {
    private navigation() {}

    public static int accessory_only_add_item_nav_graph = 2131755008;

    public static int add_item_nav_graph = 2131755009;

    public static int chat_nav_graph = 2131755010;

    public static int closet_template_nav_graph = 2131755011;

    public static int edit_outfit_nav_graph = 2131755012;

    public static int history_nav_graph = 2131755013;

    public static int introduction_nav_graph = 2131755014;

    public static int item_details_nav_graph = 2131755015;

    public static int logged_outfit_nav_graph = 2131755016;

    public static int nav_graph = 2131755017;

    public static int new_capsule_nav_graph = 2131755018;

    public static int onboarding_nav_graph = 2131755019;

    public static int outfit_detail_nav_graph = 2131755020;

    public static int search_nav_graph = 2131755021;

    public static int settings_nav_graph = 2131755022;

    public static int shopping_item_details_nav_graph = 2131755023;

    public static int sp_capsule_nav_graph = 2131755024;

    public static int sp_item_price_nav_graph = 2131755025;

    public static int sp_review_items_nav_graph = 2131755026;

    public static int sp_review_outfits_nav_graph = 2131755027;

    public static int sp_storage_nav_graph = 2131755028;

    public static int sp_todays_outfit_nav_graph = 2131755029;

    public static int stylist_nav_graph = 2131755030;

    public static int unworn_items_nav_graph = 2131755031;
  }

  public static final class plurals {
    private plurals() {}

    public static int analytics_top_items_items = 2131820544;

    public static int analytics_top_items_wears = 2131820545;

    public static int capsule_template_detail_signature_outfits = 2131820546;

    public static int client_selector_itemcount = 2131820547;

    public static int item_count = 2131820548;

    public static int list_menu_item_count_display = 2131820549;

    public static int package_display_price_per_month = 2131820551;

    public static int streak_days = 2131820552;

    public static int unworn_items_items = 2131820553;

    public static int worn_count = 2131820554;
  }

  public static final class string {
    private string() {}

    public static int acceptinvite_accept_button_title = 2131951644;

    public static int acceptinvite_content = 2131951645;

    public static int acceptinvite_decline_button_title = 2131951646;

    public static int acceptinvite_subtitle = 2131951647;

    public static int acceptinvite_title = 2131951648;

    public static int account_limit_button_title = 2131951649;

    public static int account_limit_reached_button_title = 2131951650;

    public static int account_limit_reached_email_subject = 2131951651;

    public static int account_limit_reached_subtitle = 2131951652;

    public static int account_limit_reached_title = 2131951653;

    public static int account_limit_subtitle = 2131951654;

    public static int account_limit_title = 2131951655;

    public static int add = 2131951656;

    public static int add_custom_item = 2131951657;

    public static int add_from_camera = 2131951658;

    public static int add_from_url = 2131951659;

    public static int add_item_button_label = 2131951660;

    public static int add_item_empty_message = 2131951661;

    public static int add_item_empty_title = 2131951662;

    public static int add_item_header_from_closet = 2131951663;

    public static int add_item_header_results = 2131951664;

    public static int add_photo = 2131951665;

    public static int add_photos = 2131951666;

    public static int addclient_bullet1 = 2131951667;

    public static int addclient_bullet2 = 2131951668;

    public static int addclient_bullet3 = 2131951669;

    public static int addclient_createacct_button_title = 2131951670;

    public static int addclient_invite_button_title = 2131951671;

    public static int addclient_subtitle = 2131951672;

    public static int addclient_title = 2131951673;

    public static int ai_alert_limit_reached_message = 2131951674;

    public static int ai_alert_limit_reached_title = 2131951675;

    public static int ai_chat_intial_message = 2131951676;

    public static int ai_chat_message_placeholder = 2131951677;

    public static int ai_chat_new_conversation_button = 2131951678;

    public static int ai_chat_new_conversation_title = 2131951679;

    public static int ai_chat_title = 2131951680;

    public static int ai_example_prompt_1 = 2131951681;

    public static int ai_example_prompt_2 = 2131951682;

    public static int ai_example_prompt_3 = 2131951683;

    public static int ai_example_prompt_4 = 2131951684;

    public static int ai_example_prompt_5 = 2131951685;

    public static int ai_example_prompt_6 = 2131951686;

    public static int ai_example_prompt_7 = 2131951687;

    public static int ai_example_prompt_8 = 2131951688;

    public static int ai_welcome_button_title = 2131951689;

    public static int ai_welcome_subtitle = 2131951690;

    public static int ai_welcome_text_1 = 2131951691;

    public static int ai_welcome_text_2 = 2131951692;

    public static int ai_welcome_title = 2131951693;

    public static int all = 2131951694;

    public static int analytics_closet_x_of_y = 2131951696;

    public static int analytics_cost_avg_cost_title = 2131951697;

    public static int analytics_cost_title = 2131951698;

    public static int analytics_cost_total_worth_title = 2131951699;

    public static int analytics_percent_capsule_worn = 2131951700;

    public static int analytics_percent_capsule_worn_blank = 2131951701;

    public static int analytics_percent_closet_worn = 2131951702;

    public static int analytics_percent_closet_worn_blank = 2131951703;

    public static int analytics_quiz_button = 2131951704;

    public static int analytics_quiz_result_title = 2131951705;

    public static int analytics_quiz_title = 2131951706;

    public static int analytics_quiz_url = 2131951707;

    public static int analytics_title = 2131951708;

    public static int analytics_top_items = 2131951709;

    public static int analytics_total_items_label = 2131951710;

    public static int analytics_unworn_items_label = 2131951711;

    public static int analytics_what_you_own = 2131951712;

    public static int analytics_what_you_wear = 2131951713;

    public static int anayltics_empty_message = 2131951714;

    public static int anayltics_empty_title = 2131951715;

    public static int app_name = 2131951718;

    public static int app_version = 2131951719;

    public static int apple_client_id = 2131951721;

    public static int apple_login_scope = 2131951722;

    public static int apple_management_url = 2131951723;

    public static int bottoms = 2131951730;

    public static int brand = 2131951736;

    public static int calendar_picker_button_title = 2131951737;

    public static int calendar_picker_title = 2131951738;

    public static int cancel = 2131951746;

    public static int capsule_browse_templates_custom_button = 2131951747;

    public static int capsule_browse_templates_title = 2131951748;

    public static int capsule_sheet_newcapsule = 2131951749;

    public static int capsule_template_detail_button = 2131951750;

    public static int capsule_template_detail_subtitle = 2131951751;

    public static int capsules = 2131951752;

    public static int celsius = 2131951753;

    public static int change_plan = 2131951754;

    public static int choose_goal = 2131951758;

    public static int choose_item_category = 2131951759;

    public static int choose_item_style = 2131951760;

    public static int choose_item_type = 2131951761;

    public static int clear_item = 2131951762;

    public static int client_accept_invite_failed_msg = 2131951764;

    public static int client_accept_invite_failed_title = 2131951765;

    public static int client_invite_invalid_msg = 2131951766;

    public static int client_invite_invalid_title = 2131951767;

    public static int client_me_name = 2131951768;

    public static int client_selection_delete_client_message = 2131951769;

    public static int client_selection_delete_client_title = 2131951770;

    public static int client_selection_delete_invitation_message = 2131951771;

    public static int client_selection_delete_invitation_title = 2131951772;

    public static int client_selector_add_client_button_title = 2131951773;

    public static int client_selector_header_clients = 2131951774;

    public static int client_selector_header_invitations = 2131951775;

    public static int client_selector_invited_date_display = 2131951776;

    public static int client_selector_search_hint_clients = 2131951777;

    public static int client_selector_search_hint_invitations = 2131951778;

    public static int clientinvitelink_email_button_title = 2131951779;

    public static int clientinvitelink_share_button_title = 2131951780;

    public static int clientinvitelink_title = 2131951781;

    public static int clone_capsule_confirm_message = 2131951782;

    public static int clone_capsule_confirm_title = 2131951783;

    public static int closet_title = 2131951786;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951788;

    public static int complete_item = 2131951830;

    public static int confirm = 2131951831;

    public static int cost = 2131951833;

    public static int cost_four_dollar = 2131951834;

    public static int cost_one_dollar = 2131951835;

    public static int cost_three_dollar = 2131951836;

    public static int cost_two_dollar = 2131951837;

    public static int createclient_button_title = 2131951838;

    public static int createclient_email_format_error_msg = 2131951839;

    public static int createclient_email_label = 2131951840;

    public static int createclient_name_empty_msg = 2131951841;

    public static int createclient_name_label = 2131951842;

    public static int createclient_password_empty_msg = 2131951843;

    public static int createclient_password_label = 2131951844;

    public static int createclient_subtitle = 2131951845;

    public static int createclient_title = 2131951846;

    public static int createclient_wardrobe_as_title = 2131951847;

    public static int createclient_wardrobe_empty_msg = 2131951848;

    public static int createclient_wardrobe_label = 2131951849;

    public static int custom_item_default_name = 2131951850;

    public static int custom_item_photo_prompt = 2131951851;

    public static int cwp_plan_title = 2131951852;

    public static int dashboard_subtitle = 2131951853;

    public static int dashboard_title = 2131951854;

    public static int default_web_client_id = 2131951889;

    public static int delete = 2131951890;

    public static int delete_capsule_confirm_message = 2131951891;

    public static int delete_capsule_confirm_title = 2131951892;

    public static int delete_capsule_prompt = 2131951893;

    public static int delete_closet_prompt = 2131951894;

    public static int delete_logged_photo_confirm_message = 2131951895;

    public static int delete_logged_photo_confirm_title = 2131951896;

    public static int delete_logged_photo_failed = 2131951897;

    public static int delete_permanently = 2131951898;

    public static int dislike = 2131951901;

    public static int done = 2131951902;

    public static int edit = 2131951904;

    public static int edit_outfit_button = 2131951905;

    public static int email = 2131951906;

    public static int email_address = 2131951907;

    public static int error = 2131951908;

    public static int error_account_logout = 2131951910;

    public static int facebook_app_id = 2131951916;

    public static int fahrenheit = 2131951917;

    public static int fav_items_exp_message = 2131951918;

    public static int fb_login_protocol_scheme = 2131951919;

    public static int filter_by = 2131951921;

    public static int filter_view_http_calvenix = 2131951922;

    public static int fit = 2131951923;

    public static int fit_bad = 2131951924;

    public static int fit_good = 2131951925;

    public static int fit_great = 2131951926;

    public static int fit_meh = 2131951927;

    public static int forgot = 2131951928;

    public static int forgotpassword_confirm_button = 2131951929;

    public static int forgotpassword_confirm_message = 2131951930;

    public static int forgotpassword_confirm_message2 = 2131951931;

    public static int forgotpassword_email_button = 2131951932;

    public static int forgotpassword_email_message1 = 2131951933;

    public static int forgotpassword_email_message2 = 2131951934;

    public static int friday_abbreviation = 2131951935;

    public static int gcm_defaultSenderId = 2131951936;

    public static int get_dressed = 2131951937;

    public static int get_started = 2131951938;

    public static int globe = 2131951939;

    public static int google_api_key = 2131951940;

    public static int google_app_id = 2131951941;

    public static int google_crash_reporting_api_key = 2131951942;

    public static int google_play_subscriptions = 2131951943;

    public static int google_storage_bucket = 2131951944;

    public static int history_item_selected_choice_see_details = 2131951946;

    public static int history_item_selected_choice_undo_outfit = 2131951947;

    public static int history_item_selected_choices = 2131951948;

    public static int introduction_get_started_learn_more = 2131951952;

    public static int invalid_email = 2131951953;

    public static int invalid_password = 2131951954;

    public static int inviteaccepted_button_title = 2131951955;

    public static int inviteaccepted_subtitle = 2131951956;

    public static int inviteaccepted_title = 2131951957;

    public static int inviteclient_button_title = 2131951958;

    public static int inviteclient_name_empty_msg = 2131951959;

    public static int inviteclient_name_label = 2131951960;

    public static int inviteclient_subtitle = 2131951961;

    public static int inviteclient_title = 2131951962;

    public static int item_detail_cost_per_wear = 2131951963;

    public static int item_search_instructions = 2131951964;

    public static int item_search_suggestion_1 = 2131951965;

    public static int item_search_suggestion_2 = 2131951966;

    public static int item_search_suggestion_3 = 2131951967;

    public static int item_search_suggestion_4 = 2131951968;

    public static int item_style = 2131951969;

    public static int items_required = 2131951971;

    public static int keep = 2131951972;

    public static int landing_get_started = 2131951973;

    public static int landing_get_started_message = 2131951974;

    public static int landing_login = 2131951975;

    public static int landing_message = 2131951976;

    public static int last_worn = 2131951977;

    public static int layers = 2131951978;

    public static int learn_more = 2131951979;

    public static int lifetime = 2131951980;

    public static int list_menu_clone_confirm = 2131951981;

    public static int list_menu_clone_msg = 2131951982;

    public static int list_menu_delete_confirm = 2131951983;

    public static int list_menu_delete_msg = 2131951984;

    public static int list_menu_favorites_label = 2131951985;

    public static int list_menu_in_capsule_label = 2131951986;

    public static int list_menu_manage_title = 2131951987;

    public static int list_menu_new_list_message = 2131951988;

    public static int list_menu_new_list_title = 2131951989;

    public static int list_menu_rename_confirm = 2131951990;

    public static int list_menu_rename_message = 2131951991;

    public static int list_menu_save_title = 2131951992;

    public static int lists = 2131951993;

    public static int location_denied_message = 2131951994;

    public static int location_denied_title = 2131951995;

    public static int location_failure_message = 2131951996;

    public static int location_failure_title = 2131951997;

    public static int location_geocode_error = 2131951998;

    public static int location_timeout_message = 2131952003;

    public static int location_timeout_title = 2131952004;

    public static int log_outfit_error_toast_title = 2131952005;

    public static int login = 2131952006;

    public static int login_apple = 2131952007;

    public static int login_apple_failed = 2131952008;

    public static int login_email = 2131952009;

    public static int login_facebook = 2131952010;

    public static int login_facebook_failed = 2131952011;

    public static int login_failed = 2131952012;

    public static int login_google = 2131952013;

    public static int login_google_failed = 2131952014;

    public static int login_message = 2131952015;

    public static int loginemail_email_placeholder = 2131952016;

    public static int loginemail_invalid_email = 2131952017;

    public static int loginemail_label = 2131952018;

    public static int loginemail_next = 2131952019;

    public static int loginpassword_forgotpassword = 2131952020;

    public static int loginpassword_label = 2131952021;

    public static int loginpassword_next = 2131952022;

    public static int love = 2131952023;

    public static int love_factor = 2131952024;

    public static int membership_downgrade = 2131952063;

    public static int membership_manage_billing = 2131952064;

    public static int membership_none = 2131952065;

    public static int membership_plans_url = 2131952066;

    public static int membership_upgrade = 2131952067;

    public static int missing_weather_message = 2131952068;

    public static int missing_weather_title = 2131952069;

    public static int monday_abbreviation = 2131952070;

    public static int more = 2131952072;

    public static int more_options = 2131952073;

    public static int move_to_storage = 2131952074;

    public static int moved_to_storage = 2131952075;

    public static int name = 2131952138;

    public static int never_worn = 2131952142;

    public static int new_ = 2131952143;

    public static int new_capsule_hint = 2131952144;

    public static int new_capsule_message = 2131952145;

    public static int new_capsule_save_button_label = 2131952146;

    public static int new_capsule_select_items_message = 2131952147;

    public static int new_capsule_title = 2131952148;

    public static int next = 2131952149;

    public static int no = 2131952150;

    public static int no_browser_error = 2131952152;

    public static int not_worn_recently = 2131952154;

    public static int notes = 2131952155;

    public static int ok = 2131952159;

    public static int onboarding_address_hint = 2131952161;

    public static int onboarding_climate_blank_address_error = 2131952162;

    public static int onboarding_climate_blank_zip_error = 2131952163;

    public static int onboarding_climate_find_location = 2131952164;

    public static int onboarding_climate_location_failure = 2131952165;

    public static int onboarding_climate_location_timeout = 2131952166;

    public static int onboarding_climate_message = 2131952167;

    public static int onboarding_climate_or = 2131952168;

    public static int onboarding_climate_save_location = 2131952169;

    public static int onboarding_climateresults_label = 2131952170;

    public static int onboarding_gender_both = 2131952171;

    public static int onboarding_gender_mens = 2131952172;

    public static int onboarding_gender_message = 2131952173;

    public static int onboarding_gender_womens = 2131952174;

    public static int onboarding_goal_message = 2131952175;

    public static int onboarding_greeting = 2131952176;

    public static int onboarding_landing_message = 2131952177;

    public static int onboarding_landing_next = 2131952178;

    public static int onboarding_loading_label = 2131952179;

    public static int onboarding_photo_dialog_choose_photo = 2131952180;

    public static int onboarding_photo_dialog_take_photo = 2131952181;

    public static int onboarding_photo_dialog_title = 2131952182;

    public static int or = 2131952183;

    public static int outfit_builder_add_accessories = 2131952184;

    public static int outfit_builder_choose_bottom = 2131952185;

    public static int outfit_builder_choose_layer = 2131952186;

    public static int outfit_builder_choose_shoes = 2131952187;

    public static int outfit_builder_choose_top = 2131952188;

    public static int outfit_builder_complete_with_accessories = 2131952189;

    public static int outfit_dismiss_confirm_msg = 2131952190;

    public static int outfit_duplicate_items = 2131952191;

    public static int outfit_edit_result_title = 2131952192;

    public static int outfit_edit_subtitle = 2131952193;

    public static int outfit_edit_title = 2131952194;

    public static int outfit_logged_accessory_label = 2131952195;

    public static int outfit_logged_plural = 2131952196;

    public static int outfit_logged_title = 2131952197;

    public static int outfit_possibilities_title = 2131952198;

    public static int outfit_scheduled_message = 2131952199;

    public static int outfit_scheduled_title = 2131952200;

    public static int outfit_search_results_title_plural = 2131952201;

    public static int outfit_search_results_title_singular = 2131952202;

    public static int outfit_search_subtitle = 2131952203;

    public static int outfit_search_title = 2131952204;

    public static int outfits_favorites_button = 2131952205;

    public static int outfits_favorites_empty_button = 2131952206;

    public static int outfits_favorites_empty_message = 2131952207;

    public static int outfits_favorites_empty_title = 2131952208;

    public static int outfits_free_progress_text = 2131952209;

    public static int outfits_free_progress_title = 2131952210;

    public static int outfits_history_button = 2131952211;

    public static int outfits_history_empty_button = 2131952212;

    public static int outfits_history_empty_message = 2131952213;

    public static int outfits_history_empty_title = 2131952214;

    public static int outfits_history_no_weather_data = 2131952215;

    public static int outfits_landing_default_title = 2131952216;

    public static int outfits_laod_more_recos_label = 2131952217;

    public static int outfits_list_empty_message = 2131952218;

    public static int outfits_list_empty_title = 2131952219;

    public static int outfits_load_more_recos_button = 2131952220;

    public static int outfits_manage_lists_button = 2131952221;

    public static int outfits_navigate_location = 2131952222;

    public static int outfits_navigate_weather = 2131952223;

    public static int outfits_possibilities_empty_message = 2131952224;

    public static int outfits_possibilities_empty_title = 2131952225;

    public static int outfits_recommended_button = 2131952226;

    public static int outfits_recos_empty_button = 2131952227;

    public static int outfits_recos_empty_message = 2131952228;

    public static int outfits_recos_empty_title = 2131952229;

    public static int outfits_search_results_empty_message = 2131952230;

    public static int outfits_search_results_empty_title = 2131952231;

    public static int outfits_streak_text = 2131952232;

    public static int outfits_weather_picker_no_weather_available = 2131952233;

    public static int outfits_weather_picker_weather_available = 2131952234;

    public static int package_display_every_month = 2131952236;

    public static int package_display_price_billed_annually = 2131952237;

    public static int package_display_price_per_month_short = 2131952238;

    public static int pants = 2131952239;

    public static int password = 2131952240;

    public static int passwords_must_match = 2131952242;

    public static int personalemail_button_title = 2131952250;

    public static int personalemail_email_format_error_msg = 2131952251;

    public static int personalemail_email_label = 2131952252;

    public static int personalemail_message_empty_msg = 2131952253;

    public static int personalemail_message_label = 2131952254;

    public static int personalemail_success_subtitle = 2131952255;

    public static int personalemail_success_title = 2131952256;

    public static int plan_benefits_cwp_1 = 2131952257;

    public static int plan_benefits_cwp_2 = 2131952258;

    public static int plan_benefits_cwp_3 = 2131952259;

    public static int plan_benefits_personal_1 = 2131952260;

    public static int plan_benefits_personal_2 = 2131952261;

    public static int plan_benefits_personal_3 = 2131952262;

    public static int plan_benefits_personal_4 = 2131952263;

    public static int plan_benefits_personal_5 = 2131952264;

    public static int plan_benefits_stylist_1 = 2131952265;

    public static int plan_benefits_stylist_2 = 2131952266;

    public static int plan_benefits_stylist_3 = 2131952267;

    public static int plan_benefits_stylist_4 = 2131952268;

    public static int plan_benefits_stylist_post = 2131952269;

    public static int plan_benefits_stylist_pre = 2131952270;

    public static int plan_cwp_subtitle = 2131952271;

    public static int plan_cwp_title = 2131952272;

    public static int plan_personal_subtitle = 2131952273;

    public static int plan_personal_title = 2131952274;

    public static int plan_stylist_subtitle = 2131952275;

    public static int plan_stylist_title = 2131952276;

    public static int plans_app_title = 2131952277;

    public static int plans_best_deal = 2131952278;

    public static int plans_billed_annually = 2131952279;

    public static int plans_join_calvenix = 2131952280;

    public static int plans_join_today = 2131952281;

    public static int plans_loading_error = 2131952282;

    public static int plans_selling_points = 2131952283;

    public static int plans_term_monthly = 2131952284;

    public static int plans_term_quarterly = 2131952285;

    public static int plans_term_x_months = 2131952286;

    public static int plans_term_yearly = 2131952287;

    public static int plans_title = 2131952288;

    public static int price_tag = 2131952289;

    public static int privacy_policy = 2131952291;

    public static int project_id = 2131952292;

    public static int purchase_activated = 2131952293;

    public static int purchase_expires = 2131952294;

    public static int purchase_failed_error = 2131952295;

    public static int purchase_load_error = 2131952296;

    public static int purchase_not_detected = 2131952297;

    public static int purchase_renews = 2131952298;

    public static int purchase_restore_error = 2131952299;

    public static int purchase_restore_not_found = 2131952300;

    public static int purchase_welcome = 2131952301;

    public static int quality = 2131952302;

    public static int remove_background = 2131952306;

    public static int remove_from_capsule = 2131952307;

    public static int remove_from_storage = 2131952308;

    public static int remove_from_storage_toast_msg = 2131952309;

    public static int remove_from_storage_toast_msg_part2 = 2131952310;

    public static int rename = 2131952311;

    public static int rename_capsule_hint = 2131952312;

    public static int rename_capsule_message = 2131952313;

    public static int rename_capsule_title = 2131952314;

    public static int restore_subscription = 2131952317;

    public static int retry = 2131952318;

    public static int review_items_exp_title = 2131952319;

    public static int review_outfits_exp_title = 2131952320;

    public static int saturday_abbreviation = 2131952321;

    public static int save = 2131952322;

    public static int save_item = 2131952323;

    public static int save_photo = 2131952324;

    public static int schedule_outfit = 2131952325;

    public static int schedule_outfit_button = 2131952326;

    public static int search_items_hint = 2131952328;

    public static int search_outfits_recycler_header = 2131952330;

    public static int search_results_empty = 2131952331;

    public static int see_fewer_options = 2131952335;

    public static int see_more_options = 2131952336;

    public static int see_outfits = 2131952337;

    public static int see_plans = 2131952338;

    public static int settings_access_cwp = 2131952341;

    public static int settings_access_membership = 2131952342;

    public static int settings_change_password = 2131952343;

    public static int settings_change_password_confirm_label = 2131952344;

    public static int settings_change_password_new_pass_label = 2131952345;

    public static int settings_contact_stylist = 2131952346;

    public static int settings_cwp_url = 2131952347;

    public static int settings_delete_account = 2131952348;

    public static int settings_delete_account_alert_warning = 2131952349;

    public static int settings_delete_account_cancel_button = 2131952350;

    public static int settings_delete_account_confirm_button = 2131952351;

    public static int settings_delete_account_success_message = 2131952352;

    public static int settings_delete_account_success_title = 2131952353;

    public static int settings_delete_account_warning = 2131952354;

    public static int settings_edit_profile = 2131952355;

    public static int settings_edit_profile_cam_prompt = 2131952356;

    public static int settings_faqs = 2131952357;

    public static int settings_faqs_url = 2131952358;

    public static int settings_feedback = 2131952359;

    public static int settings_feedback_url = 2131952360;

    public static int settings_get_dressed_reminder = 2131952361;

    public static int settings_get_dressed_reminder_time = 2131952362;

    public static int settings_location = 2131952363;

    public static int settings_location_address_placeholder = 2131952364;

    public static int settings_location_device_location = 2131952365;

    public static int settings_location_last_updated = 2131952366;

    public static int settings_location_last_updated_manual = 2131952367;

    public static int settings_location_no_location_available = 2131952368;

    public static int settings_location_row_custom_location = 2131952369;

    public static int settings_location_row_device_location = 2131952370;

    public static int settings_location_row_no_location = 2131952371;

    public static int settings_location_save_button = 2131952372;

    public static int settings_location_title = 2131952373;

    public static int settings_logout = 2131952374;

    public static int settings_logout_confirm = 2131952375;

    public static int settings_membership_url = 2131952376;

    public static int settings_news = 2131952377;

    public static int settings_preferences = 2131952378;

    public static int settings_privacy_policy = 2131952379;

    public static int settings_privacy_policy_url = 2131952380;

    public static int settings_remove_stylist = 2131952381;

    public static int settings_removestylist_message = 2131952382;

    public static int settings_removestylist_title = 2131952383;

    public static int settings_subscription = 2131952384;

    public static int settings_subscription_manage_prompt = 2131952385;

    public static int settings_subscription_terms = 2131952386;

    public static int settings_support = 2131952387;

    public static int settings_terms_of_service = 2131952388;

    public static int settings_terms_of_service_url = 2131952389;

    public static int settings_weather = 2131952390;

    public static int settings_weather_button_title = 2131952391;

    public static int settings_weather_choose_override = 2131952392;

    public static int settings_weather_current_location_switch_label = 2131952393;

    public static int settings_weather_override_hint = 2131952394;

    public static int settings_weather_row_curr_location = 2131952395;

    public static int settings_weather_temp_units_label = 2131952396;

    public static int settings_weather_title = 2131952397;

    public static int settings_weather_units = 2131952398;

    public static int settings_your_stylist = 2131952399;

    public static int share_client_invite = 2131952400;

    public static int share_outfit_button = 2131952401;

    public static int share_outfit_message = 2131952402;

    public static int shirts = 2131952403;

    public static int shoes = 2131952404;

    public static int shopping_complete_item_button = 2131952405;

    public static int shopping_complete_message = 2131952406;

    public static int shopping_delete__prompt = 2131952407;

    public static int shopping_delete_permanently = 2131952408;

    public static int shopping_detail_choose_item_button = 2131952409;

    public static int shopping_detail_outfit_possibilities_empty_message = 2131952410;

    public static int shopping_detail_outfit_possibilities_empty_title = 2131952411;

    public static int shopping_detail_outfit_possibilities_title = 2131952412;

    public static int shopping_detail_see_outfits_button = 2131952413;

    public static int shopping_empty_all_complete_message = 2131952414;

    public static int shopping_empty_all_complete_title = 2131952415;

    public static int shopping_empty_button_label = 2131952416;

    public static int shopping_empty_message = 2131952417;

    public static int shopping_empty_title = 2131952418;

    public static int shopping_first_run_message = 2131952419;

    public static int shopping_first_run_title = 2131952420;

    public static int shopping_new_item_hint = 2131952421;

    public static int shopping_new_item_message = 2131952422;

    public static int shopping_new_item_title = 2131952423;

    public static int shopping_recycler_add_details = 2131952424;

    public static int shopping_recycler_added_on = 2131952425;

    public static int shopping_title = 2131952426;

    public static int signup_create_account_label = 2131952429;

    public static int signup_create_account_label_with_profile = 2131952430;

    public static int signup_email = 2131952431;

    public static int signup_email_label = 2131952432;

    public static int signup_name_label = 2131952433;

    public static int signup_name_label_with_profile = 2131952434;

    public static int signup_password_label = 2131952435;

    public static int signup_password_next = 2131952436;

    public static int signup_photo_label = 2131952437;

    public static int signup_photoconfirm_label = 2131952438;

    public static int size = 2131952439;

    public static int size_extra_large = 2131952440;

    public static int size_large = 2131952441;

    public static int size_medium = 2131952442;

    public static int size_small = 2131952443;

    public static int skip = 2131952444;

    public static int sp_empty_message = 2131952446;

    public static int sp_empty_title = 2131952447;

    public static int sp_exp_complete = 2131952448;

    public static int sp_exp_complete_subtitle = 2131952449;

    public static int sp_exp_complete_title = 2131952450;

    public static int sp_exp_fav_items_complete_button_text = 2131952451;

    public static int sp_exp_first_capsule_complete_button_text = 2131952452;

    public static int sp_exp_review_items_complete_button_text = 2131952453;

    public static int sp_exp_storage_complete_button_text = 2131952454;

    public static int sp_favitems_button_title = 2131952455;

    public static int sp_favitems_description = 2131952456;

    public static int sp_favitems_title = 2131952457;

    public static int sp_firstcapsule_button_title = 2131952458;

    public static int sp_firstcapsule_description = 2131952459;

    public static int sp_firstcapsule_landing_title = 2131952460;

    public static int sp_firstcapsule_title = 2131952461;

    public static int sp_item_price_button_title = 2131952462;

    public static int sp_item_price_complete_subtitle = 2131952463;

    public static int sp_item_price_description = 2131952464;

    public static int sp_item_price_exp_title = 2131952465;

    public static int sp_item_price_landing_description = 2131952466;

    public static int sp_item_price_landing_title = 2131952467;

    public static int sp_item_price_title = 2131952468;

    public static int sp_review_outfits_complete_button_text = 2131952469;

    public static int sp_reviewitems_button_title = 2131952470;

    public static int sp_reviewitems_description = 2131952471;

    public static int sp_reviewitems_landing_title = 2131952472;

    public static int sp_reviewitems_title = 2131952473;

    public static int sp_reviewoutfits_button_title = 2131952474;

    public static int sp_reviewoutfits_description = 2131952475;

    public static int sp_reviewoutfits_instructions = 2131952476;

    public static int sp_reviewoutfits_landing_title = 2131952477;

    public static int sp_reviewoutfits_title = 2131952478;

    public static int sp_storage_button_title = 2131952479;

    public static int sp_storage_description = 2131952480;

    public static int sp_storage_instructions = 2131952481;

    public static int sp_storage_landing_title = 2131952482;

    public static int sp_storage_title = 2131952483;

    public static int sp_todays_outfit_button_title = 2131952484;

    public static int sp_todays_outfit_complete_subtitle = 2131952485;

    public static int sp_todays_outfit_description = 2131952486;

    public static int sp_todays_outfit_landing_description = 2131952487;

    public static int sp_todays_outfit_landing_title = 2131952488;

    public static int sp_todays_outfit_save_button = 2131952489;

    public static int sp_todays_outfit_step_1_message = 2131952490;

    public static int sp_todays_outfit_step_1_title = 2131952491;

    public static int sp_todays_outfit_title = 2131952492;

    public static int storage = 2131952494;

    public static int storage_exp_title = 2131952495;

    public static int storage_remove_prompt = 2131952496;

    public static int store = 2131952497;

    public static int store_apple_ios_or_mac = 2131952498;

    public static int store_play_store = 2131952499;

    public static int store_promotional = 2131952500;

    public static int store_promotional_three_month = 2131952501;

    public static int store_promotional_weekly = 2131952502;

    public static int store_stripe = 2131952503;

    public static int store_unknown = 2131952504;

    public static int style_editor_required_field_error = 2131952505;

    public static int style_plan_ai_bullets_1_text = 2131952506;

    public static int style_plan_ai_bullets_1_title = 2131952507;

    public static int style_plan_ai_bullets_2_text = 2131952508;

    public static int style_plan_ai_bullets_2_title = 2131952509;

    public static int style_plan_ai_bullets_3_text = 2131952510;

    public static int style_plan_ai_bullets_3_title = 2131952511;

    public static int style_plan_ai_bullets_4_text = 2131952512;

    public static int style_plan_ai_bullets_4_title = 2131952513;

    public static int style_plan_ai_button = 2131952514;

    public static int style_plan_ai_subtitle = 2131952515;

    public static int style_plan_ai_text = 2131952516;

    public static int style_plan_ai_title = 2131952517;

    public static int stylist_says = 2131952518;

    public static int submit = 2131952519;

    public static int subscribe = 2131952520;

    public static int subscription_terms = 2131952521;

    public static int sunday_abbreviation = 2131952523;

    public static int tab_analytics = 2131952526;

    public static int tab_closet = 2131952527;

    public static int tab_dashboard = 2131952528;

    public static int tab_outfits = 2131952529;

    public static int tab_shopping = 2131952530;

    public static int terms_of_service = 2131952534;

    public static int thursday_abbreviation = 2131952535;

    public static int today = 2131952548;

    public static int tuesday_abbreviation = 2131952551;

    public static int tutorial_button_done_label = 2131952552;

    public static int unknown_error = 2131952553;

    public static int unknown_error_with_details = 2131952554;

    public static int unlog_outfit = 2131952555;

    public static int unsaved_changes = 2131952556;

    public static int unschedule_outfit = 2131952557;

    public static int unworn_items_title = 2131952558;

    public static int update_required_text = 2131952559;

    public static int update_required_text_button = 2131952560;

    public static int update_required_title = 2131952561;

    public static int upgrade_to_paid_button = 2131952562;

    public static int upgrade_to_paid_prompt_analytics = 2131952563;

    public static int upgrade_to_paid_prompt_capsules = 2131952564;

    public static int upgrade_to_paid_prompt_chat = 2131952565;

    public static int upgrade_to_paid_prompt_chat_plus = 2131952566;

    public static int upgrade_to_paid_prompt_chat_plus_subtitle = 2131952567;

    public static int upgrade_to_paid_prompt_friends = 2131952568;

    public static int upgrade_to_paid_prompt_outfit_dismiss = 2131952569;

    public static int upgrade_to_paid_prompt_outfit_edit = 2131952570;

    public static int upgrade_to_paid_prompt_outfit_lists = 2131952571;

    public static int upgrade_to_paid_prompt_outfit_log = 2131952572;

    public static int upgrade_to_paid_prompt_outfit_recommendations = 2131952573;

    public static int upgrade_to_paid_prompt_outfit_schedule = 2131952574;

    public static int upgrade_to_paid_prompt_storage = 2131952575;

    public static int upgrade_to_paid_prompt_style_plan = 2131952576;

    public static int upgrade_to_paid_restricted_feature = 2131952577;

    public static int upload_failed = 2131952578;

    public static int uploading = 2131952579;

    public static int wear_outfit = 2131952580;

    public static int wednesday_abbreviation = 2131952581;

    public static int worn_with = 2131952583;

    public static int yes = 2131952584;

    public static int your_capsules = 2131952585;

    public static int your_plan = 2131952586;

    public static int your_stylist_notes = 2131952587;
  }

  public static final class style {
    private style() {}

    public static int AddShoppingItemDialogStyle = 2132017152;

    public static int AppTheme = 2132017164;

    public static int AppTheme_BrandedLaunch = 2132017165;

    public static int BaseBottomSheetDialog = 2132017442;

    public static int Calvenix_ActionButton = 2132017446;

    public static int Calvenix_ActionButton_First = 2132017447;

    public static int Calvenix_ActionButton_Last = 2132017448;

    public static int Calvenix_Callout = 2132017449;

    public static int Calvenix_ClientSwitcher = 2132017466;

    public static int Calvenix_Heading_Quarternary = 2132017450;

    public static int Calvenix_HeartRating = 2132017451;

    public static int Calvenix_HeartRating_Large = 2132017452;

    public static int Calvenix_Label_Body = 2132017453;

    public static int Calvenix_Label_BodyLarge = 2132017454;

    public static int Calvenix_Label_BodySmall = 2132017455;

    public static int Calvenix_Label_Label = 2132017456;

    public static int Calvenix_Label_LabelSmall = 2132017457;

    public static int Calvenix_Label_Small = 2132017458;

    public static int Calvenix_MaterialComponents_MaterialAlertDialog = 2132017459;

    public static int Calvenix_Serif_Heading_Quarternary = 2132017460;

    public static int Calvenix_Serif_Heading_Secondary = 2132017461;

    public static int Calvenix_Serif_Heading_Tertiary = 2132017462;

    public static int Calvenix_Settings_Header = 2132017467;

    public static int Calvenix_Settings_Label = 2132017468;

    public static int Calvenix_Settings_Value = 2132017469;

    public static int Calvenix_StarRating = 2132017463;

    public static int Calvenix_Tab_Heading = 2132017464;

    public static int Calvenix_ToggleButton = 2132017465;

    public static int Dashboard_Logo = 2132017470;

    public static int DialogAnimation_Fade = 2132017471;

    public static int DialogAnimation_SlideHorizontal = 2132017472;

    public static int DialogAnimation_SlideVertical = 2132017473;

    public static int DialogFragmentTheme = 2132017474;

    public static int NegativeButtonStyle = 2132017498;

    public static int Onboarding_Logo = 2132017499;

    public static int PositiveButtonStyle = 2132017514;

    public static int SettingsRow_Normal = 2132017534;

    public static int SettingsSection_Dark = 2132017535;

    public static int SettingsSection_Light = 2132017536;

    public static int ShapeAppearanceOverlay_Widget_Calvenix_Button_Circle = 2132017600;

    public static int ShapeAppearance_MyApp_SmallComponent = 2132017580;

    public static int Sheet_ActionButton = 2132017601;

    public static int Sheet_TextAppearance_Title = 2132017602;

    public static int TextInputLayoutAppearance = 2132017728;

    public static int TextInputLayoutNoBorder = 2132017729;

    public static int Theme_App_Dialog_FullScreen = 2132017730;

    public static int Theme_App_Dialog_FullScreen_Tan = 2132017731;

    public static int TopBar_TextAppearance_Subtitle = 2132017952;

    public static int TopBar_TextAppearance_Title = 2132017953;

    public static int Widget_Calvenix_Button_CapsuleSelector = 2132018027;

    public static int Widget_Calvenix_Button_CapsuleSelector_Large = 2132018028;

    public static int Widget_Calvenix_Button_CountrySelector = 2132018029;

    public static int Widget_Calvenix_Button_FilterCapsule = 2132018030;

    public static int Widget_Calvenix_Button_FilterCapsule_Grey = 2132018031;

    public static int Widget_Calvenix_Button_FilterCapsule_Grey_Small = 2132018032;

    public static int Widget_Calvenix_Button_FilterCapsule_Small = 2132018033;

    public static int Widget_Calvenix_Button_FilterColor = 2132018034;

    public static int Widget_Calvenix_Button_LargeRoundedButton = 2132018035;

    public static int Widget_Calvenix_Button_SegmentedButton = 2132018036;

    public static int Widget_Calvenix_Button_TextButton = 2132018037;

    public static int Widget_Calvenix_Button_TextButton_Checked = 2132018038;

    public static int Widget_Calvenix_Button_TextButton_Light = 2132018039;

    public static int Widget_Calvenix_Button_TextButton_Primary = 2132018040;

    public static int Widget_Calvenix_CapsuleButton = 2132018041;

    public static int Widget_Calvenix_CapsuleButton_Small = 2132018042;

    public static int Widget_Calvenix_CardView_AnalyticsCardView = 2132018043;

    public static int Widget_Calvenix_CardView_Capsule = 2132018044;

    public static int Widget_Calvenix_CardView_ClimateResults = 2132018045;

    public static int Widget_Calvenix_CardView_ClosetItem = 2132018046;

    public static int Widget_Calvenix_CardView_DashboardItem = 2132018047;

    public static int Widget_Calvenix_CardView_GenderSelect = 2132018048;

    public static int Widget_Calvenix_CardView_NotesCardView = 2132018049;

    public static int Widget_Calvenix_CardView_OutfitPossibilityItem = 2132018050;

    public static int Widget_Calvenix_CardView_Recommendation = 2132018051;

    public static int Widget_Calvenix_CardView_StyleQuizCardView = 2132018052;

    public static int Widget_Calvenix_Chip_Filter = 2132018053;

    public static int Widget_Calvenix_OutlinedButton = 2132018054;

    public static int Widget_Calvenix_RoundedButton = 2132018055;

    public static int Widget_Calvenix_RoundedButton_Apple = 2132018056;

    public static int Widget_Calvenix_RoundedButton_Black = 2132018057;

    public static int Widget_Calvenix_RoundedButton_Facebook = 2132018058;

    public static int Widget_Calvenix_RoundedButton_Google = 2132018059;

    public static int Widget_Calvenix_RoundedButton_Red = 2132018060;

    public static int Widget_Calvenix_RoundedButton_TextAppearance = 2132018061;

    public static int Widget_Calvenix_RoundedButton_White = 2132018062;

    public static int Widget_Calvenix_RoundedButton_Yellow = 2132018063;

    public static int Widget_Calvenix_TextEdit_Multiline = 2132018064;

    public static int Widget_Calvenix_TextLayout_AlertDialog = 2132018065;

    public static int Widget_Calvenix_TextLayout_Capsule = 2132018066;

    public static int Widget_Calvenix_TextLayout_OutlinedBox = 2132018067;

    public static int Widget_Calvenix_TextLayout_OutlinedBox_MultiLine = 2132018068;

    public static int Widget_Calvenix_ToggleButton_FilterCapsule = 2132018069;

    public static int item_stat_abbr = 2132018387;

    public static int item_stat_bar_filled = 2132018388;

    public static int sign_in_with_apple_button_DialogTheme = 2132018389;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ButtonFilterGroup = new int[] { 2130903238, 2130903693, 2130904071 };

    public static int ButtonFilterGroup_checkedButton = 0;

    public static int ButtonFilterGroup_isSingleSelection = 1;

    public static int ButtonFilterGroup_requiresSelection = 2;

    public static int[] CapsuleWrapper = new int[] { 2130903416 };

    public static int CapsuleWrapper_cornerRadius = 0;

    public static int[] CircleProgressMeter = new int[] { 2130904014, 2130904047, 2130904048, 2130904402, 2130904411 };

    public static int CircleProgressMeter_percentComplete = 0;

    public static int CircleProgressMeter_progressColor = 1;

    public static int CircleProgressMeter_progressLineWidth = 2;

    public static int CircleProgressMeter_trackColor = 3;

    public static int CircleProgressMeter_trackLineWidth = 4;

    public static int[] CalvenixViewPager = new int[] { 2130904235 };

    public static int CalvenixViewPager_swipeable = 0;

    public static int[] OutfitSearchItem = new int[] { 2130904021, 2130904027 };

    public static int OutfitSearchItem_placeholder = 0;

    public static int OutfitSearchItem_placeholderTint = 1;

    public static int[] RatingView = new int[] { 2130903658, 2130903660, 2130903900 };

    public static int RatingView_icon = 0;

    public static int RatingView_iconFilled = 1;

    public static int RatingView_maxValue = 2;

    public static int[] RoundedImageView = new int[] { 2130903127, 2130903171, 2130903174, 2130903673, 2130903680, 2130904021,
        2130904023, 2130904027 };

    public static int RoundedImageView_backgroundColor = 0;

    public static int RoundedImageView_borderColor = 1;

    public static int RoundedImageView_borderWidth = 2;

    public static int RoundedImageView_imageFillPercentage = 3;

    public static int RoundedImageView_indicatorColor = 4;

    public static int RoundedImageView_placeholder = 5;

    public static int RoundedImageView_placeholderFillPercentage = 6;

    public static int RoundedImageView_placeholderTint = 7;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2132148225;

    public static int network_security_config = 2132148227;
  }
}
