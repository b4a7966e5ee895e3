package app.sdk.core;

import java.util.Random;

import app.support.CrashReporter;
import app.ui.listeners.ResultCallbacks;

/**
 * Exception thrown by the SDK.
 */
public class SdkException extends RuntimeException {

    public static final int ERROR_CODE = 0;


    /**
     * Constructs a new SdkException.
     */
    public SdkException() {

    }

    /**
     * Constructs a new SdkException. A non-null message is sent as an error report about half
     * of the time.
     *
     * @param message the exception message
     */
    public SdkException(String message) {
        super(message);
    	Random random = new Random();
        if (message != null) {
            if (AppIdProvider.isDebugEnabled()) {
	            // nextInt(100) > 50 holds for 51 to 99, which is 49 of 100 values. So about 49% of
	            // messages are reported, and only when debug is enabled.
	            if (random.nextInt(100) > 50) {
	            	CrashReporter.report(new ResultCallbacks(message), CrashReporter.ReportType.ErrorReport);
	            }
            }
        }
    }

    /**
     * Constructs a new SdkException.
     *
     * @param message   the exception message
     * @param throwable an inner {@link Throwable} that caused this exception
     */
    public SdkException(String message, Exception throwable) {
        super(message, throwable);
    }

    /**
     * Constructs a new SdkException.
     *
     * @param throwable an inner {@link Throwable} that caused this exception
     */
    public SdkException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Returns a string representation of this exception.
     *
     * @return a string representation of this exception.
     */
    @Override
    public String toString() {
        String message = getMessage();
        // Returns the bare message, or an empty string when there is none, without the class name
        // that Throwable.toString adds.
        return message != null ? message : "";
    }
}
