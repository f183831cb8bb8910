/*
 * Holds a flow's unique identifier, bound from the uniqueID key under a flow's identification
 * object, and returns it through the IIdentification interface.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IIdentification;

/**
 * Identification of a flow.
 */
final class Identification
    extends Configuration
    implements IIdentification
{
    /**
     * The unique identifier of the flow.
     */
    String uniqueID;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUniqueID()
    {
        return uniqueID;
    }
}
