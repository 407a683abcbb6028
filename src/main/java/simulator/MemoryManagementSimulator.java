/*
 * Opens the simulator's first window, where a combo box lists paging, segmentation and four
 * contiguous-allocation policies and a button opens the matching simulation window. The chosen
 * window gets this frame, and this frame is disabled while it is open. For contiguous allocation
 * the selected index, offset by two, picks a one-letter code from POLICY_CODES that is handed to
 * ContiguousAllocationUser. main tries the Nimbus look and feel, then builds the window on the
 * Swing event thread.
 */
package simulator;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

/*Tela inicial: o usuário escolhe a técnica de gerenciamento de memória e inicia a simulação.*/
public class MemoryManagementSimulator extends JFrame {

    public MemoryManagementSimulator() {
        initComponents();
    }

    /**
     * Creates the caption jLabel1, jComboBox1 with the six techniques and the start button
     * jButton1. The GroupLayout stacks them, with a 300-pixel combo box and the button aligned to
     * the right edge.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton1 = new JButton();

        // Closing the main window ends the program.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Simulador de Gerenciamento de Memória");

        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel1.setText("Técnica de gerenciamento de memória:");

        // Items 2 to 5 are contiguous allocation; their order follows POLICY_CODES.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Paginação", "Segmentação",
            "Alocação Contígua - First-Fit", "Alocação Contígua - Next-Fit",
            "Alocação Contígua - Best-Fit", "Alocação Contígua - Worst-Fit"}));

        jButton1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton1.setText("Iniciar Simulação");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel1, GroupLayout.Alignment.LEADING)
                .addComponent(jComboBox1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton1)
        );
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton1)
        );

        // pack sizes the frame from the layout first, so that centring on the screen with a null
        // parent uses the final size.
        pack();
        setLocationRelativeTo(null);
    }

    // Abre a janela da simulação escolhida; esta tela fica desabilitada até aquela ser fechada.
    private void jButton1ActionPerformed(ActionEvent evt) {
        JFrame simulation;
        // Indices 0 and 1 open paging and segmentation, and every other index falls to default.
        // For example, index 4 (Best-Fit) reads POLICY_CODES[4 - 2], which is "B".
        switch (jComboBox1.getSelectedIndex()) {
            case 0:
                simulation = new PagingUser(this);
                break;
            case 1:
                simulation = new SegmentationUser(this);
                break;
            default:
                simulation = new ContiguousAllocationUser(this, POLICY_CODES[jComboBox1.getSelectedIndex() - 2]);
        }
        // Disabling this frame keeps a second simulation from being started; the paging and
        // segmentation windows enable it again from their close handlers.
        this.setEnabled(false);
        simulation.setVisible(true);
    }

    public static void main(String args[]) {
        try {
            // The look and feel is set before any component exists. If Nimbus is not installed the
            // loop ends and the default stays, and a failure to load it is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
                | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(MemoryManagementSimulator.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the Swing event thread rather than on the main thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MemoryManagementSimulator().setVisible(true);
            }
        });
    }

    // Codes read by ContiguousAllocationManager.loadProcess: First-Fit, Next-Fit, Best-Fit, Worst-Fit.
    private static final String[] POLICY_CODES = {"F", "N", "B", "W"};

    // Variables declaration

    private JButton jButton1;
    /**
     * Its selected index decides which simulation window jButton1 opens.
     */
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
}
