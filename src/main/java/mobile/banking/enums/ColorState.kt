package mobile.banking.enums

import androidx.annotation.ColorRes
import mob.banking.android.R

/**
 * The colour pair of a status label: its text colour and the background it stands on (the status enums hand one to
 * their StateHolder; StatusTextView and the Compose status items paint with it).
 */
enum class ColorState(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) {
    Default(R.color.state_default_text, R.color.state_default_background),
    OrangeState(R.color.state_orange_text, R.color.state_orange_background),
    DarkRedState(R.color.state_dark_red_text, R.color.state_dark_red_background),
    RedState(R.color.state_red_text, R.color.state_red_background),
    OpaqueGreenState(R.color.state_opaque_green_text, R.color.state_opaque_green_background),
    DarkYellowState(R.color.state_dark_yellow_text, R.color.state_dark_yellow_background),
    NaveBlueState(R.color.state_nave_blue_text, R.color.state_nave_blue_background),
    LightBlueState(R.color.state_light_blue_text, R.color.state_light_blue_background),
    DarkGrayState(R.color.state_dark_gray_text, R.color.state_dark_gray_background),
    BrownState(R.color.state_brown_text, R.color.state_brown_background),
    BlueState(R.color.state_blue_text, R.color.state_blue_background),
    GreenState(R.color.state_green_text, R.color.state_green_background),
    DarkGreenState(R.color.state_dark_green_text, R.color.state_dark_green_background),
    CyanBlueState(R.color.state_cyan_blue_text, R.color.state_cyan_blue_background),
    PurpleState(R.color.state_purple_text, R.color.state_purple_background),
    BronzeState(R.color.state_bronze_text, R.color.state_bronze_background),
    BlackStateWithWitheBackgroundState(R.color.state_black_state_with_withe_background_text, R.color.state_black_state_with_withe_background_background),
    RuddyBrownState(R.color.state_ruddy_brown_text, R.color.state_ruddy_brown_background),
    MossGreenState(R.color.state_moss_green_text, R.color.state_moss_green_background),
    LightBrownState(R.color.state_light_brown_text, R.color.state_light_brown_background),
    ForestGreenState(R.color.state_forest_green_text, R.color.state_forest_green_background),
    BlackState(R.color.state_black_text, R.color.state_black_background);

    @ColorRes
    fun textRes(): Int = textColor

    @ColorRes
    fun backgroundRes(): Int = backgroundColor

    @ColorRes
    fun textColorRes(): Int = textColor

    @ColorRes
    fun backgroundColorRes(): Int = backgroundColor
}
