/*
 * Shows a bottom sheet for choosing an organization. The entry composable collects the view
 * model's list and a separate content-state flow, both lifecycle-aware, and passes them with a
 * reload callback to a stateless content composable. That composable hands them to a shared
 * retry-capable sheet helper. A card composable draws one organization and reports clicks, and an
 * overload taking a packed colour and a composer forwards to the content composable.
 */
package app.deposit.ui

import mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.rememberCoroutineScope
import app.sheet.BottomSheetContent
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import bill.payment.Organization
import mob.banking.android.R
import mobile.banking.util.StringUtils

/**
 * Defaults take the view model from Hilt and the title, header colour and empty image from
 * resources, so callers need only the sheet state and click handler.
 */
@Composable
fun SelectSpecialOrganizationBottomSheet(
    model: SelectSpecialOrganizationViewModel = hiltViewModel(),
    title: String = stringResource(R.string.special_organization_select),
    color: Color = Colors2.sheetHeader,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (Organization) -> Unit
) {
    // A null list becomes empty through orEmpty below, so the content never receives null.
    val items by model.uiState.collectAsStateWithLifecycle()

    // Starts as Loading until organizationsFlow emits, so the first composition counts as not yet
    // successful.
    val contentState by model.organizationsFlow.collectAsStateWithLifecycle(ContentState.Loading)

    // Keyed on model, so the same lambda survives recompositions and is rebuilt only when the view
    // model changes.
    val onRetryClicked = remember<() -> Unit>(model) {
        {
            model.loadOrganizations()
        }
    }

    SelectOrganizationBottomSheetContent(
        title = title,
        color = color,
        contentState = contentState as ContentState,
        items = items.orEmpty(),
        sheetState = sheetState,
        painter = painter,
        onItemClicked = onItemClicked,
        onRetryClicked = onRetryClicked
    )
}

@Composable
fun SelectOrganizationBottomSheetContent(
    title: String,
    color: Color,
    contentState: ContentState,
    items: List<Organization>,
    sheetState: ModalBottomSheetState,
    painter: Painter,
    onItemClicked: (Organization) -> Unit,
    onRetryClicked: () -> Unit
) {
    // Cancelled when this composable leaves the composition; passed to BottomSheetContent together
    // with the sheet state.
    val scope = rememberCoroutineScope()

    // Any state other than Success, such as Loading, keeps the sheet at least
    // Dimens.sheetMinHeight tall; on Success the minimum is Unspecified and the list alone sets
    // the height.
    val additionalModifier = Modifier
        .heightIn(
            min = if (contentState != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified
        )

    // The cast treats BottomSheetContent's return value as a composable, so it runs only when the
    // helper invokes content.
    val content = @Composable {
        (BottomSheetContent(items, onItemClicked, scope, sheetState, 4) as @Composable () -> Unit)()
    }

    showBottomSheetWithRetry(
        sheetState = sheetState,
        title = title,
        titleColor = color,
        contentState = contentState,
        emptyImage = painter,
        onRetryClicked = onRetryClicked,
        content = content,
        modifier = additionalModifier
    )
}

@Composable
fun JCOrganizationItem(
    modifier: Modifier,
    organization: Organization,
    onItemClicked: (Organization) -> Unit
) {
    val name = organization.name
    val description = organization.description

    // Order matters: the outer padding spaces cards apart, shadow and clip shape the card, the
    // background fills the clipped shape, clickable covers that area, and the inner padding insets
    // only the text, which is aligned to the end edge.
    Column(
        modifier = Modifier
            .padding(
                top = DimenDp.dimen16,
            )
            .fillMaxWidth()
            .heightIn(
                min = Dimens.itemMinHeight
            )
            .shadow(
                elevation = (SpacingDp.spacing6),
                spotColor = Colors2.shadow
            )
            .clip(shape = RoundedCornerShape(PaddingDp.padding8))
            .background(Color.White)
            .clickable {
                onItemClicked(organization)
            }
            .padding(
                horizontal = DimenDp.dimen16,
                vertical = DimenDp.dimen8
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // A null name falls back to the unknown string resource.
        Text(
            text = name ?: stringResource(R.string.unknown),
            style = AppTypography.typography.h6
        )
        // The spacer and description appear only when StringUtils.hasValue accepts the
        // description; otherwise the card holds just the name.
        if (StringUtils.hasValue(description)) {
            Spacer(
                modifier = Modifier
                    .height(DimenDp.dimen8)
            )
            Text(
                text = description ?: stringResource(R.string.unknown),
                color = Colors2.textSecondary,
                style = AppTypography.typography.h6
            )
        }
    }
}

/**
 * SelectOrganizationBottomSheetContent in the compiled shape SheetContentLambda (its restart
 * lambda) calls: the colour packed, the caller's composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectOrganizationBottomSheetContent(
    title: String, color: Long, contentState: ContentState, items: List<Organization>, sheetState: ModalBottomSheetState,
    painter: Painter, onItemClicked: (Organization) -> Unit, onRetryClicked: () -> Unit, composer: Composer, changed: Int,
) {
    // Rebuilds the Color by reading the Long's bits as a ULong, then runs the content call through
    // its composer-and-int form with the given composer and the value 1.
    val body: @Composable () -> Unit = {
        SelectOrganizationBottomSheetContent(
            title, Color(color.toULong()), contentState, items, sheetState, painter, onItemClicked, onRetryClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
