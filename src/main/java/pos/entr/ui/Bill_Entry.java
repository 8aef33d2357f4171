/*
 * Runs entry of bills of one type. The constructor derives flags from btype, init builds the
 * header, line and footer rows, Actions wires the listeners, and clear resets the form. AddLine
 * appends rows of item, qty, rate and rounded amount to model, and totals sums those rows with
 * tax, TCS and rebate. Save checks the form, then within one transaction numbers the bill per type
 * and inserts BILL, one BILL_ITEM per row, and a VOUCHER when the type appears in VOUCHERS, before
 * it commits.
 */
package pos.entr.ui;

import static inventory.ui.master.Master_Form.close;
import static inventory.ui.master.Master_Form.combo;
import static inventory.ui.master.Master_Form.insert;
import static inventory.ui.master.Master_Form.rows;

import data.Kanexon;

import inventory.ui.master.Master_Form.Row;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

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

import preference.models.Preference;

/**
 * The bill screen all bill types share: date, party, godown, lines of item, qty and rate, totals
 * and Save, which writes the bill, its lines, the voucher of its type and their SYNC rows.
 */
public class Bill_Entry extends JInternalFrame {

    /**
     * Both godown combos use this query, so both list godowns in ID order and index 0 is the
     * lowest ID.
     */
    static final String GODOWNS = "SELECT ID, NAME FROM GODOWN ORDER BY ID";
    /** Debit and credit ledger of the voucher of a bill type; PARTY is the bill's party. */
    static final String[][] VOUCHERS = {{"SALE", "PARTY", "Sales Account"}, {"COUNTER", "Cash", "Sales Account"},
        {"PURCHASE", "Purchase Account", "PARTY"}, {"SALE_RETURN", "Sales Account", "PARTY"}};

    /**
     * Stored as BILL.BTYPE, used to number bills per type, and matched against VOUCHERS to pick
     * the ledgers.
     */
    protected String btype;
    /**
     * True only for TRANSFER; it shows the To Godown combo and makes Save require two different
     * godowns.
     */
    protected boolean transfer;
    /**
     * False for TRANSFER and BREAKAGE; the party combo is then hidden and PARTY_ID is saved as
     * null.
     */
    protected boolean needsParty;
    /**
     * True only for PURCHASE; the tax, TCS and rebate fields are shown and the tax rates are
     * loaded from preferences.
     */
    protected boolean taxes;

    /**
     * The flags must be set before init, because init uses them to choose labels, and clear runs
     * last because it fills widgets that init creates.
     */
    public Bill_Entry(String title, String btype) {
        super(title, true, true, true, true);
        this.btype = btype;
        transfer = btype.equals("TRANSFER");
        needsParty = !transfer && !btype.equals("BREAKAGE");
        taxes = btype.equals("PURCHASE");
        init();
        Actions();
        clear();
    }

    private void init() {
        TF_Date = new JTextField(10);
        // For COUNTER, the combo holds only the ledger named Cash and is disabled, so clear keeps
        // it on index 0 instead of clearing it.
        CB_Party = btype.equals("COUNTER") ? combo("SELECT ID, NAME FROM LEDGER WHERE NAME = ?", "Cash")
                : combo("SELECT ID, NAME FROM LEDGER ORDER BY NAME");
        CB_Party.setEnabled(!btype.equals("COUNTER"));
        CB_Godown = combo(GODOWNS);
        CB_ToGodown = combo(GODOWNS);
        // setSelectedIndex(0) throws on an empty combo, hence the count check; both combos start
        // on the same godown, so a transfer must change one of them before Save accepts it.
        if (CB_Godown.getItemCount() > 0) {
            CB_Godown.setSelectedIndex(0);
            CB_ToGodown.setSelectedIndex(0);
        }
        // The column order matters, because the item listener reads v[2] as the sale rate and v[3]
        // as the purchase rate.
        CB_Item = combo("SELECT ID, NAME, SALE_RATE, PURCHASE_RATE FROM ITEM ORDER BY NAME");
        TF_Qty = new JTextField(6);
        TF_Rate = new JTextField(8);
        TF_Tax = new JTextField(5);
        TF_Tcs = new JTextField(5);
        TF_Rebate = new JTextField(8);
        BtnAdd = new JButton("Add");
        BtnSave = new JButton("Save");
        L_Total = new JLabel();
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        // Cells cannot be edited, so rows come only from AddLine and column 3 always holds the
        // Double that totals casts.
        model = new DefaultTableModel(new String[]{"Item", "Qty", "Rate", "Amount"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Table = new JTable(model);

        // A null label leaves its widget off the panel, so the party combo is hidden when
        // needsParty is false and To Godown is hidden unless the bill is a transfer.
        JPanel head = panel("Date", TF_Date, needsParty ? "Party" : null, CB_Party,
                transfer ? "From Godown" : "Godown", CB_Godown, transfer ? "To Godown" : null, CB_ToGodown);
        JPanel line = panel("Item", CB_Item, "Qty", TF_Qty, "Rate", TF_Rate, "", BtnAdd);
        // When taxes is false the tax fields are hidden but still hold "0" from clear, so totals
        // can still parse them.
        JPanel foot = panel(taxes ? "Tax %" : null, TF_Tax, taxes ? "TCS %" : null, TF_Tcs, taxes ? "Rebate" : null,
                TF_Rebate, "", BtnSave);
        JScrollPane lines = new JScrollPane(Table);
        lines.setPreferredSize(new Dimension(600, 150));
        getContentPane().setLayout(new GridBagLayout());
        // A RELATIVE gridy stacks each added row below the previous one in column 0.
        GridBagConstraints gc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0);
        getContentPane().add(head, gc);
        getContentPane().add(line, gc);
        // Only the table row gets vertical weight and BOTH fill, so it takes any extra height;
        // both settings are reset before the footer rows are added.
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
        getContentPane().add(lines, gc);
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        getContentPane().add(foot, gc);
        getContentPane().add(L_Total, gc);
        getContentPane().add(L_Message, gc);
        setSize(900, 550);
    }

    /**
     * A row of labelled widgets; a widget whose label is null is left out.
     */
    private JPanel panel(Object... labelled) {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(0, 4, 0, 4);
        // Arguments come in label-widget pairs, hence the step of 2.
        for (int i = 0; i < labelled.length; i += 2) {
            if (labelled[i] != null) {
                p.add(new JLabel((String) labelled[i]), gc);
                JComponent c = (JComponent) labelled[i + 1];
                // With minimum size equal to preferred size, GridBagLayout does not shrink a field
                // to its small default minimum when the row gets narrow.
                c.setMinimumSize(c.getPreferredSize());
                p.add(c, gc);
            }
        }
        return p;
    }

    private void Actions() {
        // Picking an item fills the rate field; the null check covers clear, which sets the
        // selection to -1.
        CB_Item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Row item = (Row) CB_Item.getSelectedItem();
                if (item != null) {
                    // Types beginning with PURCHASE take the purchase rate (v[3]); all others,
                    // such as SALE, take the sale rate (v[2]).
                    TF_Rate.setText(String.valueOf(item.v[btype.startsWith("PURCHASE") ? 3 : 2]));
                }
            }
        });
        BtnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AddLine();
            }
        });
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Save();
            }
        });
        // Totals refresh only when Enter is pressed in one of these fields, not while the user
        // types.
        ActionListener totals = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showTotals();
            }
        };
        TF_Tax.addActionListener(totals);
        TF_Tcs.addActionListener(totals);
        TF_Rebate.addActionListener(totals);
    }

    /**
     * Always returns false, so a check can show its message and fail in one statement; AddLine
     * uses !say(" ") to clear the message and return true.
     */
    private boolean say(String message) {
        L_Message.setText(message);
        return false;
    }

    /**
     * Returns null for blank, non-numeric, zero or negative input, so "-2" and "0" are rejected
     * and " 3 " gives 3.0.
     */
    private static Double positive(JTextField tf) {
        try {
            double d = Double.parseDouble(tf.getText().trim());
            return d > 0 ? d : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /**
     * Rounds to two decimals with Math.round; for example, 99.999 becomes 9999.9, then 10000, then
     * 100.0.
     */
    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /**
     * The item is checked before qty and rate; after a line is added, only qty is cleared, so the
     * rate stays for the next line.
     */
    public boolean AddLine() {
        Row item = (Row) CB_Item.getSelectedItem();
        Double qty = positive(TF_Qty);
        Double rate = positive(TF_Rate);
        if (item == null) {
            return say("Choose an item.");
        }
        if (qty == null || rate == null) {
            return say("Qty and rate must be positive numbers.");
        }
        // The Row itself goes into column 0 so that Save can read its id; the amount is rounded
        // per line.
        model.addRow(new Object[]{item, qty, rate, round(qty * rate)});
        TF_Qty.setText("");
        showTotals();
        return !say(" ");
    }

    /**
     * AMOUNT, TAX, TCS, REBATE and TOTAL of the lines on screen; null when tax, TCS or rebate is
     * not a number.
     */
    double[] totals() {
        double amount = 0;
        for (int i = 0; i < model.getRowCount(); i++) {
            // Adds up the already rounded line amounts.
            amount += (Double) model.getValueAt(i, 3);
        }
        try {
            // Tax is charged on the amount, and TCS on amount plus tax: with amount 1000, tax 5
            // and TCS 1, tax is 50, TCS is 10.5, and a rebate of 20 gives a total of 1040.5.
            double tax = round(amount * Double.parseDouble(TF_Tax.getText().trim()) / 100);
            double tcs = round((amount + tax) * Double.parseDouble(TF_Tcs.getText().trim()) / 100);
            // The rebate is only parsed, so any number, including a negative one, is accepted.
            double rebate = Double.parseDouble(TF_Rebate.getText().trim());
            return new double[]{round(amount), tax, tcs, rebate, round(amount + tax + tcs - rebate)};
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private void showTotals() {
        double[] t = totals();
        L_Total.setText(t == null ? "Tax, TCS and rebate must be numbers."
                : String.format("Amount %.2f   Tax %.2f   TCS %.2f   Rebate %.2f   Total %.2f", t[0], t[1], t[2], t[3], t[4]));
    }

    /**
     * Saves the bill in one transaction and clears the form; false, with a message, when the bill
     * is not complete.
     */
    public boolean Save() {
        LocalDate date;
        try {
            // Accepts ISO dates such as the one clear fills in from LocalDate.now().
            date = LocalDate.parse(TF_Date.getText().trim());
        } catch (DateTimeParseException ex) {
            return say("Enter the date as YYYY-MM-DD.");
        }
        Row party = needsParty ? (Row) CB_Party.getSelectedItem() : null;
        Row godown = (Row) CB_Godown.getSelectedItem();
        Row to = transfer ? (Row) CB_ToGodown.getSelectedItem() : null;
        double[] t = totals();
        if (needsParty && party == null) {
            return say("Choose the party.");
        }
        // && binds tighter than ||, so this fails when no godown is chosen or, for a transfer,
        // when the To godown is missing or has the same id.
        if (godown == null || transfer && (to == null || to.id() == godown.id())) {
            return say(transfer ? "Choose two different godowns." : "Choose the godown.");
        }
        if (model.getRowCount() == 0) {
            return say("Add at least one line.");
        }
        // Totals are checked last, after party, godowns and lines.
        if (t == null) {
            return say("Tax, TCS and rebate must be numbers.");
        }
        Connection conn = null;
        int no;
        try {
            conn = new Kanexon().db();
            // With auto-commit off, nothing is committed unless every insert succeeds and commit
            // is reached.
            conn.setAutoCommit(false);
            // The next number is the highest BILL_NO of this type plus 1, or 1 when there is none;
            // if SALE bills reach 41, the next SALE is 42 while PURCHASE keeps its own sequence.
            no = ((Number) rows(conn, "SELECT COALESCE(MAX(BILL_NO), 0) + 1 FROM BILL WHERE BTYPE = ?", btype)
                    .get(0)[0]).intValue();
            // The id returned here becomes BILL_ID for the lines and the voucher; PARTY_ID and
            // TO_GODOWN_ID are null for types that do not use them.
            long id = insert(conn, "BILL", "BTYPE, BILL_NO, BILL_DATE, PARTY_ID, GODOWN_ID, TO_GODOWN_ID, AMOUNT, TAX, "
                    + "TCS, REBATE, TOTAL", btype, no, Date.valueOf(date), party == null ? null : party.id(),
                    godown.id(), to == null ? null : to.id(), t[0], t[1], t[2], t[3], t[4]);
            for (int i = 0; i < model.getRowCount(); i++) {
                insert(conn, "BILL_ITEM", "BILL_ID, ITEM_ID, QTY, RATE, AMOUNT", id, ((Row) model.getValueAt(i, 0)).id(),
                        model.getValueAt(i, 1), model.getValueAt(i, 2), model.getValueAt(i, 3));
            }
            // VOUCHERS lists four different types once each, so a bill gets at most one voucher,
            // for its TOTAL; BREAKAGE and TRANSFER get none.
            for (String[] v : VOUCHERS) {
                if (v[0].equals(btype)) {
                    insert(conn, "VOUCHER", "VTYPE, VDATE, DR_LEDGER, CR_LEDGER, AMOUNT, NARRATION, BILL_ID", btype,
                            Date.valueOf(date), ledger(conn, v[1], party), ledger(conn, v[2], party), t[4],
                            btype + " bill " + no, id);
                }
            }
            conn.commit();
        } catch (SQLException | RuntimeException ex) {
            return say("Bill not saved: " + ex.getMessage());
        } finally {
            // Runs on every path, including a validation failure inside the try.
            close(conn);
        }
        // The form is cleared only after a successful commit, and the message reports the number
        // just used.
        clear();
        L_Message.setText("Saved bill no " + no + ".");
        return true;
    }

    /**
     * "PARTY" resolves to the selected party's id, and any other name is looked up by exact
     * LEDGER.NAME; for PURCHASE, "Purchase Account" is the debit and the party is the credit.
     */
    private static long ledger(Connection conn, String name, Row party) throws SQLException {
        return name.equals("PARTY") ? party.id()
                : ((Number) rows(conn, "SELECT ID FROM LEDGER WHERE NAME = ?", name).get(0)[0]).longValue();
    }

    private void clear() {
        model.setRowCount(0);
        TF_Date.setText(LocalDate.now().toString());
        // Enabled party combos are cleared to no selection, while the disabled COUNTER combo stays
        // on its only row, Cash.
        CB_Party.setSelectedIndex(CB_Party.isEnabled() ? -1 : 0);
        CB_Item.setSelectedIndex(-1);
        TF_Qty.setText("");
        TF_Rate.setText("");
        // Only PURCHASE loads the preference rates; the other types get "0", so their tax and TCS
        // come to zero.
        TF_Tax.setText(taxes ? Preference.PREFERENCE_LIST.getOrDefault("TAX_RATE", "0") : "0");
        TF_Tcs.setText(taxes ? Preference.PREFERENCE_LIST.getOrDefault("TCS_RATE", "0") : "0");
        TF_Rebate.setText("0");
        showTotals();
    }

    /**
     * Widgets are declared here and created in init.
     */
    JTextField TF_Date;
    JComboBox<Row> CB_Party;
    JComboBox<Row> CB_Godown;
    JComboBox<Row> CB_ToGodown;
    JComboBox<Row> CB_Item;
    JTextField TF_Qty;
    JTextField TF_Rate;
    JTextField TF_Tax;
    JTextField TF_Tcs;
    JTextField TF_Rebate;
    JButton BtnAdd;
    JButton BtnSave;
    JLabel L_Total;
    JLabel L_Message;
    JTable Table;
    DefaultTableModel model;
}
