package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.TextSizes

/**
 * Text sizes, colors and styles of the app theme.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object TextStyles {
    val actionTitleFontSize: TextUnit = 16.sp
    val amountSize: TextUnit = 14.sp
    val bankNameFontSize: TextUnit = 16.sp
    val body: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val bodyFontSize: TextUnit = 14.sp
    val bodySize: TextUnit = 14.sp
    val bodySmall: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 12.sp)
    val border: Color = Color(0xFFE0E0E0)
    val borderColor: Color = Color(0xFFE0E0E0)
    val bottomSheetTitle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 16.sp)
    // Read where a button's font size goes (the scan screen's outlined QR button): the buttons' text size.
    val buttonTextColor: TextUnit = TextSizes.button
    val caption: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 11.sp)
    val captionFontSize: TextUnit = 11.sp
    val captionSize: TextUnit = 11.sp
    val cardNumberSize: TextUnit = 14.sp
    val dateTitleColor: Color = Color(0xFF212121)
    val defaultFontSize: TextUnit = 14.sp
    val defaultSize: TextUnit = 14.sp
    val defaultTextSize: TextUnit = 14.sp
    val defaultTitle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val deleteTextSize: TextUnit = 14.sp
    val dotFontSize: TextUnit = 11.sp
    val emphasisFontSize: TextUnit = 16.sp
    val filterTextSize: TextUnit = 14.sp
    val fontSize: TextUnit = 14.sp
    val headlineSize: TextUnit = 18.sp
    val hintFontSize: TextUnit = 11.sp
    val hintSize: TextUnit = 11.sp
    val inputSize: TextUnit = 14.sp
    val itemFontSize: TextUnit = 14.sp
    val itemTextSize: TextUnit = 14.sp
    val keyTextSize: TextUnit = 12.sp
    val label: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 12.sp)
    val labelColor: Color = Color(0xFF616161)
    val labelFontSize: TextUnit = 12.sp
    val labelSize: TextUnit = 12.sp
    val listItemHeadLine: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val middleEllipsisFontSize: TextUnit = 14.sp
    val numberSize: TextUnit = 14.sp
    val secondaryColor: Color = Color(0xFF616161)
    val sectionTitle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 16.sp)
    val selected: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val separatorSize: TextUnit = 12.sp
    val sheetTitle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 16.sp)
    val smallSize: TextUnit = 12.sp
    val statusSize: TextUnit = 11.sp
    val subtitleSize: TextUnit = 16.sp
    val tabContentColor: Color = Color(0xFF212121)
    val tabText: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val textColor: Color = Color(0xFF212121)
    val textSize: TextUnit = 14.sp
    val title: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 16.sp)
    val titleColor: Color = Color(0xFF212121)
    val titleFontSize: TextUnit = 16.sp
    val titleSize: TextUnit = 16.sp
    val titleStyle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 16.sp)
    val valueStyle: TextStyle = TextStyle(fontFamily = AppTypography.fontFamily, fontSize = 14.sp)
    val valueTextSize: TextUnit = 14.sp
}
