// Stand-in for the host SDK's in-game hooks (pause, level won, level start): each call is logged
// and counted; no ad or page is shown here.
package com.superapk.sdk.util;

public final class TestLine {
	public static int calls;

	public static void line2() {
		reached("line2");
	}

	public static void line3() {
		reached("line3");
	}

	public static void line4() {
		reached("line4");
	}

	static void reached(String line) {
		calls++;
		LogUtil.i("TestLine." + line);
	}
}
