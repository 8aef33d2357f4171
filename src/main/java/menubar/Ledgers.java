/*
 * Builds the Ledgers drop-down. init creates the accounting items and adds the ones to show, and
 * Actions gives each enabled shown item a listener that opens a fresh window on the desktop pane.
 * The handlers mix three opener call styles: WindowOpen().openDown(window, pane),
 * WindowOpener(pane).Open or OpenDown(window), and WindowOpener().openDown(pane, window). The
 * argument order therefore depends on which class and constructor a handler uses.
 */
package menubar;

import accounts.v2.account.group.ui.Group_Summary;
import accounts.v2.account.group.ui.Ledger_Group_List;
import accounts.v2.account.ledger.ui.CashFlow_Monthly;
import accounts.v2.account.ledger.ui.Ledger_CashN_Bank;
import accounts.v2.account.ledger.ui.Ledger_Debtors_n_Creditors;
import accounts.v2.account.ledger.ui.Ledger_New;
import accounts.v2.account.ledger.ui.Ledger_Statement_Monthly;
import accounts.v2.account.ledger.ui.Ledger_View_All;
import accounts.v2.account.ledger.ui.Trial_Balance;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import pos.ui.pl_acc.Profit_n_Loss_Account;

import uiAction.win.WindowOpener;

public class Ledgers extends JMenu {
    JDesktopPane desktopPane;
    JMenuItem Ledger,LedgerList, DebtorsNCreditors, LedgerGroups,LedgerStatements, DayBook,CashFlow,CashBank,GroupSummary, SaleRegister,PurchaseRegister, JournalRegister;
    JMenuItem TrialBalance, PLAccount, BalanceSheet;
    
    public Ledgers(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init must come before Actions, because Actions attaches listeners to the fields that
        // init assigns.
        init();
        Actions();
    }
    
    private void init() {
        setText("Ledgers");
        Ledger           = new JMenuItem("Create new Ledger");
        LedgerList       = new JMenuItem("List of Ledgers");
        DebtorsNCreditors= new JMenuItem("Debtors and Creditors");
        LedgerGroups     = new JMenuItem("Ledger Groups");
        LedgerStatements = new JMenuItem("Ledger Statements");
        DayBook          = new JMenuItem("Day Book");
        CashBank         = new JMenuItem("Cash and Bank Book");
        CashFlow         = new JMenuItem("Cash Flow");
        GroupSummary     = new JMenuItem("Group Summary");
        SaleRegister     = new JMenuItem("Sale Register");
        PurchaseRegister = new JMenuItem("Purchase Register");
        JournalRegister  = new JMenuItem("Journal Register");        
        TrialBalance     = new JMenuItem("Trial Balance");
        PLAccount        = new JMenuItem("Profit and Loss Account");
        BalanceSheet     = new JMenuItem("Balance Sheet");
        // Balance Sheet is shown greyed out and cannot be clicked, and Actions gives it no
        // listener.
        BalanceSheet.setEnabled(false);
        // Ctrl+L triggers Create new Ledger directly. The Alt+L mnemonic set by the menu bar only
        // opens this menu.
        Ledger.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,java.awt.Event.CTRL_MASK));
        add(Ledger);
        add(LedgerList);
        add(DebtorsNCreditors);
        add(LedgerStatements);
        add(LedgerGroups);
        // A Swing component has only one parent, so this second add moves Ledger Statements out of
        // its earlier slot and places it after Ledger Groups. The menu shows it once.
        add(LedgerStatements);
        add(new JSeparator());
        add(CashFlow);
        add(CashBank);
        add(GroupSummary);
        add(new JSeparator());        
        add(new JSeparator());
        add(TrialBalance);
        add(PLAccount);
        add(BalanceSheet);
    }
    
    private void Actions() {
        Ledger.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Ledger_New(), desktopPane);
            }
        });
        LedgerList.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Ledger_View_All(), desktopPane);
            }
        });
        
        DebtorsNCreditors.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Ledger_Debtors_n_Creditors(), desktopPane);
            }
        });
        
        LedgerGroups.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Ledger_Group_List(), desktopPane);
            }
        });
        
        LedgerStatements.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              // Ledger Statements is the only handler here that uses Open rather than OpenDown.
              new WindowOpener(desktopPane).Open(new Ledger_Statement_Monthly());
            }
        });
        
        CashBank.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpener(desktopPane).OpenDown(new Ledger_CashN_Bank());
            }
        });
        
        CashFlow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpener(desktopPane).OpenDown(new CashFlow_Monthly());
            }
        });
        
        GroupSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Group_Summary(), desktopPane);
            }
        });
        
        // Lambda form of the same pattern. A new no-argument WindowOpener is created on each click
        // and receives the pane in the call.
        PLAccount.addActionListener(e -> {
            new WindowOpener().openDown(desktopPane, new Profit_n_Loss_Account());
        });
        
        TrialBalance.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              new WindowOpen().openDown(new Trial_Balance(), desktopPane);
            }
        });
    }
}
