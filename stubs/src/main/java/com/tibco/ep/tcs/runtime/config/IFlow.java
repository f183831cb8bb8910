// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A flow, as the flow engine reads it.
 */
public interface IFlow
{
    IIdentification getIdentification();

    IExportedEndpoints getExportedEndpoints();

    java.util.Map<String, IBlockInstance> getBlockInstances();

    IEdge[] getEdges();
}
