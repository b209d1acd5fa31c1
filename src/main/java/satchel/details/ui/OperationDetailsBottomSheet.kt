/*
 * Shows a satchel operation's details in a bottom sheet. It builds a shared row modifier and cuts
 * the operation's timestamp down to its date part. It then hands these, with the description and
 * the close and download callbacks, to ComposeLambdaContent inside JCBaseBottomSheet.
 */
package satchel.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import app.callbacks.ComposeLambdaContent
import mobile.module.compose.widgets.JCBaseBottomSheet

import mob.banking.android.R

import mobile.core.model.satchel.SatchelOperationResponseDomainEntity

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import androidx.compose.ui.graphics.Color

/**
 * description reaches the content as agentName, and a null entity is passed on as a null
 * operation.
 */
@Composable
fun OperationDetailsBottomSheet(
    sheetState: ModalBottomSheetState,
    title: String = stringResource(R.string.satchel_Info_Detail),
    titleColor: Color = Colors2.titleText,
    description: String?,
    entity: SatchelOperationResponseDomainEntity?,
    onDownloadClick: (SatchelOperationResponseDomainEntity) -> Unit,
    closeBottomSheet: () -> Unit
) {
    // Row modifier shared by the detail rows: full width, DimenDp.dimen16 on both sides and
    // dimen20 on top.
    val composableScope =
        Modifier
            .fillMaxWidth()
            .padding(
                start = DimenDp.dimen16,
                end = DimenDp.dimen16,
                top = DimenDp.dimen20
            )

    // Date part of the operation timestamp
    val dateString =
        entity?.operationDateTime
            ?.split(" ")
            ?.get(0)

    // operationDate is the text before the first space of operationDateTime, or the whole string
    // when it has no space, or null when the entity or its timestamp is null. The content builds
    // ComposeLambdaContent and invokes it directly with the current composer and 0.
    JCBaseBottomSheet(
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        titleFontWeight = FontWeight.Bold,
        hasCloseIcon = true,
        content = {
            ComposeLambdaContent(
                operation = entity,
                rowModifier = composableScope,
                agentName = description,
                operationDate = dateString,
                onClose = closeBottomSheet,
                onDownload = onDownloadClick as (Any?) -> Unit
            ).invoke(currentComposer, 0)
        }
    )
}
