package plugin;

/**
 * Written from its caller (app.data.loaders.DeferredAction, whose descriptor constructor takes it
 * and reads it as a PluginDescriptorBuilder): the generated descriptor whose element names it holds.
 */
public class PluginDescriptor extends PluginDescriptorBuilder {
}
