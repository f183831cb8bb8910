/*
 * Holds the operation kind of one field control on an input stream and hands it back through
 * getOperation, which passes each of four known kinds through unchanged and rejects any other
 * value with an IllegalArgumentException.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.tcs.runtime.config.IInputTransformation;

import java.text.MessageFormat;

/**
 * A transformation to include/declare/remove/replace individual fields of an input stream.
 */
final class InputTransformation
    extends Transformation
    implements IInputTransformation
{
    /**
     * Denotes the type of operation to be performed.
     */
    IInputTransformation.OperationType operation;

    /**
     * {@inheritDoc}
     */
    @Override
    public IInputTransformation.OperationType getOperation()
    {
        // A null operation makes this switch throw NullPointerException before any case is tried.
        switch (operation)
        {
        case DECLARE:
            return IInputTransformation.OperationType.DECLARE;
        case INCLUDE:
            return IInputTransformation.OperationType.INCLUDE;
        case REMOVE:
            return IInputTransformation.OperationType.REMOVE;
        case REPLACE:
            return IInputTransformation.OperationType.REPLACE;
        }

        // Reached only when the operation matches none of the four cases; MessageFormat fills the
        // bundle message with the operation value.
        throw new IllegalArgumentException(MessageFormat.format(TCSEngineMessageBundle.INPUT_TRANSFORM_OP_INVALID, operation));
    }
}
