/*
 * Runtime-visible method annotation pairing a method with a required activity name and an
 * ActivityState, ACTIVE by default; SplitXOR and SplitOR are empty nested marker annotations.
 */
package org.alberen.owm.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.alberen.wfc.instance.ActivityState;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Callback {
	
	ActivityState state() default ActivityState.ACTIVE;
	
	public String activity();
	
	public @interface SplitXOR {} ;
	public @interface SplitOR {} ;
	

}
