/*
 * Builds objects of classes annotated with @Process, each tied to a fresh process instance from
 * the session, and keeps them keyed by instance id so the repository methods can find them later.
 * newInstance constructs the object, copies optional data into the instance context, wraps the
 * instance in one BaseContextObject, injects that wrapper into members marked @ContextObject, and
 * installs a listener that turns state changes into @Callback invocations. The start overloads
 * then start the registered wrapper. Lookups see only objects this factory made, because the map
 * belongs to this instance and not to the session.
 */
package org.alberen.owm.internal;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Collectors;

import org.alberen.owm.*;
import org.alberen.owm.internal.proxy.BaseContextObject;
import org.alberen.owm.mapping.*;
import org.alberen.owm.mapping.Process;
import org.alberen.wfc.Session;
import org.alberen.wfc.instance.ProcessInstance;
import org.alberen.wfc.model.ActivityDefinition;

public class WorkflowObjectFactoryImpl implements WorkflowObjectFactory, WorkflowRepository {

	private final Session session;
	/**
	 * Insertion order is kept, so getRunningProcesses returns objects in creation order.
	 */
	private final Map<String, BaseContextObject> objects = new LinkedHashMap<>();

	public WorkflowObjectFactoryImpl(Configuration config) {
		this.session = config.getSession();
	}

	public void start(Object object) {
		// Matches by reference, so an object this factory did not create, or an equal copy of one,
		// starts nothing and raises no error.
		objects.values().stream().filter(context -> context.contextObject == object).forEach(BaseContextObject::start);
	}

	public <E> E start(Class<E> zielKlasse) {
		return start(zielKlasse, null);
	}

	public <E> E newInstance(Class<E> zielKlasse) {
		return newInstance(zielKlasse, null);
	}

	public <E> E start(Class<E> zielKlasse, Object repositoryData) {
		// The object is registered inside newInstance, which is what lets start(object) find its
		// wrapper.
		E object = newInstance(zielKlasse, repositoryData);
		start(object);
		return object;
	}

	@SuppressWarnings("unchecked")
	public <E> E newInstance(Class<E> zielKlasse, Object repositoryData) {
		// The annotation is checked before any constructor runs or any instance is created; a
		// plain class such as String fails here.
		Process process = zielKlasse.getAnnotation(Process.class);
		if (process == null)
			throw new WorkflowMappingException(zielKlasse.getName());
		try {
			// A declared no-argument constructor is required, and setAccessible lets non-public
			// ones work; without one the NoSuchMethodException is rethrown as a
			// WorkflowMappingException.
			Constructor<E> constructor = zielKlasse.getDeclaredConstructor();
			constructor.setAccessible(true);
			E object = constructor.newInstance();
			ProcessInstance instance = session.createProcessInstance(process.value());
			// Entries become context values, which execute later reads as callback arguments by
			// parameter name.
			if (repositoryData != null)
				instance.getContext().putAll((Map<String, Object>) repositoryData);
			BaseContextObject context = new BaseContextObject(instance);
			context.contextObject = object;
			// Only fields declared on this class are scanned, and every marked field receives the
			// same wrapper.
			for (Field field : zielKlasse.getDeclaredFields()) {
				field.setAccessible(true);
				if (field.isAnnotationPresent(ContextObject.class))
					field.set(object, context);
			}
			List<CallbackMapping> mappings = new ArrayList<>();
			for (Method method : zielKlasse.getDeclaredMethods()) {
				method.setAccessible(true);
				// Runs once, before the listener is set, with the wrapper as the only argument.
				if (method.isAnnotationPresent(ContextObject.class))
					method.invoke(object, context);
				Callback callback = method.getAnnotation(Callback.class);
				// A callback maps to every activity with that name; a name that matches no
				// activity yields no mapping and no error.
				for (ActivityDefinition activity : instance.getActivityDefinitions())
					if (callback != null && activity.getName().equals(callback.activity())) {
						CallbackMapping mapping = new CallbackMapping();
						mapping.activityDefinition = activity;
						mapping.activityState = callback.state();
						mapping.method = method;
						mappings.add(mapping);
					}
			}
			// The listener compares the definition by identity and the state by equality, and runs
			// every matching method in declared-method order.
			instance.setListener((activity, state) -> mappings.stream()
					.filter(mapping -> mapping.activityDefinition == activity && mapping.activityState == state)
					.forEach(mapping -> execute(object, mapping.method, instance)));
			objects.put(instance.getId(), context);
			return object;
		} catch (ReflectiveOperationException e) {
			throw new WorkflowMappingException(e);
		}
	}

	/**
	 * Parameter names come from a companion class named after the object's class plus
	 * ParameterNamesProvider.SUFFIX, created on each call; each name is then read from the
	 * instance context, so check(String item) with context item=book is invoked as check("book").
	 * A missing key gives a null argument.
	 */
	private void execute(Object object, Method method, ProcessInstance instance) {
		try {
			Object[] args = new Object[method.getParameterCount()];
			// Methods without parameters skip the lookup, so classes such as Failing need no
			// companion.
			if (args.length > 0) {
				String[] names = ((ParameterNamesProvider) Class.forName(object.getClass().getName() + ParameterNamesProvider.SUFFIX)
						.getDeclaredConstructor().newInstance()).getParameterNamesFor(method);
				for (int i = 0; i < args.length; i++)
					args[i] = instance.getContext().get(names[i]);
			}
			method.invoke(object, args);
		} catch (ReflectiveOperationException | RuntimeException e) {
			// The callback's own exception is unwrapped from InvocationTargetException; because
			// this runs inside the listener, it propagates out of whoever changed the state,
			// including start.
			throw new CannotExecuteActivityException(method.getName(), e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}

	public <E> E getRunningProcess(Class<E> klasse, String oid) {
		BaseContextObject context = objects.get(oid);
		// Null both for an unknown id and for a known instance that is no longer running.
		return context != null && context.getProcessInstance().isRunning() ? context.getContextObject(klasse) : null;
	}

	public <E> List<E> getRunningProcesses(Class<E> klasse) {
		// isInstance admits subclasses and skips objects of other classes.
		return objects.values().stream().filter(context -> klasse.isInstance(context.contextObject) && context.getProcessInstance().isRunning())
				.map(context -> context.getContextObject(klasse)).collect(Collectors.toList());
	}

	public WorkflowRepository getRepository() {
		// The factory is its own repository, so both views share one map.
		return this;
	}

	public Session getSession() {
		return session;
	}

}
