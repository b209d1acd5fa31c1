/*
 * Holds stored composable lambdas, most of which draw a MobileDialog with a fixed mix of button
 * titles, icon, color type, title, message or custom content, so the dialog's variants can be
 * rendered with sample Persian text. The fields share no state and can be run in any order.
 * Because each lambda is a @Composable value, it can only be invoked inside a composition, where
 * painterResource can resolve its drawables.
 */
package mobile.module.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCKeyValue

/**
 * Every field is internal and immutable, so each lambda instance is created once when the object
 * is first accessed and is reused on each later read.
 */
object ComposableSingletonsMobileDialogKt {
    /**
     * Empty body: invoking this lambda or lambda-2 emits no UI.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
    }
    internal val `lambda-2`: @Composable () -> Unit = {
    }
    /**
     * The only single-button case with an explicit Success color type; lambda-4 and lambda-5 pass
     * the same arguments minus colorType, so they show whatever MobileDialog uses by default.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        MobileDialog(
            neutralButtonTitle = "متوجه شدم",
            icon = painterResource(id = R.drawable.ic_clear),
            colorType = DialogColorType.Success,
            title = "افزودن سپرده فرعی با موفقیت انجام شد"
        )
    }
    internal val `lambda-4`: @Composable () -> Unit = {
        MobileDialog(
            neutralButtonTitle = "متوجه شدم",
            icon = painterResource(id = R.drawable.ic_clear),
            title = "افزودن سپرده فرعی با موفقیت انجام شد"
        )
    }
    internal val `lambda-5`: @Composable () -> Unit = {
        MobileDialog(
            neutralButtonTitle = "متوجه شدم",
            icon = painterResource(id = R.drawable.ic_clear),
            title = "افزودن سپرده فرعی با موفقیت انجام شد"
        )
    }
    /**
     * Same as lambda-4 but without an icon, covering the dialog with no image above the title.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        MobileDialog(
            neutralButtonTitle = "متوجه شدم",
            title = "افزودن سپرده فرعی با موفقیت انجام شد"
        )
    }

    /**
     * Two-button confirm layout with DialogColorType.Custom() built with no arguments, so any
     * colors it carries come from its own defaults.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        MobileDialog(
            positiveButtonTitle = "ارسال",
            negativeButtonTitle = "انصراف",
            colorType = DialogColorType.Custom(),
            title = "تراکنش پایا",
            message = "شما در حال انتقال وجه به کاربر نمونه هستید",
            icon = painterResource(id = R.drawable.ic_clear),
        )
    }

    /**
     * Differs from lambda-7 only by setting actionButtonProgressEnabled to false, so the two can
     * be compared side by side.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        MobileDialog(
            positiveButtonTitle = "ارسال",
            negativeButtonTitle = "انصراف",
            actionButtonProgressEnabled = false,
            colorType = DialogColorType.Custom(),
            title = "تراکنش پایا",
            message = "شما در حال انتقال وجه به کاربر نمونه هستید",
            icon = painterResource(id = R.drawable.ic_clear),
        )
    }
    /**
     * Confirmation variant that pairs the Error color type with the same send and cancel buttons
     * as lambda-7.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        MobileDialog(
            positiveButtonTitle = "ارسال",
            negativeButtonTitle = "انصراف",
            colorType = DialogColorType.Error,
            title = "حذف سپرده فرعی کارت",
            message = "آیا از حذف سپرده فرعی ۱۰.۲۸۹.۲۳۴۵۶۲.۲ اطمینان دارید؟",
            icon = painterResource(id = R.drawable.ic_clear),
        )
    }
    /**
     * The only variant that passes customContent, and the only one that sets neutral, negative and
     * positive titles all together.
     */
    internal val `lambda-10`: @Composable () -> Unit = {
        // Fee notice with the amount shown in bold
        val warningHint = buildAnnotatedString {
            append("برای استفاده از این خدمت،")
            // Only the span inside this block gets valueColor and bold weight; the text before and
            // after stays in the default style.
            withStyle(SpanStyle(color = MobileBankColors.valueColor, fontWeight = FontWeight.Bold)) {
                // A non-breaking space here and after the amount keeps the bold amount joined to
                // the text around it instead of letting a line break fall at the edges of the
                // styled span.
                append("\u00a0")
                append("مبلغ 12,202")
                append("\u00a0")
            }
            // Appended after the styled block closes, so this tail is back in the default style.
            append("کارمزد از سپرده شما کسر خواهد شد.")
        }
        MobileDialog(
            neutralButtonTitle = "متوجه شدم",
            negativeButtonTitle = "انصراف",
            positiveButtonTitle = "افزودن سپرده فرعی",
            title = "افزودن سپرده فرعی با موفقیت انجام شد",
            icon = painterResource(id = R.drawable.ic_clear),
            customContent = {
                HorizontalImageWithDescription(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = MobileBankPaddings.standardPadding),
                    Arrangement.Absolute.Right,
                    Alignment.CenterVertically,
                    warningHint,
                    Int.MAX_VALUE,
                    icon = painterResource(id = R.drawable.ic_refresh_view),
                    imagePadding = MobileBankPaddings.internalWidgetsPadding,
                    imageWidth = MobileBankWidgetSizes.iconMediumWidth,
                    imageHeight = MobileBankWidgetSizes.iconMediumHeight
                )
                Spacer(Modifier.height(MobileBankPaddings.widgetSpace))
                JCKeyValue(
                    Modifier,
                    "شماره کارت",
                    value = "۵۰۲۲ ۲۹۱۰ ۹۸۱۲ ۹۸۱۰"
                )
                JCKeyValue(
                    Modifier.padding(top = 12.dp),
                    "سپرده فرعی",
                    value = "۱۰.۲۸۹.۷۶۵۴۵۶۲.۱"
                )
            }
        )
    }

}
