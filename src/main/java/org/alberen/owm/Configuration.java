/*
 * Holds the engine Session that WorkflowObjectFactoryImpl reads once when it is constructed.
 */
package org.alberen.owm;

import org.alberen.wfc.Session;

public class Configuration {

	private final Session session;

	public Configuration(Session session) {
		this.session = session;
	}

	public Session getSession() {
		return session;
	}

}
