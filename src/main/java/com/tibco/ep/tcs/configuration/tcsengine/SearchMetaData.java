package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.ISearchMetaData;

/**
 * Search meta data of a block.
 */
final class SearchMetaData
    extends Configuration
    implements ISearchMetaData
{
    /**
     * Primary search category.
     */
    String primaryCategory;

    /**
     * Secondary search categories.
     */
    String[] secondaryCategories;

    /**
     * Keywords to use to lookup the block.
     */
    String[] keywords;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPrimaryCategory()
    {
        return primaryCategory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getSecondaryCategories()
    {
        // Both arrays are returned as stored and shared with callers. Each is null unless
        // assigned.
        return secondaryCategories;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getKeywords()
    {
        return keywords;
    }
}
