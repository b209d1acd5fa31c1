package mobile.module.compose;

/**
 * Resource identifiers of this module, one nested class per resource type. The numbers match the
 * app's resource table (src/main/res/values/public.xml).
 */
public final class R {

    private R() {
    }

    /**
     * Identifiers for color resources; each value must match the generated resource table of this
     * module.
     */
    public static final class color {

        public static int black = 2131099938;
        public static int gray_shadow = 2131100121;
        public static int purple_200 = 2131100910;
        public static int purple_500 = 2131100911;
        public static int purple_700 = 2131100912;
        public static int teal_200 = 2131100961;
        public static int teal_700 = 2131100962;
        public static int white = 2131100982;

        private color() {
        }
    }

    /**
     * Identifiers for drawable resources; the numbers are assigned at build time and must not be
     * edited by hand.
     */
    public static final class drawable {

        public static int add_circle = 2131230863;
        public static int add_outlined = 2131230865;
        public static int arrow_down_circle = 2131230874;
        public static int calendar = 2131230966;
        public static int camera_flash_off = 2131230969;
        public static int camera_flash_on = 2131230970;
        public static int capture_image_circle = 2131230973;
        public static int card_transaction_preview_background = 2131231050;
        public static int circle_info = 2131231103;
        public static int close_bottom_sheet = 2131231116;
        public static int close_circle = 2131231117;
        public static int close_icon_black_in = 2131231118;
        public static int contact2 = 2131231143;
        public static int copy = 2131231148;
        public static int date = 2131231165;
        public static int date_green = 2131231168;
        public static int date_remove = 2131231171;
        public static int edit_outlined = 2131231205;
        public static int empty_paper = 2131231227;
        public static int eye_hide = 2131231234;
        public static int eye_show = 2131231236;
        public static int fail = 2131231239;
        public static int footer_ticket = 2131231253;
        public static int gallery_circle = 2131231254;
        public static int ic_arrow_down = 2131231288;
        public static int ic_attach = 2131231295;
        public static int ic_clear = 2131231338;
        public static int ic_clock = 2131230720;
        public static int ic_close_circle_background = 2131231341;
        public static int ic_copy = 2131231349;
        public static int ic_delete_un_select_row = 2131231359;
        public static int ic_edit = 2131231385;
        public static int ic_filter = 2131231394;
        public static int ic_iban = 2131231403;
        public static int ic_launcher_background = 2131231426;
        public static int ic_launcher_foreground = 2131231427;
        public static int ic_menu_more = 2131231443;
        public static int ic_recycle_bin = 2131231485;
        public static int ic_red_delete = 2131231486;
        public static int ic_refresh_view = 2131231490;
        public static int ic_result_failed_icon = 2131231494;
        public static int ic_timer = 2131231525;
        public static int ic_upload = 2131231530;
        public static int information = 2131231545;
        public static int microphone = 2131231690;
        public static int notebook = 2131231753;
        public static int plan_type = 2131231814;
        public static int post_icon = 2131231818;
        public static int rial = 2131231865;
        public static int sample_bank_logo = 2131231876;
        public static int scan_border = 2131231884;
        public static int selected_item_filled = 2131231930;
        public static int success = 2131231963;
        public static int success_circle = 2131231964;
        public static int suspend = 2131231966;
        public static int time = 2131232018;
        public static int timer_error = 2131232022;
        public static int trash = 2131232070;

        private drawable() {
        }
    }

    /**
     * Identifiers for bundled font resources, one per weight of the same family.
     */
    public static final class font {

        public static int iran_sans_mobile = 2131296260;
        public static int iran_sans_mobile_bold = 2131296256;
        public static int iran_sans_mobile_light = 2131296257;
        public static int iran_sans_mobile_medium = 2131296258;
        public static int iran_sans_mobile_regular = 2131296259;

        private font() {
        }
    }

    /**
     * Launcher icon resource identifiers, square and round variants.
     */
    public static final class mipmap {

        public static int ic_launcher = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    /**
     * Identifier for a raw resource file bundled with the module.
     */
    public static final class raw {

        public static int take_video_hint = 2131951621;

        private raw() {
        }
    }

    /**
     * Identifiers for string resources; unknown shares its value with the model module's unknown, so
     * both point at one resource.
     */
    public static final class string {

        public static int OK = 2132017156;
        public static int accept_rules = 2132017190;
        public static int action_choose = 2132017242;
        public static int action_close = 2132017243;
        public static int action_insert = 2132017244;
        public static int action_view = 2132017245;
        public static int add_attach = 2132017300;
        public static int allowed_attach_file = 2132017330;
        public static int amount = 2132017331;
        public static int app_name = 2132017340;

        public static int attach = 2132017348;
        public static int attach_count = 2132017349;
        public static int attach_loading = 2132017350;

        public static int cancel = 2132017653;

        public static int capture_image = 2132017656;
        public static int card_number_copied_message = 2132017152;
        public static int cmd_ok = 2132018443;

        public static int content_description_empty = 2132018479;
        public static int copy_information = 2132018495;
        public static int cvv2_title = 2132018525;
        public static int dash_Line = 2132018526;
        public static int date_choose = 2132018528;
        public static int delete = 2132018541;
        public static int dot_Line = 2132018907;


        public static int edit = 2132018913;
        public static int empty_list = 2132018921;

        public static int file_max_size_error = 2132018946;
        public static int filter = 2132018948;

        public static int filter_delete = 2132018958;
        public static int flashlight = 2132019041;

        public static int iban_number = 2132019157;
        public static int loading_text = 2132019425;

        public static int options = 2132020074;
        public static int password_invisibility = 2132020113;
        public static int password_visibility = 2132020115;
        public static int phone_number_title = 2132020189;

        public static int remaining_time = 2132020477;

        public static int report = 2132020484;
        public static int resend_code = 2132020607;
        public static int retrieve_data_error = 2132020609;
        public static int retry = 2132020610;
        public static int rial = 2132020612;

        public static int second_pin = 2132020795;
        public static int second_pin_button_text = 2132020796;

        public static int select_from_gallery = 2132020805;
        public static int time_choose = 2132020983;
        public static int transaction_state = 2132021035;

        public static int unknown = 2132021228;
        public static int waiting_message = 2132021278;

        private string() {
        }
    }

    public static final class style {

        /**
         * Identifier for the application theme style resource.
         */
        public static int Theme_Androidmobilebankingclientgit = 2132083330;

        private style() {
        }
    }
}
