package simulator;

import java.awt.Color;
import java.util.HashMap;

/**
 * Frames have a fixed size, and a process of size s takes s frames that need not be adjacent.
 */
public class PagingManager extends Manager {

    /**
     * Creates a memory manager.
     *
     * @param numFrames the frame capacity of the memory
     * @param sizeFrames the size of frames (they same)
     */
    public PagingManager(int numFrames, int sizeFrames, PagingUser pUser){
        this.notificationInterface = pUser;
        this.mainMemory = new PhisicalMemory(numFrames, sizeFrames);
        this.table = new HashMap<>();
    }
    
    public PhisicalMemory getMainMemory(){
        return mainMemory;
    }

    @Override
    public String[] getMemoryMap() {
        return this.mainMemory.getMemoryMap();
    }
    
    @Override
    public int getAvailableMemory(){
        return this.mainMemory.getAvailableMemory();
    }

    @Override
    public boolean fullMemory() {
        return this.mainMemory.full();
    }

    @Override
    public boolean loadProcess(String processId, String size)
            throws MemoryOverflowException {

        int s = Integer.parseInt(size);
        // size counts frames, not bytes. Integer.parseInt throws NumberFormatException for a
        // non-numeric size.
        int framesAllocated[] = new int[s];

        //verifica se tem frames disponíveis pra alocar aproc
        if (mainMemory.full()) {
            throw new MemoryOverflowException();
        }

        // When fewer than s frames are free this throws before a color is taken, so the color
        // stack is untouched.
        int framesAvailable = this.mainMemory.getAvailableMemory();

        //verifica se tem frames suficientes pra alocar o processo
        if (framesAvailable >= s) {

            //a partir daqui sabe-se que a memória permite alocar o pc
            //obtém uma cor disponível
            Color color = this.removeColor();

            //tenta alocar o s
            for (int i = 0; i < s; i++) {
                // Asks for one frame per call so that any free frame can be used. A single call
                // for s frames would need s adjacent free frames.
                framesAllocated[i] = mainMemory.allocateSpace(processId, 1, color)[0];
            }

            PageTable t = new PageTable(processId, framesAllocated);
            table.put(processId, t);

            //avisa UI pra atualizar o mapa
            getNotificationInterface().displayMemoryMap(this.mainMemory.getMemoryMap(),
                    this.mainMemory.getColorMap());
            return true;
        }
        throw new MemoryOverflowException();
    }

    @Override
    public boolean freeProcess(String processId) {
        PageTable t = (PageTable) table.get(processId);

        int frames[] = t.getFrames();

        // All frames of a process share one color, so it is returned to the stack once, taken from
        // the first frame.
        this.addColor(mainMemory.getColor(frames[0]));
        for (int i = 0; i < frames.length; i++) {
            mainMemory.deallocateSpace(frames[i]);
        }
        table.remove(processId);

        //avisa UI pra atualizar o mapa
        getNotificationInterface().displayMemoryMap(this.mainMemory.getMemoryMap(),
                this.mainMemory.getColorMap());

        return true;
    }

    @Override
    public void cleanMemory() {
        mainMemory.deallocateAllSpace();
        table.clear();
        this.resetAvailableColors();
        //avisa UI pra atualizar o mapa

        getNotificationInterface().displayMemoryMap(this.mainMemory.getMemoryMap(),
                this.mainMemory.getColorMap());
    }

    @Override
    public TranslationAddressInformation translateLogicalAddress(String processId,
            String logicalAddress)
            throws ArrayIndexOutOfBoundsException {
        PageTable t = (PageTable) table.get(processId);
        Page[] pt = t.getPageTable();
        // The address has eight bits: the top two select the page and the low six give the
        // displacement within a 64-unit frame. For example, "10000101" is page 2, displacement 5;
        // if that page sits in frame 3, the result is 3*64+5 = 197.
        int pageNumber = Integer.parseInt(logicalAddress.substring(0, 2), 2);
        int displacement = Integer.parseInt(logicalAddress.substring(2, 8), 2);
        // A page number beyond the table length throws ArrayIndexOutOfBoundsException.
        int frame = pt[pageNumber].getFrameNumber();
        int phisicalAddress = (frame * 64) + displacement;

        //retorna informações traduzidas
        TranslationAddressInformation information = new PagingTranslationAddressInformation(logicalAddress,
                pageNumber, frame, displacement, phisicalAddress);

        return information;
        
    }

    public String getPageTable(String processId) {
        PageTable t = (PageTable) table.get(processId);
        int frames[] = t.getFrames();
        String s = "Tabela do Processo " + processId + "\n";
        s += "Página\tQuadro\n";
        for (int i = 0; i < frames.length; i++) {
            s += i + "\t" + frames[i] + "\n";
        }
        return s;
    }

}
