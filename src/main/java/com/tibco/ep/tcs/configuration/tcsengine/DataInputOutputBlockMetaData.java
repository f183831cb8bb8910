package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IDataInputOutputBlockMetaData;

/**
 * Meta Data properties of data input/output block configuration.
 */
class DataInputOutputBlockMetaData
    extends BlockMetaDataWithSchema
    implements IDataInputOutputBlockMetaData
{
    /**
     * Class name of class to produce config for the custom adapter.
     */
    String customAdapterConfigProducerClass;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomAdapterConfigProducerClass() { return customAdapterConfigProducerClass; }
}
