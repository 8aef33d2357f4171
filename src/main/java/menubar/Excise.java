/*
 * Builds the Excise menu of stock reports and purchase summaries, and opens the chosen report
 * window on the stored desktop pane. Twelve stock items cover inward-outward, inward and outward
 * movement, each split by date, group, category and size, followed by two purchase items. The
 * constructor lays out the items in init and only then registers listeners in Actions, which also
 * creates one WindowOpener shared by the stock listeners. Each click constructs a new report
 * window at that moment.
 */
package menubar;

import inventory.ui.excise.inout.Stock_IO_Category;
import inventory.ui.excise.inout.Stock_IO_Datewise;
import inventory.ui.excise.inout.Stock_IO_Group;
import inventory.ui.excise.inout.Stock_IO_Packing;
import inventory.ui.excise.inout.Stock_I_Category;
import inventory.ui.excise.inout.Stock_I_Datewise;
import inventory.ui.excise.inout.Stock_I_Group;
import inventory.ui.excise.inout.Stock_I_Packing;
import inventory.ui.excise.inout.Stock_O_Category;
import inventory.ui.excise.inout.Stock_O_Datewise;
import inventory.ui.excise.inout.Stock_O_Group;
import inventory.ui.excise.inout.Stock_O_Packing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import pos.ui.purchase.Tax_Summary_Excise;
import pos.ui.purchase.Tcs_Summary;

import uiAction.win.WindowOpener;

/**
 * Menu whose listeners read the item fields set in init and the opener set in Actions.
 */
public class Excise extends JMenu {

	JDesktopPane desktopPane;
	/**
	 * Opener shared by the twelve stock listeners. It is assigned at the start of Actions, before
	 * any listener is attached, so it is set whenever a click arrives.
	 */
	WindowOpener opener;

	public Excise(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		// init has to come first, because Actions dereferences each item created there.
		init();
		Actions();
	}

	/**
	 * The Size items open the Packing report classes. The I, O and IO prefixes match the Inward,
	 * Outward and Inward-Outward labels.
	 */
	JMenuItem Inventory_IO_Datewise;
	JMenuItem Inventory_IO_Group;
	JMenuItem Inventory_IO_Category;
	JMenuItem Inventory_IO_Size;
	
	JMenuItem Inventory_I_Datewise;
	JMenuItem Inventory_I_Group;
	JMenuItem Inventory_I_Category;
	JMenuItem Inventory_I_Size;

	JMenuItem Inventory_O_Datewise;
	JMenuItem Inventory_O_Group;
	JMenuItem Inventory_O_Category;
	JMenuItem Inventory_O_Size;
	
	//other
	JMenuItem Purchase_TaxSummary_Excise;
	JMenuItem Purchase_Tcs;

	private void init() {

		setText("Excise");

		Inventory_IO_Datewise = new JMenuItem("Inward-Outward | By Date");
		Inventory_IO_Group = new JMenuItem("Inward-Outward | By Group");
		Inventory_IO_Category = new JMenuItem("Inward-Outward | By Category");
		Inventory_IO_Size = new JMenuItem("Inward-Outward | By Size");
		
		Inventory_I_Datewise = new JMenuItem("Inward | By Date");
		Inventory_I_Group = new JMenuItem("Inward | By Group");
		Inventory_I_Category = new JMenuItem("Inward | By Category");
		Inventory_I_Size = new JMenuItem("Inward | By Size");

		Inventory_O_Datewise = new JMenuItem("Outward | By Date");
		Inventory_O_Group = new JMenuItem("Outward | By Group");
		Inventory_O_Category = new JMenuItem("Outward | By Category");
		Inventory_O_Size = new JMenuItem("Outward | By Size");
		
		Purchase_TaxSummary_Excise = new JMenuItem("Purchase | Tax Summary");
		Purchase_Tcs = new JMenuItem("Purchase | TCS Report");

		// Add order is the order shown on screen, and the separators split the menu into
		// inward-outward, inward, outward and purchase groups.
		add(Inventory_IO_Datewise);
		add(Inventory_IO_Group);
		add(Inventory_IO_Category);
		add(Inventory_IO_Size);
		
		add(new JSeparator());
		add(Inventory_I_Datewise);
		add(Inventory_I_Group);
		add(Inventory_I_Category);
		add(Inventory_I_Size);
		
		add(new JSeparator());
		add(Inventory_O_Datewise);
		add(Inventory_O_Group);
		add(Inventory_O_Category);
		add(Inventory_O_Size);
		
		add(new JSeparator());
		add(Purchase_TaxSummary_Excise);
		add(Purchase_Tcs);

	}

	private void Actions() {

		// Created once so that all stock listeners reuse one opener and pass the pane with each
		// call.
		opener = new WindowOpener();

		Inventory_IO_Datewise.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_IO_Datewise());
			}
		});

		Inventory_IO_Group.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_IO_Group());
			}
		});

		Inventory_IO_Category.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_IO_Category());
			}
		});

		Inventory_IO_Size.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_IO_Packing());
			}
		});

		// Outward listeners are registered before inward ones, which changes nothing because each
		// is tied to its own item.
		Inventory_O_Datewise.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_O_Datewise());
			}
		});

		Inventory_O_Group.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_O_Group());
			}
		});

		Inventory_O_Category.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_O_Category());
			}
		});

		Inventory_O_Size.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_O_Packing());
			}
		});
		
		Inventory_I_Datewise.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_I_Datewise());
			}
		});

		Inventory_I_Group.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_I_Group());
			}
		});

		Inventory_I_Category.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_I_Category());
			}
		});

		Inventory_I_Size.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				opener.openDown(desktopPane, new Stock_I_Packing());
			}
		});

	
		//Other
		
		Purchase_TaxSummary_Excise.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Purchase reports build a new opener bound to the pane on each click, instead of
				// using the shared field.
				new WindowOpener(desktopPane).OpenDown(new Tax_Summary_Excise());
			}
		});
		
		Purchase_Tcs.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Tcs_Summary());
			}
		});

	}

}
