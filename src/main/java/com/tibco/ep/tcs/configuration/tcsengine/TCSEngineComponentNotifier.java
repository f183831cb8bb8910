/*
 * Supplies the TCS engine's configuration notifier to the inherited component notifier.
 * createConfigurationNotifier builds it, and getConfigurationNotifier returns that instance, or
 * null until create has run.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.javaengine.JavaEngineComponentNotifier;

/**
 * Component Notifier for the TCS engine, supplying its configuration notifier.
 */
public class TCSEngineComponentNotifier
    extends JavaEngineComponentNotifier
{
    private TCSEngineConfigurationNotifier tcsEngineConfigurationNotifier;

    protected void createConfigurationNotifier()
    {
        // Each call replaces the stored notifier with a fresh one.
        tcsEngineConfigurationNotifier = new TCSEngineConfigurationNotifier();
    }

    @Override
    protected TCSEngineConfigurationNotifier getConfigurationNotifier()
    {
        return tcsEngineConfigurationNotifier;
    }
}
