/*
 * Contract for creating or starting objects of a target class, optionally with repository data,
 * and for reaching the repository and wfc Session behind them.
 */
package org.alberen.owm;

import org.alberen.wfc.Session;

public interface WorkflowObjectFactory {
	
	public void start(Object object);
	public <E> E start(Class<E> zielKlasse);
	public <E> E newInstance(Class<E> zielKlasse);
	
	public <E> E start(Class<E> zielKlasse, Object repositoryData);
	public <E> E newInstance(Class<E> zielKlasse, Object repositoryData);
	
	public WorkflowRepository getRepository();
    public Session getSession();


}
