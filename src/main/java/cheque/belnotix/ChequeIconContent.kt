/*
 * Draws a clickable barcode graphic for a form field's leading content, in one of two forms chosen
 * by an integer. Each click goes through a PermissionLauncher built from the held activity-result
 * launcher. That object is remembered per launcher, so passing a new launcher rebuilds it. The
 * class itself is not composable: callers construct it during composition and call it at once, as
 * in ChequeIconContent(launcher, 0)().
 */
package cheque.belnotix

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.form.PermissionLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import mob.banking.android.R

/**
 * The launcher uses star projections, so launchers of any input and output type can be passed in.
 */
class ChequeIconContent(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val variant: Int,
) {

    // Variant 0 is the Belnotix id field's barcode image; any other variant draws the plain barcode icon.
    @Composable
    operator fun invoke() {
        // The variant is a constructor value, so a given instance always draws the same form.
        when (variant) {
            0 -> barcodeImage()
            else -> barcodeIcon()
        }
    }

    @Composable
    private fun barcodeIcon() {
        // With indication set to null, a tap shows no press effect. The clickable comes after the
        // padding and the size, so the start padding is not part of the tap area.
        Icon(
            painter = painterResource(id = R.drawable.ic_barcode),
            contentDescription = null,
            modifier = Modifier
                .padding(start = DimenDp.dimen10)
                .width(Dimens.iconWidth)
                .height(Dimens.iconHeight)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = remember(launcher) { PermissionLauncher(launcher, 11) }.let { action -> { action.invoke() } },
                ),
        )
    }

    /**
     * Image form for the Belnotix id field. Unlike the icon it has a content description, so it is
     * announced by accessibility services.
     */
    @Composable
    private fun barcodeImage() {
        // The Box carries the start padding and a size of imageWidth by iconHeight. The image
        // fills that box, so the whole sized area, without the padding, is the tap target, and the
        // TopStart alignment does not move it.
        Box(
            modifier = Modifier
                .padding(start = DimenDp.dimen10)
                .size(width = Dimens.imageWidth, height = Dimens.iconHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // This clickable keeps the default indication, so unlike the icon a tap shows press
            // feedback. It passes 2 to PermissionLauncher, where the icon passes 11.
            Image(
                painter = painterResource(id = R.drawable.ic_barcode),
                contentDescription = stringResource(id = R.string.bill_Barcode),
                modifier = (Modifier.fillMaxSize()).clickable(onClick = remember(launcher) { PermissionLauncher(launcher, 2) }.let { action -> { action.invoke() } })
            )
        }
    }
}
