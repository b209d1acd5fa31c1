package mobile.banking.adapter

import android.content.Context

/** Holds the context a row's value text is read from (ActionLambda kind 16, the company-name label). */
class AmountHelper(val context: Context)
