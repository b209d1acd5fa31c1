/*
 * Builds the after-login app update screen and a download-progress block.
 * UpdateAppAfterLoginInformationRoute collects three flows from the view model and wraps the
 * download call in a stable callback. It then passes plain values to
 * UpdateAppAfterLoginInformationScreen, which places the content inside the header layout.
 * DownloadInProgress holds no state: it draws a size label, a progress bar, a verified badge and,
 * when showCancel is true, a retry control that calls onUpdateClick.
 */
package app.newfeatures

import mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.layout.appLayoutWithHeader
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.HorizontalIconWithDescription
import app.ui.widgets.HorizontalImageWithDescription
import mob.banking.android.R

/**
 * The bar value is downloadProgress / 1024 with integer division, turned into a Float and divided
 * by forceUpdateSize. For example, 5120 and 10 give 5 / 10 = 0.5, and any downloadProgress below
 * 1024 gives 0. The 180-degree rotation makes the bar fill from the opposite edge to the default.
 */
@Composable
fun DownloadInProgress(
    downloadProgress: Long,
    forceUpdateSize: Long,
    showCancel: Boolean,
    onUpdateClick: () -> Unit,
) {
    // End alignment places children at the end edge; the label overrides this with Start and the
    // retry control with CenterHorizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // Below 1024 the raw downloadProgress goes into update_downloaded_kb. From 1024 up it is
        // divided by 1024 and cut to an Int for update_total, so 3000 shows as 2.
        CaptionText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = DimenDp.dimen6),
            text = if (downloadProgress < 1024) stringResource(
                R.string.update_downloaded_kb,
                downloadProgress
            )
            else stringResource(
                R.string.update_total,
                (downloadProgress / 1024).toInt()
            ),
            textColor = Colors2.caption,
            fontSize = 12.sp
        )
        //1f means compete the downloaded and 0 means no download is done
        LinearProgressIndicator(
            progress = ((downloadProgress / 1024).toFloat() / forceUpdateSize),
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .rotate(180f)
                .fillMaxWidth()
                .height(8.dp),
            color = colorResource(R.color.colorAccept),
            backgroundColor = Colors2.track
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The badge is display only: its action is an empty lambda, so tapping it does nothing.
        HorizontalImageWithDescription(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.verified_bank_name),
            image = painterResource(R.drawable.ic_verified_circle),
            imageHeight = 10.dp,
            imageWidth = 10.dp,
            action = {},
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The retry control shows only while showCancel is true, and the route starts that value
        // as true.
        if (showCancel) {
            HorizontalIconWithDescription(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = stringResource(R.string.retry),
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.blackTitle),
                icon = painterResource(R.drawable.ic_refresh),
                iconColor = colorResource(R.color.blackTitle),
                fontSize = 15.sp,
                action = onUpdateClick
            )
        }
    }
}

@Composable
fun UpdateAppAfterLoginInformationRoute(
    model: UpdateAfterLoginInformationViewModel = hiltViewModel(),
    onNewFeaturesClicked: () -> Unit
) {
    // The context is read here because downloadUpdate takes a Context.
    val context = LocalContext.current
    // Each collectAsState uses its initial value (0L, 0L, true) until its flow emits.
    // updateTimestamp, reminderTimestamp and isInformationShown become downloadProgress,
    // forceUpdateSize and showCancel in that order.
    val downloadProgress by model.updateTimestamp.collectAsState(0L)
    val forceUpdateSize by model.reminderTimestamp.collectAsState(0L)
    val showCancel by model.isInformationShown.collectAsState(true)
    // Keying remember on context and model keeps one lambda across recompositions and rebuilds it
    // only when either key changes.
    val onDownloadRequest: () -> Unit = remember(context, model) {
        { model.downloadUpdate(context) }
    }
    // onNewFeaturesClicked is wrapped in a new lambda on each composition instead of being passed
    // directly.
    UpdateAppAfterLoginInformationScreen(
        downloadProgress,
        forceUpdateSize,
        showCancel,
        onDownloadRequest,
        { onNewFeaturesClicked() }
    )
}

@Composable
fun UpdateAppAfterLoginInformationScreen(
    downloadProgress: Long,
    forceUpdateSize: Long,
    showCancel: Boolean,
    onDownloadRequest: () -> Unit,
    navigateToFeatures: () -> Unit
) {
    // All content sits inside appLayoutWithHeader, titled with the update_title string.
    appLayoutWithHeader(title = stringResource(R.string.update_title)) {
        // The content gets forceUpdateSize before downloadProgress, and onDownloadRequest before
        // showCancel, which differs from this function's own parameter order.
        UpdateAppAfterLoginScreenContent(
            forceUpdateSize,
            downloadProgress,
            onDownloadRequest,
            showCancel,
            navigateToFeatures
        )
    }
}
