package mobile.banking.fragment

import android.view.View
import mobile.banking.databinding.ImageHeaderBindingBase

/**
 * The promissory host's add button (iconEnd, image_add_promissory), which the promissory list shows and
 * opens a new promissory with: hidden while the list is dragged or scrolled down, shown again when it
 * scrolls up (RegisterPromissoryListFragment's scroll listener).
 */
fun ImageHeaderBindingBase.hideLevelNavigation() {
    iconEnd.visibility = View.GONE
}

fun ImageHeaderBindingBase.showLevelNavigation() {
    iconEnd.visibility = View.VISIBLE
}
