// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A transformation of one field of an input stream, as the flow engine reads it.
 */
public interface IInputTransformation extends ITransformation
{
    /**
     * The operation on a field of the input stream.
     */
    enum OperationType
    {
        DECLARE, INCLUDE, REMOVE, REPLACE
    }

    OperationType getOperation();
}
