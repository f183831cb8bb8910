// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The meta data of a module block, as the flow engine reads it.
 */
public interface IModuleBlockMetaData extends IBlockMetaDataWithSchema
{
    java.util.Map<String, IModuleBlockPort> getInputPorts();

    java.util.Map<String, IModuleBlockPort> getOutputPorts();

    String getFullyQualifiedEntryPointModuleName();

    ITransformation[] getParameterTransformations();
}
