/*
 * Mutable holder that ties a reflected Method to an ActivityDefinition and an ActivityState; the
 * fields are package-private, so code in this package may set them directly instead of through the
 * setters.
 */
package org.alberen.owm.internal;

import java.lang.reflect.Method;

import org.alberen.wfc.instance.ActivityState;
import org.alberen.wfc.model.ActivityDefinition;

public class CallbackMapping {
	
	ActivityDefinition activityDefinition;
	ActivityState      activityState;
	/**
	 * Stays null until set; nothing here checks that all three fields have been filled before use.
	 */
	Method             method;
	
	public ActivityDefinition getActivityDefinition() {
		return activityDefinition;
	}
	
	public void setActivityDefinition(ActivityDefinition activityDefinition) {
		this.activityDefinition = activityDefinition;
	}
	
	public ActivityState getActivityState() {
		return activityState;
	}
	
	public void setActivityState(ActivityState activityState) {
		this.activityState = activityState;
	}
	
	public Method getMethod() {
		return method;
	}
	
	public void setMethod(Method method) {
		this.method = method;
	}
	

}
