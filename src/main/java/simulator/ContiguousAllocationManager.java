/*
 * Manages one contiguous memory as an address-ordered list of variable-size blocks, each a Frame
 * whose base and limit give its range and whose process id is "-1" when free. Loads hand block
 * choice to the fit class picked by the policy letter. Frees merge the released block with free
 * neighbours, and compaction slides allocated blocks down to gather free space at the end.
 * availableMemory tracks the free total beside the list, and each change ends by sending the
 * memory and colour maps to the notification interface.
 */
package simulator;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public class ContiguousAllocationManager extends Manager {

    private int sizeMemory;
    private int availableMemory;
    private String politicalAllocation;

    public ContiguousAllocationManager(int sizeBlock, ContiguousAllocationUser cUser, String politicalAllocation) {
        this.notificationInterface = cUser;
        this.table = new HashMap<>();
        // One frame of sizeBlock starts the list as a single free block from base 0.
        this.mainMemory = new PhisicalMemory(1, sizeBlock);
        this.sizeMemory = sizeBlock;
        this.availableMemory = sizeBlock;
        this.politicalAllocation = politicalAllocation;
    }

    public ArrayList<Frame> getMainMemory() {
        return mainMemory.getFrames();
    }

    @Override
    public String[] getMemoryMap() {
        ArrayList<Frame> memory = mainMemory.getFrames();
        String[] out = new String[memory.size()];

        for (int i = 0; i < memory.size(); i++) {
            int size = (memory.get(i).getLimit());
            // Each entry reads "processId,size", so a free 30-unit block gives "-1,30".
            out[i] = memory.get(i).getProcessId() + "," + Integer.toString(size);
        }
        return out;
    }

    @Override
    public boolean fullMemory() {
        if (this.availableMemory == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getAvailableMemory() {
        return this.availableMemory;
    }

    @Override
    public boolean loadProcess(String processId, String size) throws MemoryOverflowException {
        // Only a free total of zero counts as full here. Free space split into blocks that are
        // each too small passes this check and is caught when the allocator returns false.
        if (fullMemory()) {
            throw new MemoryOverflowException();
        }

        // The colour is only looked at here and taken once the allocator has placed the process,
        // so a refused load leaves the stack as it was.
        Color color = availableColors.peek();

        int s = Integer.parseInt(size);

        //verifica a politica de alocação de memória
        ArrayList<Frame> memory = mainMemory.getFrames();
        // "F" picks first fit, "N" next fit and "B" best fit, and any other value picks worst fit.
        // Each returns false when no single free block is large enough.
        switch (politicalAllocation) {
            case "F":
                if (!FirstFitAllocation.allocateMemoryBlock(memory, processId, s, color)) {
                    throw new MemoryOverflowException();
                }
                break;
            case "N":
                if (!NextFitAllocation.allocateMemoryBlock(memory, processId, s, color)) {
                    throw new MemoryOverflowException();
                }
                break;
            case "B":
                if (!BestFitAllocation.allocateMemoryBlock(memory, processId, s, color)) {
                    throw new MemoryOverflowException();
                }
                break;
            default:
                if (!WorstFitAllocation.allocateMemoryBlock(memory, processId, s, color)) {
                    throw new MemoryOverflowException();
                }
                break;
        }
        removeColor();
        availableMemory -= s;
        getNotificationInterface().
                displayMemoryMap(this.getMemoryMap(), this.getColorMap());
        // getFrames returns the list object itself, so memory already holds the allocator's edits
        // and this stores the same list back.
        mainMemory.setFrames(memory);//atualiza a memória principal com o processo alocado
        return true;
    }

    @Override
    public boolean freeProcess(String processId) {
        ArrayList<Frame> memory = mainMemory.getFrames();
        int i = 0;

        // Only the first block carrying processId is freed. With no match the list is left
        // unchanged, yet the map is still redisplayed and true returned.
        while (i < memory.size()) {
            if (memory.get(i).getProcessId().equals(processId)) {//se encontrou o processo
                addColor(memory.get(i).getColor());//libera a cor do processo
                memory.get(i).setColor(Color.WHITE);
                memory.get(i).setProcessId("-1");//informa que o bloco está livre

                availableMemory += memory.get(i).getLimit();

                // The unbraced inner if belongs to this one: the next-fit position returns to 0
                // only once every unit is free again.
                if (availableMemory == this.sizeMemory) //se a memória está sem processos
                 if (this.politicalAllocation.equals("N")) //reseta o alocador (next fit)
                    {
                        NextFitAllocation.setPreviousPosition(0);
                    }

                //verifica posições adjacentes para liberar/atualizar os blocos
                if (i > 0 && memory.get(i - 1).getProcessId().equals("-1")) { //o bloco anterior está livre
                    int size = memory.get(i - 1).getLimit() + memory.get(i).getLimit();
                    memory.get(i - 1).setLimit(size);

                    if (i < (memory.size() - 1) && (memory.get(i + 1).getProcessId().equals("-1"))) { //o bloco seguinte está livre também
                        size = memory.get(i - 1).getLimit() + memory.get(i + 1).getLimit();
                        memory.get(i - 1).setLimit(size);
                        memory.remove(i + 1);
                    }
                    memory.remove(i);
                } //o bloco anterior está alocado
                else if (i < (memory.size() - 1) && (memory.get(i + 1).getProcessId().equals("-1"))) { //mas o seguinte está livre

                    int size = memory.get(i).getLimit() + memory.get(i + 1).getLimit();
                    memory.get(i).setLimit(size);
                    memory.remove(i + 1);
                }
                break;
            } else {
                i++;
            }
        }
        this.mainMemory.setFrames(memory);//atualiza a memória principal sem o processo
        getNotificationInterface().
                displayMemoryMap(this.getMemoryMap(), this.getColorMap());
        return true;
    }

    @Override
    public void cleanMemory() {
        ArrayList<Frame> memory = mainMemory.getFrames();
        if (this.politicalAllocation.equals("N")) //reseta o alocador (next fit)
         {
            NextFitAllocation.setPreviousPosition(0);
        }
        // The list is refilled with one free block covering the whole size, and colours, free
        // total and next-fit position return to their start.
        memory.clear();
        memory.add(new Frame("-1", Color.WHITE, 0, this.sizeMemory));
        mainMemory.setFrames(memory);//atualiza a memória principal sem o processo
        this.resetAvailableColors();
        availableMemory = sizeMemory;
        getNotificationInterface().
                displayMemoryMap(this.getMemoryMap(), this.getColorMap());
    }

    @Override
    public TranslationAddressInformation translateLogicalAddress(String processId, String logicalAddress)
            throws InvalidLogicalAddressException {

        int phisicalAddress = 0;
        TranslationAddressInformation information;

        ArrayList<Frame> memory = mainMemory.getFrames();
        // The address is read as binary and used directly as the offset into the process's block,
        // so "00000101" gives 5. Non-binary text makes parseInt throw NumberFormatException.
        int displacement = Integer.parseInt(logicalAddress, 2);
        int i = 0;

        for (i = 0; i < memory.size(); i++) {
            if (memory.get(i).getProcessId().equals(processId)) {
                // Offsets run from 0 to limit - 1. With base 100 and limit 20, offset 5 maps to
                // 105 and offset 20 is rejected.
                if (displacement >= memory.get(i).getLimit()) {
                    throw new InvalidLogicalAddressException();
                } else {
                    phisicalAddress = memory.get(i).getBaseAddress() + displacement;
                    break;
                }
            }
        }
        // The block's list index fills the constructor slot that the paging subclass uses for the
        // frame identifier. When no block matches, i ends at memory.size() and the address stays
        // 0.
        information = new TranslationAddressInformation(logicalAddress, i, displacement,
                phisicalAddress);

        return information;
    }

    /**
     * Each free block found is moved to the end of the list. Every block after it has its base
     * pulled down, so the run stays contiguous from the free block's old base.
     */
    public void compactMemory() {
        ArrayList<Frame> memory = mainMemory.getFrames();
        for (int i = 0; i < memory.size(); i++) {
            if (memory.get(i).getProcessId().equals("-1")) { //pegou um frame livre

                boolean ok = true;
                Frame block = memory.get(i);
                for (int j = i + 1; j < memory.size(); j++) {
                    int baseAddress;
                    // The first block to move takes the free block's base, since that block still
                    // sits at j - 1. Each later block starts where its moved predecessor ends.
                    // Example: A 0/10, free 10/20, B 30/5 gives B base 10.
                    if (ok) {
                        baseAddress = memory.get(j - 1).getBaseAddress();
                        ok = false;
                    } else {
                        baseAddress = (memory.get(j - 1).getBaseAddress())
                                + memory.get(j - 1).getLimit();
                    }
                    memory.get(j).setBaseAddress(baseAddress);
                }
                memory.remove(i);
                // An empty list here means the free block was the only one, so it is put back and
                // compaction stops.
                if (memory.isEmpty()) { //só havia o bloco livre
                    memory.add(block);
                    break;
                }
                Frame previousBlock = memory.get(memory.size() - 1);
                int lastPosition = memory.size() - 1;
                // A free tail absorbs the moved block's size. Otherwise the block is appended at
                // the tail's end, so in the example above it becomes 15/20.
                if (previousBlock.getProcessId().equals("-1")) //frame livre..
                 {
                    int size = memory.get(lastPosition).getLimit() + block.getLimit();
                    memory.get(lastPosition).setLimit(size);
                } else {
                    int baseAddress = (memory.get(lastPosition).getBaseAddress())
                            + memory.get(lastPosition).getLimit();
                    block.setBaseAddress(baseAddress);
                    memory.add(block);
                }
            }
        }
        mainMemory.setFrames(memory);//atualiza a memória principal sem o processo
        getNotificationInterface().
                displayMemoryMap(this.getMemoryMap(), this.getColorMap());
    }
}
