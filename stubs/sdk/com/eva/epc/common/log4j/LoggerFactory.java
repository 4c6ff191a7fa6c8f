// Stand-in for the EVA framework's LoggerFactory: a log that writes errors to android.util.Log.
package com.eva.epc.common.log4j;

public class LoggerFactory {
	private static final Log log = new Log();

	public static Log getLog() {
		return log;
	}

	public static class Log {

		public void error(Object message) {
			if (message instanceof Throwable) {
				android.util.Log.e("eva", String.valueOf(message), (Throwable) message);
			} else {
				android.util.Log.e("eva", String.valueOf(message));
			}
		}
	}
}
