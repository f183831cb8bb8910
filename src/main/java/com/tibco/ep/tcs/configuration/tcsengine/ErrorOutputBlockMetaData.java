package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IErrorOutputBlockMetaData;

/**
 * Meta Data properties of error output block configuration.
 */
final class ErrorOutputBlockMetaData
    extends BlockMetaData
    implements IErrorOutputBlockMetaData
{
}
