package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IOperatorBlockMetaData;

/**
 * Meta Data properties of operator block configuration.
 */
class OperatorBlockMetaData
    extends BlockMetaDataWithSchema
    implements IOperatorBlockMetaData
{
    /**
     * Class name of class to produce config for the custom operator.
     */
    String customOperatorProducerClass;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomOperatorProducerClass() { return customOperatorProducerClass; }
}
