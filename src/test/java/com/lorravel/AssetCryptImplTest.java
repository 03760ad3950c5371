/*
 * Checks that KrollAssetHelper.readAsset, which passes each path to the asset crypt the
 * application installs, returns fixed lengths for known scripts and null for unknown paths.
 */
package com.lorravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsTheTablesRangesThroughTheCryptTheApplicationInstalls()
	{
		assertEquals(880, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(768, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(64, KrollAssetHelper.readAsset("_app_props_.json").length());
		// Paths match exactly, so a leading slash makes app.js unknown and null comes back.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset("/app.js"));
	}
}
