package app.flow8;

/**
 * The request a ResumeStrategy is asked about (canHandle) and branches for (createBranches); its
 * callers read no member of it.
 */
public class FlowRequest {
}
