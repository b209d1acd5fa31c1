package mobile.banking.activity

/**
 * The cheque register screen under the name ActionClickListener2 kind 24 casts its owner to: the
 * listener is made by [BelnotixChequeRegisterBaseActivity] (its help button), as MultiTargetCallback's
 * reason pick reads it back.
 */
typealias ChequeInputActivity = BelnotixChequeRegisterBaseActivity
