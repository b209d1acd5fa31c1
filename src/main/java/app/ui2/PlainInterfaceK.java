package app.ui2;

/**
 * Takes an item picked from a list (SelectEntityActivityBase implements it: the item is an
 * AgentBranchItem).
 */
public interface PlainInterfaceK {

    void j(Object obj);
}
