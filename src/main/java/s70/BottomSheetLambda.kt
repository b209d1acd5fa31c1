/*
 * Builds the body of a cheque image hint sheet: a padded white rounded card with a shadow, holding
 * a fixed intro message, labelled front and back sample images and a close button. The close
 * button and the back handler both hide the sheet the same way, by launching a HideSheetCoroutine
 * on the caller's scope, so the work runs on that scope. BottomSheetBackHandler takes part only
 * while sheetState.isVisible is true.
 */
package s70

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.TitleText
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.DimenDp
import app.theme.SpacingDp
import app.theme.AppColors
import app.theme.Colors2
import app.customer.types.CustomerTypeOptions
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
internal fun BottomSheetLambda(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // Modifier order matters here. The first padding insets the card from the sheet edge, the
    // shadow and background then draw the rounded white card, and the last padding insets the
    // content inside it. Reordering would move the shadow or push the content against the card
    // border.
    Column(
        Modifier
            .padding(DimenDp.dimen16)
            .shadow(elevation = SpacingDp.spacing6)
            .background(Color.White, shape = RoundedCornerShape(PaddingDp.padding10))
            .padding(DimenDp.dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The message is a fixed literal, not a resource. maxLines = Int.MAX_VALUE lets it wrap to
        // any length, and right alignment matches its right-to-left text.
        TitleText(
            Modifier.fillMaxWidth(),
            text = "کاربر گرامی، لطفاً تصاویر چک را مطابق نمونه، به\u200cصورت واضح و صحیح بارگذاری کنید.",
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Right,
        )

        // The same string resource is reused as the image's contentDescription below, so the label
        // and the accessibility text stay in sync.
        TitleText(
            Modifier
                .fillMaxWidth()
                .padding(top = DimenDp.dimen25, bottom = DimenDp.dimen10Alt),
            text = stringResource(id = R.string.cheque_front_image_label),
            textColor = Colors2.labelText,
            textAlign = TextAlign.Right,
        )
        // Both images take their height from CustomerTypeOptions.SheetHeight read as dp and fill
        // the width, so the front and back samples render at the same size.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(CustomerTypeOptions.SheetHeight.dp),
            contentDescription = stringResource(id = R.string.cheque_front_image_label),
            painter = painterResource(id = R.drawable.cheque_belnotix_front)
        )

        TitleText(
            Modifier
                .fillMaxWidth()
                .padding(top = DimenDp.dimen25, bottom = DimenDp.dimen10Alt),
            text = stringResource(id = R.string.cheque_back_image_label),
            textColor = Colors2.labelText,
            textAlign = TextAlign.Right,
        )
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(CustomerTypeOptions.SheetHeight.dp),
            contentDescription = stringResource(id = R.string.cheque_back_image_label),
            painter = painterResource(id = R.drawable.cheque_belnotix_back)
        )

        // Adds space between the back sample image and the close button.
        Spacer(modifier = Modifier.height(DimenDp.dimen25))

        // hide() is a suspend function, so the click handler cannot call it directly. It launches
        // a new HideSheetCoroutine on each click instead.
        OkButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.dimen20Alt),
            buttonText = stringResource(id = R.string.cmd_close),
            backgroundColor = AppColors.buttonBackground,
            buttonTextColor = AppColors.buttonContent,
            onClick = {
                scope.launch(block = HideSheetCoroutine(sheetState))
            }
        )
    }
}

// Back handling of the base bottom sheet: hides the sheet while it is visible.
@ExperimentalMaterialApi
@Composable
internal fun BottomSheetBackHandler(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // Back is consumed only while the sheet is visible. Once it is hidden, the handler is disabled
    // and back presses reach the other handlers.
    BackHandler(sheetState.isVisible) {
        scope.launch(block = HideSheetCoroutine(sheetState))
    }
}
