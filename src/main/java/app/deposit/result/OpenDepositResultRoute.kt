/*
 * Shows the result screen after a deposit is opened and wires up its actions.
 * OpenDepositResultRoute takes the view model's navigationModel and passes it to
 * OpenDepositResultScreen, which places DepositInfo under a header with a close icon and a share
 * action. DepositInfo draws a logo and four key/value rows from that model, and lets the deposit
 * number and IBAN be copied. The route turns screen events into work: sharing launches
 * Utils.shareImage on a coroutine scope tied to the composition, and the back gesture and the
 * later action both open the issue-new-card dialog, whose callbacks lead to the issue-card flow,
 * its guide or closing.
 */
package app.deposit.result

import mobile.banking.presentation.deposit.open.ui.result.dialog.OpenDepositResultDialog
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.layout.appLayoutWithHeader
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import mobile.banking.util.Utils
import app.ui.widgets.JCKeyValueCopyable
import app.compose.screens.ShareIconContent
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel
import app.theme.DimenDp
import app.theme.Dimens

@Composable
fun OpenDepositResultScreen(
    modifier: Modifier = Modifier,
    transferContainerModel: OpenDepositNavigationModel?,
    onCloseButtonClicked : () -> Unit,
    onShareButtonClicked: (Bitmap?) -> Unit,
    onIssueCardClicked: () -> Unit,
    onLaterButtonClicked: () -> Unit,
    ) {
    val context = LocalContext.current
    // Holds the bitmap given to the share header action. It starts null and is remembered, so it
    // survives recomposition, and the share callback must accept a null Bitmap.
    var bitmap = remember { mutableStateOf<Bitmap?>(null) }


    appLayoutWithHeader(
        title = stringResource(id = R.string.open_deposit),
        navigationIcon = { IconButton(onClick = { onCloseButtonClicked.invoke() }) { Icon(Icons.Default.Close, contentDescription = null) } },
        headerAction = { ShareIconContent(onShareButtonClicked, bitmap, 1).invoke(currentComposer, 0) }) {
         // isClickable is always true here, so the deposit number and IBAN rows are always
         // copyable on this screen.
         DepositInfo(modifier, transferContainerModel, true, context)
    }
}

@Composable
fun DepositInfo(
    modifier: Modifier,
    depositInfo : OpenDepositNavigationModel?,
    isClickable : Boolean,context: Context){

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

                Image(
                    painter = painterResource(id = R.drawable.login_logo),
                    contentDescription = "",
                    modifier= Modifier
                        .padding(DimenDp.dimen25)
                        .defaultMinSize(Dimens.logoMinWidth, Dimens.logoMinHeight)
                )

                // Only this row and the IBAN row pass copyable and onCopy. The copy callback gets
                // the row's text as it and passes it to Utils.copyData along with the row's title
                // resource and a toast message.
                JCKeyValueCopyable(
                    title = stringResource(id = R.string.deposit_Number),
                    value = depositInfo?.depositNumber,
                    copyable = isClickable,
                    onCopy = {
                    Utils.copyData(context,R.string.deposit_Number,it,context.getString(R.string.toast_copy_deposit))
                })

                JCKeyValueCopyable(
                    title = stringResource(id = R.string.ibanNumber),
                    value = depositInfo?.iban,
                    copyable = isClickable,
                    onCopy = {
                    Utils.copyData(context,R.string.ibanNumber,it,context.getString(R.string.toast_copy_deposit))
                })

                // The type and opening-date rows set no copy options, so they fall back to
                // JCKeyValueCopyable's defaults.
                JCKeyValueCopyable(
                    title = stringResource(id = R.string.deposit_Type),
                    value = depositInfo?.depositTypeName,
                )

                JCKeyValueCopyable(
                    title = stringResource(id = R.string.deposit_Opening_Date),
                    value = depositInfo?.transactionDate,
                )

        }

}

/**
 * The view model comes from hiltViewModel(), so it is scoped to the current ViewModelStoreOwner,
 * and its navigationModel supplies every value shown and passed on.
 */
@Composable
fun OpenDepositResultRoute(
    viewModel: OpenDepositResultViewModel = hiltViewModel(),
    navigateToIssueNewCard: (String?, String?) -> Unit,
    navigateToIssueNewCardGuide: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    ) {
    val context = LocalContext.current
    // This scope is cancelled when the route leaves composition, so a share started just before
    // leaving may be cancelled along with it.
    val scope = rememberCoroutineScope()

    // Padding comes before verticalScroll in the chain, so the padding sits outside the scrolling
    // area and stays fixed while the content scrolls.
    OpenDepositResultScreen(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DimenDp.dimen8,vertical= DimenDp.verticalScreenPadding)
        .verticalScroll(rememberScrollState()),
        transferContainerModel= viewModel.navigationModel,
        onCloseButtonClicked = {
            onCloseButtonClicked.invoke()
        },
        onShareButtonClicked = { bitmap ->
            scope.launch { Utils.shareImage(context, bitmap) }
        },
        onIssueCardClicked = {
            navigateToIssueNewCard(viewModel.navigationModel?.depositNumber, viewModel.navigationModel?.iban)
        },
        onLaterButtonClicked = {
            OpenDepositResultDialog.showIssueNewCardDialog(
                context = context,
                onMessageClicked = navigateToIssueNewCardGuide,
                onPositiveButtonClicked = {
                    navigateToIssueNewCard(viewModel.navigationModel?.depositNumber, viewModel.navigationModel?.iban)
                },
                onDismiss = onCloseButtonClicked,
            )
        },
    )

    // Back does not leave the screen directly. While this route is composed, the system back press
    // is consumed here and the same issue-new-card dialog opens, so leaving by back goes through
    // that dialog's onDismiss.
    BackHandler(
        onBack = {
            OpenDepositResultDialog.showIssueNewCardDialog(
                context = context,
                onDismiss = onCloseButtonClicked,
                onMessageClicked = navigateToIssueNewCardGuide,
                onPositiveButtonClicked = {
                    navigateToIssueNewCard(viewModel.navigationModel?.depositNumber, viewModel.navigationModel?.iban)
                },
            )
        }
    )
}
