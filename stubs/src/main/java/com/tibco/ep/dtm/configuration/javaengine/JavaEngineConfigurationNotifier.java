// Stand-in for the host runtime: the audits the host calls as versions of a type change.
package com.tibco.ep.dtm.configuration.javaengine;

import com.kabira.platform.switchconfig.ConfigurationException;
import com.kabira.platform.switchconfig.Version;
import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Audits the activation, replacement and deactivation of a configuration type's versions.
 */
public class JavaEngineConfigurationNotifier
{
    /**
     * The configuration type this notifier handles.
     */
    private final String type;

    public JavaEngineConfigurationNotifier(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Binds the activating version, refusing a malformed one.
     */
    public void auditActivate(Version activating) throws ConfigurationException
    {
        activating.getRoots();
    }

    /**
     * Binds the activating version, refusing a malformed one.
     */
    public void auditReplace(Version deactivating, Version activating) throws ConfigurationException
    {
        activating.getRoots();
    }

    public void auditDeactivate(Version deactivating) throws ConfigurationException
    {
    }

    /**
     * The version's root of that class, or null.
     */
    public Configuration getInstanceFromVersion(Version version, Class<?> cls) throws ConfigurationException
    {
        return version.getRoots().get(cls);
    }

    public Logger getLogger()
    {
        return LoggerFactory.getLogger(getClass());
    }
}
