/*
 * Renders a titled column of banner rows, one per BelneLixDomainEntity, laid out to look like one
 * rounded card with dividers between rows. Each row shows a bank icon, a name, an optional bank
 * label and an IR-prefixed number. Delete and copy are handed to NotebookItemActions, taps are
 * reported through onItemClicked, and nothing is stored here.
 */
@file:JvmName("BelneLixSection")
package notebook.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.json.codec.ActionCallbackWrapper
import app.navigation.NavigationHandler
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.divider
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.TitleText

import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.BankListHelper
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * An empty list draws only the title. AbsoluteAlignment.Right keeps rows on the right edge
 * whatever the layout direction.
 */
@Composable
fun NotebookBelneLixContent(
    modifier: Modifier,
    list: List<BelneLixDomainEntity>,
    navigationHandler: NavigationHandler,
    onDeleteClicked: (BelneLixDomainEntity) -> Unit,
    onCopyClicked: (BelneLixDomainEntity) -> Unit,
    onItemClicked: (BelneLixDomainEntity) -> Unit,
) {
    // Needed below by BankListHelper to turn the bank name into a display name.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AbsoluteAlignment.Right
    ) {
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen8),
            text = stringResource(R.string.notebook_dest_iban_title),
            textColor = Colors2.sectionTitle,
            style = TextStyles.sectionTitle
        )

        list.forEach { iban ->
            val listSize = list.size

            // Only the group's outer corners are rounded: a lone entry gets all four, the first
            // gets the top pair, the last gets the bottom pair, and middle ones get none, so three
            // entries give top, square, bottom. Matching uses equals, so an entry equal to the
            // first also takes the top corners.
            val shape = when {
                listSize == 1 -> RoundedCornerShape(PaddingDp.padding10)
                iban == list.first() -> RoundedCornerShape(
                    topStart = PaddingDp.padding10,
                    topEnd = PaddingDp.padding10
                )

                iban == list.last() -> RoundedCornerShape(
                    bottomStart = PaddingDp.padding10,
                    bottomEnd = PaddingDp.padding10
                )

                else -> RectangleShape
            }

            // The square shape and zero elevation leave the visible corners to the clip. A
            // non-zero bankModel.id is used as the drawable id, otherwise ic_iban is shown. The
            // bank label is "(display name)", or null when isMeaningful rejects the name. A number
            // "12" shows as "IR12", and a null number shows as empty text.
            JCActionBanner(
                modifier = Modifier.clip(shape = shape),
                shape = RectangleShape,
                elevation = 0.dp,
                rightImage = painterResource(iban.bankModel.id.takeIf { it != 0 }
                    ?: R.drawable.ic_iban),
                optionalImage = painterResource(R.drawable.sheba),
                rightImageModifier = Modifier
                    .padding(start = DimenDp.dimen10)
                    .size(Dimens.iconSize),
                titleText = iban.ibanName.orEmpty(),
                extraTitle = iban.bankModel.name
                    .takeIf { code -> AppUtils.isMeaningful(code) }
                    ?.let { String.format("(%s)", BankListHelper.getBankDisplayName(context, it)) },
                subtitleText = iban.ibanNumber
                    ?.let { number -> "IR$number" } ?: "",
                leftAction = {
                    NotebookItemActions(navigationHandler, iban, onDeleteClicked, onCopyClicked)
                },
                onclick = remember(onItemClicked, iban) { { onItemClicked(iban) } },
            )
            // Dividers go between rows only; no divider follows the last entry or any entry equal
            // to it.
            if (list.lastOrNull() != iban) divider()
        }
    }
}
