package simulator;

/**
 * A page table is a data structure that stores number frames in the main memory
 * of a process.
 *
 */
public class PageTable extends Table {

    /**
     * Array of pages get by its process identifier.
     */
    private Page pages[];

    /**
     * Creates a page table.
     *
     * @param processIdentifier the identifier of the process related to this
     * page table.
     * @param frameNumbers frames associated to this pag table (process).
     */
    public PageTable(String processIdentifier, int frameNumbers[]) {
        super(processIdentifier);

        pages = new Page[frameNumbers.length];

        for (int i = 0; i < frameNumbers.length; i++) {
            // Page i maps to frameNumbers[i]. Array order is page order, so a logical page number
            // indexes this array directly.
            pages[i] = new Page(i, frameNumbers[i]);
        }
    }

    /**
     * Returns the page table.
     *
     * @return the page table
     */
    public Page[] getPageTable() {
        return pages;
    }

    /**
     * Gets frames from the pages.
     *
     * @return the frames from the pages
     */
    public int[] getFrames() {
        // Returns frame numbers in page order; e.g. pages 0, 1, 2 in frames 5, 2, 7 give {5, 2,
        // 7}.
        int[] frames = new int[pages.length];
        for (int i = 0; i < this.pages.length; i++) {
            frames[i] = this.pages[i].getFrameNumber();
        }
        return frames;
    }
}
