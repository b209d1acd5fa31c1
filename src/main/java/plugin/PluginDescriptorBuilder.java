package plugin;

/**
 * Written from its caller (app.data.loaders.DeferredAction's descriptor arm): a generated
 * descriptor's element names, the ones that arm qualifies with its namespace.
 */
public class PluginDescriptorBuilder {
    public String[] elementNames;
}
