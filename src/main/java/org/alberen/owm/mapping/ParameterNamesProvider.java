/*
 * Supplies parameter names for a reflected method; SUFFIX is a shared string constant.
 */
package org.alberen.owm.mapping;

import java.lang.reflect.Method;

public interface ParameterNamesProvider {
	
	public static final String SUFFIX = "ParameterNames";
	
	public String[] getParameterNamesFor(Method method);

}
