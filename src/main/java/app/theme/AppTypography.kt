package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

// Object defining the app typography
object AppTypography {

    // Font family using the Iran Sans Mobile font
    val fontFamily = FontFamily(
        Font(mobile.module.compose.R.font.iran_sans_mobile_light, weight = FontWeight.Light),
        Font(mobile.module.compose.R.font.iran_sans_mobile_regular, weight = FontWeight.Normal),
        Font(mobile.module.compose.R.font.iran_sans_mobile_medium, weight = FontWeight.Medium),
        Font(mobile.module.compose.R.font.iran_sans_mobile_bold, weight = FontWeight.Bold),
    )

    // Typography settings
    val typography = Typography(
        defaultFontFamily = fontFamily,
        h5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            textDirection = TextDirection.Content
        ),
        h6 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = TextStyles.headlineSize,
            textDirection = TextDirection.Rtl
        ),
        subtitle1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = TextStyles.subtitleSize,
            textDirection = TextDirection.Rtl
        ),
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        ),
        button = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        ),
        caption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
    )

    // The small body style (ConfirmSignLoanRequest's contract note): the typography's caption.
    val bodySmall: TextStyle get() = typography.caption

    // The primary and secondary text styles (IssueNewCardRequestList's commission warning): the typography's
    // subtitle (the image-and-description row's own default) and its caption.
    val primary: TextStyle get() = typography.subtitle1
    val secondary: TextStyle get() = typography.caption
}
