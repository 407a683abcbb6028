/*
 * Holds the result of one logical-to-physical address translation and renders it as labelled
 * lines. The fields are protected so subclasses can read them in their own toString.
 */
package simulator;

/**
 *
 * Classe que descreve as informações necessárias para a 
 * tradução de um endereço lógico em um quadro físico.
 */
public class TranslationAddressInformation {
    protected String logicalAddress;
    protected int frameIdentifier;
    protected int displacement;
    protected int physicalAddress;
    
    public TranslationAddressInformation(String logicalAddress, int frameIdentifier, int displacement, int physicalAddress){
        this.logicalAddress = logicalAddress;
        this.frameIdentifier = frameIdentifier;
        this.displacement = displacement;
        this.physicalAddress = physicalAddress;
    }
    
    @Override
    public String toString(){
        // Output starts with a newline, unlike the segmentation subclass's output.
        String information = "\nEndereço lógico: " +logicalAddress + "\n" + "Identificador quadro: " +frameIdentifier
                        + "\n" + "Deslocamento: " + displacement + "\n" + "Endereço físico: " + physicalAddress;
        return information;
    }
}
