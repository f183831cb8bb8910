package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IStreamInputBlockMetaData;

/**
 * Meta Data properties of stream input block configuration.
 */
final class StreamInputBlockMetaData
    extends BlockMetaData
    implements IStreamInputBlockMetaData
{
}
