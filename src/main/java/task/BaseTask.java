package task;

/**
 * Written from its implementer (mobile.banking.util.AbstractBaseTask): the type a task of the app is; nothing in the
 * tree calls a member of it.
 */
public interface BaseTask {
}
