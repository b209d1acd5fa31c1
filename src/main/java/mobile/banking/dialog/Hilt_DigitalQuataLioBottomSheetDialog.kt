package mobile.banking.dialog

import app.dialog2.InternetCheckFragment

// Written: the base DigitalQuataLioBottomSheetDialog extends (the app's bottom-sheet base with the network check, as its twin DigitalChequeBookDialog); the sheet builds its own view in onCreateView.
abstract class Hilt_DigitalQuataLioBottomSheetDialog : InternetCheckFragment()
