// Stand-in for the host runtime: the component a configuration type hands the host.
package com.tibco.ep.dtm.configuration.javaengine;

/**
 * Supplies a configuration type's configuration notifier to the host.
 */
public abstract class JavaEngineComponentNotifier
{
    protected abstract void createConfigurationNotifier();

    protected abstract JavaEngineConfigurationNotifier getConfigurationNotifier();

    /**
     * Called by the host: creates the configuration notifier and hands it back.
     */
    public JavaEngineConfigurationNotifier start()
    {
        createConfigurationNotifier();
        return getConfigurationNotifier();
    }
}
