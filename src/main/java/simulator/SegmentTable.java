/*
 * Per-process segment table: it builds one Segment per size/base pair and answers size and base
 * lookups by segment number, which the segmentation manager uses to free memory and translate
 * addresses.
 */
package simulator;

/**
 *
 * Tabela de segmentos de um processo
 */
public class SegmentTable extends Table{
    private Segment[] segments;

    /**
     * segments and base are parallel arrays, and base[i] is the first frame index of segment i.
     */
    public SegmentTable(String processId, int[] segments, int[] base) {
        super(processId);
        this.segments = new Segment[segments.length];

        for(int i=0; i<segments.length; i++){
            this.segments[i] = new Segment(segments[i], base[i]);
        }
    }

    public int getSegmentSize(int numberSegment) {
        return (segments[numberSegment].getSize());
    }

    public int getNumberOfSegments(){
        return segments.length;
    }

    public int getBase(int numberSegment){
        return segments[numberSegment].getBase();
    }

    public int[] getFrames(){
        int size = 0;

        // Each segment needs ceil(size/64) frames. For example, 100 gives 1 + 1 = 2, and 64 gives
        // 1.
        for(int i=0; i<segments.length; i++)
            if (segments[i].getSize() % 64 == 0)
                size += segments[i].getSize()/64;
            else
                size = size + segments[i].getSize()/64 + 1;

        int[] frames = new int[size];
        // Writes one entry per segment with its base frame index; any later entries stay zero.
        for(int i=0; i<segments.length; i++)
            frames[i] = segments[i].getBase();

        return frames;
    }
}
