package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;

/**
 * Common configuration roots for TCS engine
 *
 */
public final class TCSSpecific extends Configuration {
	/**
	 * This final class declares only this one field beyond Configuration.
	 */
	public String placeholder;
}
