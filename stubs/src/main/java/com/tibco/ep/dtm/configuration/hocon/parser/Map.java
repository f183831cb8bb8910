// Stand-in for the host runtime: a HOCON object of configuration values.
package com.tibco.ep.dtm.configuration.hocon.parser;

import java.util.HashMap;

/**
 * A map of HOCON keys to values bound as {@code T}.
 */
public class Map<T> extends HashMap<String, Object>
{
}
