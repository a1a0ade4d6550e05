// Stand-in for the wfc engine.
package org.alberen.wfc;

import java.util.HashMap;
import java.util.Map;

import org.alberen.wfc.instance.ProcessInstance;

public class Session {

	private final Map<String, String[]> processes = new HashMap<>();
	private int ids;

	public void defineProcess(String name, String... activityNames) {
		processes.put(name, activityNames);
	}

	public ProcessInstance createProcessInstance(String processName) {
		return new ProcessInstance(String.valueOf(++ids), processes.get(processName));
	}

}
