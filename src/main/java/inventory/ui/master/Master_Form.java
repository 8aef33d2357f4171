/*
 * Builds an insert form and a list for one table from a spec of "Label:COLUMN" entries paired by
 * index with the given components. Save reads each component and checks the name and number
 * fields. It then inserts one row with its SYNC row in a single transaction, clears the form and
 * reloads the list. The static helpers combo, rows, insert and close take a Connection and need no
 * form instance.
 */
package inventory.ui.master;

import data.Kanexon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import sync.db.SyncSave;

/**
 * A master: a form whose fields make one row of a table, Save, and the list of that table.
 * Each spec entry is "Label:COLUMN"; a column ending in # takes a number. The first field is the
 * name and may not be empty.
 */
public class Master_Form extends JInternalFrame {

    protected String table;
    protected String listQuery;
    /**
     * There must be at least one entry per field, because init and Save index it by field
     * position.
     */
    protected String[] spec;
    protected JComponent[] fields;

    public Master_Form(String title, String table, String listQuery, String[] spec, JComponent... fields) {
        super(title, true, true, true, true);
        this.table = table;
        this.listQuery = listQuery;
        this.spec = spec;
        this.fields = fields;
        init();
        Actions();
        // clear and load run last, after the table model and the message label exist.
        clear();
        load();
    }

    private void init() {
        BtnSave = new JButton("Save");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Table = new JTable(model);
        JPanel form = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(4, 5, 4, 5);
        gc.anchor = GridBagConstraints.WEST;
        for (int i = 0; i < fields.length; i++) {
            gc.gridy = i;
            form.add(new JLabel(spec[i].split(":")[0]), gc);
            // Without this, GridBagLayout may shrink a text field to almost nothing when the frame
            // is narrow.
            fields[i].setMinimumSize(fields[i].getPreferredSize());
            form.add(fields[i], gc);
        }
        gc.gridy = fields.length;
        // With no fields there is nothing to save, so only the message label is shown.
        if (fields.length > 0) {
            form.add(BtnSave, gc);
        }
        form.add(L_Message, gc);
        getContentPane().setLayout(new GridBagLayout());
        getContentPane().add(form, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        JScrollPane list = new JScrollPane(Table);
        list.setPreferredSize(new Dimension(500, 150));
        getContentPane().add(list, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        setSize(700, 500);
    }

    private void Actions() {
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Save();
            }
        });
    }

    /**
     * Saves the form as a new row with its SYNC row; false, with a message, when a field is wrong.
     */
    public boolean Save() {
        Object[] values = new Object[fields.length];
        String columns = "";
        for (int i = 0; i < fields.length; i++) {
            String[] s = spec[i].split(":");
            // Any field that is not a JTextField must be a JComboBox.
            Object v = fields[i] instanceof JTextField ? ((JTextField) fields[i]).getText().trim()
                    : ((JComboBox<?>) fields[i]).getSelectedItem();
            // A chosen Row is saved as its ID; a plain string item is saved as it is, and a combo
            // with no choice gives null.
            if (v instanceof Row) {
                v = ((Row) v).id();
            }
            if (i == 0 && "".equals(v)) {
                L_Message.setText("Enter the " + s[0].toLowerCase() + ".");
                return false;
            }
            // "MRP:MRP#" turns the text 12.50 into the Double 12.5 stored in column MRP; empty or
            // other text stops the save.
            if (s[1].endsWith("#")) {
                try {
                    v = Double.valueOf((String) v);
                } catch (NumberFormatException ex) {
                    L_Message.setText(s[0] + " must be a number.");
                    return false;
                }
            }
            values[i] = v;
            // Builds the column list, such as "NAME, ADDRESS", in field order so that it matches
            // values.
            columns += (i == 0 ? "" : ", ") + s[1].replace("#", "");
        }
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            // With auto-commit off, the row and its SYNC row are committed together; on any
            // failure close rolls both back.
            conn.setAutoCommit(false);
            insert(conn, table, columns, values);
            conn.commit();
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Not saved: " + ex.getMessage());
            return false;
        } finally {
            close(conn);
        }
        // The form is cleared and the list reloaded only after a commit; on failure the entries
        // stay so they can be corrected.
        clear();
        load();
        L_Message.setText("Saved.");
        return true;
    }

    private void clear() {
        for (int i = 0; i < fields.length; i++) {
            // Number fields reset to 0 and the others to empty; combo boxes keep their choice.
            if (fields[i] instanceof JTextField) {
                ((JTextField) fields[i]).setText(spec[i].endsWith("#") ? "0" : "");
            }
        }
    }

    private void load() {
        model.setRowCount(0);
        model.setColumnCount(0);
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            // The list query takes no parameters, and its column labels become the table headings.
            ResultSet rs = conn.prepareStatement(listQuery).executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            for (int c = 1; c <= md.getColumnCount(); c++) {
                model.addColumn(md.getColumnLabel(c));
            }
            while (rs.next()) {
                Object[] row = new Object[md.getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    row[c] = rs.getObject(c + 1);
                }
                model.addRow(row);
            }
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("List not loaded: " + ex.getMessage());
        } finally {
            close(conn);
        }
    }

    /**
     * A row chosen in a combo box: its ID first, its name second, shown by name.
     */
    public static class Row {
        /**
         * v[0] must be a number, the ID; v[1] is the name shown.
         */
        public final Object[] v;

        Row(Object[] v) {
            this.v = v;
        }

        public long id() {
            return ((Number) v[0]).longValue();
        }

        @Override
        public String toString() {
            return String.valueOf(v[1]);
        }
    }

    /**
     * A combo box of the rows of a query, none chosen.
     */
    public static JComboBox<Row> combo(String sql, Object... values) {
        // Values bind to the query's ? marks in order; on failure the error is printed and an
        // empty box is returned.
        JComboBox<Row> cb = new JComboBox<>();
        Connection conn = null;
        try {
            conn = new Kanexon().db();
            for (Object[] r : rows(conn, sql, values)) {
                cb.addItem(new Row(r));
            }
        } catch (SQLException | NullPointerException ex) {
            System.out.println("List not loaded: " + ex.toString());
        } finally {
            close(conn);
        }
        // Nothing is selected, so Save gets null for this field until the user picks a row.
        cb.setSelectedIndex(-1);
        cb.setPreferredSize(new Dimension(200, cb.getPreferredSize().height));
        return cb;
    }

    /**
     * Each row is an array in select order; the statement is closed even on failure, and errors
     * pass to the caller.
     */
    public static List<Object[]> rows(Connection conn, String sql, Object... values) throws SQLException {
        List<Object[]> rows = new ArrayList<>();
        PreparedStatement stmt = conn.prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Object[] row = new Object[rs.getMetaData().getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    row[c] = rs.getObject(c + 1);
                }
                rows.add(row);
            }
        } finally {
            stmt.close();
        }
        return rows;
    }

    /**
     * Inserts a row and its SYNC row; returns the new ID.
     */
    public static long insert(Connection conn, String table, String columns, Object... values) throws SQLException {
        // There is one mark per value, so three values give "(?, ?, ?)", and at least one value is
        // needed. Table and column names go into the SQL text; only the values are bound.
        PreparedStatement stmt = conn.prepareStatement("INSERT INTO " + table + " (" + columns + ") VALUES (?"
                + ", ?".repeat(values.length - 1) + ")", Statement.RETURN_GENERATED_KEYS);
        try {
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            stmt.executeUpdate();
            ResultSet rs = stmt.getGeneratedKeys();
            // The first generated key is taken as the new ID.
            rs.next();
            long id = rs.getLong(1);
            // Uses the same connection, so the SYNC row joins the caller's transaction.
            new SyncSave().save(conn, table, id);
            return id;
        } finally {
            stmt.close();
        }
    }

    /**
     * Closes a connection, undoing what it did not commit.
     */
    public static void close(Connection conn) {
        try {
            if (conn != null) {
                // After a commit the rollback finds nothing to undo; errors while closing are
                // ignored.
                if (!conn.getAutoCommit()) {
                    conn.rollback();
                }
                conn.close();
            }
        } catch (SQLException ex) {
        }
    }

    protected JButton BtnSave;
    protected JLabel L_Message;
    protected JTable Table;
    protected DefaultTableModel model;
}
