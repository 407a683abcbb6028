/*
 * JUnit tests that drive a ContiguousAllocationUser window through Ui on the Swing event thread,
 * then check the result through its cm field: "id,size" map entries of a 2048-unit memory, and
 * frame base addresses. Each test opens a window with a one-letter policy code. It submits sizes,
 * and accepted loads take ids P1, P2 and so on in order. It then removes processes by id. Together
 * the tests cover placement per policy, hole merging, translation, compaction, cleaning, drawing
 * and refusals.
 */
package simulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static simulator.Ui.choose;
import static simulator.Ui.click;
import static simulator.Ui.get;
import static simulator.Ui.nextId;
import static simulator.Ui.notes;
import static simulator.Ui.onEdt;
import static simulator.Ui.type;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

public class ContiguousAllocationUserTest {

    private ContiguousAllocationUser window;

    /**
     * Disposes any window left by an earlier call before opening another, so the policy loop keeps
     * one window alive and close disposes the last one.
     */
    private void open(String policy) throws Exception {
        if (window != null) {
            onEdt(() -> { window.dispose(); return null; });
        }
        window = onEdt(() -> new ContiguousAllocationUser(new MemoryManagementSimulator(), policy));
    }

    @After
    public void close() throws Exception {
        onEdt(() -> { window.dispose(); return null; });
    }

    private void submit(int... sizes) throws Exception {
        for (int size : sizes) {
            choose(window, "jComboBox3", String.valueOf(size));
            click(window, "jButton7");
        }
    }

    private void remove(String... ids) throws Exception {
        for (String id : ids) {
            choose(window, "jComboBox1", id);
            click(window, "jButton8");
        }
    }

    /**
     * Returns the base of the first frame whose id matches, or -1 when none does; passing "-1"
     * finds the first free frame.
     */
    private int base(String id) {
        for (Frame frame : window.cm.getMainMemory()) {
            if (frame.getProcessId().equals(id)) {
                return frame.getBaseAddress();
            }
        }
        return -1;
    }

    @Test
    public void submitPlacesTheProcessAsEachPolicyChooses() throws Exception {
        String[] policies = {"F", "N", "B", "W"};
        // Holes: 256 at 0, 64 at 448, 64 at 960 (next after the last load, P10), 512 at 1536.
        int[] expectedBases = {0, 960, 448, 1536};
        // Eight 256-unit loads fill memory, so the 192-unit P9 and P10 land in the slots freed by
        // P2 and P4, each leaving a 64-unit tail. Freeing P1, P7 and P8 then gives the holes
        // listed above, and the 64-unit P11 shows which hole each policy picks.
        for (int i = 0; i < policies.length; i++) {
            open(policies[i]);
            submit(256, 256, 256, 256, 256, 256, 256, 256);
            remove("P2");
            submit(192);
            remove("P4");
            submit(192);
            remove("P1", "P7", "P8");
            submit(64);
            assertEquals(policies[i], expectedBases[i], base("P11"));
        }
    }

    @Test
    public void removeMergesTheHoleWithFreeNeighbours() throws Exception {
        open("F");
        submit(64, 64, 64);
        // P1 leaves a lone 64-unit hole at 0, while P3's hole joins the free tail: 64 + 1856 =
        // 1920.
        remove("P1", "P3");
        assertArrayEquals(new String[]{"-1,64", "P2,64", "-1,1920"}, window.cm.getMemoryMap());
        remove("P2");
        assertArrayEquals(new String[]{"-1,2048"}, window.cm.getMemoryMap());
        assertTrue(notes(window).contains("Processo removido."));
    }

    @Test
    public void translateAddsTheBaseAndRefusesTheLimitAndMalformedAddresses() throws Exception {
        open("F");
        submit(64, 128);
        choose(window, "jComboBox2", "P2");
        type(window, "jTextField5", "00000101");
        click(window, "jButton9");
        // P2 sits at base 64 after P1, so logical 00000101 (5) maps to 64 + 5 = 69.
        assertTrue(notes(window).contains("Endereço físico: 69"));
        // 10000000 is 128, equal to P2's size and so past its last unit; the other two have seven
        // characters or a non-binary digit.
        for (String address : new String[]{"10000000", "0000010", "0000010x"}) {
            Ui.clearNotes(window);
            type(window, "jTextField5", address);
            click(window, "jButton9");
            assertEquals(address, "\nEndereço lógico inválido.\n", notes(window));
        }
    }

    @Test
    public void compactSlidesProcessesToTheStart() throws Exception {
        open("F");
        submit(64, 128, 64);
        remove("P2");
        // P3 sits at 192 behind P2's 128-unit hole; compaction moves it to follow P1 at 64, and
        // the free space then starts at 64 + 64 = 128.
        click(window, "jButton10");
        assertArrayEquals(new String[]{"P1,64", "P3,64", "-1,1920"}, window.cm.getMemoryMap());
        assertEquals(64, base("P3"));
        assertEquals(128, base("-1"));
    }

    @Test
    public void cleanRemovesEveryProcessAndRestartsIds() throws Exception {
        open("F");
        submit(64, 256);
        click(window, "jButton6");
        assertArrayEquals(new String[]{"-1,2048"}, window.cm.getMemoryMap());
        assertEquals("P1", nextId(window));
        assertEquals(0, Ui.items(window, "jComboBox1") + Ui.items(window, "jComboBox2"));
    }

    @Test
    public void memoryMapDrawsEachProcessInItsColourWithALegend() throws Exception {
        open("F");
        submit(64, 64);
        int colour = window.cm.getColorMap()[0].getRGB();
        // jPanel17 and one map: each redraw replaces the map before it.
        assertEquals(2, (int) onEdt(() -> ((JPanel) get(window, "jPanel8")).getComponentCount()));
        BufferedImage map = onEdt(() -> {
            JPanel jPanel8 = get(window, "jPanel8");
            JPanel last = (JPanel) jPanel8.getComponent(jPanel8.getComponentCount() - 1);
            return (BufferedImage) ((ImageIcon) ((JLabel) last.getComponent(0)).getIcon()).getImage();
        });
        assertEquals(colour, map.getRGB(51, 31));
        assertEquals(0xFFFFFFFF, map.getRGB(51 + 128, 31));
        assertEquals(colour, map.getRGB(47, 351));
    }

    @Test
    public void refusalOnFullMemoryKeepsTheNextIdOnOffer() throws Exception {
        open("F");
        // Eight 256-unit loads fill all 2048 units, so the ninth load of 64 is refused without
        // using up id P9.
        submit(256, 256, 256, 256, 256, 256, 256, 256, 64);
        assertTrue(notes(window).contains("Espaço insuficiente."));
        assertEquals("P9", nextId(window));
        // Freeing P1 lets the retried load take P9 at base 0; after P9 is removed, no frame
        // carries that id.
        remove("P1");
        submit(64);
        assertEquals(0, base("P9"));
        remove("P9");
        assertEquals(-1, base("P9"));
    }

    @Test
    public void refusalOfASplitFreeSpaceKeepsTheColours() throws Exception {
        open("F");
        submit(64, 256, 64, 256, 64, 256, 64, 256, 64, 256, 64, 256, 128);
        // 6 × (64 + 256) + 128 = 2048 fills memory; freeing the six 64-unit processes leaves 384
        // free units, but no hole of 256.
        remove("P1", "P3", "P5", "P7", "P9", "P11");
        int colours = window.cm.availableColors.size();
        submit(256);
        assertTrue(notes(window).endsWith("Espaço insuficiente.\n"));
        // The refused load must leave the pool of free colours the same size.
        assertEquals(colours, window.cm.availableColors.size());
    }

    @Test
    public void nextFitTakesTheFirstFittingHoleAfterWrapping() throws Exception {
        open("N");
        // P8 fills 1792 to the end, so next-fit wraps to the start and takes P2's old slot at 256
        // rather than P4's at 768.
        submit(256, 256, 256, 256, 256, 256, 256, 256);
        remove("P2", "P4");
        submit(64);
        assertEquals(256, base("P9"));
    }
}
