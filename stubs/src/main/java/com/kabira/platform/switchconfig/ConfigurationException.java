// Stand-in for the host runtime: the failure that refuses a configuration change.
package com.kabira.platform.switchconfig;

/**
 * Thrown when a configuration version can't be loaded, activated, replaced or deactivated.
 */
public class ConfigurationException extends Exception
{
    public ConfigurationException(String message)
    {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
