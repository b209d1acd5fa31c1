/*
 * Draws one deposit as a white rounded card: the deposit key, plus a satchel suffix when that
 * deposit is active, above its description, with a red delete button at the row's end.
 * DepositDeletableItem looks the deposit up in SessionState.depositsByKey on each composition, so
 * the card shows what that shared map holds and not a passed-in object. DrabeZaItem forces a
 * right-to-left layout around it and turns the argument-free delete click into
 * onDelete(depositKey).
 */
@file:JvmName("DrabeZaKt")
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.session.SessionState
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

/**
 * The opt-in is needed because testTagsAsResourceId, set in the card's semantics below, is
 * experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DepositDeletableItem(
    modifier: Modifier,
    depositKey: String,
    onAction: () -> Unit,
) {
    // A key missing from the map gives null, but the card still renders: the key is shown with no
    // suffix and the description line is empty.
    val deposit: Deposit? = SessionState.depositsByKey[depositKey]
    // Only a deposit whose isSatchelActive is true gets the suffix; null deposits and
    // inactive ones get none.
    val satchelHint = if (deposit?.isSatchelActive == true) {
        " (${stringResource(R.string.satchel_Satchel)})"
    } else {
        null
    }

    // The caller's modifier comes first, so its settings are applied before the full width and
    // fixed height; testTagsAsResourceId exposes test tags as resource ids to UI automation.
    val cardModifier = modifier
        .fillMaxWidth()
        .height(Dimens.itemHeight)
        .semantics { testTagsAsResourceId = true }

    val cardShape = RoundedCornerShape(PaddingDp.padding8)
    val cardColor = Color.White

    Card(
        modifier = cardModifier,
        shape = cardShape,
        backgroundColor = cardColor,
        elevation = SpacingDp.spacing6
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all width left over after the icon button, so long
            // text cannot push the delete button off the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // For key "123" with an active satchel this reads "123 (" + satchel string + ")";
                // otherwise orEmpty turns the null hint into "" and only "123" shows.
                Text(
                    text = depositKey + satchelHint.orEmpty(),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = deposit?.description.orEmpty(),
                    style = MaterialTheme.typography.body2
                )
            }

            // The click goes straight to onAction with no confirmation step, and the null content
            // description leaves the icon with no spoken label.
            IconButton(onClick = onAction) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                    tint = Color.Red
                )
            }
        }
    }
}

/**
 * Mirrors the row by providing right-to-left direction to DepositDeletableItem only, so the text
 * column sits on the right and the delete button on the left, and binds depositKey into the delete
 * callback so callers receive which deposit to remove.
 */
@Composable
fun DrabeZaItem(
    modifier: Modifier = Modifier,
    depositKey: String,
    onDelete: (String) -> Unit,
) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        DepositDeletableItem(
            modifier = modifier,
            depositKey = depositKey,
            onAction = { onDelete(depositKey) }
        )
    }
}
