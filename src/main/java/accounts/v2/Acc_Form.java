package accounts.v2;

import data.Kanexon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

import sync.db.SyncSave;

/**
 * An entry form of the accounts screens: labelled fields, Save, a message label, and their JDBC.
 */
public class Acc_Form extends JInternalFrame {

    public JButton BtnSave = new JButton("Save");
    public JLabel L_Message = new JLabel(" ");
    JPanel Form = new JPanel(new GridBagLayout());

    public Acc_Form(String title) {
        super(title, true, true, true, true);
        L_Message.setForeground(Color.red);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(Form);
        getContentPane().add(top, BorderLayout.NORTH);
        setSize(600, 400);
    }

    protected void field(String label, JComponent c) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = Form.getComponentCount();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;
        Form.add(new JLabel(label), gc);
        gc.fill = GridBagConstraints.HORIZONTAL;
        Form.add(c, gc);
    }

    /**
     * A combo of the query's NAME column, nothing chosen; ids gets its ID column.
     */
    protected JComboBox<String> combo(String sql, List<Long> ids) {
        JComboBox<String> cb = new JComboBox<>();
        for (Object[] row : rows(sql)) {
            ids.add(((Number) row[0]).longValue());
            cb.addItem(String.valueOf(row[1]));
        }
        cb.setSelectedIndex(-1);
        return cb;
    }

    protected List<Object[]> rows(String sql) {
        List<Object[]> rows = new ArrayList<>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(sql);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Object[] row = new Object[rs.getMetaData().getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    row[c] = rs.getObject(c + 1);
                }
                rows.add(row);
            }
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Not loaded: " + ex.getMessage());
        } finally {
            close(conn, stmt);
        }
        return rows;
    }

    /**
     * Inserts one row and, when table is given, its SYNC row; says why when it fails.
     */
    protected boolean save(String table, String sql, Object... values) {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            stmt.executeUpdate();
            if (table != null) {
                ResultSet rs = stmt.getGeneratedKeys();
                rs.next();
                new SyncSave().save(conn, table, rs.getLong(1));
            }
            return true;
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Not saved: " + ex.getMessage());
            return false;
        } finally {
            close(conn, stmt);
        }
    }

    private void close(Connection conn, Statement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException ex) {
        }
    }
}
