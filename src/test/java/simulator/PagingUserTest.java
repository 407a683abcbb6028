/*
 * JUnit tests that drive a PagingUser window through Ui and check the 32-entry frame map of its pm
 * field, where -1 marks a free frame. Processes are loaded by page count and removed by id. For
 * the chosen process, the tests translate addresses or print its page table, and the notes area
 * holds each result. A helper leaves P3 with its two pages in frames 0 and 3, and the translation
 * and table tests rely on that.
 */
package simulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static simulator.Ui.choose;
import static simulator.Ui.click;
import static simulator.Ui.frames;
import static simulator.Ui.get;
import static simulator.Ui.nextId;
import static simulator.Ui.notes;
import static simulator.Ui.onEdt;
import static simulator.Ui.type;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PagingUserTest {

    private PagingUser window;

    @Before
    public void open() throws Exception {
        window = onEdt(() -> new PagingUser(new MemoryManagementSimulator()));
    }

    @After
    public void close() throws Exception {
        onEdt(() -> { window.dispose(); return null; });
    }

    private void load(int... pages) throws Exception {
        for (int count : pages) {
            choose(window, "jComboBox3", String.valueOf(count));
            click(window, "jButton7");
        }
    }

    /** P3 ends up with pages 0 and 1 in frames 0 and 3. */
    private void loadP3InFramesZeroAndThree() throws Exception {
        // P1 takes frame 0 and P2 frames 1 and 2; once P1 is freed, P3 takes frame 0 and then
        // frame 3, the free frames in order.
        load(1, 2);
        choose(window, "jComboBox1", "P1");
        click(window, "jButton8");
        load(2);
        choose(window, "jComboBox2", "P3");
    }

    @Test
    public void loadTakesFreeFramesAndOffersTheNextId() throws Exception {
        load(3);
        assertArrayEquals(frames("P1", "P1", "P1"), window.pm.getMemoryMap());
        assertEquals("P2", nextId(window));
        // Item counts are never negative, so a product of 1 means each process list holds exactly
        // one item.
        assertEquals(1, Ui.items(window, "jComboBox1") * Ui.items(window, "jComboBox2"));
    }

    @Test
    public void loadIsRefusedWhenTooFewFramesAreFree() throws Exception {
        // 7 × 4 + 3 = 31 of the 32 frames are taken, so the ninth process, asking for 2, is
        // refused; it keeps id P9 and leaves one free frame.
        load(4, 4, 4, 4, 4, 4, 4, 3, 2);
        assertTrue(notes(window).endsWith("Espaço insuficiente.\n"));
        assertEquals("P9", nextId(window));
        assertEquals(1, window.pm.getAvailableMemory());
    }

    @Test
    public void removeFreesTheFramesOfTheChosenProcess() throws Exception {
        load(2, 1);
        choose(window, "jComboBox1", "P1");
        click(window, "jButton8");
        assertArrayEquals(frames("-1", "-1", "P2"), window.pm.getMemoryMap());
        choose(window, "jComboBox1", "P2");
        click(window, "jButton8");
        // This second click finds no process left to remove.
        click(window, "jButton8");
        assertTrue(notes(window).endsWith("Processo removido.\n\nNão há processos a serem removidos.\n"));
    }

    @Test
    public void translateUsesTheFrameOfThePageAndRefusesAMissingPage() throws Exception {
        loadP3InFramesZeroAndThree();
        // 01000101 is 69, which with 64-unit frames is page 1, offset 5; page 1 is in frame 3, so
        // 3 × 64 + 5 = 197.
        type(window, "jTextField5", "01000101");
        click(window, "jButton9");
        assertTrue(notes(window).contains("Identificador quadro: 3\nDeslocamento: 5\nEndereço físico: 197"));
        // 10000000 names page 2, which P3 lacks; the other address has seven digits.
        for (String address : new String[]{"10000000", "0100010"}) {
            Ui.clearNotes(window);
            type(window, "jTextField5", address);
            click(window, "jButton9");
            assertEquals(address, "\nEndereço lógico inválido.\n", notes(window));
        }
    }

    @Test
    public void pageTableListsTheFrameOfEachPage() throws Exception {
        loadP3InFramesZeroAndThree();
        click(window, "jButton2");
        assertTrue(notes(window).endsWith("Tabela do Processo P3\nPágina\tQuadro\n0\t0\n1\t3\n"));
    }

    @Test
    public void cleanFreesEveryFrameAndRestartsIds() throws Exception {
        load(2, 4);
        click(window, "jButton6");
        assertArrayEquals(frames(), window.pm.getMemoryMap());
        assertEquals("P1", nextId(window));
        assertEquals(0, Ui.items(window, "jComboBox1") + Ui.items(window, "jComboBox2"));
    }

    @Test
    public void memoryMapColoursTheFramesAndListsEachProcessOnce() throws Exception {
        load(2);
        int colour = window.pm.getColorMap()[0].getRGB();
        BufferedImage map = onEdt(() -> (BufferedImage) ((ImageIcon) ((JLabel) get(window, "jLabel2")).getIcon()).getImage());
        // Probes fixed pixels: the first colour must appear in the map and in the legend, one map
        // pixel must be white, and a legend pixel further along must differ.
        assertEquals(colour, map.getRGB(51 + 64, 31));
        assertEquals(0xFFFFFFFF, map.getRGB(51 + 128, 31));
        assertEquals(colour, map.getRGB(47, 351));
        assertTrue(colour != map.getRGB(47 + 50, 351));
    }
}
