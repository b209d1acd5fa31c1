package mobile.banking.model;

/**
 * Told of a tap on a list row, with the row's data (the notebook lists hand their
 * SelectBaseMenuModel).
 */
public interface OnRecyclerViewItemClickListener {

    void onRecyclerViewItemClick(Object data);
}
