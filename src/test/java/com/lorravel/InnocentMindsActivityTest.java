/*
 * Builds and resumes InnocentMindsActivity under Robolectric, then checks that its window is
 * fullscreen and that app.js reached the runtime, which logs each script's name and length under
 * the V8Runtime tag.
 */
package com.lorravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InnocentMindsActivityTest
{
	@Test
	public void launchesFullscreenAndHandsAppJsToTheRuntime()
	{
		InnocentMindsActivity activity = Robolectric.buildActivity(InnocentMindsActivity.class).setup().get();
		assertTrue(activity.isResumed());
		// The bitwise AND isolates FLAG_FULLSCREEN from the other window flags, so a nonzero
		// result means it is set.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("V8Runtime")) {
			logged.add(item.msg);
		}
		// Comparing the whole list makes any extra V8Runtime log entry fail, as does a different
		// app.js length.
		assertEquals(List.of("Not running app.js (768 chars)"), logged);
	}
}
