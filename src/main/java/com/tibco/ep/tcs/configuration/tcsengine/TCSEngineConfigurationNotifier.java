/*
 * Reacts to configuration activation, deactivation and replacement by driving the single
 * FlowEngine instance. It reads the Flow from each version, checks whether that flow is bound to
 * this engine, and then runs, replaces or stops the current flow. Activation and replacement call
 * the superclass first and check flow cardinality, while deactivation stops the flow before
 * calling the superclass. Start and replace are skipped while FlowEngine is not initialized,
 * because the engine then starts the flow itself. A TCSRuntimeException from the engine is printed
 * and rethrown as ConfigurationException.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.kabira.platform.switchconfig.ConfigurationException;
import com.kabira.platform.switchconfig.Version;
import com.tibco.ep.dtm.configuration.hocon.parser.EngineAffinityConfiguration;
import com.tibco.ep.dtm.configuration.javaengine.JavaEngineConfigurationNotifier;
import com.tibco.ep.tcs.runtime.TCSRuntimeException;
import com.tibco.ep.tcs.runtime.engine.FlowEngine;

/**
 * Configuration notifier that starts, replaces and stops flows on this engine.
 */
public class TCSEngineConfigurationNotifier
    extends JavaEngineConfigurationNotifier
{
    public TCSEngineConfigurationNotifier()
    {
        super(TCSEngineConfigurationNotifier.class.getPackage().getName());
    }

    @Override
    public void auditActivate(Version activating) throws ConfigurationException
    {
        super.auditActivate(activating);

        // Done before the Flow is read, so if this check throws, no flow is started.
        EngineAffinityConfiguration.checkEngineCardinality(Flow.class, null, 1, activating, null);

        Flow flow = (Flow) getInstanceFromVersion(activating, Flow.class);

        // Does this activation affect this engine?
        if (flow != null && flow.isAssociatedWithCurrentEngine(activating.groupId, activating.groupKindId, activating.versionId))
        {
            // A version with no Flow, or with one bound to another engine, leaves the running
            // engine untouched.
            runNewFlow(flow, activating);
        }
    }

    @Override
    public void auditDeactivate(Version deactivating) throws ConfigurationException
    {
        Flow oldFlow = (Flow) getInstanceFromVersion(deactivating, Flow.class);

        // Does this deactivated version affect this engine?
        if (oldFlow != null && oldFlow.isAssociatedWithCurrentEngine(deactivating.groupId, deactivating.groupKindId, deactivating.versionId))
        {
            // The flow is stopped before the superclass deactivation runs.
            stopCurrentFlow(oldFlow, deactivating);
        }

        super.auditDeactivate(deactivating);
    }

    @Override
    public void auditReplace(Version deactivating,
                             Version activating)
        throws ConfigurationException
    {
        super.auditReplace(deactivating, activating);

        EngineAffinityConfiguration.checkEngineCardinality(Flow.class, null, 1, activating, deactivating);

        Flow oldFlow = (Flow) getInstanceFromVersion(deactivating, Flow.class);
        Flow newFlow = (Flow) getInstanceFromVersion(activating, Flow.class);

        // Both versions could affect this engine (but will only if flows on both sides exist)
        if (oldFlow != null &&
            newFlow != null &&
            newFlow.isAssociatedWithEngine(null, activating.groupId, activating.groupKindId, activating.versionId))
        {
            // Reached when both versions carry a Flow and the new one belongs to this engine; the
            // old flow's engine binding is not checked on this path.
            if (!FlowEngine.getInstance().isInitialized())
            {
                getLogger().debug("Ignoring replace of \"{}\" in config ({},{},{}), engine is not yet initialized and will start the flow itself",
                    newFlow.getIdentification().getUniqueID(), activating.groupId, activating.groupKindId, activating.versionId);
            }
            else
            {
                getLogger().debug("Replacing current running flow \"{}\" with \"{}\" in config ({},{},{})",
                                    FlowEngine.getInstance().getCurrentFlowID(),
                                    newFlow.getIdentification().getUniqueID(),
                                    activating.groupId, activating.groupKindId, activating.versionId);

                try
                {
                    // The running flow is swapped for the new one in a single call, with no
                    // separate stop and start.
                    FlowEngine.getInstance().replaceCurrentFlow(newFlow);
                }
                catch (TCSRuntimeException ex)
                {
                    ex.printStackTrace();
                    // Rethrowing as ConfigurationException fails the replace audit with the
                    // engine's message and keeps the original exception as cause.
                    throw new ConfigurationException(ex.getMessage(), ex);
                }
            }
        }
        else if (newFlow != null && newFlow.isAssociatedWithEngine(null, activating.groupId, activating.groupKindId, activating.versionId))
        {
            // Here the old version has no Flow at all, since the first branch would otherwise have
            // been taken, so this is a fresh start.
            runNewFlow(newFlow, activating);
        }
        else if (oldFlow != null && oldFlow.isAssociatedWithEngine(null, deactivating.groupId, deactivating.groupKindId, deactivating.versionId))
        {
            // Reached when the new version has no flow bound to this engine, for example when the
            // new flow is absent or bound elsewhere, so the old one is stopped. If neither side is
            // bound, nothing happens.
            stopCurrentFlow(oldFlow, deactivating);
        }
    }

    public void runNewFlow(Flow flow, Version version) throws ConfigurationException
    {
        // An uninitialized engine starts its flow itself, so the activation is only logged and the
        // audit succeeds.
        if (!FlowEngine.getInstance().isInitialized())
        {
            getLogger().debug("Ignoring activate of \"{}\" in config ({},{},{}), engine is not yet initialized and will start the flow itself",
                flow.getIdentification().getUniqueID(), version.groupId, version.groupKindId, version.versionId);
        }
        else
        {
            getLogger().debug("Starting flow \"{}\" in config ({},{},{})",
                                flow.getIdentification().getUniqueID(), version.groupId, version.groupKindId, version.versionId);

            try
            {
                FlowEngine.getInstance().runFlow(flow);
            }
            catch (TCSRuntimeException ex)
            {
                ex.printStackTrace();
                throw new ConfigurationException(ex.getMessage(), ex);
            }
        }
    }

    public void stopCurrentFlow(Flow flow, Version version)
    {
        getLogger().debug("Stopping flow \"{}\" in config ({},{},{})",
                            flow.getIdentification().getUniqueID(), version.groupId, version.groupKindId, version.versionId);

        // Stops whatever flow the engine is running; the flow and version arguments are used only
        // for the log message.
        FlowEngine.getInstance().stopCurrentFlow();
    }
}
