package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;

/**
 * Common configuration roots for TCS engine
 *
 */
public final class TCSSpecific extends Configuration {
	/**
	 * Placeholder setting for the TCS engine.
	 */
	public String placeholder;
}
