/*
 * Builds the app's Material text theme on one font family with three weights. Private TextStyle
 * values feed a Typography, and a second holder reuses two of those styles for sizes Material
 * lacks. Callers get that holder only through getMobileBankTypography, which returns the same
 * instance on every call.
 */
package mobile.module.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import mobile.module.compose.R

/**
 * Only Normal (the first Font's default weight), Medium and Bold have their own font files.
 */
val iranSansFont = FontFamily(
    Font(R.font.iran_sans_mobile),
    Font(R.font.iran_sans_mobile_medium, weight = FontWeight.Medium),
    Font(R.font.iran_sans_mobile_bold, weight = FontWeight.Bold)
)

private val body1 = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
)

private val button = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Bold,
    fontSize = 15.sp,
)

private val caption = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
)

/**
 * h6 and subtitle1 force right-to-left direction, while h5 lets the text content decide.
 */
private val h6 = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Normal,
    fontSize = MobileBankTextSizes.large,
    textDirection = TextDirection.Rtl,
)

private val subtitle1 = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Normal,
    fontSize = MobileBankTextSizes.small,
    textDirection = TextDirection.Rtl,
)

private val h5 = TextStyle(
    fontFamily = iranSansFont,
    fontWeight = FontWeight.Normal,
    fontSize = 17.sp,
    textDirection = TextDirection.Content
)

/**
 * Styles not passed here, such as body2, keep Material defaults but take iranSansFont through
 * defaultFontFamily.
 */
val typography = Typography(
    defaultFontFamily = iranSansFont,
    h5 = h5,
    h6 = h6,
    subtitle1 = subtitle1,
    body1 = body1,
    button = button,
    caption = caption
)

/**
 * The module's own text scale beside the Material typography: body2 is the Material body2 above,
 * body4 the deposit number line of the deposit cards (body1 at the header number size).
 */
class MobileBankTypography(
    val body2: TextStyle,
    val body4: TextStyle,
)

/**
 * body4 keeps body1's family and weight and changes only the size.
 */
private val mobileBankTypography = MobileBankTypography(
    body2 = typography.body2,
    body4 = body1.copy(fontSize = MobileBankTextSizes.headerNumber),
)

fun getMobileBankTypography(): MobileBankTypography = mobileBankTypography
