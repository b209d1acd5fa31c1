@file:JvmName("BillOptions")

package mobile.banking.util

/*
 * The four bill kinds of the bill option screen (TelreDexScreen: main bill id, electricity, mobile,
 * special organisation), asked per payment type (0 deposit, 1 card) by BillNavigation.screenFor to
 * pick the first bill screen. Which kinds a payment type offers stands nowhere in the tree, so each
 * kind is offered: with more than one, screenFor opens the option screen and the user chooses.
 */

/** Main bill (bill id inquiry). */
fun isOptionOne(paymentType: Int): Boolean = true

/** Electricity bill. */
fun isOptionTwo(paymentType: Int): Boolean = true

/** Mobile bill. */
fun isOptionThree(paymentType: Int): Boolean = true

/** Special organisation bill. */
fun isOptionFour(paymentType: Int): Boolean = true
