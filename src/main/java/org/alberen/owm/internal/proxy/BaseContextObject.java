/*
 * Wraps a wfc ProcessInstance to report which of its activities are currently ACTIVE, and holds
 * one arbitrary context object. getAvailableTasks filters the instance's activity definitions by
 * state, getAvailableTasksNameIds turns those names into identifier-safe strings, the enum
 * overload maps those strings to constants, and isTaskAvailable checks a task against both name
 * forms.
 */
package org.alberen.owm.internal.proxy;

import java.util.List;
import java.util.stream.Collectors;

import org.alberen.owm.mapping.WorkflowProcess;
import org.alberen.owm.mapping.WorkflowProcessCallback;
import org.alberen.wfc.instance.ActivityState;
import org.alberen.wfc.instance.ProcessInstance;

public class BaseContextObject implements WorkflowProcessCallback, WorkflowProcess {
	
	protected ProcessInstance processInstance;
	public Object contextObject;
	
	public BaseContextObject(ProcessInstance instance) {
		this.processInstance = instance;
	}

	public String getId() {
		return processInstance.getId();
	}

	public ProcessInstance getProcessInstance() {
		return processInstance;
	}

	public void start() {
		processInstance.start();
	}

	public boolean isTaskAvailable(Object task) {
		// contains uses equals, so a String matches a raw name; String.valueOf uses toString, so
		// an enum constant Check_order matches the activity "Check order".
		return getAvailableTasks().contains(task) || getAvailableTasksNameIds().contains(String.valueOf(task));
	}

	public List<String> getAvailableTasksNameIds() {
		// Each character not allowed in a Java identifier becomes an underscore, e.g. "Check
		// order" gives "Check_order".
		return getAvailableTasks().stream().map(name -> name.replaceAll("\\P{javaJavaIdentifierPart}", "_")).collect(Collectors.toList());
	}

	public List<String> getAvailableTasks() {
		return processInstance.getActivityDefinitions().stream().filter(activity -> processInstance.getState(activity) == ActivityState.ACTIVE)
				.map(activity -> activity.getName()).collect(Collectors.toList());
	}

	public <E extends Enum<E>> List<E> getAvailableTasks(Class<E> enumType) {
		// Enum.valueOf throws IllegalArgumentException if a converted active name has no matching
		// constant.
		return getAvailableTasksNameIds().stream().map(name -> Enum.valueOf(enumType, name)).collect(Collectors.toList());
	}

	public <E> E getContextObject(Class<E> type) {
		// Throws ClassCastException if contextObject is not of the given type; null passes
		// through.
		return type.cast(contextObject);
	}


}
