/*
 * Carries one block instance of a flow as configuration fields (ID, label, description and
 * configuration text) plus optional inline metadata. getInlineBlockMetaData reads the metaDataType
 * tag of that inline metadata to pick which one of its ten typed fields to return. The tag and the
 * filled field must therefore agree for a caller to get a value.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IBlockInstance;
import com.tibco.ep.tcs.runtime.config.IBlockMetaData;

import java.text.MessageFormat;

/**
 * Each instance of a block in this flow.
 */
final class BlockInstance
    extends Configuration
    implements IBlockInstance
{
    /**
     * The identifier for this instance.
     */
    String blockID;

    /**
     * The label from the custom block.
     */
    String label;

    /**
     * The description from the custom block.
     */
    String description;

    /**
     * The configuration for the custom block.
     */
    String configuration;

    /**
     * Contains meta data for an inline block instance.
     */
    InlineBlockMetaData blockMetaData;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBlockID()
    {
        return blockID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLabel()
    {
        return label;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConfiguration()
    {
        return configuration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IBlockMetaData getInlineBlockMetaData()
    {
        // A block with no inline metadata yields null instead of an exception.
        if (this.blockMetaData == null)
            return null;

        // Only the field named by the tag is read. For example, a tag of MODULE returns module
        // even when other fields are set, and returns null if module itself is null. A null tag
        // throws NullPointerException here.
        switch (this.blockMetaData.metaDataType)
        {
        case CALL_FLOW:
            return this.blockMetaData.callFlow;
        case DATA_INPUT:
            return this.blockMetaData.dataInput;
        case DATA_OUTPUT:
            return this.blockMetaData.dataOutput;
        case DEPENDENT:
            return this.blockMetaData.dependent;
        case ERROR_INPUT:
            return this.blockMetaData.errorInput;
        case ERROR_OUTPUT:
            return this.blockMetaData.errorOutput;
        case MODULE:
            return this.blockMetaData.module;
        case OPERATOR:
            return this.blockMetaData.operator;
        case STREAM_INPUT:
            return this.blockMetaData.streamInput;
        case STREAM_OUTPUT:
            return this.blockMetaData.streamOutput;
        }

        // Reached only for a tag value outside the ten cases; the bad tag is put into the message.
        throw new IllegalArgumentException(MessageFormat.format(TCSEngineMessageBundle.BLOCK_INSTANCE_METADATA_TYPE_INVALID, blockMetaData.metaDataType));
    }
}
