package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IDataOutputBlockMetaData;

/**
 * Meta Data properties of data output block configuration.
 */
final class DataOutputBlockMetaData
    extends DataInputOutputBlockMetaData
    implements IDataOutputBlockMetaData
{
}
