/*
 * Places a process in the smallest free block of a contiguous block list that can hold it,
 * splitting off any unused tail as a new free block right after it. Free blocks carry process id
 * "-1", the list is edited in place, and false means no free block is large enough.
 */
package simulator;

import java.awt.Color;
import java.util.ArrayList;

public class BestFitAllocation {

    public static boolean allocateMemoryBlock(ArrayList<Frame> memory, String processId,
            int size, Color color) {
        Frame block = null;

        int blockPosition = 0;

        int i;

        for (i = 0; i < memory.size(); i++) {
            if (memory.get(i).getProcessId().equals("-1")) {
                if (memory.get(i).getLimit() >= size) {
                    block = memory.get(i);
                    blockPosition = i + 1;
                    break;
                }
            }
        }

        // Resumes at the first fit found. When none was found, i equals memory.size(), so this
        // loop is skipped and block stays null. The strict less-than keeps the earliest of several
        // equally small blocks.
        for (int j = i; j < memory.size(); j++) {
            if (memory.get(j).getProcessId().equals("-1")) {
                if (memory.get(j).getLimit() >= size) {
                    if (memory.get(j).getLimit() < block.getLimit()) {
                        block = memory.get(j);
                        blockPosition = j + 1;
                    }
                }
            }
        }

        if (block == null) {
            return false;
        }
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
