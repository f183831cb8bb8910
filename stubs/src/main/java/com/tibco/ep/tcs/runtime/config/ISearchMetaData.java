// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The search meta data of a block, as the flow engine reads it.
 */
public interface ISearchMetaData
{
    String getPrimaryCategory();

    String[] getSecondaryCategories();

    String[] getKeywords();
}
