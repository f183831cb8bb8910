package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IDependentBlockMetaData;
import com.tibco.ep.tcs.runtime.config.ITransformation;

/**
 * Meta Data properties of dependent block configuration.
 */
class DependentBlockMetaData
    extends BlockMetaDataWithSchema
    implements IDependentBlockMetaData
{
    /**
     * ID of the block to which this dependent block belongs.
     */
    String parentBlockID;

    /**
     * Transformations on the parent block's configuration.
     */
    Transformation[] parentConfigurationTransformations;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getParentBlockID() { return this.parentBlockID; }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITransformation[] getParentConfigurationTransformations() { return this.parentConfigurationTransformations; }
}
