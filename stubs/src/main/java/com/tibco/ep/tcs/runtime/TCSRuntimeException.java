// Stand-in for the host runtime: the failure the flow engine reports.
package com.tibco.ep.tcs.runtime;

/**
 * Thrown when the flow engine can't run a flow.
 */
public class TCSRuntimeException extends RuntimeException
{
    /**
     * Creates the exception with its message.
     */
    public TCSRuntimeException(String message)
    {
        super(message);
    }
}
