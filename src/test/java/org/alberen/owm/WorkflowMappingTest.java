/*
 * Exercises the factory against the stub engine with an "Order" process of two activities. JUnit
 * builds a new test object, session and factory for each test, so registries do not carry over.
 * Order records every injection and callback in calls, and complete drives the first activity to
 * COMPLETED directly on the process instance, firing the mapped callbacks. The tests cover
 * callback order, repository lookups, rejection of unannotated classes and exception wrapping.
 */
package org.alberen.owm;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.*;

import org.alberen.owm.mapping.*;
import org.alberen.owm.mapping.Process;
import org.alberen.wfc.Session;
import org.alberen.wfc.instance.*;
import org.junit.Test;

public class WorkflowMappingTest {

	enum Task { check_order, ship }

	@Process("Order")
	static class Order {
		@ContextObject WorkflowProcess process;
		List<Object> calls = new ArrayList<>();
		/**
		 * Called at creation, so the process id is always the first entry in calls.
		 */
		@ContextObject void set(WorkflowProcessCallback callback) { calls.add(callback.getId()); }
		/**
		 * Its item argument comes from the context through OrderParameterNames.
		 */
		@Callback(activity = "check order") void check(String item) { calls.add(item); }
		@Callback(activity = "check order", state = ActivityState.COMPLETED) void checked() { calls.add(0); }
	}

	/**
	 * Must be public with a public constructor, because execute instantiates it reflectively from
	 * another package without setAccessible.
	 */
	public static class OrderParameterNames implements ParameterNamesProvider {
		public String[] getParameterNamesFor(Method method) { return new String[] { "item" }; }
	}

	@Process("Order") static class Failing {
		@Callback(activity = "check order") void check() { throw new IllegalStateException(); }
	}

	/**
	 * Field initializers run before the instance block that defines "Order", which is enough
	 * because the definition is looked up only when an instance is created.
	 */
	Session session = new Session();
	WorkflowObjectFactory factory = WorkflowMapping.createFactory(new Configuration(session));
	{ session.defineProcess("Order", "check order", "ship"); }

	Order complete(Order order) {
		ProcessInstance instance = order.process.getProcessInstance();
		// Changing the state here fires the factory's listener, which runs checked().
		instance.setState(instance.getActivityDefinitions().get(0), ActivityState.COMPLETED);
		return order;
	}

	@Test public void callbacksAndTasksFollowTheActivities() {
		Order order = factory.newInstance(Order.class, Collections.singletonMap("item", "book"));
		WorkflowProcess process = order.process;
		process.start();
		assertEquals(Arrays.asList(Task.check_order), process.getAvailableTasks(Task.class));
		assertTrue(process.isTaskAvailable("check order") && process.isTaskAvailable(Task.check_order));
		assertFalse(process.isTaskAvailable(Task.ship));
		assertSame(order, process.getContextObject(Order.class));
		// Expected order: the id from creation, "book" from the start, then 0 from completion.
		assertEquals(Arrays.asList(process.getId(), "book", 0), complete(order).calls);
	}

	@Test public void eachFactoryFindsItsRunningObjects() {
		Order created = factory.newInstance(Order.class);
		// Started and then completed, so this object must be missing from the running list below.
		complete(factory.start(Order.class));
		Order running = factory.start(Order.class);
		WorkflowRepository repository = factory.getRepository();
		// Created but not started, so it is not yet running.
		assertNull(repository.getRunningProcess(Order.class, created.process.getId()));
		assertSame(running, repository.getRunningProcess(Order.class, running.process.getId()));
		created.process.start();
		// Creation order, not start order: created comes first although it started last.
		assertEquals(Arrays.asList(created, running), repository.getRunningProcesses(Order.class));
		assertTrue(repository.getRunningProcesses(Failing.class).isEmpty());
		assertSame(session, factory.getSession());
		// A second factory on the same session has an empty registry.
		assertNull(WorkflowMapping.createFactory(new Configuration(session)).getRepository().getRunningProcess(Order.class, running.process.getId()));
	}

	@Test(expected = WorkflowMappingException.class) public void classWithoutProcessIsRefused() { factory.newInstance(String.class); }

	@Test public void throwingCallbackFailsTheStart() {
		// The callback throws during start, so start itself fails.
		try { factory.start(Failing.class); fail(); }
		catch (CannotExecuteActivityException e) { assertTrue(e.getCause() instanceof IllegalStateException); }
	}

}
