/*
 * Builds a two-column grid form: each add() puts a label and its field on the next row, then
 * button() adds the message, progress bar and button below the last row. button() does not advance
 * the row, so it goes after the last field and is called once.
 */
package app_config.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.TitledBorder;

/**
 * A titled form of labelled fields, then its message, progress bar and button.
 */
public class Form__Panel extends JPanel {

    public JLabel L_Message = new JLabel(" ");
    public JProgressBar pBar = new JProgressBar();
    /**
     * The next free grid row; add() moves it on by one.
     */
    int row = 0;

    public Form__Panel(String title) {
        super(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title,
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.PLAIN, 18), new Color(0, 102, 102)));
        L_Message.setForeground(Color.red);
    }

    /**
     * Taking a JComponent, this overload is picked over the inherited named add for any Swing
     * field.
     */
    public <T extends JComponent> T add(String label, T field) {
        add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(4, 10, 4, 10), 0, 0));
        // Weight 1 and horizontal fill give the field column the extra width; 6 pixels of internal
        // padding make each field taller.
        add(field, new GridBagConstraints(1, row++, 1, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 10), 0, 6));
        return field;
    }

    public JButton button(String text) {
        JButton btn = new JButton(text);
        add(L_Message, new GridBagConstraints(0, row, 2, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(6, 10, 0, 10), 0, 0));
        // Bar and button share the row after the message, bar on the left, button on the right.
        add(pBar, new GridBagConstraints(0, row + 1, 1, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(6, 10, 6, 10), 0, 0));
        add(btn, new GridBagConstraints(1, row + 1, 1, 1, 0, 0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(6, 10, 6, 10), 20, 8));
        return btn;
    }
}
