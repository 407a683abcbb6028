/*
 * Runs the paging simulation: the left panel loads, removes and translates processes through the
 * PagingManager pm, and the right panel shows the physical frames and an appended notification
 * log. Each button handler calls pm first and only then updates the id label, the two process
 * combo boxes and the log, so a refused load leaves the visible state as it was. jComboBox1 serves
 * removal, and jComboBox2 serves translation and the page table; every accepted id goes into both.
 * pm is given this window as its NotificationUserInterface, and paint redraws the frame map from
 * pm's state. The static drawFrameMap also draws the segmentation window's map.
 */
package simulator;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/*Classe referente à interface do usuário quando o mesmo opta pela paginação.*/
public class PagingUser extends JFrame implements NotificationUserInterface {

    /**
     * This is the window that is re-enabled when this one closes.
     */
    private MemoryManagementSimulator telaAnterior;
    /**
     * Set once in the constructor and never reassigned. paint reads it, so it must exist before
     * the start screen makes this window visible.
     */
    PagingManager pm;
    //Atributo que registra o id ainda não utilizado por um processo.
    int processIds;

    /**
     * initComponents runs first because the lines after it write to jLabel1 and jTextField5, which
     * it creates.
     */
    public PagingUser(MemoryManagementSimulator telaAnterior) {
        initComponents();
        this.telaAnterior = telaAnterior;
        // 32 frames of 64 units: the 2048 units of the contiguous window, and the frame size that
        // translateLogicalAddress computes with (2-bit page, 6-bit displacement).
        this.pm = new PagingManager(32, 64, this);
        // Starting at 1 makes the first offered id P1, the same text initComponents already put in
        // jLabel1.
        this.processIds = 1;
        jLabel1.setText("P" + String.valueOf(processIds));
        jTextField5.setToolTipText("Número binário de 8 dígitos");
    }

    @Override
    public void displayMemoryMap(String[] memoryMap, Color[] colorMap) {
        // The image is painted over this window's background colour, so the area around the grid
        // matches the frame.
        jLabel2.setIcon(drawFrameMap(memoryMap, colorMap, getBackground()));
    }

    /* Desenha os quadros da memória física, 8 por linha, cada um na cor do seu processo (livres em branco),
     com uma legenda dos processos carregados. Serve à paginação e à segmentação.*/
    static ImageIcon drawFrameMap(String[] memoryMap, Color[] colorMap, Color background) {
        // Frames are 64 by 60 pixels, 8 per row from (50, 30). With 32 frames that makes 4 rows
        // ending at y 270, which leaves room for the legend from y 335 inside the 590 by 429
        // image, the same size jLabel2 is given.
        final int width = 590, height = 429, frameWidth = 64, frameHeight = 60;
        BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = buffer.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.setFont(new Font("tahoma", Font.BOLD, 12));
        g.setColor(Color.BLACK);
        g.drawString("Legenda:", 20, 335);
        g.setFont(new Font("serif", Font.BOLD, 12));
        // A process holding several frames gets a single legend entry.
        ArrayList<String> legend = new ArrayList<>();
        // Frame i sits at column i % 8 and row i / 8; for i = 11 that gives x = 50 + 3 * 64 = 242
        // and y = 30 + 1 * 60 = 90. colorMap is read at the same index as memoryMap, so it must be
        // at least as long.
        for (int i = 0; i < memoryMap.length; i++) {
            int x = 50 + (i % 8) * frameWidth, y = 30 + (i / 8) * frameHeight;
            g.setColor(colorMap[i]);
            g.fillRect(x, y, frameWidth, frameHeight);
            g.setColor(Color.GRAY);
            g.drawRect(x, y, frameWidth, frameHeight);
            // A frame holding "-1" is free and adds no legend entry. A process id gets its entry
            // at the first frame it appears in, coloured like that frame.
            if (!memoryMap[i].equals("-1") && !legend.contains(memoryMap[i])) {
                // Legend slots run 8 per row, 50 pixels apart and 20 pixels down per row. The
                // tenth entry (size 9) has dL 50 and k 1, so its swatch is at (96, 370) and its
                // label at (70, 383).
                int dL = (legend.size() % 8) * 50, k = legend.size() / 8;
                legend.add(memoryMap[i]);
                g.setColor(colorMap[i]);
                g.fillRect(dL + 46, k * 20 + 350, 17, 14);
                g.setColor(Color.BLACK);
                g.drawString(memoryMap[i], dL + 20, k * 20 + 363);
            }
        }
        g.setColor(Color.BLACK);
        // The outline covers whole rows, rounding the frame count up: 32 frames give 4 rows, 240
        // pixels high, and 33 frames would give 5 rows.
        g.drawRect(50, 30, 8 * frameWidth, ((memoryMap.length + 7) / 8) * frameHeight);
        return new ImageIcon(buffer);
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // The map is rebuilt from pm's current state on every repaint.
        this.displayMemoryMap(pm.getMemoryMap(), pm.getColorMap());
    }

    /**
     * Builds three panels. The control panel jPanel9 holds load (jLabel1, jComboBox3), remove
     * (jComboBox1), translate (jComboBox2, jTextField5), the page-table button and exit. The
     * memory panel jPanel8 holds jLabel2 and the clear button, and the log panel is jPanel18. The
     * content pane puts jPanel9 on the left and stacks jPanel8 over jPanel18 on the right.
     */
    private void initComponents() {

        jPanel8 = new JPanel();
        jLabel2 = new JLabel();
        jButton6 = new JButton();
        jPanel18 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jPanel9 = new JPanel();
        jLabel13 = new JLabel();
        jLabel11 = new JLabel();
        jLabel1 = new JLabel();
        jLabel12 = new JLabel();
        jComboBox3 = new JComboBox<>();
        jButton7 = new JButton();
        jSeparator4 = new JSeparator();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton8 = new JButton();
        jSeparator5 = new JSeparator();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel18 = new JLabel();
        jTextField5 = new JTextField();
        jButton9 = new JButton();
        jButton2 = new JButton();
        jButton1 = new JButton();

        // Closing from the title bar disposes the window, which fires windowClosed.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Simulador de paginação");
        // formWindowClosed re-enables the start screen both when the title bar closes the window
        // and when jButton1 disposes it.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)), "Memória Física", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP));

        jButton6.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton6.setText("Limpar Memória");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setAutoCreateContainerGaps(true);
        // jLabel2 is held at 590 by 429, exactly the size of the image drawFrameMap returns, so
        // the whole map is visible.
        jPanel8Layout.setHorizontalGroup(
                jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel2, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 590, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton6)
        );
        jPanel8Layout.setVerticalGroup(
                jPanel8Layout.createSequentialGroup()
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 429, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton6)
        );

        jPanel18.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)), "Área de Notificações", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The log sits in a scroll pane because every message is appended and nothing trims the
        // text.
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout jPanel18Layout = new GroupLayout(jPanel18);
        jPanel18.setLayout(jPanel18Layout);
        jPanel18Layout.setAutoCreateContainerGaps(true);
        jPanel18Layout.setHorizontalGroup(
                jPanel18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
        );
        jPanel18Layout.setVerticalGroup(
                jPanel18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        jPanel9.setBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)));

        jLabel13.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel13.setText("Carregar Processo");

        jLabel11.setText("ID do Processo:");

        jLabel1.setFont(new Font("DejaVu Sans", Font.BOLD, 12));
        jLabel1.setForeground(new Color(48, 51, 85));
        jLabel1.setText("P1");

        jLabel12.setText("Páginas:");

        // A process has 1 to 4 pages: the 2 page bits of an 8-bit logical address reach 4 pages.
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4"}));

        jButton7.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton7.setText("Submeter");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jLabel14.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel14.setText("Remover Processo");

        jLabel15.setText("ID do Processo:");

        jButton8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton8.setText("Remover");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jLabel16.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel16.setText("Traduzir Endereço Lógico");

        jLabel17.setText("ID do Processo:");

        jLabel18.setText("Endereço Lógico:");

        jButton9.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton9.setText("Traduzir");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jButton2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton2.setText("Tabela de Páginas");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton1.setFont(new Font("DejaVu Sans", Font.BOLD, 12));
        jButton1.setText("Encerrar Simulação");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setAutoCreateGaps(true);
        jPanel9Layout.setAutoCreateContainerGaps(true);
        // Captions share one column and inputs a right-aligned column. The stretchable 18-pixel
        // gap between them pushes the inputs to the panel's right edge.
        jPanel9Layout.setHorizontalGroup(
                jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel13)
                .addComponent(jLabel14)
                .addComponent(jLabel16)
                .addComponent(jSeparator4)
                .addComponent(jSeparator5)
                .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabel11)
                                .addComponent(jLabel12)
                                .addComponent(jLabel15)
                                .addComponent(jLabel17)
                                .addComponent(jLabel18))
                        .addGap(18, 18, Short.MAX_VALUE)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel1)
                                .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jButton7)
                                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jButton8)
                                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jButton9)
                                .addComponent(jButton2)
                                .addComponent(jButton1)))
        );
        // The stretchable gap before jButton1 keeps the exit button at the bottom when the panel
        // is taller than its contents.
        jPanel9Layout.setVerticalGroup(
                jPanel9Layout.createSequentialGroup()
                .addComponent(jLabel13)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel11)
                        .addComponent(jLabel1))
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel12)
                        .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jButton7)
                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel14)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel15)
                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jButton8)
                .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel16)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel17)
                        .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel18)
                        .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jButton9)
                .addComponent(jButton2)
                .addGap(18, 18, Short.MAX_VALUE)
                .addComponent(jButton1)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createSequentialGroup()
                .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel18))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel9)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel8)
                        .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    // Limpa a memória física; os ids recomeçam em P1 e as listas de processos são esvaziadas.
    private void jButton6ActionPerformed(ActionEvent evt) {
        // pm is emptied first, then the counter, the label and both combo boxes are reset to
        // match, so no stale id can be removed or translated afterwards.
        pm.cleanMemory();
        processIds = 1;
        jLabel1.setText("P" + String.valueOf(processIds));
        // No colour is set here, so this message keeps the log's current colour, which is red if
        // the last action failed.
        jTextArea1.setText(jTextArea1.getText() + "\nTodos os processos foram removidos da memória.\n");
        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();
    }

    //Submete um processo para ser carregado na memória; após uma recusa o mesmo id continua oferecido.
    private void jButton7ActionPerformed(ActionEvent evt) {
        try {
            // The id submitted is whatever jLabel1 shows, so the label and processIds have to stay
            // in step.
            String processId = jLabel1.getText();
            // The page count goes over as the string picked in jComboBox3, "1" to "4". A
            // MemoryOverflowException skips every line below, so the counter does not advance and
            // the same id stays offered.
            pm.loadProcess(processId, (String) jComboBox3.getSelectedItem());
            processIds++;
            jLabel1.setText("P" + String.valueOf(processIds));
            // The id enters both combo boxes only after pm has accepted the process.
            jComboBox1.addItem(processId);
            jComboBox2.addItem(processId);
            // A JTextArea has one foreground colour for all its text, so this also turns earlier
            // red messages black.
            jTextArea1.setForeground(Color.BLACK);
            jTextArea1.setText(jTextArea1.getText() + "\nProcesso submetido.\n");
        } catch (MemoryOverflowException fmException) {
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nEspaço insuficiente.\n");
        }
    }

    //Remove um processo da memória.
    private void jButton8ActionPerformed(ActionEvent evt) {
        // getSelectedItem returns null here when the combo box is empty, that is, when no process
        // is loaded.
        String processId = (String) jComboBox1.getSelectedItem();
        if (processId == null) {
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nNão há processos a serem removidos.\n");
            return;
        }
        // The process is freed in pm before its id leaves the combo boxes. The id is not offered
        // again, since processIds goes back to 1 only on a full clear.
        pm.freeProcess(processId);
        jTextArea1.setForeground(Color.BLACK);
        jTextArea1.setText(jTextArea1.getText() + "\nProcesso removido.\n");
        jComboBox2.removeItem(processId);
        jComboBox1.removeItem(processId);
    }

    /*Traduz endereço lógico para físico; um endereço mal formado, ou de uma página que o processo não tem,
     exibe erro na área de notificações*/
    private void jButton9ActionPerformed(ActionEvent evt) {
        String processId = (String) jComboBox2.getSelectedItem();
        String logicalAddress = jTextField5.getText();
        // The field is cleared before translating, so the typed address is dropped whether or not
        // translation succeeds.
        jTextField5.setText("");
        try {
            // Its return value is not used; it is called for the exception it may throw, which
            // ends the attempt before translateLogicalAddress runs.
            pm.evaluateLogicalAdress(logicalAddress);
            TranslationAddressInformation address = pm.translateLogicalAddress(processId, logicalAddress);
            jTextArea1.setForeground(Color.BLACK);
            jTextArea1.setText(jTextArea1.getText() + "\n" + address.toString() + "\n");
        } catch (InvalidLogicalAddressException | ArrayIndexOutOfBoundsException | NullPointerException iLAException) {
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nEndereço lógico inválido.\n");
        }
    }

    //Exibe a tabela de páginas do processo escolhido na tradução.
    private void jButton2ActionPerformed(ActionEvent evt) {
        // Reads jComboBox2, the same selection the translation uses; with no process loaded
        // nothing is written.
        String processId = (String) jComboBox2.getSelectedItem();
        if (processId != null) {
            jTextArea1.setForeground(Color.BLACK);
            // getPageTable's text is appended as it is, with a newline before it and none added
            // after.
            jTextArea1.setText(jTextArea1.getText() + "\n" + pm.getPageTable(processId));
        }
    }

    //O botão "Encerrar Simulação" fecha esta janela e reabilita a tela anterior, após confirmação.
    private void jButton1ActionPerformed(ActionEvent evt) {
        // Answering No, or closing the dialog, leaves this window open and the start screen
        // disabled.
        if (JOptionPane.showInternalConfirmDialog(this.getContentPane(), "Deseja realmente encerrar a simulação?", "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // dispose then fires windowClosed, whose handler enables the start screen again, so
            // both close paths end with it usable.
            this.telaAnterior.setEnabled(true);
            this.dispose();
        }
    }

    private void formWindowClosed(WindowEvent evt) {
        // Also runs when the title bar closes the window, which is the only way the start screen
        // gets enabled if jButton1 is not used.
        this.telaAnterior.setEnabled(true);
    }

    // Variables declaration

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    /**
     * Ids of loaded processes offered for removal; handlers add and remove them together with
     * jComboBox2.
     */
    private JComboBox<String> jComboBox1;
    /**
     * Ids offered for translation and the page table.
     */
    private JComboBox<String> jComboBox2;
    /**
     * Page count for the next load, "1" to "4".
     */
    private JComboBox<String> jComboBox3;
    /**
     * Shows the next id, "P" followed by processIds; jButton7 reads the id from this text.
     */
    private JLabel jLabel1;
    /**
     * Holds the frame-map image set by displayMemoryMap.
     */
    private JLabel jLabel2;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JPanel jPanel18;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    /**
     * Notification log; every write appends to the existing text.
     */
    private JTextArea jTextArea1;
    /**
     * Binary logical address typed for translation; emptied on each attempt.
     */
    private JTextField jTextField5;
}
