// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * An additional transformation on an edge, as the flow engine reads it.
 */
public interface IAdditionalTransformation extends ITransformation
{
    /**
     * The operation on a field of the edge.
     */
    enum OperationType
    {
        ADD, DECLARE, REMOVE, REPLACE
    }

    OperationType getOperation();
}
