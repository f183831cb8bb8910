package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IModuleBlockPort;

/**
 * A declared input or output port.
 */
class ModuleBlockPort
    extends Configuration
    implements IModuleBlockPort
{
    /**
     * Name of the stream to which this port connects.
     */
    String streamName;

    /**
     * Whether this stream is required; true unless configured otherwise.
     */
    boolean required = true;

    /**
     * Description for this stream.
     */
    String description;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRequired()
    {
        // Defaults to true, so a port counts as required unless the configuration sets it to
        // false.
        return required;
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
    public String getStreamName()
    {
        return streamName;
    }
}
