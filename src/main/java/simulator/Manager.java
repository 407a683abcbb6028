package simulator;

import java.awt.Color;
import java.util.Map;
import java.util.Stack;

/**
 * This abstract class provides an interface for managing memory.
 *
 */
public abstract class Manager implements MemoryManagementInterface {

    /**
     * A GUI needs a Memory Manager to manage the memory. The Manager also needs
     * the GUI to notify the changes.
     */
    protected NotificationUserInterface notificationInterface;

    /**
     * Map that controls how the arrays of pages will be searched. This map is
     * created at moment of loading a process in memory and it is erased when
     * process leaves memory.
     */
    protected Map<String, Table> table;

    /**
     * A stack that contains colors of the memory. It is used to color the
     * blocks with unique colors.
     */
    protected Stack<Color> availableColors = new Stack<>();

    /**
     * Phisical memory. Each memory has a max number of frames/pages that will
     * be useful. Each frame/page stores a process (PC).
     */
    protected PhisicalMemory mainMemory;

    /**
     * Creates a manager.
     *
     */
    public Manager() {
        // Thirty-two colors are pushed. The stack pops the last one pushed first, so the first
        // removeColor returns (51, 204, 255). Once all are taken and none returned, pop throws
        // EmptyStackException.
        availableColors.push(new Color(102, 102, 102));
        availableColors.push(new Color(153, 153, 153));
        availableColors.push(new Color(51, 51, 51));
        availableColors.push(new Color(192, 192, 192));
        availableColors.push(new Color(72, 61, 139));
        availableColors.push(new Color(147, 112, 219));
        availableColors.push(new Color(199, 21, 133));
        availableColors.push(new Color(153, 51, 102));
        availableColors.push(new Color(204, 51, 204));
        availableColors.push(new Color(102, 51, 102));
        availableColors.push(new Color(255, 153, 255));
        availableColors.push(new Color(255, 20, 147));
        availableColors.push(new Color(210, 105, 30));
        availableColors.push(new Color(153, 0, 0));
        availableColors.push(new Color(255, 0, 0));
        availableColors.push(new Color(255, 102, 102));
        availableColors.push(new Color(219, 112, 147));
        availableColors.push(new Color(255, 255, 0));
        availableColors.push(new Color(255, 102, 0));
        availableColors.push(new Color(240, 230, 140));
        availableColors.push(new Color(255, 215, 0));
        availableColors.push(new Color(255, 140, 0));
        availableColors.push(new Color(0, 153, 0));
        availableColors.push(new Color(51, 255, 51));
        availableColors.push(new Color(0, 102, 0));
        availableColors.push(new Color(153, 255, 153));
        availableColors.push(new Color(32, 178, 170));
        availableColors.push(new Color(153, 153, 0));
        availableColors.push(new Color(102, 255, 255));
        availableColors.push(new Color(0, 0, 153));
        availableColors.push(new Color(51, 102, 255));
        availableColors.push(new Color(51, 204, 255));

    }

    /**
     * Connects a graphic user interface to the manager to visualize
     * allocations.
     *
     * @param notificationInterface the classe that implements the interface
     * which represents the graphic user interface.
     */
    public void setNotificationInterface(NotificationUserInterface notificationInterface) {
        this.notificationInterface = notificationInterface;
    }

    /**
     * Returns the user interface connected to this Manager.
     *
     * @return the simulator UI
     */
    public NotificationUserInterface getNotificationInterface() {
        return notificationInterface;
    }

    /**
     * Adds a color in the Stack of available colors.
     *
     * @param color the color to be added.
     */
    public void addColor(Color color) {
        // Freed colors return to the top and are handed out next.
        availableColors.push(color);
    }

    /**
     * Removes a color from Stack of available colors.
     *
     * @return a color, it can be an old color removed before, but there is no
     * problem.
     */
    public Color removeColor() {
        // Throws EmptyStackException when no color is left.
        return availableColors.pop();
    }

    /**
     * Must push the same colors in the same order as the constructor, so that allocations after a
     * reset receive colors in the same sequence.
     */
    public void resetAvailableColors() {
        availableColors.clear();
        availableColors.push(new Color(102, 102, 102));
        availableColors.push(new Color(153, 153, 153));
        availableColors.push(new Color(51, 51, 51));
        availableColors.push(new Color(192, 192, 192));
        availableColors.push(new Color(72, 61, 139));
        availableColors.push(new Color(147, 112, 219));
        availableColors.push(new Color(199, 21, 133));
        availableColors.push(new Color(153, 51, 102));
        availableColors.push(new Color(204, 51, 204));
        availableColors.push(new Color(102, 51, 102));
        availableColors.push(new Color(255, 153, 255));
        availableColors.push(new Color(255, 20, 147));
        availableColors.push(new Color(210, 105, 30));
        availableColors.push(new Color(153, 0, 0));
        availableColors.push(new Color(255, 0, 0));
        availableColors.push(new Color(255, 102, 102));
        availableColors.push(new Color(219, 112, 147));
        availableColors.push(new Color(255, 255, 0));
        availableColors.push(new Color(255, 102, 0));
        availableColors.push(new Color(240, 230, 140));
        availableColors.push(new Color(255, 215, 0));
        availableColors.push(new Color(255, 140, 0));
        availableColors.push(new Color(0, 153, 0));
        availableColors.push(new Color(51, 255, 51));
        availableColors.push(new Color(0, 102, 0));
        availableColors.push(new Color(153, 255, 153));
        availableColors.push(new Color(32, 178, 170));
        availableColors.push(new Color(153, 153, 0));
        availableColors.push(new Color(102, 255, 255));
        availableColors.push(new Color(0, 0, 153));
        availableColors.push(new Color(51, 102, 255));
        availableColors.push(new Color(51, 204, 255));

    }

    /**
     * Accepts exactly eight characters, each '0' or '1'. For example, "00010110" passes, while
     * "0001011" and "0001012x" throw.
     */
    public void evaluateLogicalAdress(String address)
            throws InvalidLogicalAddressException {
        boolean status = false;

        // Every character is checked even after a bad one; the flag only records that one was
        // seen.
        for (int i = 0; i < address.length(); i++) {
            if (address.substring(i, i + 1).equals("1")
                    || address.substring(i, i + 1).equals("0")) {
            } else {
                status = true;
            }
        }
        if ((address.length() != 8) || status) {
            throw new InvalidLogicalAddressException();
        }
    }

    /**
     * Returns a String array with the memory map. It can be used to represent
     * map in a GUI.
     *
     * @return the memory map
     */
    public abstract String[] getMemoryMap();

    /**
     * Returns a Color array with the memory color map. It can be used to
     * represent map in a GUI.
     *
     * @return the memory color map
     */
    public Color[] getColorMap() {
        // Colors come from the frames in list order, so index i matches getMemoryMap()[i].
        return mainMemory.getColorMap();
    }

    /**
     * Verifies if there is any available frame to install a process in the
     * memory.
     *
     * @return true if the memory is full or false if there is at least an
     * available frame
     */
    public abstract boolean fullMemory();

    /**
     * Returns the number of available frames in the memory.
     *
     * @return the number of available frames
     */
    public abstract int getAvailableMemory();

}
