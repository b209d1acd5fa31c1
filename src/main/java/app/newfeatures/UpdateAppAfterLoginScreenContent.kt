/*
 * Renders the after-login update notice as a centered column of the app icon, a title, an optional
 * size caption, a features link and a bottom control. All inputs arrive through the constructor
 * and are read on each call to invoke(), so the class keeps no state of its own. downloadProgress
 * chooses both the title text and whether the bottom control is the update button or
 * DownloadInProgress. forceUpdateSize controls whether the caption appears and is passed on to
 * DownloadInProgress, and onUpdateClick serves whichever bottom control is shown.
 */
package app.newfeatures

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import app.theme.DimenDp
import androidx.compose.foundation.clickable
import app.ui.widgets.OkButton
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.TitleText

/**
 * Body of the after-login update screen: shows the new version notice and either
 * the update button or the download progress, depending on [downloadProgress].
 */
class UpdateAppAfterLoginScreenContent(
    val downloadProgress: Long,
    val forceUpdateSize: Long,
    val onUpdateClick: () -> Unit,
    val showCancel: Boolean,
    val onFeaturesClick: () -> Unit
) {
    /**
     * The invoke operator lets an instance be called like a composable function, for example
     * UpdateAppAfterLoginScreenContent(...)(), and the constructor values are used again on every
     * recomposition.
     */
    @Composable
    operator fun invoke(): Unit {
        // Arrangement.Center groups the children in the middle vertically, and Alignment.End
        // places each child that sets no alignment of its own at the end edge, which follows the
        // layout direction.
        Column(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen60)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // This image overrides the column's End alignment with CenterHorizontally, so it is
            // centered while the other children keep the End alignment.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 5.dp,
                        end = 5.dp,
                        bottom = DimenDp.dimen25
                    )
                    .size(70.dp),
                painter = painterResource(id = R.drawable.app_icon),
                contentDescription = null
            )

            TitleText(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        end = 5.dp,
                        bottom = DimenDp.dimen16
                    ),
                text = stringResource(
                    id = if (downloadProgress > 0L) {
                        // Any progress above zero, for example 1, selects the downloading text.
                        R.string.new_version_is_downloading
                    } else {
                        R.string.new_version_is_available
                    }
                )
            )

            // A size of exactly 0 hides this caption; any other value is converted to Int and
            // given to the string resource as its format argument.
            if (forceUpdateSize != 0L) {
                CaptionText(
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                            end = 5.dp,
                            bottom = DimenDp.dimen25
                        ),
                    text = stringResource(id = R.string.force_update_size, forceUpdateSize.toInt())
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 5.dp,
                        end = 5.dp,
                        bottom = DimenDp.dimen25
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the caption text carries the click handler, so tapping the icon next to it
                // does not call onFeaturesClick.
                CaptionText(
                    modifier = Modifier.clickable { onFeaturesClick() },
                    text = stringResource(R.string.new_version_features_title),
                    textColor = colorResource(id = R.color.colorAccept)
                )

                Icon(
                    modifier = Modifier.padding(start = DimenDp.dimen8),
                    painter = painterResource(id = R.drawable.hamburger),
                    contentDescription = null,
                    tint = colorResource(id = R.color.colorAccept)
                )
            }

            // A progress of exactly 0 shows the update button; any other value shows
            // DownloadInProgress instead.
            if (downloadProgress == 0L) {
                OkButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    buttonText = stringResource(R.string.update_title),
                    onClick = { onUpdateClick() }
                )
            } else {
                // showCancel is read only here, so it changes nothing while the update button is
                // shown.
                DownloadInProgress(
                    downloadProgress = downloadProgress,
                    forceUpdateSize = forceUpdateSize,
                    showCancel = showCancel,
                    onUpdateClick = { onUpdateClick() }
                )
            }
        }
    }
}
