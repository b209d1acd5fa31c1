/*
 * Connects a view model to the bill-payment option screen and draws its items. TelreDexRoute
 * collects the view model's item flow and passes it to TelreDexScreen, together with callbacks
 * that send either the view model's state or a tapped item to navigation functions supplied by the
 * caller. TelreDexScreen puts a content lambda inside a header layout. BillTypeItem renders one
 * tappable row with an icon and a trailing arrow.
 */
package telredex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bill.inquiry2.SelnoRelNavigationArgs
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.widgets.ActionCallback
import kotlin.Function1 as ValueCallback
import app.ui.layout.appLayoutWithHeader
import app.ui.screens.ScreenContentLambda
import app.ui.widgets.JCActionBannerStyled
import mob.banking.android.R
import mobile.banking.presentation.bill.ui.option.TelreDexViewModel

@Composable
fun TelreDexRoute(
    model: TelreDexViewModel = hiltViewModel(),
    navigateToBillId: ValueCallback<Any?, Unit>,
    navigateToElectric: ValueCallback<Any?, Unit>,
    navigateToMCI: ValueCallback<Any?, Unit>,
    navigateToSpecial: ValueCallback<Any?, Unit>,

    ) {
    // Starts as an empty list until the flow emits, and collection pauses while the lifecycle is
    // below started, so the first frame draws with no items.
    val billTypes by model.actionLauncher.collectAsStateWithLifecycle(listOf())
    // The four fixed callbacks each pass model.state to their navigator, while onItemClick passes
    // the tapped value itself to navigateToBillId, so a listed item and the bill-ID action go
    // through the same callback.
    TelreDexScreen(
        billTypes as List<Any>,
        model.state,
        toBillId = {
            navigateToBillId.invoke(model.state)
        },
        toElectricId = {
            navigateToElectric.invoke(model.state)
        },
        toMCI = {
            navigateToMCI.invoke(model.state)
        },
        toSpecial = {
            navigateToSpecial.invoke(model.state)
        },
        onItemClick = {
            navigateToBillId.invoke(it)
        },
    )
}

@Composable
fun TelreDexScreen(
    billTypes: List<Any>,
    state: SelnoRelNavigationArgs,
    toBillId: ActionCallback,
    toElectricId: ActionCallback,
    toMCI: ActionCallback,
    toSpecial: ActionCallback,
    onItemClick: ValueCallback<Any?, Unit>,
) {
    // The content lambda is built from all seven arguments and invoked directly inside the header
    // layout with the current composer.
    appLayoutWithHeader(
        title = stringResource(R.string.bill_Pay),
        content = {
            ScreenContentLambda(billTypes, onItemClick, state, toBillId, toElectricId, toMCI, toSpecial).invoke(currentComposer, 0)
        }
    )
}

@Composable
fun BillTypeItem(
    modifier: Modifier,
    text: String,
    icon: Painter,
    onClick: ActionCallback,
) {
    // Bottom padding spaces stacked rows apart, and the minimum height keeps a short title from
    // shrinking the row.
    JCActionBannerStyled(
        modifier = modifier
            .padding(bottom = DimenDp.dimen16)
            .defaultMinSize(minHeight = Dimens.minItemHeight),
        titleStyleParam = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
        cornerRadiusSize = RoundedCornerShape(PaddingDp.padding10),
        title = text,
        startImageResourceId = icon,
        trailingComposable = {
            Image(
                painter = painterResource(id = R.drawable.left_arrow_indicator),
                contentDescription = null,
                modifier = Modifier.padding(end = DimenDp.dimen10)
            )
        },
    ) {
        onClick()
    }
}
