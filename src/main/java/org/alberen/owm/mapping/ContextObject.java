/*
 * Marker annotation for methods or fields with no attributes, retained at runtime so reflection
 * can find it.
 */
package org.alberen.owm.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextObject {
	

}
