// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * The transformations of an edge's input stream, as the flow engine reads it.
 */
public interface IInputTransformations
{
    /**
     * The field set an input stream starts from.
     */
    enum StartFieldSetType
    {
        ALL, NONE
    }

    StartFieldSetType getStartFieldSet();

    String getFieldPrefix();

    String getFieldSuffix();

    IInputTransformation[] getTransformations();
}
