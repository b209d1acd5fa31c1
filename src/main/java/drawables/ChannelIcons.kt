package drawables

import app.error.codes.BankingChannel
import mob.banking.android.R

/**
 * The icon a banking channel's row shows (app.callbacks2.ComposeContentLambda kind 9, the
 * sub-deposit filter's channel rows). The tree holds no icon of its own for any channel, so each
 * shows the tree's unknown-item icon.
 */
fun iconResOf(channel: BankingChannel): Int = R.drawable.ic_unknown
