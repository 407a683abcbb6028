package simulator;

/**
 * This class is an exception to show that the memory does not have the logical
 * address until now. It extends Exception.
 */
public class InvalidLogicalAddressException extends Exception {

    /**
     * Creates an exception for an invalid logical address.
     */
    public InvalidLogicalAddressException() {
    }

    /**
     * Constructs an instance of <code>InvalidLogicalAddressException</code>
     * with the specified detail message.
     *
     * @param msg the detail message.
     */
    public InvalidLogicalAddressException(String msg) {
        // Thrown by evaluateLogicalAdress for input that is not eight binary digits, and by
        // contiguous translation when the displacement reaches the limit.
        super(msg);
    }
}
