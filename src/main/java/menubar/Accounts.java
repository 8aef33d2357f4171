/*
 * Builds the Accounts menu for a desktop pane, where each item opens a new internal window on that
 * pane. The constructor stores the pane, calls init to lay out the items and shortcuts, then calls
 * Actions to attach a listener to each item. Every listener constructs its window only at click
 * time, so nothing is built until an item is chosen. The items fall into payment, receipt,
 * journal, credit and debit note, contra and statistics groups, split by separator lines.
 */
package menubar;

import accounts.v2.voucher.contra.Contra_ViewAll;
import accounts.v2.voucher.crnote.CrNote_ViewAll;
import accounts.v2.voucher.drnote.DrNote_ViewAll;
import accounts.v2.voucher.entr.Ac_Contra;
import accounts.v2.voucher.entr.Ac_CreditNote;
import accounts.v2.voucher.entr.Ac_DebitNote;
import accounts.v2.voucher.entr.Ac_Journal;
import accounts.v2.voucher.entr.Ac_Payment;
import accounts.v2.voucher.entr.Ac_Receipt;
import accounts.v2.voucher.journals.Journals_ViewAll;
import accounts.v2.voucher.payment.Payment_Monthly;
import accounts.v2.voucher.payment.Payment_PartySummary;
import accounts.v2.voucher.payment.Payment_ViewAll;
import accounts.v2.voucher.receipts.Receipt_Monthly;
import accounts.v2.voucher.receipts.Receipt_ViewAll;
import accounts.v2.voucher.reports.VoucherStatistics;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import uiAction.win.WindowOpener;

/**
 * Menu whose items each hand a freshly built window to an opener for the stored desktop pane.
 */
public class Accounts extends JMenu {
	/**
	 * Pane that every window from this menu opens on; set once in the constructor and read by each
	 * listener when it fires.
	 */
	JDesktopPane desktopPane;

	public Accounts(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		// init must run before Actions, because Actions adds listeners to the item fields that
		// init creates; in the other order the first addActionListener call would throw
		// NullPointerException.
		init();
		Actions();
	}

	/**
	 * Item fields stay null until init assigns them, and Actions then reads the same fields.
	 */
	JMenuItem Payment;
	JMenuItem ViewPayment;
	JMenuItem PaymentMonthly;
	JMenuItem PaymentParySummary;

	JMenuItem Receipt;
	JMenuItem ViewReceipt;
	JMenuItem ReceiptMonthly;

	JMenuItem Journal;
	JMenuItem ViewJournal;

	JMenuItem CreditNote;
	JMenuItem ViewCreditNote;

	JMenuItem DebitNote;
	JMenuItem ViewDebitNote;

	JMenuItem Contra;
	JMenuItem ViewContra;

	JMenuItem stastisticsOfVoucher;

	private void init() {
		setText("Accounts");
		
		Payment = new JMenuItem("Payment");
		ViewPayment = new JMenuItem("View Payment");
		PaymentMonthly = new JMenuItem("View Payment | Monthly Summary");
		PaymentParySummary = new JMenuItem("View Payment | Party Summary");
		stastisticsOfVoucher = new JMenuItem("Stastics | Types of Voucher");

		Receipt = new JMenuItem("Receipt");
		ViewReceipt = new JMenuItem("View Receipt");
		ReceiptMonthly = new JMenuItem("View Receipt | Monthly Summary");

		Journal = new JMenuItem("Journal");
		ViewJournal = new JMenuItem("View Journal");

		CreditNote = new JMenuItem("Credit Note");
		ViewCreditNote = new JMenuItem("View Credit Note");

		DebitNote = new JMenuItem("Debit Note");
		ViewDebitNote = new JMenuItem("View Debit Note");

		Contra = new JMenuItem("Contra");
		ViewContra = new JMenuItem("View Contra");

		// Entry items use a bare function key and their view items the same key with Ctrl: F7
		// payment, F8 receipt, F9 journal, F10 credit note, F11 debit note. The monthly, party
		// summary, contra and statistics items have no shortcut.
		Payment.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
		ViewPayment.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, InputEvent.CTRL_DOWN_MASK));

		Receipt.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
		ViewReceipt.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, InputEvent.CTRL_DOWN_MASK));

		Journal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
		ViewJournal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, InputEvent.CTRL_DOWN_MASK));

		CreditNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0));
		ViewCreditNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.CTRL_DOWN_MASK));

		DebitNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
		ViewDebitNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK));

		// The order of the add calls is the order shown in the menu, and each separator starts a
		// new group.
		add(Payment);
		add(ViewPayment);
		add(PaymentMonthly);
		add(PaymentParySummary);

		add(new JSeparator());

		add(Receipt);
		add(ViewReceipt);
		add(ReceiptMonthly);

		add(new JSeparator());

		add(Journal);
		add(ViewJournal);

		add(new JSeparator());

		add(CreditNote);
		add(ViewCreditNote);
		add(DebitNote);
		add(ViewDebitNote);

		add(new JSeparator());

		add(Contra);
		add(ViewContra);
		
		add(new JSeparator());

		add(stastisticsOfVoucher);
	}

	private void Actions() {

		// Each click creates a new window instance, so two clicks pass two separate instances to
		// the opener.
		Payment.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Ac_Payment());
			}
		});

		ViewPayment.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Payment_ViewAll());
			}
		});

		PaymentMonthly.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Payment_Monthly());
			}
		});

		PaymentParySummary.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Payment_PartySummary());
			}
		});

		Receipt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Ac_Receipt());
			}
		});

		ViewReceipt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Receipt listing goes through WindowOpen, whose openDown takes the window first
				// and the pane second, unlike the WindowOpener calls around it.
				new WindowOpen().openDown(new Receipt_ViewAll(), desktopPane);
			}
		});

		ReceiptMonthly.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Receipt_Monthly());
			}
		});

		CreditNote.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Ac_CreditNote());
			}
		});

		ViewCreditNote.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new CrNote_ViewAll());
			}
		});

		DebitNote.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Ac_DebitNote());
			}
		});

		ViewDebitNote.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new DrNote_ViewAll());
			}
		});

		// Listeners are registered in a different order from the menu layout, which does not
		// matter because each one is attached to its own item field.
		Journal.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) { 
				new WindowOpener(desktopPane).OpenDown(new Ac_Journal());
 			}
		});

		ViewJournal.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Journals_ViewAll());
			}
		});

		Contra.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Contra, its view and the statistics item use the no-argument WindowOpener and
				// pass the pane on each call, instead of binding it in the constructor.
				new WindowOpener().openDown(desktopPane, new Ac_Contra());
			}
		});

		ViewContra.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new Contra_ViewAll());
			}
		});

		stastisticsOfVoucher.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener().openDown(desktopPane, new VoucherStatistics());
			}
		});
	}

}
