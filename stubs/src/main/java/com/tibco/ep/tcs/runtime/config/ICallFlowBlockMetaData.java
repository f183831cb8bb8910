// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The meta data of a call flow block, as the flow engine reads it.
 */
public interface ICallFlowBlockMetaData extends IBlockMetaDataWithSchema
{
    java.util.Map<String, IModuleBlockPort> getInputPorts();

    java.util.Map<String, IModuleBlockPort> getOutputPorts();

    String getFullyQualifiedFlowResourceName();

    ITransformation[] getSubstitutionVariableTransformations();
}
