// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A declared input or output port, as the flow engine reads it.
 */
public interface IModuleBlockPort
{
    boolean isRequired();

    String getDescription();

    String getStreamName();
}
