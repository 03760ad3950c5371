/*
 * Defines the app-specific permission names as constants prefixed with the app id.
 */
package com.lorravel;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.lorravel.permission.C2D_MESSAGE";
		public static final java.lang.String MAPS_RECEIVE = "com.lorravel.permission.MAPS_RECEIVE";
	}
}
