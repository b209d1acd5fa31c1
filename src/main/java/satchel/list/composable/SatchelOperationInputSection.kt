/*
 * Renders the input part of the satchel operation form: an operation-type selector, a description
 * field and, when the model asks for it, a file attachment block. It holds no state of its own.
 * Every value shown is read from uiModel, and every user action goes out through a callback, so
 * nothing changes on screen until the caller passes back an updated model. Files are picked
 * through an activity-result launcher for opening a document, and the chosen Uri, or null if the
 * user cancels, goes to onFileSelected.
 */
package satchel.list.composable

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.satchel.details.SatchelDetailsUiModel
import app.satchel.displayName
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.components.JCUploadFileComponent as UploadFileComponent
import app.ui.widgets.SelectField
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import mobile.banking.util.StringUtils.Companion.hasText
import mob.banking.android.R

@Composable
internal fun SatchelOperationInputSection(
    modifier: Modifier,
    uiModel: SatchelDetailsUiModel,
    onOperationClicked: () -> Unit,
    onDescriptionChanged: (TextFieldValue) -> Unit,
    onFileSelected: (Uri?) -> Unit,
    onFileDeleted: () -> Unit = {}
){
    // A null type means nothing has been chosen yet. The selector then shows the "choose" text in
    // the secondary colour and normal weight, and switches to the type's display name in the
    // primary colour and medium weight once a type is set.
    val operationType = uiModel.selectedOperationType

    // The launcher is registered on every composition, even while the attach block is hidden, so
    // it already exists when the block appears.
    val uploadResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.OpenDocument(),
            onResult = { onFileSelected(it) })

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SelectField(
            title = stringResource(id = R.string.satchel_OperationType),
            value = operationType?.displayName() ?: stringResource(id = R.string.choose),
            valueColor = if (operationType == null) Colors2.textSecondary else Colors2.textPrimary,
            fontWeight = if (operationType == null) FontWeight.Normal else FontWeight.Medium,
            icon = painterResource(id = R.drawable.ic_page),
            onClick = onOperationClicked
        )

        Spacer(modifier = Modifier.height(height = DimenDp.dimen25))

        TitleText(
            text = stringResource(id = R.string.description),
            textColor = Colors2.textSecondary
        )

        Spacer(modifier = Modifier.height(height = DimenDp.dimen10Alt))

        val descriptionTextStyle = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        // The field is fully controlled: it shows uiModel.operationDescription, and each edit,
        // including cursor and selection, goes to onDescriptionChanged. If the caller does not
        // store that value, typed text disappears on the next recomposition.
        mobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.textFieldHeight)
                .border(Dimens.borderWidth, Colors2.border, RoundedCornerShape(
                    PaddingDp.padding8
                )),
            value = uiModel.operationDescription,
            textColor = Colors2.textPrimary,
            fontSize = descriptionTextStyle.fontSize,
            placeholderText = stringResource(R.string.optional),
            onValueChange = { onDescriptionChanged(it) }
        )

        // The attach block appears only while showFileAttach is true, and the bottom sheet sets it
        // back to false whenever the sheet is hidden.
        if(uiModel.showFileAttach){

            Spacer(modifier = Modifier.height(height = DimenDp.dimen25))

            // Blank extensions are dropped, the rest are joined with commas, and each dot becomes
            // a space, so [".pdf", "", ".jpg"] shows as " pdf, jpg" and a null list shows nothing.
            // Tapping the shown result calls onFileDeleted, which does nothing by default.
            UploadFileComponent(
                uploadState = uiModel.uploadDocumentState,
                resultText = uiModel.fileName,
                allowedFileTypes = uiModel.allowedFileExtensions?.filter { hasText(it) }?.joinToString(",")?.replace('.',' '),
                failedText = uiModel.documentErrorMessage,
                onClick = LauncherAction(0, uploadResultLauncher, uiModel) as () -> Unit,
                onResultClick = onFileDeleted
            )
        }
    }
}
