/*
 * Holds the operation kind of one transformation applied on an edge and hands it back through
 * getOperation, which passes each of four known kinds through unchanged and rejects any other
 * value with an IllegalArgumentException.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IAdditionalTransformation;

import java.text.MessageFormat;

/**
 * An additional transformation applied on an edge.
 */
final class AdditionalTransformation
    extends Transformation
    implements IAdditionalTransformation
{
    /**
     * Denotes the type of operation to be performed.
     */
    IAdditionalTransformation.OperationType operation;

    /**
     * {@inheritDoc}
     */
    @Override
    public IAdditionalTransformation.OperationType getOperation()
    {
        // A null operation makes this switch throw NullPointerException before any case is tried.
        switch (operation)
        {
        case ADD:
            return IAdditionalTransformation.OperationType.ADD;
        case DECLARE:
            return IAdditionalTransformation.OperationType.DECLARE;
        case REMOVE:
            return IAdditionalTransformation.OperationType.REMOVE;
        case REPLACE:
            return IAdditionalTransformation.OperationType.REPLACE;
        }

        // Reached only when the operation matches none of the four cases; MessageFormat fills the
        // bundle message with the operation value.
        throw new IllegalArgumentException(MessageFormat.format(TCSEngineMessageBundle.ADDITIONAL_TRANSFORM_OP_INVALID, operation));
    }
}
