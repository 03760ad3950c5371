/*
 * Stand-in for the Titanium SDK's V8Runtime (not served by any registry we reach). It stands for
 * the V8 engine, keeps the external modules it is given, and evaluates no JavaScript: a script it
 * is handed is logged by name and length.
 */
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<String, Class<?>>();

	public void addExternalModule(String libName, Class<?> bootstrapClass)
	{
		externalModules.put(libName, bootstrapClass);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Not running " + filename + " (" + source.length() + " chars)");
	}
}
