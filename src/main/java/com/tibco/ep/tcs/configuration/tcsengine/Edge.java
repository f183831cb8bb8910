package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;
import com.tibco.ep.tcs.runtime.config.IAdditionalTransformation;
import com.tibco.ep.tcs.runtime.config.IEdge;
import com.tibco.ep.tcs.runtime.config.IInputTransformations;

/**
 * Edge describes a link between two blocks inside the flow
 */
final class Edge
    extends Configuration
    implements IEdge
{
    /**
     * The source of this link.
     */
    String from;

    /**
     * The target of this link.
     */
    String to;

    /**
     * A label for the edge.
     */
    String label;

    /**
     * A user-provided description for the edge.
     */
    String description;

    /**
     * Specifies the transformations to apply to the input stream named by the "to"
     * field.
     */
    InputTransformations inputTransformations;

    /**
     * Additional transformations applied on this edge.
     */
    AdditionalTransformation[] additionalTransformations;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFrom()
    {
        return from;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTo()
    {
        return to;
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
    public IInputTransformations getInputTransformations()
    {
        // Null unless input transformations were assigned to this edge.
        return inputTransformations;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IAdditionalTransformation[] getAdditionalTransformations()
    {
        // The stored array itself is returned, shared with the caller, and null unless assigned.
        return additionalTransformations;
    }
}
