package mobile.banking.model;

/**
 * Receives the item the user picks from a selection dialog (BelnotixLevel1Activity hands its
 * handleOnClickItem as one).
 */
public interface ISelectItemCallBack<T> {

    void onSelectItem(T item);
}
