package simulator;

/**
 * This class contains information of a logical address translated to a physical
 * address using paging. It includes the page number if the address, the frame
 * number relationed to the page, the displacement and the physical address
 * final. Paging Manager uses when translating some address.
 */
public class PagingTranslationAddressInformation extends TranslationAddressInformation {

    /**
     * Page in the logical address.
     */
    private int pageIdentifier;

    /**
     * Creates a translated address, used as input in a MMU (Memory Map Unit) to
     * control access to memory.
     *
     * @param logicalAddress the origin address
     * @param pageIdentifier page in the logical address part.
     * @param frameIdentifier frame encoded from page.
     * @param displacement displ in logical address.
     * @param physicalAddress the lookup final address in memory
     */
    public PagingTranslationAddressInformation(String logicalAddress, int pageIdentifier,
            int frameIdentifier, int displacement, int physicalAddress) {
        // The frame number fills the same superclass slot that contiguous translation fills with a
        // frame index, so both report it as frameIdentifier.
        super(logicalAddress, frameIdentifier, displacement, physicalAddress);
        this.pageIdentifier = pageIdentifier;
    }

    @Override
    public String toString() {
        // Adds the page number to the fields inherited from TranslationAddressInformation. The
        // labels are in Portuguese, like the page-table text in PagingManager.
        String information = "Endereço lógico: " + logicalAddress + "\n"
                + "Identificador página: " + pageIdentifier
                + "\tIdentificador quadro: " + frameIdentifier + "\n"
                + "Deslocamento: " + displacement + "\n"
                + "Endereço físico: " + physicalAddress;
        return information;
    }
}
