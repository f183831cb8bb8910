// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * Block meta data with attached configurations, as the flow engine reads it.
 */
public interface IBlockMetaDataWithAttachedHOCONs extends IBlockMetaDataWithSchema
{
    ITransformation[] getSubstitutionVariableTransformations();

    String[] getAttachedConfigurations();
}
