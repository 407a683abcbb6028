/*
 * Places a process by next fit. The scan starts at the block where the last allocation landed,
 * wraps to the start when nothing from there on fits, and splits off any unused tail as a free
 * block. previousPosition is static, shared by all calls and reset to 0 by the manager.
 */
package simulator;

import java.awt.Color;
import java.util.ArrayList;

public class NextFitAllocation {

    private static int previousPosition;
    
    public NextFitAllocation(){
        previousPosition = 0;
    }

    public static boolean allocateMemoryBlock(ArrayList<Frame> memory, String processId,
            int size, Color color) {
        
        Frame block = null;

        int blockPosition = 0;
        int i;
        // When previousPosition is at or past the end, as after merges shrink the list, this loop
        // does nothing and the wrap-around scan decides.
        for (i = previousPosition; i < memory.size(); i++) {
            if (memory.get(i).getProcessId().equals("-1")) {
                if (memory.get(i).getLimit() >= size) {
                    block = memory.get(i);
                    blockPosition = i + 1;
                    break;
                }
            }
        }
        
        if(block == null){
            for(i = 0; i<memory.size(); i++){
                if (memory.get(i).getProcessId().equals("-1")) {
                if (memory.get(i).getLimit() >= size) {
                    block = memory.get(i);
                    blockPosition = i + 1;
                    break;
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
        // Stores the filled block's own index, so the next search starts there and reaches its
        // split-off tail next.
        previousPosition = blockPosition-1;
        return true;
    }
    
    public static void setPreviousPosition(int n){
        previousPosition = n;
    }
}
