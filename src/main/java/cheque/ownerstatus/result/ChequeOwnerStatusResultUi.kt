/*
 * Builds the Compose screen that shows the result of a cheque owner status inquiry. The route
 * gathers state from a Hilt view model, the screen wraps it in a titled header layout, and the
 * result content renders the response's amounts and per-owner details. The route collects the
 * loading and error flows, starts initialization once, and passes the model's result and callbacks
 * down. The screen keeps one nullable bitmap holder shared by the header action and the content.
 * The result content shows each field only when its formatted value passes AppUtils.isMeaningful,
 * and stops after the totals when there are no owners.
 */
@file:JvmName("ChequeOwnerStatusResultUi")
package cheque.ownerstatus.result

import android.graphics.Bitmap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.compose.screens.ShareIconContent
import app.compose.screens.ViewInquiryLauncher
import app.destination.ComposeLambdaContent
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.TextStyles
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.divider
import app.ui.widgets.HorizontalImageWithDescription
import app.ui.widgets.JCKeyValue as keyValue

import mob.banking.android.R

import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

@Composable
fun ChequeOwnerStatusResultRoute(
    model: ChequeOwnerStatusResultViewModel = hiltViewModel(),
    navigateToInquiry: (Any?) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Delegated with by, so each read of loading or errorMessage subscribes this composable to
    // recomposition. Collection pauses while the lifecycle is below STARTED.
    val loading by model.loading.collectAsStateWithLifecycle()
    val errorMessage by model.errorMessage.collectAsStateWithLifecycle()

    // Keyed on Unit, so initialization runs once per entry into composition and not on
    // recomposition. If the route leaves composition and comes back, it runs again.
    LaunchedEffect(Unit) {
        OwnerStatusResultInitializer(context, model).initialize()
    }

    // Remembered without keys, so one launcher lives as long as this composable. It holds the
    // scope from rememberCoroutineScope, which is cancelled when the route leaves composition.
    val showViewInquiryLauncher = remember { ViewInquiryLauncher(scope, 1) }
    // Keyed on the model and the navigation lambda so the same callback instance survives
    // recomposition and is rebuilt only when either changes; it forwards the screen's Belnotix id
    // (empty when none), as NavigationActionHandler case 21 reads it.
    val callback = remember(model, navigateToInquiry) {
        { navigateToInquiry(model.belnotixId ?: "") }
    }

    // The result is read from the model at composition time and passed down as a plain value,
    // while loading and errorMessage arrive as collected state.
    ChequeOwnerStatusResultScreen(
        model.result,
        showViewInquiryLauncher,
        loading, errorMessage, callback
    )
}

@Composable
fun ChequeOwnerStatusResultScreen(
    entity: ChequeOwnerStatusResponseDomainEntity,
    navigateToInquiry: (Any?) -> Any,
    loading: Boolean,
    errorMessage: String?,
    onAction: () -> Unit
) {
    // Remembered so the holder survives recomposition. The same MutableState object goes to both
    // the header action and the content, so both lambdas see a single bitmap value, starting as
    // null.
    val shareBitmap = remember { mutableStateOf<Bitmap?>(null) }
    appLayoutWithHeader(
        title = stringResource(R.string.inquiry_cheque_title),
        headerAction = {
            ShareIconContent(navigateToInquiry, shareBitmap, 2).invoke(currentComposer, 0)
        },
        content = {
            ComposeLambdaContent(
                loading,
                errorMessage,
                onAction,
                entity,
                shareBitmap
            ).invoke(currentComposer, 0)
        }
    )
}

@Composable
fun ResultContent(entity: ChequeOwnerStatusResponseDomainEntity) {
    // When onGoingTotal is null, the safe call passes null to AmountFormatter.format. The row then
    // appears only if format returns non-null and isMeaningful accepts the text.
    val onGoingTotal = AmountFormatter.format(entity.onGoingTotal?.toString())
        ?.takeIf { AppUtils.isMeaningful(it) }
    if (onGoingTotal != null) {
        keyValue(
            modifier = Modifier.padding(end = DimenDp.dimen16),
            title = stringResource(R.string.inquiry_cheque_on_going_total),
            value = onGoingTotal,
            valueStyle = FontWeight.Bold,
            complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
        )
        // The spacer sits inside the if, so a hidden total leaves no gap behind it.
        Spacer(modifier = Modifier.height(DimenDp.dimen20))
    }
    val blocked = AmountFormatter.format(entity.blocked?.toString())
        ?.takeIf { AppUtils.isMeaningful(it) }
    if (blocked != null) {
        keyValue(
            modifier = Modifier.padding(end = DimenDp.dimen16),
            title = stringResource(R.string.inquiry_cheque_blocked_total),
            value = blocked,
            valueStyle = FontWeight.Bold,
            complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen20))
    }
    val ownersInfo = entity.ownersInfo
    // This early return ends the composable, so the owner header, the count and the per-owner
    // blocks are all skipped when the list is null or empty. The totals above can still show.
    if (ownersInfo.isNullOrEmpty()) return
    HorizontalImageWithDescription(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        string = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Colors2.textPrimary,
                    fontSize = TextStyles.titleSize
                )
            ) { append(stringResource(R.string.cheque_issuer_customer)) }
            // Two spaces separate the styled title from the count. With three owners, the caption
            // reads "(3)" in the smaller secondary style.
            append("  ")
            withStyle(
                SpanStyle(
                    color = Colors2.textSecondary,
                    fontSize = TextStyles.captionSize
                )
            ) { append("(${ownersInfo.size})") }
        },
        image = painterResource(R.drawable.cheque_owner_status),
        imageHeight = Dimens.iconHeight,
        imageWidth = Dimens.iconWidth
    )
    Spacer(modifier = Modifier.height(DimenDp.dimen20))
    // The index is used only to decide whether a divider follows this owner's block.
    ownersInfo.forEachIndexed { index, it ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen20),
            horizontalAlignment = Alignment.Start
        ) {
            // Entries may be null. For a null entry, every field below resolves to null and is
            // skipped, which leaves the Column empty apart from a possible divider.
            val idTypeDescription = it?.idTypeDescription
                ?.takeIf { value -> AppUtils.isMeaningful(value) }
            if (idTypeDescription != null)
                keyValue(
                    modifier = Modifier.padding(horizontal = DimenDp.dimen16),
                    title = stringResource(R.string.identificationCodeType),
                    value = idTypeDescription
                )
            val idCode = it?.idCode
                ?.takeIf { value -> AppUtils.isMeaningful(value) }
            if (idCode != null)
                // The title comes from the owner's customer type name when both customerType and
                // typeCodeName are present. Otherwise it falls back to the generic identification
                // code label.
                keyValue(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.dimen16)
                        .fillMaxWidth(),
                    title = it?.customerType?.typeCodeName
                        ?: stringResource(R.string.identificationCode),
                    value = idCode
                )
            // Inside takeIf, `it` shadows the owner and refers to the formatted string, so
            // isMeaningful checks the text rather than the entry.
            val bouncedTotal = AmountFormatter.format(it?.bouncedTotal?.toString())
                ?.takeIf { AppUtils.isMeaningful(it) }
            if (bouncedTotal != null) {
                keyValue(
                    modifier = Modifier.padding(end = DimenDp.dimen16),
                    title = stringResource(R.string.inquiry_cheque_bounced_total),
                    value = bouncedTotal,
                    valueStyle = FontWeight.Bold,
                    complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
                )
            }
            // This follows the same rule as the bounced total: a null clearedTotal or a value
            // rejected by isMeaningful hides the row. No spacer follows, because the Column's
            // spacedBy arrangement already inserts the gap.
            val clearedTotal = AmountFormatter.format(it?.clearedTotal?.toString())
                ?.takeIf { AppUtils.isMeaningful(it) }
            if (clearedTotal != null) {
                keyValue(
                    modifier = Modifier.padding(end = DimenDp.dimen16),
                    title = stringResource(R.string.inquiry_cheque_cleared_total),
                    value = clearedTotal,
                    valueStyle = FontWeight.Bold,
                    complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
                )
            }
            // Separate owners from each other; no divider after the last one.
            if (index != ownersInfo.lastIndex)
                // With three owners, dividers follow the blocks at indices 0 and 1 only.
                divider(DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20)
        }
    }
}
