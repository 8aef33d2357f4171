/*
 * Manages the USERS table through a read-only table of IDs and names, a form to add a user, and a
 * button to remove the selected one. Every statement goes through run, which opens a connection
 * per call and returns the rows found or changed. run fills the table only for a query without
 * parameters. After a successful add or remove, the table is cleared and reloaded.
 */
package User.ui;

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
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * The users who may log in: the list, an add form and remove.
 */
public class User_List extends JInternalFrame {

    public User_List() {
        super("User Manager", true, true, true, true);
        init();
        Actions();
        load();
    }

    private void init() {
        // Cells are read-only, so all changes go through the form.
        model = new DefaultTableModel(new String[]{"ID", "User Name"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Table = new JTable(model);
        TF_Name = new JTextField(12);
        TF_Password = new JPasswordField(12);
        BtnAdd = new JButton("Add");
        BtnRemove = new JButton("Remove");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        JPanel form = new JPanel();
        form.add(new JLabel("User name"));
        form.add(TF_Name);
        form.add(new JLabel("Password"));
        form.add(TF_Password);
        form.add(BtnAdd);
        form.add(BtnRemove);
        getContentPane().add(form, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(Table), BorderLayout.CENTER);
        getContentPane().add(L_Message, BorderLayout.SOUTH);
        setSize(600, 400);
    }

    private void Actions() {
        BtnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String name = TF_Name.getText().trim();
                // The password field gives a char array, which is turned into a String for the
                // statement.
                String password = new String(TF_Password.getPassword());
                if (name.isEmpty() || password.isEmpty()) {
                    L_Message.setText("Enter a user name and a password.");
                } else if (run("SELECT ID FROM USERS WHERE USER_NAME = ?", name) > 0) {
                    L_Message.setText("User " + name + " exists.");
                } else if (run("INSERT INTO USERS (USER_NAME, PASSWORD) VALUES (?, ?)", name, password) > 0) {
                    L_Message.setText("User " + name + " added.");
                    TF_Name.setText("");
                    TF_Password.setText("");
                    load();
                }
            }
        });
        BtnRemove.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // No row sorter is set, so the selected view row is also the model row.
                int r = Table.getSelectedRow();
                if (r < 0) {
                    L_Message.setText("Select a user to remove.");
                } else if (run("DELETE FROM USERS WHERE ID = ?", model.getValueAt(r, 0)) > 0) {
                    // The name is read before load() clears the model.
                    L_Message.setText("User " + model.getValueAt(r, 1) + " removed.");
                    load();
                }
            }
        });
    }

    private void load() {
        // Empties the model first; otherwise the reload would append to the old rows.
        model.setRowCount(0);
        run("SELECT ID, USER_NAME FROM USERS ORDER BY USER_NAME");
    }

    /**
     * Runs the statement; a query without values fills the table. Returns the rows
     * found or changed.
     */
    private int run(String sql, Object... values) {
        Connection conn = null;
        int count = 0;
        try {
            conn = new Kanexon().db();
            PreparedStatement stmt = conn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            // false means the statement produced an update count rather than a result set. The
            // finally block still closes the connection on this early return.
            if (!stmt.execute()) {
                return stmt.getUpdateCount();
            }
            ResultSet rs = stmt.getResultSet();
            while (rs.next()) {
                count++;
                // Only a query without values fills the table, so lookups such as the duplicate
                // check leave it unchanged.
                if (values.length == 0) {
                    model.addRow(new Object[]{rs.getLong(1), rs.getString(2)});
                }
            }
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Database error: " + ex.getMessage());
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
        return count;
    }

    DefaultTableModel model;
    JTable Table;
    JTextField TF_Name;
    JPasswordField TF_Password;
    JButton BtnAdd;
    JButton BtnRemove;
    JLabel L_Message;
}
