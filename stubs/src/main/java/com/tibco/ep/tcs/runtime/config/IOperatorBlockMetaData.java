// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The meta data of an operator block, as the flow engine reads it.
 */
public interface IOperatorBlockMetaData extends IBlockMetaDataWithSchema
{
    String getCustomOperatorProducerClass();
}
