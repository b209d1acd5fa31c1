package satcheloptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R

/**
 * The satchel filter's two ways to search, keyed by the SatchelFilterUiModel.selectedTab value each
 * sets: 0 searches by reference number, 1 is the advanced search by dates, request type and status
 * (FilterSatchelRequest.isAdvanceSearch), as the two segments of the legacy satchel search screen.
 */
object SatchelSearchTypes {
    val items: Map<Int, String>
        @Composable get() = mapOf(
            0 to stringResource(R.string.satchel_RefNumber),
            1 to stringResource(R.string.satchel_advance_search),
        )
}
