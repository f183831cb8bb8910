/*
 * Block metadata that adds substitution-variable transformations and attached configuration names
 * to its schema metadata, exposing both through the attached-HOCON interface.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IBlockMetaDataWithAttachedHOCONs;
import com.tibco.ep.tcs.runtime.config.ITransformation;

abstract class BlockMetaDataWithConfig
    extends BlockMetaDataWithSchema
    implements IBlockMetaDataWithAttachedHOCONs
{
    /**
     * The substitution variable transformations for this block.
     */
    Transformation[] substitutionVariableTransformations;
    /**
     * The attached configurations of this block.
     */
    String[] attachedConfigurations;

    @Override
    public ITransformation[] getSubstitutionVariableTransformations()
    {
        // Returns the stored array itself, typed as ITransformation[] through array covariance, so
        // callers share it; null if never assigned.
        return substitutionVariableTransformations;
    }

    @Override
    public String[] getAttachedConfigurations()
    {
        // Returns the same array rather than a copy; null until package code sets it.
        return attachedConfigurations;
    }
}
