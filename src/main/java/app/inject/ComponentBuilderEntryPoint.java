/*
 * Empty marker interface passed to EntryPoints.get when a fragment component is created.
 */
package app.inject;

public interface ComponentBuilderEntryPoint {
}
