// Stand-in for the host runtime: the engine configuration root, here with no settings of its own.
package com.tibco.ep.streambase.configuration.sbengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;

/**
 * An engine's configuration.
 */
public class StreamBaseEngine extends Configuration
{
}
