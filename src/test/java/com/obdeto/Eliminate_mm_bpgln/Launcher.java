package com.obdeto.Eliminate_mm_bpgln;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game under Robolectric, the Android host, for a player: mvn -q test -Dtest=Launcher
 * -Dsteps="wait 3; tap 240 700; back". Steps, separated by ';': wait S (seconds of game time),
 * tap X Y, drag X1 Y1 X2 Y2, back; X and Y in camera units (480 x 800). After each step it prints
 * the scene stack and what each scene shows. With no steps it waits 3 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void run() {
		// Sends android.util.Log output to standard out, so the game's log lines print among the
		// step reports.
		ShadowLog.stream = System.out;
		final Host host = new Host();
		String steps = System.getProperty("steps", "").trim();
		if (steps.isEmpty()) {
			steps = "wait 3";
		}
		// String.split drops trailing empty pieces, but a doubled ';' makes an empty step, which
		// fails as unknown.
		for (final String step : steps.split(";")) {
			// A missing number throws ArrayIndexOutOfBoundsException and a bad one
			// NumberFormatException, ending the run.
			final String[] words = step.trim().split("\\s+");
			switch (words[0]) {
			case "wait":
				host.waitSeconds(Float.parseFloat(words[1]));
				break;
			case "tap":
				host.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				break;
			case "drag":
				host.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]),
						Float.parseFloat(words[4]));
				break;
			case "back":
				host.back();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.println("==== after " + step.trim());
			System.out.print(host.screen());
			// The remaining lifecycle runs so destroy code executes, and any steps left are
			// skipped.
			if (host.activity.isFinishing()) {
				host.controller.pause().stop().destroy();
				System.out.println("==== the activity has finished: the game has exited");
				return;
			}
		}
	}
}
