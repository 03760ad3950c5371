/*
 * Stand-in for the SwipeRefreshLayout native module (not served by any registry we reach): it has no
 * setup of its own to run when the application is created.
 */
package com.rkam.swiperefreshlayout;

import org.appcelerator.titanium.TiApplication;

public final class SwiperefreshlayoutModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
