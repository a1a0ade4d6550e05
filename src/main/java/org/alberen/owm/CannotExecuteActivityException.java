/*
 * Unchecked exception with an optional message and cause; as a RuntimeException it needs no throws
 * clause, and each constructor passes its arguments straight to the superclass.
 */
package org.alberen.owm;

public class CannotExecuteActivityException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CannotExecuteActivityException() {
		super();
	}

	public CannotExecuteActivityException(String message, Throwable cause) {
		super(message, cause);
	}

	public CannotExecuteActivityException(String message) {
		super(message);
	}

	public CannotExecuteActivityException(Throwable cause) {
		super(cause);
	}

}
