package mobile.banking.fragment

import mobile.banking.entity.Card

/** ChangeSecondPinFragment's arguments: the card whose second PIN is changed (ChangeSecondPinObserver reads it). */
data class ChangeSecondPinFragmentArgs(val card: Card)
