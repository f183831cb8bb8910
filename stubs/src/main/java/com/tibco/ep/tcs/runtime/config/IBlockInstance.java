// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A block instance of a flow, as the flow engine reads it.
 */
public interface IBlockInstance
{
    String getBlockID();

    String getLabel();

    String getDescription();

    String getConfiguration();

    IBlockMetaData getInlineBlockMetaData();
}
