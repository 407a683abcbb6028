package simulator;

import java.awt.Color;
import java.util.HashMap;

/**
 * Simulador de um Gerenciador de Memória.
 * Implementa o algoritmo de segmentação.
 *
 */
public class SegmentationManager extends Manager{

    //Passar o valor do total de quadro e do tamanho do quadro.
    public SegmentationManager(int numFrames, int sizeFrames, SegmentationUser sUser){
        notificationInterface = sUser;
        mainMemory = new PhisicalMemory(numFrames, sizeFrames);
        table = new HashMap<String, Table>();

    }


    public PhisicalMemory getMainMemory(){
        return this.mainMemory;
    }

    @Override
    public String[] getMemoryMap(){
        return this.mainMemory.getMemoryMap();
    }

    @Override
    public int getAvailableMemory(){
        return this.mainMemory.getAvailableMemory();
    }

    @Override
    public boolean fullMemory(){
        return this.mainMemory.full();
    }

    /**
     * Carregar processo. Verificar se a memória está cheia.
     * Atualizar tabela de processos. Verificar com a memória principal a alocação
     * Método booleano que indica o sucesso do seu resultado. Pode causar exceção se der erro.
     * @param processId
     * @param size
     * @return
     * @throws MemoryOverflowException
     */
    @Override
    public boolean loadProcess(String processId, String size) throws MemoryOverflowException{
        // Expects "count,size1,size2,...". With fewer sizes than the count, the missing ones stay
        // 0 and the size check rejects them. With more sizes than the count, parsing throws.
        String seg[] = size.split(",");
        int segments[] = new int[Integer.parseInt(seg[0])];
        for(int i=1; i<seg.length; i++)
            segments[i-1] = Integer.parseInt(seg[i]);

        if(checkSegmentsSize(segments)){
            int cont=0, numberOfFrames;
            int base[] = new int[segments.length];
            int load[];

            // Segment sizes are limited to 1..64, so each segment needs exactly one 64-unit frame.
            // Comparing against the segment count is therefore the full space check.
            int framesAvailable = mainMemory.getAvailableMemory();

            if(framesAvailable < segments.length){
                throw new MemoryOverflowException();
            } else{
                // One color is taken per loaded process and shared by all its segments.
                Color color = super.removeColor(); //Cor única do processo

                for(int i = 0; i < segments.length; i++){
                    //Carrega o segmento ao mesmo tampo que verifica a quantidade de quadros que ela ocupa
                    if(segments[i]%64 == 0) {
                        numberOfFrames = segments[i]/64;
                    /* Verificar na memória principal, e me retornar um vetor de inteiros (load[]) com os quadros ocupados
                    para ou segmento sendo carregado.*/
                        load = mainMemory.allocateSpace(processId, numberOfFrames, color);
                    } else{
                        numberOfFrames = segments[i]/64 + 1;
                        load = mainMemory.allocateSpace(processId, numberOfFrames, color);
                    }

                    // Only the first allocated frame is kept as the segment base. Translation and
                    // freeing count frames onward from it.
                    base[cont] = load[0];
                    cont++;
                }

                SegmentTable t = new SegmentTable(processId, segments, base);

                super.table.put(processId, t);

                super.getNotificationInterface().displayMemoryMap(mainMemory.getMemoryMap(), mainMemory.getColorMap());

                return true;
            }
        } else
            return false;
    }

    /**
     * Libera o processo da memória.
     * @param processId
     * @return
     */
    @Override
    public boolean freeProcess(String processId){
        SegmentTable t = (SegmentTable) super.table.get(processId);
        int numberOfFrames;

        // All segments share one color, so reading it from segment 0 is enough. It is read before
        // any frame is released.
        super.addColor(mainMemory.getColor(t.getBase(0))); //Recuperar a cor do processo. Devolvendo-a para o gerenciador.

        for(int i=0; i<t.getNumberOfSegments(); i++){
            if(t.getSegmentSize(i)%64==0)
                numberOfFrames = t.getSegmentSize(i)/64;
            else
                numberOfFrames = t.getSegmentSize(i)/64 +1;

            // Frame count uses the same rounding as loading, e.g. size 64 gives 1 frame and size
            // 10 gives 1 frame.
            for(int j=t.getBase(i); j<t.getBase(i) + numberOfFrames; j++){
                mainMemory.deallocateSpace(j);
            }

        }

        super.table.remove(processId); //Remove a tabela de segmentos do processo

        super.getNotificationInterface().displayMemoryMap(mainMemory.getMemoryMap(), mainMemory.getColorMap());

        return true;
    }

    @Override
    public void cleanMemory(){
        this.mainMemory.deallocateAllSpace();
        this.table.clear();
        super.resetAvailableColors();
        super.getNotificationInterface().displayMemoryMap(mainMemory.getMemoryMap(), mainMemory.getColorMap());
    }

    /**
     * Criar os informes para o SegmenationTranslationAddressInformation
     * @param processId
     * @param logicalAddress
     * @return
     */
    @Override
    public TranslationAddressInformation translateLogicalAddress(String processId, String logicalAddress)
                                                                    throws ArrayIndexOutOfBoundsException{
        int physicalAddress=0;

        // The logical address is an 8-character binary string. The first 2 bits select the segment
        // (0..3) and the last 6 give the displacement (0..63).
        int segmentNumber = Integer.parseInt(logicalAddress.substring(0, 2), 2);
        int displacement = Integer.parseInt(logicalAddress.substring(2, 8), 2);
        SegmentTable t = (SegmentTable) super.table.get(processId);
        int segmentSize = t.getSegmentSize(segmentNumber);
        int base = t.getBase(segmentNumber);


        // A displacement must fall inside the segment's actual size, not just inside the frame.
        if(displacement >= segmentSize){
            throw new ArrayIndexOutOfBoundsException();
        }

        for (int k=0; k < base; k++){
            physicalAddress += 64;
        }

        // Example: "01000101" gives segment 1 and displacement 5. With base frame 3, the physical
        // address is 3*64+5 = 197.
        physicalAddress = base * 64 + displacement;
        TranslationAddressInformation information = new SegmentationTranslationAddressInformation(logicalAddress, segmentNumber, segmentSize, base, displacement, physicalAddress);
        return information;
    }

    /**
     * Verificar se os segmentos não são maiores que o tamanho do quadro de memória.
     * @param segment
     * @return
     */
    public boolean checkSegmentsSize(int[] segment){
        // Rejects the whole process if any segment is empty or larger than one 64-unit frame.
        for(int i=0; i<segment.length; i++)
            if((segment[i] < 1 || segment[i] > 64))
                return false;
        return true;
    }

    /**
     * Enviar a tabela de segmento para visualização
     * @param processId
     * @return
     */
    public String getSegmentTable(String processId){
        SegmentTable t = (SegmentTable) super.table.get(processId);
        String s = "Tabela do Processo " + processId +"\n";

        s += "Segmento\tBase\tLimite\n";

        for(int i=0; i<t.getNumberOfSegments(); i++)
            s += i + "\t" + t.getBase(i)*64 + "\t" + t.getSegmentSize(i) + "\n";

        return s;
    }
}
