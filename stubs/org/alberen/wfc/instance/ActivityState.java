// Stand-in for the wfc engine.
package org.alberen.wfc.instance;

public enum ActivityState {
	ACTIVE, COMPLETED
}
