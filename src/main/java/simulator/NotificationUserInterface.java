package simulator;

import java.awt.Color;

/**
 * An interface that describes a method to notify a user interface when the
 * memory map was changed. Any graphic user interface must implement this
 * interface.
 *
 */
public interface NotificationUserInterface {

    /**
     * A call is placed in the loading, freeing and cleaning memory. When one of
     * this occur, the memory map is updated. The UI needs know the changes.
     *
     * @param memoryMap a vector containing number of processes. Each process is
     * represented by its identifier, while -1 means the memory position is
     * deallocated.
     * @param colorMap a vector containing colors associated to the processes
     * loaded in the memory. System tries to use a block of different colors to
     * represent processes (it is not mandatory)
     */
    public void displayMemoryMap(String[] memoryMap, Color[] colorMap);
}
