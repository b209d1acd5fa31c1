/*
 * Draws an image-upload block: an optional title, then either a tappable placeholder or a preview
 * of the chosen image with a remove button. The composables hold no state of their own. The caller
 * owns the Uri and both callbacks. The view switches only when the caller recomposes with a
 * different imageUri, typically after onPhotoPickerClick yields a picture or onRemoveClick clears
 * it.
 */
@file:JvmName("UploadChequeImageKt")
package s70

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.customer.types.CustomerTypeOptions

import mob.banking.android.R
import mobile.module.compose.R as ComposeR

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.Dimens
import theme.Elevations
import app.theme.PaddingDp

import mobile.banking.util.isMeaningful as hasText
import wh0.styled

import app.ui.widgets.ImageButtonWithCircleBackground as ImageButton
import mobile.module.compose.widgets.TitleText

/**
 * Entry point. It chooses between the preview and the placeholder from whether imageUri is null,
 * so the caller must set imageUri back to null in onRemoveClick for the placeholder to return.
 */
@Composable
fun JCUploadChequeImage(
    imageUri: Uri?,
    title : String?,
    onRemoveClick: () -> Unit,
    onPhotoPickerClick: () -> Unit
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title, or one that fails the hasText check, skips the TitleText entirely rather
        // than leaving empty space.
        val t = title?.takeIf { t -> t.hasText() }
        if (t != null){
            TitleText(
                modifier = Modifier
                    .padding(bottom = DimenDp.dimen10Alt)
                    .fillMaxWidth(),
                text = t,
                textColor = app.theme.Colors.titleText
            )
        }

        // This is the only branch point: SelectedImage takes a non-null Uri, so the null check
        // here is what makes it safe to pass.
        if (imageUri != null) {
            SelectedImage(imageUri, onRemoveClick)
        } else {
            SelectImagePlaceHolder(onPhotoPickerClick)
        }
    }
}


/**
 * Empty-state card shown when no image is chosen; tapping anywhere on it only invokes
 * onPhotoPickerClick and does no picking itself.
 */
@Composable
fun SelectImagePlaceHolder(
    onPhotoPickerClick: () -> Unit
) {
    // Modifier order matters: padding is applied before background and clickable, so the rounded
    // card and its tap area sit 16dp inside the fixed-height box, and taps in that margin do
    // nothing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(CustomerTypeOptions.SheetHeight.dp)
            .padding(DimenDp.dimen16)
            .background(
                color = app.theme.Colors.cardBackground,
                shape = RoundedCornerShape(PaddingDp.padding8)
            )
            .clickable(
                onClick = onPhotoPickerClick
            )
            .styled(),
        contentAlignment = Alignment.CenterStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon and the caption below use the same string resource; the icon's copy is its
            // accessibility description.
            Image(
                painter = painterResource(id = R.drawable.upload),
                contentDescription = stringResource(
                    id = R.string.upload_image_button_text
                ),
                colorFilter = ColorFilter.tint(color = Color(ColorPalette.colorTeal.toULong()))
            )
            Text(
                text = stringResource(
                    id = R.string.upload_image_button_text
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.dimen8),
                color = Color(ColorPalette.colorTeal.toULong()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            // This fixed literal is not a string resource, so it does not change with the app
            // language.
            Text(
                text = "\u0641\u0631\u0645\u062a\u200c\u0647\u0627\u06cc \u0645\u062c\u0627\u0632 \u062a\u0635\u0648\u06cc\u0631: JPG ,PNG",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimenDp.dimen8),
                color = app.theme.Colors.hintText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * Preview of the chosen image, with a remove button overlaid on the same Box. Both children are
 * centred unless they set their own alignment.
 */
@Composable
fun SelectedImage(
    imageUri: Uri,
    onRemoveClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen10),
        contentAlignment = Alignment.Center
    ) {
        // Coil loads the Uri asynchronously with a 200 ms crossfade and decodes it at most to a
        // 1024×1024 target to bound memory. The outer 7dp padding, the background, then the inner
        // 1dp padding leave a 1dp rim of card colour around the picture, which fills the width and
        // may be cropped by the fixed height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUri)
                .crossfade(200)
                .size(1024, 1024)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(CustomerTypeOptions.SheetHeight.dp)
                .padding(7.dp)
                .background(
                    color = app.theme.Colors.cardBackground,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                )
                .styled()
                .padding(1.dp),
            contentScale = ContentScale.FillWidth
        )

        // Declared after the image, so it draws on top; align(TopStart) pins it to the box's
        // top-start corner, and its only effect is to call onRemoveClick.
        ImageButton(
            modifier = Modifier
                .size(size = Dimens.binSize)
                .shadow(
                    elevation = Elevations.buttonShadow,
                    shape = RoundedCornerShape(PaddingDp.iconButtonCorner)
                )
                .background(
                    color = app.theme.Colors.iconButtonBackground,
                    shape = RoundedCornerShape(PaddingDp.iconButtonCorner)
                )
                .align(Alignment.TopStart),
            imageModifier = Modifier.size(size = Dimens.binIconSize),
            imagePainter = painterResource(id = ComposeR.drawable.ic_recycle_bin),
            colorFilter = ColorFilter.tint(
                color = app.theme.Colors.iconTint
            ),
            onClick = onRemoveClick
        )
    }
}
