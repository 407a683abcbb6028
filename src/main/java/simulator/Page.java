package simulator;

/**
 * A page of a process and the frame of the main memory that holds it.
 */
public class Page {

    private int pageNumber;
    private int frameNumber;

    public Page(int pageNumber, int frameNumber) {
        this.pageNumber = pageNumber;
        this.frameNumber = frameNumber;
    }

    public int getFrameNumber() {
        return frameNumber;
    }
}
