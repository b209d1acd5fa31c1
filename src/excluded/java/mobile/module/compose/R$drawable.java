package mobile.module.compose;

/**
 * Identifiers for drawable resources; the numbers are assigned at build time and must not be
 * edited by hand.
 */
public final class R$drawable {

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

    private R$drawable() {
    }
}
