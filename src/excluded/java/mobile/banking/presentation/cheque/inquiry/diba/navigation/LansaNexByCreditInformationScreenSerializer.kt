package mobile.banking.presentation.cheque.inquiry.diba.navigation
