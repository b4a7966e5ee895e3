package device.protocol;

import java.io.IOException;

/**
 * Thrown when a response binary is not as expected.
 */
public final class UnexpectedResponseException extends IOException {
    /**
     * The message is fixed, so the cause has to come from the caller's context.
     */
    public UnexpectedResponseException() {
        super("Unexpected response binary");
    }
}
