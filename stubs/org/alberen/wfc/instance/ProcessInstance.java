// Stand-in for the wfc engine: the caller moves the states on.
package org.alberen.wfc.instance;

import java.util.*;
import java.util.function.BiConsumer;

import org.alberen.wfc.model.ActivityDefinition;

public class ProcessInstance {

	private final String id;
	private final List<ActivityDefinition> activities = new ArrayList<>();
	private final Map<ActivityDefinition, ActivityState> states = new HashMap<>();
	private final Map<String, Object> context = new HashMap<>();
	private BiConsumer<ActivityDefinition, ActivityState> listener;

	public ProcessInstance(String id, String... activityNames) {
		this.id = id;
		for (String name : activityNames)
			activities.add(new ActivityDefinition(name));
	}

	public String getId() {
		return id;
	}

	public List<ActivityDefinition> getActivityDefinitions() {
		return activities;
	}

	public Map<String, Object> getContext() {
		return context;
	}

	public ActivityState getState(ActivityDefinition activity) {
		return states.get(activity);
	}

	public void setState(ActivityDefinition activity, ActivityState state) {
		states.put(activity, state);
		listener.accept(activity, state);
	}

	public void setListener(BiConsumer<ActivityDefinition, ActivityState> listener) {
		this.listener = listener;
	}

	public void start() {
		setState(activities.get(0), ActivityState.ACTIVE);
	}

	public boolean isRunning() {
		return states.containsValue(ActivityState.ACTIVE);
	}

}
