package simulator;

/**
 * This interface desribes methods used to manipulates a memory. Any memory
 * manager implements this interface.
 *
 */
public interface MemoryManagementInterface {

    /**
     * Loads a process in a memory block.
     *
     * @param processId the process identifier
     * @param size the process size
     * @return true if the loading was successful
     * @throws simulator.MemoryOverflowException when the memory is full
     */
    public boolean loadProcess(String processId, String size) throws MemoryOverflowException;

    /**
     * Frees the process position in memory.
     *
     * @param processId the process identifier
     * @return true after freeing the process
     */
    public boolean freeProcess(String processId);

    /**
     * Clean all memory by deallocating all frames. A memory manager can use a
     * list of processes to manage the memory.
     *
     */
    public void cleanMemory();

    /**
     * Translates a logical address in a physical address using a specific
     * memory manager get from the process identifier.
     *
     * @param processId the process identifier
     * @param logicalAddress the logical address
     * @return the translated information
     * @throws ArrayIndexOutOfBoundsException when the logical address is not
     * well formated
     * @throws InvalidLogicalAddressException when the process does not have the
     * logical address informed
     */
    public TranslationAddressInformation translateLogicalAddress(String processId,
            String logicalAddress)
            throws InvalidLogicalAddressException;
}
