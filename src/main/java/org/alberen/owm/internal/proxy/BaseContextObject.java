package org.alberen.owm.internal.proxy;

import org.alberen.owm.mapping.WorkflowProcessCallback;
import org.alberen.wfc.instance.ProcessInstance;

public class BaseContextObject implements WorkflowProcessCallback {
	
	protected ProcessInstance processInstance;
	
	/**
	 * The instance is stored as given; getId throws NullPointerException if it was null.
	 */
	public BaseContextObject(ProcessInstance instance) {
		this.processInstance = instance;
	}

	public String getId() {
		return processInstance.getId();
	}


}
