/*
 * Static entry point: each call builds a new WorkflowObjectFactoryImpl around the given
 * Configuration.
 */
package org.alberen.owm;

import org.alberen.owm.internal.WorkflowObjectFactoryImpl;

public class WorkflowMapping {
	
	public static WorkflowObjectFactory createFactory(Configuration config) {
		return new WorkflowObjectFactoryImpl(config);
	}

}
