/*
 * Abstract base with no members of its own that attaches StateEvent to transfer events. Concrete
 * subclasses such as TransferConfirmEvent implement the interface's getMessage, getDetail and
 * isRecoverable.
 */
package app.transfer.events;

import loan.event.StateEvent;

public abstract class TransferEvent implements StateEvent {
}
