package mobile.banking.interfaces;

/**
 * Hands the model of a tapped list row to the screen that shows its details
 * (BouncedChequeRecyclerAdapter, PromissoryItemsListAdapter).
 */
public interface IObjectCallback {

    void selectObject(Object obj);
}
