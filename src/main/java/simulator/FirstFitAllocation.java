/*
 * Places a process in the first free block, scanning from the list's start, that is large enough,
 * splitting off any unused tail as a new free block right after it.
 */
package simulator;

import java.awt.Color;
import java.util.ArrayList;

public class FirstFitAllocation {

    public static boolean allocateMemoryBlock(ArrayList<Frame> memory, String processId,
            int size, Color color) {
        Frame block = null;

        int blockPosition = 0;

        for (int i = 0; i < memory.size(); i++) {
            if (memory.get(i).getProcessId().equals("-1")) {
                if (memory.get(i).getLimit() >= size) {
                    block = memory.get(i);
                    blockPosition = i + 1;
                    break;
                }
            }
        }

        if (block == null) {
            return false;
        }
        // Example: free 100/50 taking 20 becomes 100/20 followed by a new free 120/30. An exact
        // fit inserts nothing.
        int base = block.getBaseAddress() + size;
        int limit = block.getLimit() - size;

        if (limit > 0) {
            memory.add(blockPosition, new Frame("-1", Color.WHITE, base, limit));
        }

        block.setProcessId(processId);
        block.setColor(color);
        block.setLimit(size);
        return true;
    }

}
