/*
 * Test helpers that find a window's components by their declared field names through reflection
 * and act on them on the Swing event thread. Each call blocks until the action has run. Every
 * component helper goes through onEdt and get, and frames builds expected memory maps.
 */
package simulator;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives a window as a user does: on the event thread, through the window's own components. */
final class Ui {

    private Ui() {
    }

    interface Task<T> {
        T run() throws Exception;
    }

    /**
     * Runs the task with invokeAndWait and hands its result back through an AtomicReference. A
     * checked exception is wrapped so it can leave the Runnable, and it reaches the caller inside
     * an InvocationTargetException. invokeAndWait refuses calls from the event thread itself.
     */
    static <T> T onEdt(Task<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.run());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object window, String name) throws Exception {
        // getDeclaredField sees only fields declared by the window's own class, not inherited
        // ones; the cast to T is unchecked, so a wrong type fails at the caller.
        Field field = window.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(window);
    }

    static void click(Object window, String button) throws Exception {
        onEdt(() -> {
            ((AbstractButton) get(window, button)).doClick();
            return null;
        });
    }

    static void choose(Object window, String comboBox, Object item) throws Exception {
        onEdt(() -> {
            ((JComboBox<?>) get(window, comboBox)).setSelectedItem(item);
            return null;
        });
    }

    static void type(Object window, String textField, String text) throws Exception {
        onEdt(() -> {
            ((JTextField) get(window, textField)).setText(text);
            return null;
        });
    }

    /** The notification area. */
    static String notes(Object window) throws Exception {
        return onEdt(() -> ((JTextArea) get(window, "jTextArea1")).getText());
    }

    static void clearNotes(Object window) throws Exception {
        onEdt(() -> {
            ((JTextArea) get(window, "jTextArea1")).setText("");
            return null;
        });
    }

    /** The next process id on offer. */
    static String nextId(Object window) throws Exception {
        return onEdt(() -> ((javax.swing.JLabel) get(window, "jLabel1")).getText());
    }

    /** A memory map of 32 frames: the ids given first, then free frames. */
    static String[] frames(String... ids) {
        // More than 32 ids make arraycopy throw.
        String[] map = new String[32];
        java.util.Arrays.fill(map, "-1");
        System.arraycopy(ids, 0, map, 0, ids.length);
        return map;
    }

    static int items(Object window, String comboBox) throws Exception {
        return onEdt(() -> ((JComboBox<?>) get(window, comboBox)).getItemCount());
    }
}
