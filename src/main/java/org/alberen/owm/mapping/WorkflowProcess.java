/*
 * Operations a mapped process object offers, as BaseContextObject implements them: its id and
 * ProcessInstance, starting it, and querying currently active tasks as names or enum constants.
 */
package org.alberen.owm.mapping;

import java.util.List;

import org.alberen.wfc.instance.ProcessInstance;

public interface WorkflowProcess {
	
	public String getId();
	
	public ProcessInstance getProcessInstance();
	
	public void start();
	
	public boolean isTaskAvailable(Object task);
	
	public List<String> getAvailableTasksNameIds();
	public List<String> getAvailableTasks();
	public <E extends Enum<E>> List<E> getAvailableTasks(Class<E> enumType);
	
    public <E> E getContextObject(Class<E> type);

}
