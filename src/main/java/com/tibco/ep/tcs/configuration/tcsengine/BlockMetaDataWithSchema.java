package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IBlockMetaDataWithSchema;

/**
 * Meta Data properties of all block configurations except for input port, output port, and error block.
 */
abstract class BlockMetaDataWithSchema
    extends BlockMetaData
    implements IBlockMetaDataWithSchema
{
    /**
     * Custom block configuration schema.
     */
    String configurationSchema;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConfigurationSchema()
    {
        // Returned as stored, so it is null unless a schema was assigned.
        return configurationSchema;
    }
}
