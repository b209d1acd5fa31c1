package model

/**
 * The card limitation report's row (CardLimitationReportActivity.confirmCancel hands its LoanItem
 * to DialogActionListener2 case 1) under the name that listener imports.
 */
typealias CardLimitationItem = app.banking.model.LoanItem
