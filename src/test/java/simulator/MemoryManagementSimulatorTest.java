/*
 * JUnit tests for the main window. Choosing an entry in its jComboBox1 and pressing jButton1 must
 * open the matching simulation window. The main window must stay disabled until that window goes
 * away, whether it is disposed or the user confirms the end. A third test runs the contiguous
 * window's own main method and loads a process in it.
 */
package simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static simulator.Ui.click;
import static simulator.Ui.get;
import static simulator.Ui.onEdt;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MemoryManagementSimulatorTest {

    /** The simulation window on screen, other than the main window. */
    private static JFrame opened(JFrame main) throws Exception {
        // Returns the first showing frame other than main, or null; with main null, any showing
        // frame is returned.
        return onEdt(() -> {
            for (java.awt.Frame frame : java.awt.Frame.getFrames()) {
                if (frame != main && frame.isShowing()) {
                    return (JFrame) frame;
                }
            }
            return null;
        });
    }

    private static JFrame start(MemoryManagementSimulator main, int choice) throws Exception {
        onEdt(() -> {
            ((JComboBox<?>) get(main, "jComboBox1")).setSelectedIndex(choice);
            return null;
        });
        click(main, "jButton1");
        return opened(main);
    }

    /**
     * Depth-first search that returns the first JOptionPane found, possibly the component itself,
     * or null.
     */
    private static JOptionPane find(Component component) {
        if (component instanceof JOptionPane) {
            return (JOptionPane) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JOptionPane pane = find(child);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }

    @Test
    public void startOpensTheChosenWindowAndIsDisabledUntilItCloses() throws Exception {
        String[] titles = {"paginação", "segmentação", "First-Fit", "Next-Fit", "Best-Fit", "Worst-Fit"};
        MemoryManagementSimulator main = onEdt(MemoryManagementSimulator::new);
        // The same main window is reused for indexes 0 to 5, so each pass also proves it was
        // re-enabled for the next.
        for (int choice = 0; choice < titles.length; choice++) {
            JFrame simulation = start(main, choice);
            assertTrue(simulation.getTitle(), simulation.getTitle().contains(titles[choice]));
            assertFalse(main.isEnabled());
            onEdt(() -> { simulation.dispose(); return null; });
            // An empty task queued after the dispose waits for events posted before it, so main is
            // checked only after they have run.
            onEdt(() -> null);
            assertTrue(main.isEnabled());
        }
    }

    @Test
    public void confirmedEndOfSimulationEnablesTheMainWindow() throws Exception {
        MemoryManagementSimulator main = onEdt(MemoryManagementSimulator::new);
        for (int choice = 0; choice < 3; choice++) {
            JFrame simulation = start(main, choice);
            // The question blocks the event thread until it is answered, so the click is queued.
            AbstractButton end = get(simulation, "jButton1");
            SwingUtilities.invokeLater(end::doClick);
            JOptionPane question = null;
            // Polls up to 100 times at 50 ms for the question in the simulation's layered pane,
            // about five seconds in all.
            for (int tries = 0; question == null && tries < 100; tries++) {
                Thread.sleep(50);
                question = onEdt(() -> find(simulation.getLayeredPane()));
            }
            assertNotNull(question);
            JOptionPane answer = question;
            // Answering yes must close the simulation and re-enable main; the empty task again
            // flushes queued events.
            onEdt(() -> { answer.setValue(JOptionPane.YES_OPTION); return null; });
            onEdt(() -> null);
            assertFalse(simulation.isDisplayable());
            assertTrue(main.isEnabled());
        }
    }

    @Test
    public void contiguousMainOpensAWorkingWindowOnItsOwn() throws Exception {
        ContiguousAllocationUser.main(new String[0]);
        ContiguousAllocationUser window = (ContiguousAllocationUser) opened(null);
        // With the default size choice, the first map entry must be P1 with 64 units.
        click(window, "jButton7");
        assertEquals("P1,64", window.cm.getMemoryMap()[0]);
        onEdt(() -> { window.dispose(); return null; });
    }
}
