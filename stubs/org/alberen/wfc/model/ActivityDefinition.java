// Stand-in for the wfc engine.
package org.alberen.wfc.model;

public class ActivityDefinition {

	private final String name;

	public ActivityDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
