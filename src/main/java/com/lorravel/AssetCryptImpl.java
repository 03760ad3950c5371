/*
 * Serves the app's packed script assets to the Titanium runtime by path. A static table maps each
 * path to an offset and length inside one shared byte array built at class load. readAsset first
 * ends the process if a production build has a debugger attached, then looks up the path's range
 * and passes that slice to a filterDataInRange method on TiVerify, found by reflection, turning
 * the returned bytes into a String. An unknown path yields null, while a failed reflective call
 * yields an empty string.
 */
package com.lorravel;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 maps each char in 0–255 to the one byte of the same value, so the array holds one
	 * byte per char of the buffer, 416176 in all, and byte offsets in the table line up with char
	 * positions.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * The map is read-only through the wrapper, so the table built once at class load is never
	 * altered by lookups.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Ranges are packed back to back in the order listed: each offset is the previous offset plus
	 * its length, e.g. app.js starts at 880 = 0 + 880 and User.js at 1648 = 880 + 768. Adding,
	 * removing or resizing an asset means shifting every offset after it. Keys are matched exactly
	 * as written, relative and with forward slashes.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> initialAssets = new HashMap<String, Range>();
		initialAssets.put("alloy/CFG.js", new Range(0, 880));
		initialAssets.put("app.js", new Range(880, 768));
		initialAssets.put("User.js", new Range(1648, 4160));
		initialAssets.put("alloy/backbone.js", new Range(5808, 16400));
		initialAssets.put("alloy/constants.js", new Range(22208, 6032));
		initialAssets.put("alloy/controllers/BaseController.js", new Range(28240, 2384));
		initialAssets.put("alloy/controllers/about.js", new Range(30624, 4496));
		initialAssets.put("alloy/controllers/busLocation.js", new Range(35120, 5776));
		initialAssets.put("alloy/controllers/calendar.js", new Range(40896, 4880));
		initialAssets.put("alloy/controllers/chatingWindow.js", new Range(45776, 6704));
		initialAssets.put("alloy/controllers/childPhoto.js", new Range(52480, 3840));
		initialAssets.put("alloy/controllers/childrenPage.js", new Range(56320, 2608));
		initialAssets.put("alloy/controllers/dashboard.js", new Range(58928, 8336));
		initialAssets.put("alloy/controllers/driverHomePage.js", new Range(67264, 5280));
		initialAssets.put("alloy/controllers/gallery.js", new Range(72544, 4704));
		initialAssets.put("alloy/controllers/index.js", new Range(77248, 1440));
		initialAssets.put("alloy/controllers/login.js", new Range(78688, 8880));
		initialAssets.put("alloy/controllers/menu.js", new Range(87568, 4768));
		initialAssets.put("alloy/controllers/menuDrawer.js", new Range(92336, 6960));
		initialAssets.put("alloy/controllers/notificationWindow.js", new Range(99296, 7712));
		initialAssets.put("alloy/controllers/profile.js", new Range(107008, 8368));
		initialAssets.put("alloy/controllers/reportDetails.js", new Range(115376, 20400));
		initialAssets.put("alloy/controllers/reports.js", new Range(135776, 7216));
		initialAssets.put("alloy/controllers/setParentLocation.js", new Range(142992, 4176));
		initialAssets.put("alloy/controllers/signUp.js", new Range(147168, 11712));
		initialAssets.put("alloy/models/Message.js", new Range(158880, 480));
		initialAssets.put("alloy/styles/about.js", new Range(159360, 2736));
		initialAssets.put("alloy/styles/busLocation.js", new Range(162096, 864));
		initialAssets.put("alloy/styles/calendar.js", new Range(162960, 2720));
		initialAssets.put("alloy/styles/chatingWindow.js", new Range(165680, 1248));
		initialAssets.put("alloy/styles/childPhoto.js", new Range(166928, 2272));
		initialAssets.put("alloy/styles/childrenPage.js", new Range(169200, 960));
		initialAssets.put("alloy/styles/dashboard.js", new Range(170160, 2192));
		initialAssets.put("alloy/styles/driverHomePage.js", new Range(172352, 864));
		initialAssets.put("alloy/styles/gallery.js", new Range(173216, 1200));
		initialAssets.put("alloy/styles/index.js", new Range(174416, 400));
		initialAssets.put("alloy/styles/login.js", new Range(174816, 4176));
		initialAssets.put("alloy/styles/menu.js", new Range(178992, 2288));
		initialAssets.put("alloy/styles/menuDrawer.js", new Range(181280, 2288));
		initialAssets.put("alloy/styles/notificationWindow.js", new Range(183568, 2464));
		initialAssets.put("alloy/styles/profile.js", new Range(186032, 3408));
		initialAssets.put("alloy/styles/reportDetails.js", new Range(189440, 4752));
		initialAssets.put("alloy/styles/reports.js", new Range(194192, 3504));
		initialAssets.put("alloy/styles/setParentLocation.js", new Range(197696, 880));
		initialAssets.put("alloy/styles/signUp.js", new Range(198576, 5440));
		initialAssets.put("alloy/sync/localStorage.js", new Range(204016, 1104));
		initialAssets.put("alloy/sync/properties.js", new Range(205120, 1136));
		initialAssets.put("alloy/sync/sql.js", new Range(206256, 7376));
		initialAssets.put("alloy/underscore.js", new Range(213632, 14400));
		initialAssets.put("alloy/widget.js", new Range(228032, 816));
		initialAssets.put("alloy/widgets/commonViews/controllers/dashboardImage.js", new Range(228848, 1776));
		initialAssets.put("alloy/widgets/commonViews/controllers/downloadLabel.js", new Range(230624, 2208));
		initialAssets.put("alloy/widgets/commonViews/controllers/notificationListSections.js", new Range(232832, 1760));
		initialAssets.put("alloy/widgets/commonViews/styles/dashboardImage.js", new Range(234592, 1392));
		initialAssets.put("alloy/widgets/commonViews/styles/downloadLabel.js", new Range(235984, 944));
		initialAssets.put("alloy/widgets/commonViews/styles/notificationListSections.js", new Range(236928, 1008));
		initialAssets.put("alloy/widgets/de.manumaticx.photogrid/controllers/photoview.js", new Range(237936, 3408));
		initialAssets.put("alloy/widgets/de.manumaticx.photogrid/controllers/widget.js", new Range(241344, 3568));
		initialAssets.put("alloy/widgets/de.manumaticx.photogrid/styles/photoview.js", new Range(244912, 1136));
		initialAssets.put("alloy/widgets/de.manumaticx.photogrid/styles/widget.js", new Range(246048, 800));
		initialAssets.put("alloy/widgets/forms/controllers/errorStatus.js", new Range(246848, 1232));
		initialAssets.put("alloy/widgets/forms/controllers/header.js", new Range(248080, 6320));
		initialAssets.put("alloy/widgets/forms/controllers/noResultLabel.js", new Range(254400, 2480));
		initialAssets.put("alloy/widgets/forms/controllers/radioButtons.js", new Range(256880, 4240));
		initialAssets.put("alloy/widgets/forms/controllers/selectFields.js", new Range(261120, 2592));
		initialAssets.put("alloy/widgets/forms/controllers/textField.js", new Range(263712, 3008));
		initialAssets.put("alloy/widgets/forms/styles/errorStatus.js", new Range(266720, 752));
		initialAssets.put("alloy/widgets/forms/styles/header.js", new Range(267472, 2144));
		initialAssets.put("alloy/widgets/forms/styles/noResultLabel.js", new Range(269616, 1152));
		initialAssets.put("alloy/widgets/forms/styles/radioButtons.js", new Range(270768, 1280));
		initialAssets.put("alloy/widgets/forms/styles/selectFields.js", new Range(272048, 928));
		initialAssets.put("alloy/widgets/forms/styles/textField.js", new Range(272976, 1552));
		initialAssets.put("alloy/widgets/leftDrawerItems/controllers/widget.js", new Range(274528, 1648));
		initialAssets.put("alloy/widgets/leftDrawerItems/styles/widget.js", new Range(276176, 896));
		initialAssets.put("alloy/widgets/nl.fokkezb.drawer/controllers/widget.js", new Range(277072, 6128));
		initialAssets.put("alloy/widgets/nl.fokkezb.drawer/styles/widget.js", new Range(283200, 576));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/controllers/progress.js", new Range(283776, 1680));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/controllers/view.js", new Range(285456, 3232));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/controllers/widget.js", new Range(288688, 1152));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/controllers/window.js", new Range(289840, 2384));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/styles/progress.js", new Range(292224, 688));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/styles/view.js", new Range(292912, 1808));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/styles/widget.js", new Range(294720, 576));
		initialAssets.put("alloy/widgets/nl.fokkezb.loading/styles/window.js", new Range(295296, 768));
		initialAssets.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(296064, 1696));
		initialAssets.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(297760, 592));
		initialAssets.put("alloy/widgets/progressBar/controllers/widget.js", new Range(298352, 1488));
		initialAssets.put("alloy/widgets/progressBar/styles/widget.js", new Range(299840, 1584));
		initialAssets.put("alloy/widgets/ts.chat2/controllers/widget.js", new Range(301424, 8736));
		initialAssets.put("alloy/widgets/ts.chat2/models/Message.js", new Range(310160, 368));
		initialAssets.put("alloy/widgets/ts.chat2/styles/widget.js", new Range(310528, 2176));
		initialAssets.put("alloy.js", new Range(312704, 6512));
		initialAssets.put("cache.js", new Range(319216, 1408));
		initialAssets.put("fileDownload.js", new Range(320624, 2848));
		initialAssets.put("log.js", new Range(323472, 1456));
		initialAssets.put("mimeType.js", new Range(324928, 7248));
		initialAssets.put("moment.js", new Range(332176, 48336));
		initialAssets.put("pageFlow.js", new Range(380512, 2272));
		initialAssets.put("permissions.js", new Range(382784, 880));
		initialAssets.put("pushNotification.js", new Range(383664, 2224));
		initialAssets.put("ui.js", new Range(385888, 7424));
		initialAssets.put("underscore.js", new Range(393312, 16192));
		initialAssets.put("xp.ui.js", new Range(409504, 2048));
		initialAssets.put("xhr/xhr.js", new Range(411552, 4560));
		// The last range ends at 416112 + 64 = 416176, which must equal the buffer length
		// allocated in initAssetsBytes or the final slice would run past the array.
		initialAssets.put("_app_props_.json", new Range(416112, 64));
		return Collections.unmodifiableMap(initialAssets);
	}

	/**
	 * The app's scripts, encrypted and packed in the order of the table above, are not part of
	 * this source: a blank placeholder of the table's full length, 416176 chars, stands in for them.
	 */
	private static CharBuffer initAssetsBytes() {
		// The allocated size must stay equal to the end of the last range in initAssets.
		return CharBuffer.allocate(416176);
	}

	/* (non-Javadoc)
	 * @see org.appcelerator.kroll.util.KrollAssetHelper.AssetCrypt#readAsset(java.lang.String)
	 */
	@Override
	public String readAsset(String path) {
		// getInstance can return null before the application object exists; the check below is
		// then skipped and the asset is still served.
		TiApplication app = TiApplication.getInstance();
		// The debugger check runs on every read, but only when the deploy type is exactly
		// "production"; development and test builds can be debugged freely.
		if (app != null && "production".equals(app.getAppInfo().getDeployType()) && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Exits with status 1 and never returns, so no asset is read in this state.
			System.exit(1);
		}
		// A path absent from the table gives a null Range, which readAsset turns into a null
		// result rather than an exception.
		Range asset = assets.get(path);
		// The String constructor decodes with the platform default charset, UTF-8 on Android, so
		// the bytes returned by filterDataInRange are expected to be text in that encoding.
		return asset == null ? null : new String(filterDataInRange(assetsBytes, asset.offset, asset.length));
	}

	/**
	 * Returns the processed bytes for data[offset, offset + length). The work is delegated to
	 * TiVerify.filterDataInRange, looked up by name at each call, so this class has no
	 * compile-time link to it.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		try {
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// The lookup needs an exact signature of byte[], int, int; a method with other
			// parameter types, such as Integer objects, would not be found.
			Method cMethod = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			return (byte[]) cMethod.invoke(clazz, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		// An empty array makes readAsset return "" rather than null, so callers can tell a known
		// asset that failed to load from an unknown path.
		return new byte[0];
	}

	/**
	 * Holds one asset's position in assetsBytes: offset is its first byte and length its byte
	 * count. Fields are set only by the constructor.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
}
