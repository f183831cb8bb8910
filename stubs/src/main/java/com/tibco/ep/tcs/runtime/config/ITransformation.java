// Stand-in for the host runtime: declares only what this configuration type implements.
package com.tibco.ep.tcs.runtime.config;

/**
 * A transformation of one field, as the flow engine reads it.
 */
public interface ITransformation
{
    String getFieldName();

    String getExpression();
}
