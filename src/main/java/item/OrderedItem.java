package item;

/**
 * An item a list sorts by its order, as DestinationComparator's key 13 reads it: the same
 * nullable order field the notebook entities carry.
 */
public class OrderedItem {
    public Float order;
}
