/*
 * JUnit tests that drive a SegmentationUser window through Ui and check the 32-entry frame map of
 * its sm field. Each load picks a segment count and types comma-separated sizes, and every segment
 * takes one frame. Translation and the segment table report against the process chosen in
 * jComboBox2. A helper leaves P3 with segments of 40 and 50 in frames 0 and 3.
 */
package simulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static simulator.Ui.choose;
import static simulator.Ui.click;
import static simulator.Ui.frames;
import static simulator.Ui.nextId;
import static simulator.Ui.notes;
import static simulator.Ui.onEdt;
import static simulator.Ui.type;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SegmentationUserTest {

    private SegmentationUser window;

    @Before
    public void open() throws Exception {
        window = onEdt(() -> new SegmentationUser(new MemoryManagementSimulator()));
    }

    @After
    public void close() throws Exception {
        onEdt(() -> { window.dispose(); return null; });
    }

    /** Each entry is "count:sizes", as the user picks the count and types the sizes. */
    private void load(String... processes) throws Exception {
        // Splits each entry on the colon; an entry without one throws before anything is typed.
        for (String process : processes) {
            choose(window, "jComboBox3", process.split(":")[0]);
            type(window, "jTextField1", process.split(":")[1]);
            click(window, "jButton7");
        }
    }

    /** P3 ends up with segments of 40 and 50 in frames 0 and 3. */
    private void loadP3InFramesZeroAndThree() throws Exception {
        load("1:10", "2:20,30");
        choose(window, "jComboBox1", "P1");
        click(window, "jButton8");
        load("2:40,50");
        choose(window, "jComboBox2", "P3");
    }

    @Test
    public void loadGivesEachSegmentAFrameAndOffersTheNextId() throws Exception {
        // A segment of 64 still fits in one frame, and sizes may differ from segment to segment.
        load("3:10,64,1");
        assertArrayEquals(frames("P1", "P1", "P1"), window.sm.getMemoryMap());
        assertEquals("P2", nextId(window));
        assertEquals(1, Ui.items(window, "jComboBox1") * Ui.items(window, "jComboBox2"));
    }

    @Test
    public void loadRefusesInvalidSizesAndAFullMemory() throws Exception {
        // Refused inputs: a size of 65, fewer sizes than the count, more sizes than the count, and
        // a non-number; none of them uses up an id.
        for (String process : new String[]{"2:10,65", "2:10", "1:10,20", "1:a"}) {
            load(process);
            assertTrue(process, notes(window).endsWith("Tamanhos de segmentos inválidos.\n"));
        }
        assertEquals("P1", nextId(window));
        // Thirty-one segments fill 31 of the 32 frames, so the two-segment ninth process is
        // refused and P9 stays on offer.
        load("4:1,2,3,4", "4:1,2,3,4", "4:1,2,3,4", "4:1,2,3,4", "4:1,2,3,4", "4:1,2,3,4", "4:1,2,3,4", "3:1,2,3", "2:1,2");
        assertTrue(notes(window).endsWith("Espaço insuficiente.\n"));
        assertEquals("P9", nextId(window));
    }

    @Test
    public void removeFreesTheFramesOfTheChosenProcess() throws Exception {
        // P1's two segments take frames 0 and 1, and P2's segment takes frame 2.
        load("2:64,5", "1:7");
        choose(window, "jComboBox1", "P1");
        click(window, "jButton8");
        assertArrayEquals(frames("-1", "-1", "P2"), window.sm.getMemoryMap());
        assertTrue(notes(window).endsWith("Processo removido.\n"));
    }

    @Test
    public void translateAddsTheBaseFrameAndRefusesAddressesOutsideTheSegment() throws Exception {
        loadP3InFramesZeroAndThree();
        // 01110001 is 113, which is segment 1, displacement 49; segment 1 has base 192 (frame 3 ×
        // 64), giving 241.
        type(window, "jTextField5", "01110001");
        click(window, "jButton9");
        assertTrue(notes(window).contains("Deslocamento: 49\nEndereço físico: 241"));
        // Displacement 50 of a 50-unit segment, a segment P3 lacks, a malformed address.
        for (String address : new String[]{"01110010", "10000000", "0111001"}) {
            Ui.clearNotes(window);
            type(window, "jTextField5", address);
            click(window, "jButton9");
            assertEquals(address, "\nEndereço lógico inválido.\n", notes(window));
        }
    }

    @Test
    public void segmentTableListsBaseAndLimitOfEachSegment() throws Exception {
        loadP3InFramesZeroAndThree();
        // Each base is frame × 64, so 0 and 192, and each limit is the typed size.
        click(window, "jButton2");
        assertTrue(notes(window).endsWith("Tabela do Processo P3\nSegmento\tBase\tLimite\n0\t0\t40\n1\t192\t50\n"));
    }

    @Test
    public void cleanFreesEveryFrameAndRestartsIds() throws Exception {
        load("2:10,20", "1:64");
        click(window, "jButton6");
        assertArrayEquals(frames(), window.sm.getMemoryMap());
        assertEquals("P1", nextId(window));
        assertEquals(0, Ui.items(window, "jComboBox1") + Ui.items(window, "jComboBox2"));
    }
}
