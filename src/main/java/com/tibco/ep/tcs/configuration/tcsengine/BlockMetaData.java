package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IBlockMetaData;

/**
 * Meta Data property of block configuration.
 */
abstract class BlockMetaData
    extends Configuration
    implements IBlockMetaData
{
}
