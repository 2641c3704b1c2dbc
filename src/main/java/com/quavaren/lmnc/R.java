package com.quavaren.lmnc;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int nav_default_enter_anim = 2130772000;
        public static final int nav_default_exit_anim = 2130772001;
        public static final int nav_default_pop_enter_anim = 2130772002;
        public static final int nav_default_pop_exit_anim = 2130772003;
        public static final int no_slide = 2130772008;
        public static final int slide_in_left = 2130772009;
        public static final int slide_in_right = 2130772010;
        public static final int slide_out_left = 2130772011;
        public static final int slide_out_right = 2130772012;
    }

    public static final class animator {
        private animator() {}

        public static final int nav_default_enter_anim = 2131034138;
        public static final int nav_default_exit_anim = 2131034139;
        public static final int nav_default_pop_enter_anim = 2131034140;
        public static final int nav_default_pop_exit_anim = 2131034141;
    }

    public static final class array {
        private array() {}

        public static final int states = 2130903040;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099681;
        public static final int button_selector = 2131099694;
        public static final int color_blue = 2131099699;
        public static final int color_dark_blue = 2131099700;
        public static final int color_dark_grey = 2131099701;
        public static final int color_grey = 2131099702;
        public static final int color_light_blue = 2131099703;
        public static final int color_light_grey = 2131099704;
        public static final int color_lightest_grey = 2131099705;
        public static final int color_lime_green = 2131099706;
        public static final int color_maroon = 2131099707;
        public static final int color_translucent_blue = 2131099708;
        public static final int color_translucent_white = 2131099709;
        public static final int document_selector = 2131099752;
        public static final int edittext_grey = 2131099753;
        public static final int loadingOverlay = 2131099760;
        public static final int purple_200 = 2131100257;
        public static final int purple_500 = 2131100258;
        public static final int purple_700 = 2131100259;
        public static final int selector_bottom_nav = 2131100266;
        public static final int tab_selector = 2131100273;
        public static final int teal_200 = 2131100274;
        public static final int teal_700 = 2131100275;
        public static final int white = 2131100278;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_horizontal_margin_extra = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int button_stroke_width = 2131165271;
        public static final int code_edittext_height = 2131165276;
        public static final int elevation_normal = 2131165335;
        public static final int margin_edittext = 2131165556;
        public static final int margin_large = 2131165557;
        public static final int margin_normal = 2131165558;
        public static final int margin_small = 2131165559;
        public static final int margin_small_plus = 2131165560;
        public static final int margin_tiny = 2131165561;
        public static final int margin_tiny_plus = 2131165562;
        public static final int margin_xl = 2131165563;
        public static final int margin_xl_plus = 2131165564;
        public static final int margin_xxl = 2131165565;
        public static final int nav_bar_height = 2131165798;
        public static final int text_header = 2131165815;
        public static final int text_large = 2131165816;
        public static final int text_large_plus = 2131165817;
        public static final int text_medium = 2131165818;
        public static final int text_medium_plus = 2131165819;
        public static final int text_nav_menu = 2131165820;
        public static final int text_normal = 2131165821;
        public static final int text_small = 2131165822;
        public static final int text_small_plus = 2131165823;
        public static final int text_smaller = 2131165824;
        public static final int text_tiny = 2131165825;
        public static final int text_title = 2131165826;
        public static final int text_title_plus = 2131165827;
        public static final int text_xl = 2131165828;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 2131230850;
        public static final int icon_arrow_down_blue = 2131230858;
        public static final int icon_arrow_down_grey = 2131230859;
        public static final int icon_arrow_up_blue = 2131230860;
        public static final int icon_download_blue = 2131230861;
        public static final int icon_hamburger_menu = 2131230862;
        public static final int icon_lmnc_logo_white = 2131230863;
        public static final int icon_menu_close = 2131230864;
        public static final int icon_minus_circle_blue = 2131230865;
        public static final int icon_plus_circle_blue = 2131230866;
        public static final int icon_request_policy_change = 2131230867;
        public static final int icon_view_policy = 2131230868;
        public static final int policy_tab_shape = 2131230937;
        public static final int shape_bottom_nav = 2131230938;
        public static final int shape_header_gradient = 2131230939;
        public static final int test_divider = 2131230940;
        public static final int up_down_arrow_selector = 2131230944;
    }

    public static final class font {
        private font() {}

        public static final int proxima_nova_alt_bold = 2131296256;
        public static final int proxima_nova_alt_light = 2131296257;
        public static final int proxima_nova_alt_thin = 2131296258;
        public static final int proxima_nova_black = 2131296259;
        public static final int proxima_nova_bold = 2131296260;
        public static final int proxima_nova_extrabold = 2131296261;
        public static final int proxima_nova_font = 2131296262;
        public static final int proxima_nova_regular = 2131296263;
        public static final int proxima_nova_semibold = 2131296264;
        public static final int proxima_nova_thin = 2131296265;
    }

    public static final class id {
        private id() {}

        public static final int action_edit_contact = 2131361854;
        public static final int action_global_payment = 2131361855;
        public static final int action_global_policies = 2131361856;
        public static final int action_payment = 2131361863;
        public static final int action_policy_container = 2131361864;
        public static final int action_webview = 2131361866;
        public static final int add_attorney_btn = 2131361870;
        public static final int address_field = 2131361871;
        public static final int attorney_container = 2131361885;
        public static final int attorneys_title = 2131361886;
        public static final int autopay = 2131361891;
        public static final int balance = 2131361892;
        public static final int bottom_div = 2131361900;
        public static final int bottom_nav_view = 2131361901;
        public static final int change_coverage_btn = 2131361924;
        public static final int change_password = 2131361925;
        public static final int city_field = 2131361930;
        public static final int city_input_layout = 2131361931;
        public static final int close_btn = 2131361936;
        public static final int confirm_password_field = 2131361941;
        public static final int confirm_password_input_layout = 2131361942;
        public static final int confirmation = 2131361943;
        public static final int contact = 2131361945;
        public static final int contact_email = 2131361946;
        public static final int contact_email_title = 2131361947;
        public static final int contact_info_title = 2131361948;
        public static final int contact_name = 2131361949;
        public static final int contact_name_title = 2131361950;
        public static final int contact_phone = 2131361951;
        public static final int container = 2131361952;
        public static final int container_loading = 2131361953;
        public static final int container_overlay = 2131361954;
        public static final int copyright = 2131361960;
        public static final int coverage_limits = 2131361963;
        public static final int coverage_limits_title = 2131361964;
        public static final int date_field = 2131361971;
        public static final int date_input_layout = 2131361972;
        public static final int deductible = 2131361977;
        public static final int deductible_title = 2131361978;
        public static final int div = 2131361997;
        public static final int download_btn = 2131361998;
        public static final int edit_contact_btn = 2131362012;
        public static final int email_field = 2131362015;
        public static final int email_input_layout = 2131362016;
        public static final int fields_container = 2131362026;
        public static final int first_name_field = 2131362031;
        public static final int first_name_input_layout = 2131362032;
        public static final int header = 2131362055;
        public static final int header_title = 2131362056;
        public static final int holder_address_input_layout = 2131362058;
        public static final int holder_name_input_field = 2131362059;
        public static final int holder_name_input_layout = 2131362060;
        public static final int inputs_container = 2131362075;
        public static final int last_name_field = 2131362083;
        public static final int last_name_input_layout = 2131362084;
        public static final int lawyer_names = 2131362085;
        public static final int logo = 2131362096;
        public static final int logout = 2131362097;
        public static final int mailing_address_input_field = 2131362099;
        public static final int mailing_address_input_layout = 2131362100;
        public static final int mailing_address_title = 2131362101;
        public static final int main = 2131362102;
        public static final int main_navigation = 2131362103;
        public static final int make_payment_card = 2131362104;
        public static final int make_payment_container_card = 2131362105;
        public static final int menu_btn = 2131362129;
        public static final int menu_container = 2131362130;
        public static final int message = 2131362131;
        public static final int message_field = 2131362132;
        public static final int message_input_layout = 2131362133;
        public static final int name = 2131362167;
        public static final int name_field = 2131362168;
        public static final int name_input_layout = 2131362169;
        public static final int name_insured = 2131362170;
        public static final int name_insured_title = 2131362171;
        public static final int nav_host_fragment = 2131362173;
        public static final int navigation_confirmation_of_insurance = 2131362181;
        public static final int navigation_contact = 2131362182;
        public static final int navigation_edit_contact = 2131362183;
        public static final int navigation_payment = 2131362185;
        public static final int navigation_policies = 2131362186;
        public static final int navigation_policy_container = 2131362187;
        public static final int navigation_profile = 2131362188;
        public static final int navigation_webview = 2131362189;
        public static final int pager = 2131362210;
        public static final int paperless = 2131362211;
        public static final int password_field = 2131362217;
        public static final int password_input_layout = 2131362218;
        public static final int password_reqs = 2131362219;
        public static final int pay_by_text = 2131362223;
        public static final int payment = 2131362224;
        public static final int payment_btn = 2131362225;
        public static final int phone_field = 2131362228;
        public static final int phone_input_layout = 2131362229;
        public static final int phone_title = 2131362230;
        public static final int policies = 2131362232;
        public static final int policies_btn = 2131362233;
        public static final int policy_num = 2131362234;
        public static final int policy_num_title = 2131362235;
        public static final int policy_period = 2131362236;
        public static final int policy_period_title = 2131362237;
        public static final int profile = 2131362241;
        public static final int remove_attorney_btn = 2131362247;
        public static final int request_change_card = 2131362248;
        public static final int resources = 2131362249;
        public static final int rv = 2131362258;
        public static final int save_btn = 2131362259;
        public static final int select_input_field = 2131362281;
        public static final int select_input_layout = 2131362282;
        public static final int signature_field = 2131362291;
        public static final int signature_input_layout = 2131362292;
        public static final int state_field = 2131362321;
        public static final int state_input_layout = 2131362322;
        public static final int street_address = 2131362326;
        public static final int submit_btn = 2131362330;
        public static final int sv = 2131362332;
        public static final int tabLayout = 2131362333;
        public static final int tab_one = 2131362335;
        public static final int tab_three = 2131362336;
        public static final int tab_two = 2131362337;
        public static final int terms = 2131362351;
        public static final int title = 2131362370;
        public static final int view_all_background = 2131362391;
        public static final int view_all_btn = 2131362392;
        public static final int view_all_group = 2131362393;
        public static final int view_policy_card = 2131362395;
        public static final int webview = 2131362403;
        public static final int zip_field = 2131362413;
        public static final int zip_input_layout = 2131362414;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_auth = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int empty_policy_docs = 2131558452;
        public static final int fragment_confirmation_of_insurance = 2131558453;
        public static final int fragment_contact = 2131558454;
        public static final int fragment_edit_contact = 2131558455;
        public static final int fragment_main = 2131558456;
        public static final int fragment_menu = 2131558457;
        public static final int fragment_payment = 2131558458;
        public static final int fragment_policies = 2131558459;
        public static final int fragment_policy_container = 2131558460;
        public static final int fragment_policy_documents = 2131558461;
        public static final int fragment_profile = 2131558462;
        public static final int fragment_request_policy_change = 2131558463;
        public static final int fragment_webview = 2131558464;
        public static final int fragment_your_policy = 2131558465;
        public static final int item_bottom_nav = 2131558466;
        public static final int item_main_header = 2131558467;
        public static final int item_policy = 2131558468;
        public static final int item_policy_document = 2131558469;
        public static final int item_policy_documents_header = 2131558470;
        public static final int item_policy_header = 2131558471;
        public static final int tab_policy_documents = 2131558530;
        public static final int tab_request_policy_change = 2131558531;
        public static final int tab_your_policy = 2131558532;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
    }

    public static final class navigation {
        private navigation() {}

        public static final int main_navigation = 2131755008;
    }

    public static final class string {
        private string() {}

        public static final int add_attorney = 2131951643;
        public static final int app_name = 2131951645;
        public static final int attorneys_insured = 2131951647;
        public static final int autopay = 2131951648;
        public static final int balance_due = 2131951649;
        public static final int change_password = 2131951656;
        public static final int city = 2131951660;
        public static final int client_contact_person = 2131951662;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951663;
        public static final int confirm_password = 2131951665;
        public static final int confirmation_of_insurance = 2131951666;
        public static final int confirmation_terms = 2131951667;
        public static final int contact = 2131951668;
        public static final int contact_info = 2131951669;
        public static final int copyright = 2131951671;
        public static final int coverage_amount_format = 2131951672;
        public static final int coverage_limits = 2131951673;
        public static final int date = 2131951674;
        public static final int dates_format = 2131951675;
        public static final int deductible = 2131951676;
        public static final int default_web_client_id = 2131951677;
        public static final int edit = 2131951679;
        public static final int email = 2131951680;
        public static final int email_address = 2131951681;
        public static final int email_required = 2131951682;
        public static final int empty_policy_docs = 2131951683;
        public static final int firm_name = 2131951692;
        public static final int first_name = 2131951693;
        public static final int gcm_defaultSenderId = 2131951694;
        public static final int google_api_key = 2131951695;
        public static final int google_app_id = 2131951696;
        public static final int google_crash_reporting_api_key = 2131951697;
        public static final int google_storage_bucket = 2131951698;
        public static final int header_request_policy_change = 2131951699;
        public static final int holder_address = 2131951701;
        public static final int holder_name = 2131951702;
        public static final int holder_signature = 2131951703;
        public static final int last_name = 2131951706;
        public static final int logout = 2131951707;
        public static final int mailing_address = 2131951719;
        public static final int make_payment = 2131951720;
        public static final int message = 2131951741;
        public static final int money_amount_format = 2131951742;
        public static final int name = 2131951799;
        public static final int name_insured = 2131951800;
        public static final int paperless = 2131951803;
        public static final int password = 2131951804;
        public static final int password_reqs = 2131951805;
        public static final int pay_by_text = 2131951811;
        public static final int payment = 2131951812;
        public static final int phone = 2131951813;
        public static final int phone_num = 2131951814;
        public static final int physical_location = 2131951815;
        public static final int policies = 2131951816;
        public static final int policy_contact = 2131951817;
        public static final int policy_documents = 2131951818;
        public static final int policy_number = 2131951819;
        public static final int policy_period = 2131951820;
        public static final int profile = 2131951821;
        public static final int project_id = 2131951822;
        public static final int removed_attorney = 2131951823;
        public static final int request_change_coverage_limits = 2131951824;
        public static final int request_policy_change = 2131951825;
        public static final int resources = 2131951826;
        public static final int save = 2131951827;
        public static final int select_required = 2131951829;
        public static final int settings_resources_link = 2131951830;
        public static final int state = 2131951831;
        public static final int submit = 2131951833;
        public static final int tab_policy_documents = 2131951834;
        public static final int tab_request_policy_change = 2131951835;
        public static final int tab_your_policy = 2131951836;
        public static final int update_contact_info = 2131951837;
        public static final int update_contact_terms = 2131951838;
        public static final int view_all = 2131951839;
        public static final int view_your_policy = 2131951840;
        public static final int webview = 2131951841;
        public static final int your_policy = 2131951842;
        public static final int zip = 2131951843;
    }

    public static final class style {
        private style() {}

        public static final int MyTextInputLayout = 2132017444;
        public static final int Theme_LMNC = 2132017667;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int file_provider_paths = 2132148226;
    }
}
