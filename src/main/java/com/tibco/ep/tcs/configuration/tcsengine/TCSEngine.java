package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.streambase.configuration.sbengine.StreamBaseEngine;

/**
 * StreamBase engine configuration with TCS-specific settings.
 */
final class TCSEngine extends StreamBaseEngine
{
    /**
     * TCS-specific settings carried alongside the inherited engine configuration.
     */
    TCSSpecific tcs;
}
