/*
 * Unchecked exception whose four constructors forward message and cause unchanged to
 * RuntimeException, so it can propagate without any throws clause.
 */
package org.alberen.owm;

public class WorkflowMappingException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WorkflowMappingException() {
		super();
	}

	public WorkflowMappingException(String message, Throwable cause) {
		super(message, cause);
	}

	public WorkflowMappingException(String message) {
		super(message);
	}

	public WorkflowMappingException(Throwable cause) {
		super(cause);
	}

}
