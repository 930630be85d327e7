/*
 * Checks for root by running "su -v" on a computation scheduler thread and saves to app
 * preferences whether the process exited with code 0.
 */
package com.evrovia.telemetry;

import scheduling.Schedulers;
import app.storage2.AppPrefs;

import java.io.IOException;

public class RootDetector {

	private static boolean isDeviceRooted() {
		Process process = null;
		boolean rooted = false;
		try {
			String[] command = new String[]{"su", "-v"};
			process = Runtime.getRuntime().exec(command);
			// waitFor blocks until su ends; an IO error, such as su not being found, or an
			// interrupt leaves the result false.
			rooted = process.waitFor() == 0;
		} catch (IOException | InterruptedException ignored) {
			
		} finally {
			if (process != null) {
				// The process is destroyed in finally so it is released on every path.
				process.destroy();
			}
		}

		return rooted;
	}

	private static void reportRootStatus() {
		AppPrefs.setDeviceRootState(RootDetector.isDeviceRooted());
	}

	public static void checkRootAsync() {
		Schedulers.getComputationScheduler().execute(RootDetector::reportRootStatus);
	}
	
}
