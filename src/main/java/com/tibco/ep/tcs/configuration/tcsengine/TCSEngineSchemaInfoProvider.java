/*
 * Reports schema resource paths for the TCS engine configuration; each call returns a new, empty
 * HashSet.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.schema.SchemaInfoProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * Schema info provider
 *
 */
public class TCSEngineSchemaInfoProvider implements SchemaInfoProvider {

    @Override
    public Set<String> getSchemaResourcePaths() {
        return new HashSet<>();
    }

}
