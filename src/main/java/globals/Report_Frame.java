/*
 * Runs a report query for a date range and an optional chosen row, and shows the result in a
 * read-only table. Show checks the dates, and fill clears the table and calls rows. rows binds the
 * named values, runs the query and records each column's label and whether it is totalled. fill
 * then builds the columns from that record and adds the rows, turning the last column into a
 * running balance when running is set. Last it appends a total row. The subclasses shown here pass
 * only a title and a query.
 */
package globals;

import data.Kanexon;

import fiscalYear.DetectFiscalYear;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * The report screen: From and To dates, a chooser where the report names one, Show, a table and
 * its totals. The query names its values :from, :to and :id (the chosen row); they are bound as
 * parameters. Columns of decimal type are rounded, and totalled in the last row, except rates and MRP.
 */
public class Report_Frame extends JInternalFrame {

    /**
     * Chooser queries must return the ID first and the name second, because loadChooser reads them
     * in that order.
     */
    public static final String PARTY = "SELECT ID, NAME FROM LEDGER ORDER BY NAME";
    public static final String ITEM = "SELECT ID, NAME FROM ITEM ORDER BY NAME";

    protected String query;
    protected String chooserQuery;
    /**
     * Indexed like the combo box items, so item i has the ID chooserIds.get(i).
     */
    protected List<Long> chooserIds = new ArrayList<>();

    public Report_Frame(String title, String query) {
        this(title, query, null);
    }

    public Report_Frame(String title, String query, String chooserQuery) {
        super(title, true, true, true, true);
        this.query = query;
        // Set before init, which reads it to decide whether to load and show the chooser.
        this.chooserQuery = chooserQuery;
        init();
        Actions();
    }

    private void init() {
        // From starts at the first day of the loaded fiscal year, To at today.
        TF_From = new JTextField(DetectFiscalYear.firstDay().toString(), 10);
        TF_To = new JTextField(LocalDate.now().toString(), 10);
        CB_Choose = new JComboBox<>();
        BtnShow = new JButton("Show");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Table = new JTable(model);

        JPanel top = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        top.add(new JLabel("From"), gc);
        top.add(TF_From, gc);
        top.add(new JLabel("To"), gc);
        top.add(TF_To, gc);
        if (chooserQuery != null) {
            loadChooser();
            top.add(CB_Choose, gc);
        }
        top.add(BtnShow, gc);
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        top.add(L_Message, gc);

        getContentPane().setLayout(new GridBagLayout());
        gc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0);
        getContentPane().add(top, gc);
        gc = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5), 0, 0);
        getContentPane().add(new JScrollPane(Table), gc);
        setSize(800, 500);
    }

    private void Actions() {
        BtnShow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Show();
            }
        });
    }

    private void loadChooser() {
        // The chooser query runs with no values, so it may not use :from, :to or :id. It also
        // resets columns and totalled, which fill sets again before it uses them.
        for (Object[] row : rows(chooserQuery)) {
            chooserIds.add(((Number) row[0]).longValue());
            CB_Choose.addItem(String.valueOf(row[1]));
        }
    }

    /**
     * Fills the table for the dates and choice on screen; returns false, with a message, when the
     * dates are wrong.
     */
    public boolean Show() {
        LocalDate from, to;
        try {
            // Only ISO dates such as 2026-04-01 are accepted; a From equal to To is allowed.
            from = LocalDate.parse(TF_From.getText().trim());
            to = LocalDate.parse(TF_To.getText().trim());
        } catch (DateTimeParseException ex) {
            L_Message.setText("Enter dates as YYYY-MM-DD.");
            return false;
        }
        if (from.isAfter(to)) {
            L_Message.setText("From date is after To date.");
            return false;
        }
        L_Message.setText(" ");
        fill(from, to);
        return true;
    }

    protected void fill(LocalDate from, LocalDate to) {
        model.setRowCount(0);
        model.setColumnCount(0);
        // rows must run before the columns are added, because it fills columns and totalled for
        // this query.
        List<Object[]> rows = rows(query, Date.valueOf(from), Date.valueOf(to), chosenId());
        for (String column : columns) {
            model.addColumn(column);
        }
        double balance = 0;
        for (Object[] row : rows) {
            // Rows are changed in place: with changes of 100, -30 and 50 the last column shows
            // 100, 70 and 120. The last column must hold numbers, not null.
            if (running) {
                balance += ((Number) row[row.length - 1]).doubleValue();
                row[row.length - 1] = round(columns.get(row.length - 1), balance);
            }
            model.addRow(row);
        }
        // The total row appears only when there are rows and at least one column is totalled.
        if (!rows.isEmpty() && totalled.contains(true)) {
            Object[] total = totals(rows);
            if (running) {
                // totals would add up the balances, 100 + 70 + 120 = 290, so the last cell is
                // replaced by the final balance, 120.
                total[total.length - 1] = rows.get(rows.size() - 1)[total.length - 1];
            }
            model.addRow(total);
        }
    }

    /**
     * When set, the last column holds each row's change and is shown as a running balance.
     */
    protected boolean running;

    /**
     * The last row: the sums of the totalled columns.
     */
    protected Object[] totals(List<Object[]> rows) {
        Object[] total = new Object[columns.size()];
        // Column 0 holds the label, so it is never summed; columns that are not totalled stay
        // blank.
        total[0] = "TOTAL";
        for (int c = 1; c < total.length; c++) {
            if (!totalled.get(c)) {
                continue;
            }
            double sum = 0;
            for (Object[] row : rows) {
                // A null cell counts as zero.
                sum += row[c] == null ? 0 : ((Number) row[c]).doubleValue();
            }
            total[c] = round(columns.get(c), sum);
        }
        return total;
    }

    /**
     * A figure of a totalled column as shown: litres to three places, money and bottles to two.
     */
    protected static double round(String column, double d) {
        // A column ending in LITRES keeps three places, so 1.23456 becomes 1.235; any other column
        // keeps two, so 2.5678 becomes 2.57.
        double scale = column.endsWith("LITRES") ? 1000 : 100;
        return Math.round(d * scale) / scale;
    }

    protected Long chosenId() {
        // With no chooser the combo box is empty, the index is -1 and :id is bound to null.
        int i = CB_Choose.getSelectedIndex();
        return i < 0 ? null : chooserIds.get(i);
    }

    /**
     * Column labels and totalled flags of the last query run, indexed alike.
     */
    protected List<String> columns = new ArrayList<>();
    protected List<Boolean> totalled = new ArrayList<>();

    /**
     * Runs a query with its :from, :to and :id values bound as parameters.
     */
    protected List<Object[]> rows(String sql, Object... values) {
        List<Object[]> rows = new ArrayList<>();
        List<Object> params = new ArrayList<>();
        // Each occurrence adds a parameter in order of appearance, so a query using :from, :to and
        // then :id twice is bound with from, to, id, id.
        Matcher m = Pattern.compile(":(from|to|id)").matcher(sql);
        while (m.find()) {
            params.add(m.group(1).equals("from") ? values[0] : m.group(1).equals("to") ? values[1] : values[2]);
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = new Kanexon().db();
            // replaceAll resets the matcher, so the find loop before it does not affect the
            // replacement.
            stmt = conn.prepareStatement(m.replaceAll("?"));
            for (int i = 0; i < params.size(); i++) {
                stmt.setObject(i + 1, params.get(i));
            }
            rs = stmt.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            columns.clear();
            totalled.clear();
            for (int c = 1; c <= md.getColumnCount(); c++) {
                columns.add(md.getColumnLabel(c));
                // A DOUBLE or DECIMAL column is totalled unless its whole label ends in RATE or is
                // exactly MRP, so SALE_RATE is not totalled but MRP_TOTAL is.
                totalled.add((md.getColumnType(c) == Types.DOUBLE || md.getColumnType(c) == Types.DECIMAL)
                        && !md.getColumnLabel(c).matches(".*RATE|MRP"));
            }
            while (rs.next()) {
                Object[] row = new Object[md.getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    row[c] = rs.getObject(c + 1);
                    // Only Double values are rounded here; DECIMAL values come back as BigDecimal
                    // and are rounded only in their sum or balance.
                    if (row[c] instanceof Double && totalled.get(c)) {
                        row[c] = round(columns.get(c), (Double) row[c]);
                    }
                }
                rows.add(row);
            }
        } catch (SQLException | NullPointerException ex) {
            L_Message.setText("Report not loaded: " + ex.getMessage());
        } finally {
            // Objects are closed in reverse order of opening, and errors while closing are
            // ignored.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
        return rows;
    }

    protected JTextField TF_From;
    protected JTextField TF_To;
    protected JComboBox<String> CB_Choose;
    protected JButton BtnShow;
    protected JLabel L_Message;
    protected JTable Table;
    protected DefaultTableModel model;
}
