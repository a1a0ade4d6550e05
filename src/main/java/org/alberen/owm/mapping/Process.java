/*
 * Runtime-retained type annotation whose single value has no default, so each use must give it,
 * e.g. @Process("order").
 */
package org.alberen.owm.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Process {
	
	public String value();
	

}
