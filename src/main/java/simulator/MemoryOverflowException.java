package simulator;

/**
 * This class is an exception to warn that there is not enough frames to load a
 * process in memory. It extends <code>Exception</code> so must be threated or
 * pathed by <code>throw</code> keyword. It is used by Paging and Contiguous
 * Allocation.
 */
public class MemoryOverflowException extends Exception {

    /**
     * Creates an exception for a Memory Overflow case, when the memory does
     * not have enough frames to accomodate a process.
     */
    public MemoryOverflowException() {
    }

    /**
     * Constructs an instance of <code>MemoryOverflowException</code> with the
     * specified detail message.
     *
     * @param msg the detail message.
     */
    public MemoryOverflowException(String msg) {
        // Both managers throw the no-argument form, whose getMessage returns null. This
        // constructor serves callers that want a message.
        super(msg);
    }
}
