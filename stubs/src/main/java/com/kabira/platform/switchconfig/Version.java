// Stand-in for the host runtime: one version of a named configuration, read from a HOCON file.
package com.kabira.platform.switchconfig;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A configuration version: the file's type, name and version, and the roots under its
 * {@code configuration} object.
 */
public class Version
{
    /**
     * The configuration type, the package of its root classes.
     */
    public final String groupId;

    /**
     * The configuration name.
     */
    public final String groupKindId;

    /**
     * The version of the named configuration.
     */
    public final String versionId;

    /**
     * The file's configuration object, whose keys name root classes.
     */
    private final ConfigObject configuration;

    /**
     * The bound roots by class, null until first bound.
     */
    private Map<Class<?>, Configuration> roots;

    /**
     * Reads type, name and version; the roots are bound later, by {@link #getRoots()}.
     */
    public Version(Config file)
    {
        Config resolved = file.resolve();
        groupId = resolved.getString("type");
        groupKindId = resolved.getString("name");
        versionId = resolved.getString("version");
        configuration = resolved.getObject("configuration");
    }

    /**
     * Binds each key of the configuration object onto the root class of that name in the type's
     * package, once.
     */
    public Map<Class<?>, Configuration> getRoots() throws ConfigurationException
    {
        if (roots == null)
        {
            Map<Class<?>, Configuration> bound = new LinkedHashMap<>();
            for (String key : configuration.keySet())
            {
                Class<?> root;
                try
                {
                    root = Class.forName(groupId + "." + key);
                }
                catch (ClassNotFoundException ex)
                {
                    root = Object.class;
                }
                if (!Configuration.class.isAssignableFrom(root))
                {
                    throw new ConfigurationException("configuration." + key + ": no configuration root " + key + " in type " + groupId);
                }
                bound.put(root, (Configuration) Configuration.bind(root, configuration.get(key), "configuration." + key));
            }
            roots = bound;
        }
        return roots;
    }
}
