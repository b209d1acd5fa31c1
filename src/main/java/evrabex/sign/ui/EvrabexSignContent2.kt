/*
 * Builds the signature step of a registration flow as one Compose column: a stepper, a tinted
 * icon, a caption, two segment tabs, a content area that is either a drawing pad or a
 * signature-image box, and an OK button. The class keeps no state of its own. The tab index, drawn
 * strokes and picked bitmap all come in through the constructor, and changes go back out through
 * callbacks, so the caller must store them and recompose with the new values. Most sizes are
 * fractions of the space reported by the enclosing BoxWithConstraints, each capped by a dimension
 * constant.
 */
package evrabex.sign.ui

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.min
import app.ui.path.SignaturePad
import common.button.LoginOkButton
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as EvrabexStepper
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.SegmentTabs
import register.RegisterDimens
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R

internal class EvrabexSignContent2(
    private val modifier: Modifier,
    private val selected: Boolean?,
    private val selectedTab: Int,
    private val onTabChange: (Int) -> Unit,
    private val signatures: List<Triple<Offset, Long, PointerType>>,
    private val onSignatureChange: (List<Triple<Offset, Long, PointerType>>) -> Unit,
    private val onSignatureClear: () -> Unit,
    private val signImage: Bitmap?,
    private val onImageClear: () -> Unit,
    private val imageLauncher: ManagedActivityResultLauncher<Unit?, Bitmap?>?,
    private val enabled: Boolean,
    private val onOkClick: () -> Unit
) {
    @Composable
    operator fun invoke(contentScope: BoxWithConstraintsScope) {
        val maxHeight = contentScope.maxHeight
        val maxWidth = contentScope.maxWidth
        // Horizontal padding is 5% of the width, capped at MaxHorizontalPadding. For example, a
        // width of 400dp gives 20dp unless the cap is smaller.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = min(maxWidth * 0.05f, Dimens.MaxHorizontalPadding)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null selected is passed to the stepper as false, and the step shown is the SIGN
            // id.
            EvrabexStepper(
                Modifier.fillMaxWidth().padding(top = Dimens.StepperTopPadding),
                selected ?: false,
                AddressScreenType.SIGN.id
            )
            // The icon is 20% of the width by 10% of the height, and each side has its own cap.
            Image(
                painter = painterResource(R.drawable.user_sign_icon),
                contentDescription = stringResource(R.string.empty),
                modifier = Modifier.size(
                    min(maxWidth * 0.2f, RegisterDimens.MaxIconWidth),
                    min(maxHeight * 0.1f, RegisterDimens.MaxIconHeight)
                ),
                colorFilter = ColorFilter.tint(Colors2.primaryColor)
            )
            // This is 2% of the height, so 800dp gives 16dp. The same value is reused for the
            // caption padding and both spacers, each with a different cap.
            val textSpacing = maxHeight * 0.02f
            CaptionText(
                Modifier.padding(vertical = min(textSpacing, Dimens.MaxTextSpacing)),
                stringResource(R.string.register_customer_address_sign_description),
                style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium)
            )
            // A LinkedHashMap keeps insertion order, so key 0 (image upload) is listed before key
            // 1 (drawing). These keys are the values selectedTab is compared against below.
            val items = LinkedHashMap<Int, String>()
            items[0] = stringResource(R.string.upload_sign_image_title)
            items[1] = stringResource(R.string.signature_title)
            val pressedColor = colorResource(R.color.segmentDefaultPressed)
            val defaultColor = colorResource(R.color.segmentDefault)
            // The selected index and the change callback are passed straight through. The new
            // index only takes effect once the caller rebuilds this content with it.
            SegmentTabs(
                Modifier.padding(vertical = min(maxHeight * 0.01f, Dimens.MaxTextSpacing)),
                items,
                selectedTab,
                onTabChange,
                defaultColor,
                selectedColor = pressedColor,
                selectedTextColor = Colors2.primaryColor,
                backgroundColor = Color.Transparent
            )
            // Tab 1 lets the user draw the signature; any other tab shows the picked signature image
            if (selectedTab == 1) {
                // The stroke list is owned by the caller. Each Triple holds an Offset, a Long and
                // a PointerType, and edits and clears are reported through the two callbacks.
                SignaturePad(
                    Modifier.fillMaxWidth().height(min(maxHeight * 0.35f, DimenDp.MaxContentHeight)),
                    Color.White,
                    0f,
                    Color.Black,
                    0f,
                    signatures,
                    onSignatureChange,
                    onSignatureClear
                )
            } else {
                // The lambda is remembered per launcher instance, so it stays the same across
                // recompositions until the launcher changes. With a null launcher, picking does
                // nothing.
                val onPickImage: () -> Unit = remember(imageLauncher) { { imageLauncher?.launch(null) } }
                SignImageContent(
                    Modifier.fillMaxWidth().height(min(maxHeight * 0.35f, DimenDp.MaxContentHeight)),
                    signImage,
                    onImageClear,
                    onPickImage
                )
            }
            // The gap above the button is capped by MaxButtonSpacing, while the bottom gap uses
            // MaxTextSpacing.
            Spacer(Modifier.height(min(textSpacing, Dimens.MaxButtonSpacing)))
            // The button's enabled state comes only from the constructor and is not derived from
            // whether a signature exists.
            LoginOkButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.cmd_Ok),
                enabled,
                onClick = onOkClick
            )
            Spacer(Modifier.height(min(textSpacing, Dimens.MaxTextSpacing)))
        }
    }
}
