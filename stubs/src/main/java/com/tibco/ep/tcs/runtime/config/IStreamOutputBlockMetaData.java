// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The meta data of a stream output block, as the flow engine reads it.
 */
public interface IStreamOutputBlockMetaData extends IBlockMetaData
{
}
