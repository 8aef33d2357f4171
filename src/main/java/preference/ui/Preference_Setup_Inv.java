/*
 * Edits the PREFERENCE table in an internal frame. run() serves both to load the rows into the
 * table model and to write the edited values back. Save first rejects any blank value, then
 * updates rows one by one until one fails. It then reloads Preference.PREFERENCE_LIST from the
 * database. L_Message shows either the first problem or "Saved.".
 */
package preference.ui;

import data.Kanexon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import preference.models.Preference;

/**
 * The PREFERENCE values, edited in the table and saved together.
 */
public class Preference_Setup_Inv extends JInternalFrame {

    /**
     * init() must run before Actions(), because the listener is attached to a button that init()
     * creates.
     */
    public Preference_Setup_Inv() {
        super("Preferences", true, true, true, true);
        init();
        Actions();
    }

    private void init() {
        // Only the Value column can be edited; Name identifies the row in the UPDATE.
        model = new DefaultTableModel(new String[]{"Name", "Value"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return column == 1;
            }
        };
        Table = new JTable(model);
        BtnSave = new JButton("Save");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        JPanel bottom = new JPanel();
        bottom.add(BtnSave);
        bottom.add(L_Message);
        getContentPane().add(new JScrollPane(Table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        setSize(500, 300);
        // With no values bound, run() executes the query and appends each returned row to model.
        run("SELECT NAME, \"VALUE\" FROM PREFERENCE ORDER BY NAME");
    }

    private void Actions() {
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Commits a cell still being edited, so the typed value is in the model before it
                // is checked and saved.
                if (Table.isEditing()) {
                    Table.getCellEditor().stopCellEditing();
                }
                // Checks every value first, so a single blank one stops the save before any row is
                // updated.
                for (int r = 0; r < model.getRowCount(); r++) {
                    if (String.valueOf(model.getValueAt(r, 1)).trim().isEmpty()) {
                        L_Message.setText("Enter a value for " + model.getValueAt(r, 0) + ".");
                        return;
                    }
                }
                boolean ok = true;
                // Stops at the first failed update. The rows before it were already sent; the rest
                // are not.
                for (int r = 0; ok && r < model.getRowCount(); r++) {
                    ok = run("UPDATE PREFERENCE SET \"VALUE\" = ? WHERE NAME = ?",
                            String.valueOf(model.getValueAt(r, 1)).trim(), model.getValueAt(r, 0));
                }
                // Reloads the shared map even after a failure, so it matches whatever was actually
                // stored.
                Preference.loadPrefList();
                // On failure, L_Message keeps the database error that run() set.
                if (ok) {
                    L_Message.setText("Saved.");
                }
            }
        });
    }

    /**
     * Runs sql on its own connection, binding values to the ? markers in order, and returns false
     * on any caught error.
     */
    private boolean run(String sql, Object... values) {
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            PreparedStatement stmt = conn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            // execute() returns true only for a result set, so only queries add rows; an UPDATE
            // adds none.
            if (stmt.execute()) {
                ResultSet rs = stmt.getResultSet();
                while (rs.next()) {
                    model.addRow(new Object[]{rs.getString(1), rs.getString(2)});
                }
            }
            return true;
        } catch (SQLException | NullPointerException ex) {
            // Shows the error in the frame instead of throwing, so the caller only sees false.
            L_Message.setText("Database error: " + ex.getMessage());
            return false;
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
    }

    DefaultTableModel model;
    JTable Table;
    JButton BtnSave;
    JLabel L_Message;
}
