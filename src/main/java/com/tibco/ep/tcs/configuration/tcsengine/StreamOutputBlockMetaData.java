package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IStreamOutputBlockMetaData;

/**
 * Meta Data properties of stream output block configuration.
 */
final class StreamOutputBlockMetaData
    extends BlockMetaData
    implements IStreamOutputBlockMetaData
{
}
