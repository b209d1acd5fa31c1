package mobile.module.compose;

/**
 * Identifiers for string resources; unknown shares its value with the model module's unknown, so
 * both point at one resource.
 */
public final class R$string {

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

    private R$string() {
    }
}
