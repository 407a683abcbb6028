/*
 * Worst-fit placement over variable-sized blocks: it picks the largest free block (process id
 * "-1") that fits, gives its front to the process and inserts the remainder after it.
 */
package simulator;

import java.awt.Color;
import java.util.ArrayList;

public class WorstFitAllocation { //Verificar se pode trocar por pages
    
    public static boolean allocateMemoryBlock (ArrayList<Frame> memory, String processId, int size, Color color){
        Frame block = null;
        int blockPosition = 0;
        int i;
        
        // Finds the first fitting free block. If none exists, i ends at memory.size(), the second
        // loop is skipped and the method returns false.
        for(i=0; i< memory.size(); i++)
            if(memory.get(i).getProcessId().equals("-1"))
                if(memory.get(i).getLimit() >= size){
                    block = memory.get(i);
                    blockPosition = i+1;
                    break;
                }
        
        for(int j=i; j<memory.size(); j++){
            if(memory.get(j).getProcessId().equals("-1"))
                if(memory.get(j).getLimit() >= size)
                    if(memory.get(j).getLimit() > block.getLimit()){
                        block = memory.get(j);
                        blockPosition = j+1;
                    }
        }
        
        if(block == null)
            return false;
        else{
            // Example: a free block at base 100 with limit 300 and size 120 leaves a free block at
            // 220 with limit 180.
            int base = block.getBaseAddress() + size;
            int limit = block.getLimit() - size;
            
            if(limit > 0){
                memory.add(blockPosition, new Frame("-1", Color.WHITE, base, limit));
            }
            
            block.setProcessId(processId);
            block.setColor(color);
            block.setLimit(size);
            return true;
        }
    }
}
