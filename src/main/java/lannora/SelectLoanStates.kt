package lannora

import app.deposit.model2.LannoRaEventBase

/*
 * View states of the other-loan select screen (SelectLannoRaViewModel) besides loading
 * (DestIbanListScreen), error (ScreenHost) and the saved inquiry (LoanInquirySavedState), as
 * BaseCashingDetailsFragment kind 6 turns them into a ContentState.
 */

/** The saved other-loan list is empty. */
object SelectLoanEmpty : LannoRaEventBase()

/** The list is shown with no inquiry running; with no loan picked it shows as empty. */
object SelectLoanNone : LannoRaEventBase()

/** The second such state kind 6 reads alike: shown as content once a loan is picked. */
object SelectLoanNoneAlt : LannoRaEventBase()
