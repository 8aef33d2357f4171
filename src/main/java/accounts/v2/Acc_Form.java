/*
 * Base of the accounts entry screens. Subclasses add labelled fields with field, fill combos with
 * combo, and call save from their Save button. Each database call opens its own connection through
 * Kanexon and closes it in a finally block, and failures are reported in L_Message instead of
 * being thrown.
 */
package accounts.v2;

import data.Kanexon;

import inventory.ui.master.Master_Form;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * An entry form of the accounts screens: labelled fields, Save, a message label, and their JDBC.
 */
public class Acc_Form extends JInternalFrame {

    public JButton BtnSave = new JButton("Save");
    /**
     * Created with the frame, before any subclass init runs, so combo and save can already write
     * to it while fields are being built.
     */
    public JLabel L_Message = new JLabel(" ");
    JPanel Form = new JPanel(new GridBagLayout());

    public Acc_Form(String title) {
        super(title, true, true, true, true);
        L_Message.setForeground(Color.red);
        // A left-aligned FlowLayout keeps the grid at its preferred size in the top-left corner.
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(Form);
        getContentPane().add(top, BorderLayout.NORTH);
        setSize(600, 400);
    }

    protected void field(String label, JComponent c) {
        GridBagConstraints gc = new GridBagConstraints();
        // Each call adds two components, so the rows used are 0, 2, 4 and so on. GridBagLayout
        // gives the unused rows no height.
        gc.gridy = Form.getComponentCount();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;
        Form.add(new JLabel(label), gc);
        // Only the input stretches horizontally; the label keeps the default fill of none.
        gc.fill = GridBagConstraints.HORIZONTAL;
        Form.add(c, gc);
    }

    /**
     * A combo of the query's NAME column, nothing chosen; ids gets its ID column.
     */
    protected JComboBox<String> combo(String sql, List<Long> ids) {
        JComboBox<String> cb = new JComboBox<>();
        for (Object[] row : rows(sql)) {
            // ids grows in step with the combo items, so a selected index is also an index into
            // ids. The first column must be numeric for this cast.
            ids.add(((Number) row[0]).longValue());
            cb.addItem(String.valueOf(row[1]));
        }
        // Starts with nothing chosen, so Save can insist on an explicit choice.
        cb.setSelectedIndex(-1);
        return cb;
    }

    protected List<Object[]> rows(String sql) {
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            return Master_Form.rows(conn, sql);
        } catch (SQLException | NullPointerException ex) {
            // A failure yields an empty list, which leaves the combo empty.
            L_Message.setText("Not loaded: " + ex.getMessage());
            return new ArrayList<>();
        } finally {
            Master_Form.close(conn);
        }
    }

    /**
     * Inserts one row and its SYNC row; says why when it fails.
     */
    protected boolean save(String table, String columns, Object... values) {
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            Master_Form.insert(conn, table, columns, values);
            return true;
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Not saved: " + ex.getMessage());
            return false;
        } finally {
            Master_Form.close(conn);
        }
    }
}
