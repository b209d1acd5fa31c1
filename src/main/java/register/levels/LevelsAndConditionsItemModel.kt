/*
 * Holds a level row's title and the drawable resource id of its logo.
 */
package register.levels

import androidx.annotation.DrawableRes

data class LevelsAndConditionsItemModel(
    val title: String,
    @DrawableRes
    val logoResource: Int,
)
