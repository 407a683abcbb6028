package simulator;

/**
 * A segment of a process: its size and the first frame (base) that holds it.
 */
public class Segment {

    private int size;
    private int base;

    public Segment(int size, int base) {
        this.size = size;
        this.base = base;
    }

    public int getSize() {
        return size;
    }

    public int getBase() {
        return base;
    }
}
