package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IErrorInputBlockMetaData;

/**
 * Meta Data properties of error input block configuration.
 */
final class ErrorInputBlockMetaData
    extends BlockMetaData
    implements IErrorInputBlockMetaData
{

}
