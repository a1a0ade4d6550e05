/*
 * Minimal contract exposing only an id; BaseContextObject implements it alongside WorkflowProcess.
 */
package org.alberen.owm.mapping;

public interface WorkflowProcessCallback {

	public String getId();
	
}
