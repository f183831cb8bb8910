// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The inputs and outputs of a flow, as the flow engine reads it.
 */
public interface IExportedEndpoints
{
    IModuleBlockPort[] getInputs();

    IModuleBlockPort[] getOutputs();
}
