// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A link between two blocks of a flow, as the flow engine reads it.
 */
public interface IEdge
{
    String getFrom();

    String getTo();

    String getLabel();

    String getDescription();

    IInputTransformations getInputTransformations();

    IAdditionalTransformation[] getAdditionalTransformations();
}
