package simulator;

import java.awt.Color;

/**
 * This class represents a frame of the memory. Usually PhisicalMemory is
 * composed by Frames. A Frame can be allocated or deallocated. When allocated,
 * is thought that there is some process installed in the frame. The link is
 * made by processId (PCB).
 *
 */
public class Frame {

    /**
     * "-1" marks a free frame. Callers compare with equals("-1"), so any other string counts as
     * allocated.
     */
    private String processId;
    private Color color;

    private int baseAddress;
    /**
     * limit is the frame's length, not an end address; in the contiguous list the next frame
     * starts at baseAddress + limit.
     */
    private int limit;

    /**
     * Creates a new frame.
     *
     * @param processId the process identifier
     * @param color the color
     */
    public Frame(String processId, Color color, int baseAddress, int limit) {
        this.processId = processId;
        this.color = color;
        this.baseAddress = baseAddress;
        this.limit = limit;
    }

    /**
     * Returns a frame process identifier or -1 if the frame is deallocated.
     *
     * @return the frame process identifier
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Sets a frame process identifier. If the frame is deallocated, puts -1.
     *
     * @param processId the frame process identifier
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Sets a frame color. If the frame is deallocated, puts white, if
     * allocated, puts the color of the process. It is used to colorize the
     * memory map.
     *
     * @param color the color
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     *
     * @return the frame color
     */
    public Color getColor() {
        return color;
    }

    public void setBaseAddress(int baseAddress) {
        this.baseAddress = baseAddress;
    }

    public int getBaseAddress() {
        return baseAddress;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
