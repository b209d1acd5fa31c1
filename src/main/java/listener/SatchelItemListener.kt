package listener

/**
 * The satchel list screen as its rows' holder keeps it (DigitalChequeSatchelListFragment implements
 * it; DigitalChequeViewHolder stores the fragment under this type and the row click casts it back).
 */
interface SatchelItemListener
