// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * Block meta data with a configuration schema, as the flow engine reads it.
 */
public interface IBlockMetaDataWithSchema extends IBlockMetaData
{
    String getConfigurationSchema();
}
