// Stand-in for the host runtime: how a configuration type names its schema resources.
package com.tibco.ep.dtm.configuration.hocon.schema;

import java.util.Set;

/**
 * Names the schema resources of a configuration type.
 */
public interface SchemaInfoProvider
{
    Set<String> getSchemaResourcePaths();
}
