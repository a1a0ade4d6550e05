/*
 * Lookup of running processes typed as the given class, singly by oid or all together.
 */
package org.alberen.owm;

import java.util.List;

public interface WorkflowRepository {
	
	public <E> E getRunningProcess(Class<E> klasse, String oid);
	
	public <E> List<E> getRunningProcesses(Class<E> klasse);

}
