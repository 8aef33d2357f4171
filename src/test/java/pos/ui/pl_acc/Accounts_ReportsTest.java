/*
 * Seeds one company with four ledgers, one voucher of each type dated today, and seven bills for a
 * single item. It then shows each report frame and checks figures in its table. check calls Show,
 * finds the first JTable inside the frame, walks up from the last row to the row whose first cell
 * matches, and compares named columns. The expected figures come from the seeded amounts plus the
 * Cash, Sales Account and Purchase Account ledgers, which a fresh company must already have.
 */
package pos.ui.pl_acc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import accounts.v2.account.group.ui.Group_Summary;
import accounts.v2.account.ledger.ui.*;
import accounts.v2.voucher.contra.Contra_ViewAll;
import accounts.v2.voucher.crnote.CrNote_ViewAll;
import accounts.v2.voucher.drnote.DrNote_ViewAll;
import accounts.v2.voucher.journals.Journals_ViewAll;
import accounts.v2.voucher.payment.*;
import accounts.v2.voucher.receipts.*;
import accounts.v2.voucher.reports.VoucherStatistics;

import globals.Report_Frame;

import java.awt.Component;
import java.awt.Container;
import java.time.LocalDate;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import support.TestCompany;

class Accounts_ReportsTest {

    @BeforeAll
    static void seed() throws Exception {
        TestCompany.open(63);
        // Each entry is a name, an opening balance and a group name. The group id is looked up by
        // name. Creditor opens at −300, a credit balance.
        for (String l : "Debtor,500,Sundry Debtors;Creditor,-300,Sundry Creditors;Bank,1000,Bank Accounts;Rent,0,Indirect "
                .concat("Expenses").split(";")) {
            TestCompany.rows("INSERT INTO LEDGER (NAME, OPENING_BALANCE, GROUP_ID) SELECT ?, ?, ID FROM LEDGER_GROUP "
                    + "WHERE NAME = ?", (Object[]) l.split(","));
        }
        // Each entry is a type, an amount, a debit ledger and a credit ledger.
        for (String v : ("PAYMENT,100,Rent,Bank;RECEIPT,200,Cash,Debtor;JOURNAL,50,Rent,Creditor;CREDIT_NOTE,30,Sales "
                + "Account,Debtor;DEBIT_NOTE,20,Creditor,Purchase Account;CONTRA,70,Bank,Cash;SALE,1000,Debtor,Sales "
                + "Account;COUNTER,400,Cash,Sales Account;PURCHASE,600,Purchase Account,Creditor;SALE_RETURN,100,Sales "
                + "Account,Debtor").split(";")) {
            TestCompany.rows("INSERT INTO VOUCHER (VTYPE, AMOUNT, VDATE, DR_LEDGER, CR_LEDGER) SELECT ?, ?, CURRENT_DATE, "
                    + "D.ID, C.ID FROM LEDGER D, LEDGER C WHERE D.NAME = ? AND C.NAME = ?", (Object[]) v.split(","));
        }
        TestCompany.rows("INSERT INTO ITEM (NAME, PURCHASE_RATE, OPENING_QTY) VALUES ('Rum', 10, 5)");
        // Each bill type gets one bill with one Rum line of the given quantity. MAX(ID) ties the
        // line to the bill just inserted. Rum opens with 5 at purchase rate 10.
        for (String b : "PURCHASE,20;SALE,8;COUNTER,2;SALE_RETURN,1;BREAKAGE,1;PROFORMA,50;TRANSFER,3".split(";")) {
            TestCompany.rows("INSERT INTO BILL (BTYPE, BILL_DATE) VALUES (?, CURRENT_DATE)", b.split(",")[0]);
            TestCompany.rows("INSERT INTO BILL_ITEM (BILL_ID, ITEM_ID, QTY) SELECT (SELECT MAX(ID) FROM BILL), ID, ? "
                    + "FROM ITEM", b.split(",")[1]);
        }
    }

    /**
     * A depth-first search that keeps the first match and stops descending once something is
     * found. Each child is cast to Container, which every Swing JComponent is.
     */
    static <T> T find(Container c, Class<T> type) {
        T found = null;
        for (Component k : c.getComponents()) {
            found = found != null ? found : type.isInstance(k) ? type.cast(k) : find((Container) k, type);
        }
        return found;
    }

    // checks cells of the last row starting with row
    static void check(Report_Frame f, String row, Object... cells) {
        f.Show();
        JTable t = find(f, JTable.class);
        int r = t.getRowCount() - 1;
        // The search runs upward from the last row, so it finds the lowest row with that label.
        // The label must be present in the table.
        while (!row.equals(t.getValueAt(r, 0))) {
            r--;
        }
        for (int i = 0; i < cells.length; i += 2) {
            // cells alternates column headers and expected values, and getColumnIndex finds each
            // column by its header. The frame title is the failure message.
            assertEquals(cells[i + 1], t.getValueAt(r, t.getColumnModel().getColumnIndex(cells[i])), f.getTitle());
        }
    }

    @Test
    void everyReportTotalsItsVouchers() {
        check(new Payment_ViewAll(), "TOTAL", "Amount", 100.0);
        check(new Payment_Monthly(), "TOTAL", "Amount", 100.0);
        check(new Payment_PartySummary(), "Rent", "Amount", 100.0);
        check(new Receipt_ViewAll(), "TOTAL", "Amount", 200.0);
        check(new Receipt_Monthly(), "TOTAL", "Amount", 200.0);
        check(new Journals_ViewAll(), "TOTAL", "Amount", 50.0);
        check(new CrNote_ViewAll(), "TOTAL", "Amount", 30.0);
        check(new DrNote_ViewAll(), "TOTAL", "Amount", 20.0);
        check(new Contra_ViewAll(), "TOTAL", "Amount", 70.0);
        // 2570 is the sum of all ten seeded voucher amounts.
        check(new VoucherStatistics(), "TOTAL", "Amount", 2570.0);
        // Debtor is 500 + 1000 sale − 200 receipt − 30 credit note − 100 return = 1170 debit.
        // Creditor is 300 + 50 journal + 600 purchase − 20 debit note = 930 credit.
        check(new Ledger_Debtors_n_Creditors(), "TOTAL", "Debit", 1170.0, "Credit", 930.0);
        // Debits total 3400: Debtor 1170, Bank 970, Cash 530, Purchase 580, Rent 150. Credits
        // total 2200: Creditor 930 and Sales 1270.
        check(new Group_Summary(), "TOTAL", "Debit", 3400.0, "Credit", 2200.0);
        // In is 670: receipt 200 and counter 400 into Cash, plus contra 70 into Bank. Out is 170:
        // payment 100 from Bank and contra 70 from Cash. The balance is 1000 opening + 670 − 170 =
        // 1500.
        check(new Ledger_CashN_Bank(), "TOTAL", "In", 670.0, "Out", 170.0, "Balance", 1500.0);
        check(new CashFlow_Monthly(), "TOTAL", "In", 670.0, "Balance", 1500.0);
        Ledger_Statement_Monthly statement = new Ledger_Statement_Monthly();
        find(statement, JComboBox.class).setSelectedItem("Debtor");
        // For Debtor, Debit is the 1000 sale. Credit is 200 + 30 + 100 = 330. The balance is 500
        // opening + 1000 − 330 = 1170.
        check(statement, "TOTAL", "Debit", 1000.0, "Credit", 330.0, "Balance", 1170.0);
    }

    @Test
    void balanceAtToIsOpeningPlusEveryVoucherUpToIt() {
        check(new Ledger_View_All(), "Debtor", "Balance", 1170.0);
        check(new Ledger_View_All(), "Creditor", "Balance", -930.0);
        // An anonymous subclass moves From and To to tomorrow in its initializer. Debtor still
        // shows 1170 because every voucher falls before that range.
        check(new Ledger_View_All() {
            {
                TF_From.setText(LocalDate.now().plusDays(1).toString());
                TF_To.setText(TF_From.getText());
            }
        }, "Debtor", "Balance", 1170.0);
    }

    @Test
    void trialBalanceTotalsAreEqual() {
        check(new Trial_Balance(), "TOTAL", "Debit", 3400.0, "Credit", 3400.0);
        // The openings are 500 + 1000 debit against 300 credit, a 1200 debit excess. That 1200
        // credit brings the trial balance to 3400 on both sides.
        check(new Trial_Balance(), "Difference in opening balances", "Credit", 1200.0);
    }

    @Test
    void profitIsIncomeLessExpensesPlusStockChange() {
        check(new Profit_n_Loss_Account(), "Closing stock", "Credit", 150.0);
        // Income is 1400 sales − 100 return − 30 credit note = 1270. Expenses are 580 net purchase
        // and 150 rent. Stock rises from 50 to 150, adding 100. So the profit is 1270 − 730 + 100
        // = 640.
        check(new Profit_n_Loss_Account(), "TOTAL", "Profit", 640.0);
        // Closing stock is 5 + 20 − 8 − 2 + 1 − 1 = 15 Rum at rate 10, which is 150. Proforma and
        // transfer bills do not change it. It stays 150 for a range starting tomorrow.
        check(new Profit_n_Loss_Account() {
            {
                TF_From.setText(LocalDate.now().plusDays(1).toString());
                TF_To.setText(TF_From.getText());
            }
        }, "Closing stock", "Credit", 150.0);
    }
}
