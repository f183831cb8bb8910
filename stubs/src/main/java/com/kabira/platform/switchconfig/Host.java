// Stand-in for the host runtime, and the program's start: does the host's part for this
// configuration type and no more.
package com.kabira.platform.switchconfig;

import com.tibco.ep.dtm.configuration.javaengine.JavaEngineConfigurationNotifier;
import com.tibco.ep.tcs.configuration.tcsengine.TCSEngineComponentNotifier;
import com.tibco.ep.tcs.runtime.engine.FlowEngine;
import com.typesafe.config.ConfigException;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigParseOptions;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the configuration type, then carries out its arguments in order: {@code activate FILE}
 * and {@code deactivate NAME}.
 */
public final class Host
{
    /**
     * The active versions by configuration name.
     */
    public static final Map<String, Version> ACTIVE = new LinkedHashMap<>();

    public static void main(String[] args)
    {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "debug");
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        JavaEngineConfigurationNotifier notifier = new TCSEngineComponentNotifier().start();
        FlowEngine.getInstance().initialize();
        for (int i = 0; i < args.length; i += 2)
        {
            String argument = i + 1 < args.length ? args[i + 1] : "";
            try
            {
                if (args[i].equals("activate"))
                {
                    System.out.println(activate(notifier, load(argument, notifier.getType())));
                }
                else if (args[i].equals("deactivate"))
                {
                    System.out.println(deactivate(notifier, argument));
                }
                else
                {
                    System.out.println("unknown command " + args[i] + ": use activate FILE or deactivate NAME");
                }
            }
            catch (ConfigurationException ex)
            {
                System.out.println("rejected " + args[i] + " " + argument + ": " + ex.getMessage());
            }
            catch (ConfigException | IllegalArgumentException ex)
            {
                System.out.println("can't " + args[i] + " " + argument + ": " + ex.getMessage());
            }
        }
        FlowEngine.getInstance().shutdown();
    }

    /**
     * Activates the version, or replaces the active version of its name; the version is active
     * once the audit passes.
     */
    public static String activate(JavaEngineConfigurationNotifier notifier, Version version) throws ConfigurationException
    {
        Version old = ACTIVE.get(version.groupKindId);
        if (old == null)
        {
            notifier.auditActivate(version);
        }
        else
        {
            notifier.auditReplace(old, version);
        }
        ACTIVE.put(version.groupKindId, version);
        return (old == null ? "activated " : "replaced ") + describe(version);
    }

    /**
     * Deactivates the active version of that name.
     */
    public static String deactivate(JavaEngineConfigurationNotifier notifier, String name) throws ConfigurationException
    {
        Version old = ACTIVE.get(name);
        if (old == null)
        {
            throw new IllegalArgumentException("no active version of " + name);
        }
        notifier.auditDeactivate(old);
        ACTIVE.remove(name);
        return "deactivated " + describe(old);
    }

    /**
     * Reads a version from a HOCON file of the given type.
     */
    private static Version load(String file, String type)
    {
        Version version = new Version(ConfigFactory.parseFile(new File(file), ConfigParseOptions.defaults().setAllowMissing(false)));
        if (!version.groupId.equals(type))
        {
            throw new IllegalArgumentException("its type is " + version.groupId + ", not " + type);
        }
        return version;
    }

    private static String describe(Version version) throws ConfigurationException
    {
        StringBuilder roots = new StringBuilder();
        for (Class<?> root : version.getRoots().keySet())
        {
            roots.append(" ").append(root.getSimpleName());
        }
        return version.groupKindId + " version " + version.versionId + ", roots:" + roots;
    }
}
