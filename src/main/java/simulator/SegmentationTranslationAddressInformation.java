/*
 * Translation report for segmentation: it adds the segment number and segment size to the
 * inherited logical address, frame, displacement and physical address, and prints them all as
 * labelled lines.
 */
package simulator;

public class SegmentationTranslationAddressInformation extends TranslationAddressInformation{
    private int segmentIdentifier;
    private int segmentSize; 
    
    public SegmentationTranslationAddressInformation(String logicalAddress, int segmentIdentifier, int segmentSize,
                                                        int frameIdentifier, int displacement, int physicalAddress) {
        // The segmentation manager passes the segment's base frame here, so toString prints it as
        // the frame identifier.
        super(logicalAddress, frameIdentifier, displacement, physicalAddress);
        this.segmentIdentifier = segmentIdentifier;
        this.segmentSize = segmentSize;
    }
    
    @Override
    public String toString(){
        String information = "Endereço lógico: " +logicalAddress + "\n" + "Identificador segmento: " +segmentIdentifier
                        + "\tIdentificador quadro: " +frameIdentifier + "\n" + "Tamanho segmento: " + segmentSize 
                        + "\tDeslocamento: " + displacement + "\n" + "Endereço físico: " + physicalAddress;
        return information;
    }
    
}
