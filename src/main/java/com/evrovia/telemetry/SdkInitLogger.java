/*
 * Writes a start-up report to the Android debug log. The report covers the SDK version, whether
 * the production configuration is in use, both opt-in states, missing runtime permissions and the
 * usage access status. Each message goes through Logger2.log, which prints only while debugEnabled
 * is set, under a tag made from TAG and the category. Permissions are refreshed before the missing
 * list is read, so the list reflects the current grants.
 */
package com.evrovia.telemetry;

import android.util.Log;

import app.monitor2.Monitor;
import ixnebex.IxneBexContext;

import java.util.List;

public class SdkInitLogger {

	private static String TAG = "IxneBex";
	/**
	 * Starts false; while it is false, every Logger2.log call writes nothing.
	 */
	private static boolean debugEnabled;

	public static void logInitialization() {

		// log SDK version and configuration selection
		Logger2.log(Logger2.LogCategory.CONFIGURATION,  " \n" +
				"#############################################\n" +
				"## Initializing " + TAG + " SDK " + "8.0.4" + " ##\n" +
				"#############################################" +
				"\n" +
				"## configuration file:   " + (Monitor.getConfig().isProduction() ? "production" : "pre-production") + "\n" +
				"## anonymized opt-in:    " + IxneBexContext.isEnabled() + "\n" +
				"## personalized opt-in:  " + IxneBexContext.isPersonalized() +
				"\n" +
				"#############################################");

		// log all missing runtime permissions
		Logger2.log(Logger2.LogCategory.PERMISSIONS, "Checking required permissions");
		Monitor.getQuotas().refreshPermissions();
		List<String> missingPermissions = Monitor.getQuotas().getMissingPermissions();
		StringBuilder logMessageBuilder;
		// With nothing missing, the builder stays empty and an empty message is still logged.
		if (missingPermissions.isEmpty()) {
			logMessageBuilder = new StringBuilder();
		} else {
			logMessageBuilder = new StringBuilder("Permissions required but not granted: \n");
		}
		for (String permission :
				missingPermissions) {
			// Each missing permission gets its own indented line, for example "   -> " followed by
			// the permission name.
			logMessageBuilder.append("   -> ").append(permission).append(" \n");
		}
		Logger2.log(Logger2.LogCategory.PERMISSIONS, logMessageBuilder.toString());

		// log the current status of the usage access permission
		Logger2.log(Logger2.LogCategory.PERMISSIONS, "Checking \"usage access\" permission");
		IxneBexContext.Permissions.PermissionStatus usagePermissionStatus = IxneBexContext.Permissions.getPermissionStatus();
		// Stays empty if the status matches none of the three cases, so an empty line is logged.
		String usagePermissionLogMessage = "";
		switch (usagePermissionStatus){
			case GRANTED:
				usagePermissionLogMessage = "\"Usage access\" is granted.";
				break;
			case PERMISSION_NOT_GRANTED:
				usagePermissionLogMessage = "\"Usage access\" not granted by the user.";
				break;
			case MISSING_MANIFEST_DECLARATION:
				usagePermissionLogMessage = "\"Usage access\" not granted due to missing manifest declaration.";
				break;
		}
		Logger2.log(Logger2.LogCategory.PERMISSIONS, usagePermissionLogMessage);
	}

	public static class Logger2 {

		public enum LogCategory {
			LIFECYCLE,
			PERMISSIONS,
			CONFIGURATION,
			TRANSMISSION,
			SPEEDTEST,
			ERROR
		}

		public static void log(LogCategory category, String message) {
			if (debugEnabled) {
				// The tag combines TAG and the category, for example "IxneBex.PERMISSIONS".
				Log.d(TAG + "." + category.name(), message);
			}
		}
	}
}
