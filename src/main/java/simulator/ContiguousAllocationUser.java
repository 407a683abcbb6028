/*
 * Swing window that lets a user drive a contiguous memory-allocation simulation: each button
 * handler validates input, calls the ContiguousAllocationManager held in cm, and appends a result
 * or error message to the notification text area. The memory picture is rebuilt from cm's memory
 * and color maps on every paint through displayMemoryMap, which swaps the new drawing into the
 * "Memória Física" panel. The shared state is the processIds counter shown in jLabel1 and two
 * combo boxes that both mirror the IDs currently loaded: jComboBox1 feeds removal and jComboBox2
 * feeds address translation. The window is opened from a previous screen, which is re-enabled when
 * this one is closed or disposed. cm is created only by the two-argument constructor, and paint
 * uses it.
 */
package simulator;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/*Classe referente à interface do usuário quando o mesmo opda por uma politica de alocação contígua.*/
public class ContiguousAllocationUser extends JFrame implements NotificationUserInterface {

    /**
     * Screen this window was opened from; both closing paths call setEnabled(true) on it.
     */
    private MemoryManagementSimulator telaAnterior;
    /**
     * Simulation engine; all loading, freeing, compaction, translation and the maps used for
     * drawing go through this object.
     */
    ContiguousAllocationManager cm;
    //Atributo que registra o id ainda não utilizado por um processo.

    int processIds;

    /* Criador da nova instância "ContiguousAllocationUser(MemoryManagementSimulator telaAnterior, String politicalAllocation)" 
     pelo NetBeans para instancia não contendo paremetros de entrada */
    public ContiguousAllocationUser() {
        // Builds only the widgets; telaAnterior and cm stay null, so paint and the closing
        // handlers depend on the two-argument constructor.
        initComponents();
    }

    /* "ContiguousAllocationUser(MemoryManagementSimulator telaAnterior, String politicalAllocation)" é o construtor da classe que
     possui dois argumentos (objeto "telaAnterior" e String "politcalAllocation") de entrada*/
    public ContiguousAllocationUser(MemoryManagementSimulator telaAnterior, String politicalAllocation) {
        // Must run first, because the label, tool tip and title set below belong to components
        // created here.
        initComponents();
        this.telaAnterior = telaAnterior;
        // 2048 is the memory size also assumed by the compaction check and by the four 512-byte
        // rows of the drawing, so all of these must change together.
        this.cm = new ContiguousAllocationManager(2048, this, politicalAllocation);
        /*cm é o obejto que administra a simulação com o gerenciamento contíguo
         O 1° parâmetro de entrada representa o tamanho da memória em Bytes.
         O 2° parâmatro é o própio objeto da interface
         O 3° parâmetro é a String que identifica a política de alocação.*/
        this.processIds = 1;
        // jLabel1 always shows the ID the next submitted process will receive; the submit handler
        // reads it back as the process ID.
        jLabel1.setText("P" + String.valueOf(processIds));
        // Only a hint; this window does not check the format itself, and validation is left to
        // cm.evaluateLogicalAdress.
        jTextField5.setToolTipText("Número binário de 8 dígitos");
        // "B", "F" and "W" select the matching title; any other string, including an unexpected
        // code, falls to the Next-Fit title.
        switch (politicalAllocation) {
            case "B":
                // Appends to the base title set in initComponents instead of replacing it.
                this.setTitle(this.getTitle() + " - Política de localização Best-Fit");
                break;
            case "F":
                this.setTitle(this.getTitle() + " - Política de localização First-Fit");
                break;
            case "W":
                this.setTitle(this.getTitle() + " - Política de localização Worst-Fit");
                break;
            default:
                this.setTitle(this.getTitle() + " - Política de localização Next-Fit");
        }
    }

    /*Método que abstrai a alocação contígua, pinta  o mapa da memória de forma análoga à alocação não contígua só
     que não utilizando quadros e sim preenchendo linearmente toda a memória física.*/
    @Override
    public void displayMemoryMap(String[] memoryMap, Color[] colorMap) {
        // Fixed image size: four 60-pixel memory rows starting at y=30, plus room below for the
        // legend, which starts at y=335.
        final int width = 590, height = 429;
        // Each call draws into a new off-screen image, so nothing from an earlier map carries
        // over.
        BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = buffer.createGraphics();
        final JPanel pan = new JPanel();
        /*variáveis de deslocamento horizontal(dB), deslocamento horizontal da legenda(dL) e deslocamento vertical da legenda(k)
         Usados para identificar as coordenadas iniciais para escrita dos strings*/
        int dB = 0, dL = 0, k = 0;
        // Clears the whole image to the window background before drawing segments.
        g.setColor(getBackground());
        g.fillRect(0, 0, width, height);
        g.setFont(new Font("tahoma", Font.BOLD, 12));
        g.setColor(Color.BLACK);
        g.drawString("Legenda:", 20, 335);
        g.setFont(new Font("serif", Font.BOLD, 12));
        // Index of the memory row being filled; each row is 60 pixels tall, so row n starts at y =
        // n*60 + 30.
        int linha = 0;
        //Espaço ainda livre na linha atual do desenho (512 por linha)
        int size = 512;
        // Segments are drawn in array order, laid end to end, so their order in memoryMap is their
        // order in physical memory.
        for (int i = 0; i < memoryMap.length; i++) {
            // Each entry is "label,size"; map[0] is the legend text and map[1] the size in bytes,
            // drawn as one pixel per byte horizontally.
            String map[] = memoryMap[i].split(",");
            // A non-numeric size throws NumberFormatException here and aborts the redraw.
            int sizeP = Integer.parseInt(map[1]);
            g.setColor(colorMap[i]);
            // A segment can span several rows; each pass draws as much as fits and carries the
            // rest. Example: 192 bytes with 128 left in the row fills those 128, moves to the next
            // row and then draws the remaining 64 at x=50.
            while (sizeP != 0) {
                // Fits with room to spare: draw it, advance dB and shrink the free space in the
                // row.
                if (size > sizeP) { //Caso o tamanho do processo seja menor que o espaço livre na linha
                    g.fillRect(dB + 50, linha * 60 + 30, sizeP, 60);
                    size = size - sizeP;
                    dB = dB + sizeP;
                    sizeP = 0;

                } else if (size < sizeP) { //Caso o tamanho do processo seja maior que o espaço livre na linha
                    g.fillRect(dB + 50, linha * 60 + 30, size, 60);
                    linha++;
                    sizeP = sizeP - size;
                    size = 512;
                    dB = 0;

                } else { //Caso o tamanho do processo seja igual ao espaço livre na linha
                    g.fillRect(dB + 50, linha * 60 + 30, sizeP, 60);
                    dB = 0;
                    linha++;
                    size = 512;
                    sizeP = 0;
                }
            }
            // Segments colored white get no legend entry; every other segment adds a swatch and
            // its label, still using its own color from the fills above.
            if (!g.getColor().equals(Color.WHITE)) {
                // Swatch drawn 26 pixels right of where the label text starts, so the label sits
                // to its left.
                g.fillRect(dL + 46, k * 20 + 350, 17, 14);
                g.setColor(Color.BLACK);
                g.drawString(map[0], dL + 20, k * 20 + 363);
                // Restores the segment color after drawing black text, keeping g's current color
                // equal to colorMap[i].
                g.setColor(colorMap[i]);
                dL = dL + 50;
                // Entries are 50 pixels apart, so after eight entries dL reaches 400 and the
                // legend wraps to a row 20 pixels lower.
                if (dL == 400) {
                    dL = 0;
                    k++;
                }
            }
        }
        g.setColor(Color.BLACK);
        // Outline of the whole memory: 512 pixels wide by 240 tall, which is four 60-pixel rows of
        // 512 bytes, or 2048 bytes.
        g.drawRect(50, 30, 512, 240);
        // The finished image is shown through a label inside a new panel, which replaces the
        // previous map panel below.
        JLabel lbl = new JLabel(new ImageIcon(buffer));
        pan.setBounds(10, 20, width, height);
        pan.removeAll();
        pan.add(lbl);
        // jPanel8 holds jPanel17 (Limpar Memória) first; the map added by the last call is
        // replaced rather than left under the new one.
        if (jPanel8.getComponentCount() > 1) {
            jPanel8.remove(1);
        }
        jPanel8.add(pan);
        // Lays out only the new panel; jPanel8 itself is not revalidated here.
        pan.validate();
    }

    /**
     * Every repaint rebuilds the map from cm's current state, so the picture follows loads,
     * removals, compaction and clearing without separate redraw calls in the handlers.
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // Runs after super.paint, so swapping the map panel happens during painting; cm must not
        // be null here.
        this.displayMemoryMap(cm.getMemoryMap(), cm.getColorMap());
    }

    /* Método textuais que define os parâmetros de área dos botões do menu, e as ações a serem executadas após
     cliques em qualquer um que seja um componente da interface gráfica*/
    private void initComponents() {

        jPanel2 = new JPanel();
        // At this point the memory panel's layout holds only jPanel17; the map panel is added
        // later by displayMemoryMap as a second child.
        jPanel8 = new JPanel();
        jPanel17 = new JPanel();
        jButton6 = new JButton();
        jPanel18 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jPanel9 = new JPanel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jSeparator4 = new JSeparator();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jButton7 = new JButton();
        jLabel15 = new JLabel();
        jButton8 = new JButton();
        jSeparator5 = new JSeparator();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jTextField5 = new JTextField();
        jButton9 = new JButton();
        jSeparator6 = new JSeparator();
        jButton10 = new JButton();
        jLabel1 = new JLabel();
        // The removal and translation lists start empty and are filled only by successful
        // submissions.
        jComboBox1 = new JComboBox<>();
        jComboBox2 = new JComboBox<>();
        jComboBox3 = new JComboBox<>();
        jButton1 = new JButton();

        // Disposing rather than exiting means closing the window fires windowClosed, which
        // re-enables the previous screen.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Simulador de alocação contígua");
        addWindowListener(new WindowAdapter() {
            // Fires after dispose, both from the window's close box and from the end-simulation
            // button.
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }

            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)), "Memória Física", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP));

        jButton6.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton6.setText("Limpar Memória");
        // Each button forwards to a private handler, so behavior lives in the
        // jButtonNActionPerformed methods rather than here.
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel17Layout = new GroupLayout(jPanel17);
        jPanel17.setLayout(jPanel17Layout);
        jPanel17Layout.setHorizontalGroup(
                jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel17Layout.createSequentialGroup()
                        .addContainerGap(477, Short.MAX_VALUE)
                        .addComponent(jButton6)
                        .addGap(28, 28, 28))
        );
        jPanel17Layout.setVerticalGroup(
                jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel17Layout.createSequentialGroup()
                        .addGap(0, 22, Short.MAX_VALUE)
                        .addComponent(jButton6))
        );

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
                jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel17, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
                jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jPanel18.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)), "Área de Notificações", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP));

        // Notification log; handlers append to its text, and setForeground recolors all of it,
        // earlier lines included.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout jPanel18Layout = new GroupLayout(jPanel18);
        jPanel18.setLayout(jPanel18Layout);
        jPanel18Layout.setHorizontalGroup(
                jPanel18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel18Layout.createSequentialGroup()
                        .addContainerGap(22, Short.MAX_VALUE)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 620, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );
        jPanel18Layout.setVerticalGroup(
                jPanel18Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel18Layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );

        jPanel9.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 153, 204)), "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null, Color.BLACK));

        jLabel11.setText("ID do Processo:");

        jLabel12.setText("Tamanho:");

        jLabel13.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel13.setText("Carregar Processo");

        jLabel14.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel14.setText("Remover Processo");

        jButton7.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton7.setText("Submeter");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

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
        jLabel18.setToolTipText("");


        jButton9.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton9.setText("Traduzir");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jButton10.setFont(new Font("Tahoma", Font.BOLD, 12));
        jButton10.setText("Compactar Memória");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jLabel1.setFont(new Font("DejaVu Sans", Font.BOLD, 12));
        jLabel1.setForeground(new Color(48, 51, 85));
        jLabel1.setText("P1");

        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });

        // The only sizes offered; the selected string is parsed as an int in the submit handler
        // and passed as-is to cm.loadProcess.
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"64", "128", "192", "256"}));
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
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
        jPanel9Layout.setHorizontalGroup(
                jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addGroup(jPanel9Layout.createSequentialGroup()
                                                        .addComponent(jLabel11)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jLabel1))
                                                .addGroup(jPanel9Layout.createSequentialGroup()
                                                        .addComponent(jLabel12)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jButton7))))
                                        .addGroup(jPanel9Layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)).addGap(20, 20, 20))
                                .addGroup(jPanel9Layout.createSequentialGroup()
                                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(jLabel14)
                                                .addComponent(jLabel16)
                                                .addComponent(jLabel13)
                                                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addGroup(jPanel9Layout.createSequentialGroup()
                                                                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(jLabel18, GroupLayout.Alignment.LEADING)
                                                                        .addComponent(jLabel17, GroupLayout.Alignment.LEADING))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(jButton9)))
                                                        .addComponent(jSeparator6, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE))
                                                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(jPanel9Layout.createSequentialGroup()
                                                                .addComponent(jLabel15)
                                                                .addGap(18, 18, 18)
                                                                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(jButton8)))))).addGap(0, 0, Short.MAX_VALUE)
                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(jButton1, GroupLayout.Alignment.TRAILING)
                                                .addComponent(jButton10, GroupLayout.Alignment.TRAILING))
                                        .addContainerGap())))
        );
        jPanel9Layout.setVerticalGroup(
                jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addComponent(jLabel13)
                        .addGap(18, 18, 18)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel1)
                                .addComponent(jLabel11))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel12)
                                .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel14)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel15)
                                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel16)
                        .addGap(9, 9, 9)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel17)
                                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel18))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton9)
                        .addGap(12, 12, 12)
                        .addComponent(jSeparator6, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 98, Short.MAX_VALUE)
                        .addComponent(jButton10)
                        .addGap(18, 18, 18)
                        .addComponent(jButton1)
                        .addGap(22, 22, 22))
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jPanel18, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 915, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(0, 4, Short.MAX_VALUE)
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 4, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 641, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(0, 22, Short.MAX_VALUE)
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 22, Short.MAX_VALUE)))
        );

        // Sizes the frame from the layouts' preferred sizes; with no pack the frame would open at
        // zero size.
        pack();
    }

    // Limpa a memória física, definindo os processos para ainda não submetidos e xoca todos os processos.
    private void jButton6ActionPerformed(ActionEvent evt) {
        // Only cm is emptied; the combo boxes are cleared below so they stop offering IDs that are
        // no longer loaded.
        cm.cleanMemory();
        processIds = 1;
        jLabel1.setText("P" + String.valueOf(processIds));
        jTextArea1.setText(jTextArea1.getText() + "\nTodos os processos foram removidos da memória.\n");
        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();

    }

    //Submete um processo para ser carregado na memória.
    private void jButton7ActionPerformed(ActionEvent evt) {
        try {
            // The ID is read from the label before the counter is incremented. Example: the label
            // shows "P1", the process is loaded as P1, and the label then shows "P2".
            String processId = jLabel1.getText();
            String size = (String) jComboBox3.getSelectedItem();
            // Read before loading, so the size comparison below uses the free total prior to this
            // process.
            int availableMemory = cm.getAvailableMemory();
            /*Se a memória estiver cheia ou o tamanho do processo for maior que a memória disponível acusa erro de memória cheia,
             caso contrário devemos incrementar a variável processIDs para definição do próximo processo, carregar o processo 
             na memória(cm.loadProcess(processId, size)) e adicionar o id tanto no jComboBox referente à MMU quanto à da interface*/
            if (cm.fullMemory()) {
                jLabel1.setText("P" + String.valueOf(processIds));
                throw new MemoryOverflowException();
            } else {
                // Compares against total free bytes, not against the largest contiguous hole, so
                // whether a fragmented memory can actually hold the process is decided inside
                // cm.loadProcess.
                if (availableMemory < Integer.parseInt(size)) {
                    jLabel1.setText("P" + String.valueOf(processIds));
                    throw new MemoryOverflowException();
                }
            }
            // Incremented before loadProcess, so if loadProcess throws, the number shown has
            // already moved past the ID being submitted.
            processIds++;
            jLabel1.setText("P" + String.valueOf(processIds));
            cm.loadProcess(processId, size);
            // The same ID goes into both lists so it can be removed and translated later.
            jComboBox1.addItem(processId);
            jComboBox2.addItem(processId);
            jTextArea1.setForeground(Color.BLACK);
            jTextArea1.setText(jTextArea1.getText() + "\nProcesso submetido.\n");
        } catch (MemoryOverflowException fmException) {
            // Turns the whole log red, not only the new line.
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nEspaço insuficiente.\n");
        }
    }

    //Remove um processo da memória.
    private void jButton8ActionPerformed(ActionEvent evt) {
        try {
            // getSelectedItem returns null when the list is empty, which makes equals below throw
            // NullPointerException and leads to the "Não há processos" message.
            String processId = (String) jComboBox1.getSelectedItem();
            /*Se choice selecioado é um espaço vazio inválido, vamos chamar uma exception lançando um exrro de quando não
             há processos submetidos e caso contrário o processo vai ser removido*/
            if (processId.equals("")) {
                throw new NullPointerException();
            }
            cm.freeProcess(processId);
            jTextArea1.setForeground(Color.BLACK);
            jTextArea1.setText(jTextArea1.getText() + "\nProcesso removido.\n");
            // Removed from the translation list first, while the removal list still holds the
            // selection; removing from jComboBox1 first would change the selected item and remove
            // a different ID here.
            jComboBox2.removeItem(jComboBox1.getSelectedItem());
            jComboBox1.removeItem(jComboBox1.getSelectedItem());

        } catch (NullPointerException nullPointerException) {
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nNão há processos a serem removidos.\n");
        }
    }

    /*Traduz endereço lógico para físico correspondente; se o endereço lógico inserido for inválido, exibe erro na
     área de notificações*/
    private void jButton9ActionPerformed(ActionEvent evt) {
        String processId = (String) jComboBox2.getSelectedItem();
        String logicalAddress = jTextField5.getText();
        // The input field is cleared before validation, so the typed address is discarded even
        // when it is rejected.
        jTextField5.setText("");
        try {
            // Validation runs first, so translateLogicalAddress is reached only when this call
            // returns without throwing InvalidLogicalAddressException.
            cm.evaluateLogicalAdress(logicalAddress);
            TranslationAddressInformation address = cm.translateLogicalAddress(processId, logicalAddress);
            jTextArea1.setForeground(Color.BLACK);
            // Each successful translation adds one line to the log and restores black text for the
            // whole area.
            jTextArea1.setText(jTextArea1.getText() + address.toString() + "\n");
        } catch (InvalidLogicalAddressException iLAException) {
            jTextArea1.setForeground(Color.red);
            jTextArea1.setText(jTextArea1.getText() + "\nEndereço lógico inválido.\n");
        }
    }

    //Compacta a memória se a memória disponível não estiver com tamanho máximo da mesma.
    private void jButton10ActionPerformed(ActionEvent evt) {
        // 2048 is the full memory size given to cm in the constructor; when all of it is free,
        // nothing is compacted and nothing is logged.
        if (cm.getAvailableMemory() != 2048) {
            cm.compactMemory();
            jTextArea1.setForeground(Color.BLACK);
            jTextArea1.setText(jTextArea1.getText() + "\nA memória foi compactada.\n");
        }
    }

    /**
     * Selection changes in the removal list need no action; the ID is read when the button is
     * pressed.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {

    }

    /**
     * Selection changes in the translation list need no action; the ID is read when the button is
     * pressed.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {

    }

    /**
     * The chosen size is read directly by the submit handler, so no work is done here.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {

    }

    //O botão "Encerrar Simulação" fecha esta janela e reabilita a tela anterior, após confirmação.
    private void jButton1ActionPerformed(ActionEvent evt) {
        // Only "Yes" ends the simulation; any other answer leaves the window open.
        if (JOptionPane.showInternalConfirmDialog(this.getContentPane(), "Deseja realmente encerrar a simulação?", "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // The previous screen is re-enabled before dispose; dispose then fires windowClosed,
            // which re-enables it again.
            this.telaAnterior.setEnabled(true);
            this.dispose();
        }
    }

    /**
     * Covers closing through the window's close box, where the confirmation dialog is not shown.
     */
    private void formWindowClosed(WindowEvent evt) {
        // telaAnterior must be non-null, so a window built with the no-argument constructor cannot
        // use this path.
        this.telaAnterior.setEnabled(true);
    }

    /**
     * Nothing extra is done before closing; DISPOSE_ON_CLOSE does the rest.
     */
    private void formWindowClosing(WindowEvent evt) {

    }

    /**
     * Stand-alone entry point: tries the Nimbus look and feel, then opens the window on the event
     * dispatch thread.
     */
    public static void main(String args[]) {
        try {
            // Nimbus is applied only if it is installed; otherwise the loop ends and the default
            // look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ContiguousAllocationUser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ContiguousAllocationUser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ContiguousAllocationUser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ContiguousAllocationUser.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components are created on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens a First-Fit window on its own; the main window it re-enables is never shown.
                new ContiguousAllocationUser(new MemoryManagementSimulator(), "F").setVisible(true);
            }
        });
    }

    // Variables declaration

    private JButton jButton1;
    /**
     * "Compactar Memória" button.
     */
    private JButton jButton10;
    /**
     * "Limpar Memória" button, laid out inside jPanel17 at the bottom of the memory panel.
     */
    private JButton jButton6;
    /**
     * "Submeter" button, which loads a process with the ID in jLabel1 and the size chosen in
     * jComboBox3.
     */
    private JButton jButton7;
    /**
     * "Remover" button, which frees the process selected in jComboBox1.
     */
    private JButton jButton8;
    /**
     * "Traduzir" button, which translates the address in jTextField5 for the process selected in
     * jComboBox2.
     */
    private JButton jButton9;
    /**
     * IDs offered for removal; kept in step with jComboBox2.
     */
    private JComboBox<String> jComboBox1;
    /**
     * IDs offered for address translation; kept in step with jComboBox1.
     */
    private JComboBox<String> jComboBox2;
    /**
     * Process sizes in bytes, stored as strings.
     */
    private JComboBox<String> jComboBox3;
    /**
     * Shows "P" plus processIds, the ID given to the next submitted process.
     */
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    /**
     * Holds only the clear-memory button and is always the first child of jPanel8.
     */
    private JPanel jPanel17;
    private JPanel jPanel18;
    private JPanel jPanel2;
    /**
     * Memory panel; its second child, when present, is the map panel swapped in by
     * displayMemoryMap.
     */
    private JPanel jPanel8;
    /**
     * Left-hand control column with the load, remove, translate, compact and end-simulation
     * controls.
     */
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    /**
     * Append-only notification log; handlers add to its text and never trim it.
     */
    private JTextArea jTextArea1;
    /**
     * Logical address input, emptied each time a translation is attempted.
     */
    private JTextField jTextField5;
}
