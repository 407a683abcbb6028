package simulator;

import java.awt.Color;
import java.util.ArrayList;

/**
 * This class represents a segmented memory. Initially it have a frame list
 * labeled free, but using memory manager it is possible to allocate or
 * deallocate it. Deallocated frames are in processId = -1. When some frame is
 * deallocated so its color is white.
 *
 */
public class PhisicalMemory {

    /**
     * The memory blocks. It is a vector with frames. Each frame can be
     * allocated storing a processId (which means the user process is loaded in
     * this frame) or deallocated, when store the -1 value.
     */
    ArrayList<Frame> memory = new ArrayList<>();

    /**
     * Number of available frames in this memory.
     */
    private int availableMemory;

    /**
     * Creates a memory store management with a specified number of frames. Each
     * frame stores the same amount of information (same size).
     *
     * @param numFrames number of frames in the memory
     * @param sizeFrames frames size (the same for all)
     */
    public PhisicalMemory(int numFrames, int sizeFrames) {
        // Frames are laid end to end; 4 frames of 64 get bases 0, 64, 128 and 192. availableMemory
        // counts free frames, not units.
        availableMemory = numFrames;
        int baseAddress = 0;

        for (int i = 0; i < numFrames; i++) {
            memory.add(new Frame("-1", Color.WHITE, baseAddress, sizeFrames));
            baseAddress += sizeFrames;
        }
    }

    /**
     * Verifies if there is any deallocated frame in the memory.
     *
     * @return true if the memory is full or false if there is at least one
     * deallocated frame
     */
    public boolean full() {
        return (availableMemory == 0);
    }

    /**
     * Verifies if all the frames are deallocated.
     *
     * @return true if all frames are deallocated or false if there is at least
     * one allocated frame
     */
    public boolean empty() {
        return (availableMemory == memory.size());
    }

    /**
     * Allocates space for a number of frames.
     *
     * @param processId the process identifier.
     * @param numberFrames number of frames to be seized the same size of memory
     * frames.
     * @return a vector containing the number frames allocated.
     * @throws ArrayIndexOutOfBoundsException when the memory does not have
     * numberFrames consecutive frames available.
     */
    public int[] allocateSpace(String processId, int numberFrames, Color color)
            throws ArrayIndexOutOfBoundsException {
        //verify if there are numberFrames in the vector of memory to seize.
        int spaceAllocated[] = new int[numberFrames];
        boolean status = false;

        // Starts at -1 because the loop increments before testing, so index 0 is checked first.
        int i = -1;
        while (i < memory.size() && status == false) {

            i++;
            // With no start index left to try, this throws before adjSegments reads past the list.
            if (i >= memory.size()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // Stops at the first start index with a free run, so allocation goes lowest index
            // first.
            status = adjSegments(i, numberFrames);
        }

        //if the numberFrames is in the vector
        if ((i < memory.size()) && status == true) {
            int j = i;
            int cont = 0;
            //seize the position
            while (j < (i + numberFrames)) {
                memory.get(j).setProcessId(processId);
                memory.get(j).setColor(color);
                spaceAllocated[cont] = j;
                j++;
                cont++;
            }
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Only reached on success, and drops by exactly the number of frames marked.
        availableMemory -= numberFrames;

        return spaceAllocated;
    }

    /**
     * Verifies if there is numberFrames deallocated adjcent frames in Frame
     * vector.
     *
     * @param i first position in the vector to read frame
     * @return a boolean vlue (true if there is or false if there is not)
     */
    private boolean adjSegments(int i, int numberFrames) {
        // Reads frames i through i + numberFrames - 1. If that range passes the list end,
        // ArrayList.get throws IndexOutOfBoundsException; PagingManager asks for one frame, so the
        // range stays inside.
        for (int j = i; j < (i + numberFrames); j++) {
            if (!memory.get(j).getProcessId().equals("-1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deallocates space of all frames.
     */
    public void deallocateAllSpace() {
        for (int i = 0; i < memory.size(); i++) {
            memory.get(i).setProcessId("-1");
            memory.get(i).setColor(Color.white);
        }
        // Every frame counts as free after this, whatever the previous count was.
        this.availableMemory = memory.size();
    }

    /**
     * Deallocates the frame.
     *
     * @param frameNumber the number of the frame to deallocate.
     */
    public void deallocateSpace(int frameNumber) {
        memory.get(frameNumber).setProcessId("-1");
        memory.get(frameNumber).setColor(Color.white);

        availableMemory++;
    }

    /**
     * Gets the number of deallocated frames in this memory.
     *
     * @return the number of deallocated frames
     */
    public int getAvailableMemory() {
        return this.availableMemory;
    }

    /**
     * Returns a String array with the memory map. It can be used to represent
     * map in a GUI.
     *
     * @return the memory process map
     */
    public String[] getMemoryMap() {
        String[] out = new String[memory.size()];

        for (int i = 0; i < memory.size(); i++) {
            out[i] = memory.get(i).getProcessId();
        }
        return out;
    }

    /**
     * Returns a Color array with the memory map. It can be used to represent
     * map in a GUI.
     *
     * @return the memory color map
     */
    public Color[] getColorMap() {
        Color[] out = new Color[memory.size()];

        for (int i = 0; i < memory.size(); i++) {
            out[i] = memory.get(i).getColor();
        }
        return out;
    }

    /**
     * Returns the color of one frame in the memory.
     *
     * @param frameNumber the number of the frame to get color
     * @return the color of a frame
     */
    public Color getColor(int frameNumber) {
        return memory.get(frameNumber).getColor();
    }
    
    /**
     * Returns the field itself, not a copy, so callers edit frames and the list through it.
     */
    public ArrayList<Frame> getFrames(){
        return memory;
    }
    
    /**
     * Replaces the list reference; passing the list from getFrames leaves it unchanged.
     */
    public void setFrames(ArrayList<Frame> memory){
        this.memory = memory;
    }
}
