package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IDataInputBlockMetaData;

/**
 * Meta Data properties of data input block configuration.
 */
final class DataInputBlockMetaData
    extends DataInputOutputBlockMetaData
    implements IDataInputBlockMetaData
{
}
