package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int notification_action_color_filter = 2131100865;
        public static int notification_icon_bg_color = 2131100867;
        public static int ripple_material_light = 2131100927;
        public static int secondary_text_default_material_light = 2131100933;
    }

    public static final class attr {
        public static int alpha = 2130968639;
        public static int coordinatorLayoutStyle = 2130968934;
        public static int font = 2130969151;
        public static int fontProviderAuthority = 2130969153;
        public static int fontProviderCerts = 2130969154;
        public static int fontProviderFetchStrategy = 2130969156;
        public static int fontProviderFetchTimeout = 2130969157;
        public static int fontProviderPackage = 2130969158;
        public static int fontProviderQuery = 2130969159;
        public static int fontStyle = 2130969161;
        public static int fontVariationSettings = 2130969162;
        public static int fontWeight = 2130969163;
        public static int keylines = 2130969278;
        public static int layout_anchor = 2130969295;
        public static int layout_anchorGravity = 2130969296;
        public static int layout_behavior = 2130969297;
        public static int layout_dodgeInsetEdges = 2130969342;
        public static int layout_insetEdge = 2130969351;
        public static int layout_keyline = 2130969352;
        public static int statusBarBackground = 2130969763;
        public static int ttcIndex = 2130969966;

        private attr() {
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165371;
        public static int compat_button_inset_vertical_material = 2131165372;
        public static int compat_button_padding_horizontal_material = 2131165373;
        public static int compat_button_padding_vertical_material = 2131165374;
        public static int compat_control_corner_material = 2131165375;
        public static int compat_notification_large_icon_max_height = 2131165376;
        public static int compat_notification_large_icon_max_width = 2131165377;
        public static int notification_action_icon_size = 2131166160;
        public static int notification_action_text_size = 2131166161;
        public static int notification_big_circle_margin = 2131166162;
        public static int notification_content_margin_start = 2131166163;
        public static int notification_large_icon_height = 2131166164;
        public static int notification_large_icon_width = 2131166165;
        public static int notification_main_column_padding_top = 2131166166;
        public static int notification_media_narrow_margin = 2131166167;
        public static int notification_right_icon_size = 2131166168;
        public static int notification_right_side_padding_top = 2131166169;
        public static int notification_small_icon_background_padding = 2131166170;
        public static int notification_small_icon_size_as_large = 2131166171;
        public static int notification_subtext_size = 2131166172;
        public static int notification_top_pad = 2131166173;
        public static int notification_top_pad_large_text = 2131166174;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131231760;
        public static int notification_bg = 2131231761;
        public static int notification_bg_low = 2131231762;
        public static int notification_bg_low_normal = 2131231763;
        public static int notification_bg_low_pressed = 2131231764;
        public static int notification_bg_normal = 2131231765;
        public static int notification_bg_normal_pressed = 2131231766;
        public static int notification_icon_background = 2131231767;
        public static int notification_template_icon_bg = 2131231769;
        public static int notification_template_icon_low_bg = 2131231770;
        public static int notification_tile_bg = 2131231771;
        public static int notify_panel_notification_icon_bg = 2131231772;
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 2131361844;
        public static int accessibility_custom_action_0 = 2131361845;
        public static int accessibility_custom_action_1 = 2131361846;
        public static int accessibility_custom_action_10 = 2131361847;
        public static int accessibility_custom_action_11 = 2131361848;
        public static int accessibility_custom_action_12 = 2131361849;
        public static int accessibility_custom_action_13 = 2131361850;
        public static int accessibility_custom_action_14 = 2131361851;
        public static int accessibility_custom_action_15 = 2131361852;
        public static int accessibility_custom_action_16 = 2131361853;
        public static int accessibility_custom_action_17 = 2131361854;
        public static int accessibility_custom_action_18 = 2131361855;
        public static int accessibility_custom_action_19 = 2131361856;
        public static int accessibility_custom_action_2 = 2131361857;
        public static int accessibility_custom_action_20 = 2131361858;
        public static int accessibility_custom_action_21 = 2131361859;
        public static int accessibility_custom_action_22 = 2131361860;
        public static int accessibility_custom_action_23 = 2131361861;
        public static int accessibility_custom_action_24 = 2131361862;
        public static int accessibility_custom_action_25 = 2131361863;
        public static int accessibility_custom_action_26 = 2131361864;
        public static int accessibility_custom_action_27 = 2131361865;
        public static int accessibility_custom_action_28 = 2131361866;
        public static int accessibility_custom_action_29 = 2131361867;
        public static int accessibility_custom_action_3 = 2131361868;
        public static int accessibility_custom_action_30 = 2131361869;
        public static int accessibility_custom_action_31 = 2131361870;
        public static int accessibility_custom_action_4 = 2131361871;
        public static int accessibility_custom_action_5 = 2131361872;
        public static int accessibility_custom_action_6 = 2131361873;
        public static int accessibility_custom_action_7 = 2131361874;
        public static int accessibility_custom_action_8 = 2131361875;
        public static int accessibility_custom_action_9 = 2131361876;
        public static int action_container = 2131361911;
        public static int action_divider = 2131361915;
        public static int action_image = 2131361917;
        public static int action_text = 2131361939;
        public static int actions = 2131361942;
        public static int async = 2131362002;
        public static int blocking = 2131362073;
        public static int bottom = 2131362077;
        public static int chronometer = 2131362418;
        public static int dialog_button = 2131362651;
        public static int end = 2131362743;
        public static int forever = 2131362839;
        public static int icon = 2131362917;
        public static int icon_group = 2131362924;
        public static int info = 2131363011;
        public static int italic = 2131363092;
        public static int left = 2131363283;
        public static int line1 = 2131363294;
        public static int line3 = 2131363295;
        public static int none = 2131363609;
        public static int normal = 2131363610;
        public static int notification_background = 2131363629;
        public static int notification_main_column = 2131363630;
        public static int notification_main_column_container = 2131363631;
        public static int right = 2131363999;
        public static int right_icon = 2131364002;
        public static int right_side = 2131364003;
        public static int start = 2131364296;
        public static int tag_accessibility_actions = 2131364332;
        public static int tag_accessibility_clickable_spans = 2131364333;
        public static int tag_accessibility_heading = 2131364334;
        public static int tag_accessibility_pane_title = 2131364335;
        public static int tag_screen_reader_focusable = 2131364339;
        public static int tag_transition_group = 2131364341;
        public static int tag_unhandled_key_event_manager = 2131364342;
        public static int tag_unhandled_key_listeners = 2131364343;
        public static int text = 2131364351;
        public static int text2 = 2131364352;
        public static int time = 2131364498;
        public static int title = 2131364501;
        public static int top = 2131364544;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427409;
    }

    public static final class layout {

        private layout() {
        }

        public static int custom_dialog = 2131558604;
        public static int notification_action = 2131558823;
        public static int notification_action_tombstone = 2131558824;
        public static int notification_template_custom_big = 2131558833;
        public static int notification_template_icon_group = 2131558834;
        public static int notification_template_part_chronometer = 2131558838;
        public static int notification_template_part_time = 2131558839;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2132020957;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2132083208;
        public static int TextAppearance_Compat_Notification_Info = 2132083209;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083211;
        public static int TextAppearance_Compat_Notification_Time = 2132083214;
        public static int TextAppearance_Compat_Notification_Title = 2132083216;
        public static int Widget_Compat_NotificationActionContainer = 2132083644;
        public static int Widget_Compat_NotificationActionText = 2132083645;
        public static int Widget_Support_CoordinatorLayout = 2132083954;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639, 2130969279};
        public static int[] CoordinatorLayout = {2130969278, 2130969763};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969295, 2130969296, 2130969297, 2130969342,
                2130969351, 2130969352};
        public static int[] FontFamily = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                2130969159, 2130969160};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161,
                2130969162, 2130969163, 2130969966};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
