// Stand-in for the host runtime: a configuration root that names the engines it is for.
package com.tibco.ep.dtm.configuration.hocon.parser;

import com.kabira.platform.switchconfig.ConfigurationException;
import com.kabira.platform.switchconfig.Host;
import com.kabira.platform.switchconfig.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A configuration root associated with some engines, or with every engine.
 */
public abstract class EngineAffinityConfiguration extends Configuration
{
    /**
     * The system property that names this engine.
     */
    public static final String ENGINE_NAME_PROPERTY = "engine.name";

    /**
     * The engines this root is for; every engine when absent.
     */
    String[] engines;

    /**
     * Whether this root is for the named engine, or for this engine when the name is null.
     */
    public boolean isAssociatedWithEngine(String engine, String groupId, String groupKindId, String versionId)
    {
        return engines == null || Arrays.asList(engines).contains(engineName(engine));
    }

    public boolean isAssociatedWithCurrentEngine(String groupId, String groupKindId, String versionId)
    {
        return isAssociatedWithEngine(null, groupId, groupKindId, versionId);
    }

    /**
     * Refuses a change after which the active versions would hold more than max roots of the
     * class associated with the engine (this engine when null).
     */
    public static void checkEngineCardinality(Class<? extends EngineAffinityConfiguration> cls, String engine, int max,
                                              Version activating, Version deactivating)
        throws ConfigurationException
    {
        List<Version> versions = new ArrayList<>(Host.ACTIVE.values());
        versions.remove(deactivating);
        versions.add(activating);
        int count = 0;
        for (Version version : versions)
        {
            EngineAffinityConfiguration root = cls.cast(version.getRoots().get(cls));
            if (root != null && root.isAssociatedWithEngine(engine, version.groupId, version.groupKindId, version.versionId))
            {
                count++;
            }
        }
        if (count > max)
        {
            throw new ConfigurationException(count + " active configurations would hold a " + cls.getSimpleName()
                + " for engine " + engineName(engine) + ", at most " + max + " may");
        }
    }

    /**
     * The named engine, or this engine's name, which the system property sets.
     */
    private static String engineName(String engine)
    {
        return engine != null ? engine : System.getProperty(ENGINE_NAME_PROPERTY, "local");
    }
}
