/*
 * Builds the Sale menu of the menu bar. The constructor keeps the desktop pane, init creates the
 * items, gives Counter Sale an F2 shortcut and adds the items in separator-divided groups, and
 * Actions then attaches exactly one listener to each added item. When an item is chosen, its
 * listener makes a new WindowOpener on the shared desktop pane and hands it a freshly built
 * window, so every click creates a new window object. The sale entry and all four breakage items
 * go through OpenDown, and the other items go through Open.
 */
package menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import pos.entr.ui.Brakage;
import pos.entr.ui.Sale_inCounter;
import pos.report.stockio.ui.Breakage_Item_Summery;
import pos.report.stockio.ui.Breakage_Packing;
import pos.report.stockio.ui.Sale_Item_Category;
import pos.report.stockio.ui.Sale_Item_Group;
import pos.report.stockio.ui.Sale_Item_Summery;
import pos.report.stockio.ui.Sale_Packing;
import pos.ui.sale.Datewise;
import pos.ui.sale.Party_Summery;
import pos.ui.sale.Partywise;
import pos.ui.sale.Sale_Monthly;
import pos.ui.sale.Sale_Yearly_Graph;

import uiAction.win.WindowOpener;

public class Sale extends JMenu{
		
	/**
	 * Desktop pane that every window opened from this menu goes into. The listeners read this
	 * field each time an item is chosen.
	 */
	JDesktopPane desktopPane;
	
	/**
	 * Sale menu items, created in init and wired in Actions. The field named Sale shares its name
	 * with this class, but Java keeps field names and type names apart.
	 */
	JMenuItem 
	CounterSale,
	Sale,
	Sale_Datewise,
	Sale_Monthly,
	
	Sale_Partywise,
	Sale_Party_Summary,
	
	Sale_Item_Summary,
	Sale_Item_Details,
	
	Sale_Category_Summary,
	Sale_Category_Group,
	Sale_By_Size,
	
	Sale_ItemsSummary_to_Party,
	Sale_Items_to_Party,
	
	Sale_YearlyGraph,
	Sale_Register;
	
	//---------------------------------------------------------------------------------------
	//									Brakes
	//---------------------------------------------------------------------------------------
	
	JMenuItem 
	Brakage,
	Brakage_Datewise,
	Brakage_ItemWise,
	Brakage_MlWise;
	
	/**
	 * Order matters here. desktopPane is set first so the listeners have a pane to open into. init
	 * must run before Actions, because Actions calls addActionListener on the items that init
	 * creates; with the two calls swapped, the first addActionListener would throw a
	 * NullPointerException.
	 */
	public Sale(JDesktopPane desktopPane){
		
		this.desktopPane=desktopPane;
		init();
		Actions();
	}
	
	/**
	 * Sets the menu title, creates the items with their labels and adds them to this menu. Counter
	 * Sale is bound to F2 with no modifier, and the false flag makes the shortcut fire on key
	 * press rather than on release.
	 */
	private void init(){

		setText("Sale");
		
		CounterSale=new JMenuItem("Counter Sale");
		Sale=new JMenuItem("Sale");
		Sale_Datewise=new JMenuItem("Sale | Datewise View");
		Sale_Partywise=new JMenuItem("Sale | Partywise View");
		Sale_Party_Summary=new JMenuItem("Sale | Party Summary");
		
		Sale_Item_Summary=new JMenuItem("Sale | Item Summary");
		Sale_Category_Summary=new JMenuItem("Sale | Category Summary");
		Sale_Category_Group=new JMenuItem("Sale | Group Summary");
		Sale_By_Size=new JMenuItem("Sale | ML Summary");
		
		Sale_ItemsSummary_to_Party=new JMenuItem("Item Summary Sold to Party");
		Sale_Items_to_Party=new JMenuItem("Items Sold to Party");
		
		
		Sale_Monthly=new JMenuItem("Sale | Monthly");
		Sale_YearlyGraph=new JMenuItem("Sale | Yearly Graph");
		Sale_Register=new JMenuItem("Sale | Register");	
		//---------------------------------------------------------------------------------------
		//									Brakes
		//---------------------------------------------------------------------------------------

		Brakage=new JMenuItem("Brakage");
		Brakage_Datewise=new JMenuItem("Brakage | Datewise");
		Brakage_ItemWise=new JMenuItem("Brakage | Item Wise");
		Brakage_MlWise=new JMenuItem("Brakage | ML Wise");
		
		//--Accelerator
		
		CounterSale.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0,false));
		
		
		//-- 	Adding Into Menu
		add(CounterSale);
		
		add(Sale);
		add(Sale_Datewise);
		add(Sale_Partywise);
		add(Sale_Party_Summary);
		
		// Separators split the menu into four groups: sale entry and sale views, then item,
		// category, group and ML summaries, then monthly and yearly views, then breakage.
		add(new JSeparator());
		add(Sale_Item_Summary);
		add(Sale_Category_Summary);
		add(Sale_Category_Group);
		add(Sale_By_Size);
		
		
		
		add(new JSeparator());
		add(Sale_Monthly);
		add(Sale_YearlyGraph);
		//---------------------------------------------------------------------------------------
		//									Brakes
		//---------------------------------------------------------------------------------------
		
		add(new JSeparator());
		add(Brakage);
		add(Brakage_Datewise);
		add(Brakage_ItemWise);
		add(Brakage_MlWise);
		
	}
	
	/**
	 * Registers the click handlers. Each handler builds its window only when its item is chosen,
	 * so no report window exists until the user asks for it.
	 */
	private void Actions(){
		
		CounterSale.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_inCounter());
			}
		});
		
		Sale.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Fully qualified because the simple name Sale inside this class means
				// menubar.Sale itself, which is a JMenu, not the sale entry window.
				new WindowOpener(desktopPane).OpenDown(new pos.entr.ui.Sale());
			}
		});
		/*
		 * 1. sale-datewise
		 * 2. sale-monthly
		 * 3. sale-partywise
		 * 4. sale-party-summary
		 * 5. sale-item-summary
		 * 6. sale-category-summary
		 * 7. sale-category-group
		 * 8. sale-by-ml
		 * 9. sale-yearly-graph
		 */
		Sale_Datewise.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Datewise here is the imported pos.ui.sale class. The breakage datewise view
				// further down has to be written with its full package name because this simple
				// name is already taken.
				new WindowOpener(desktopPane).Open(new Datewise());
			}
		});
		
		Sale_Monthly.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// After new, Sale_Monthly is read as a type, so this builds the imported
				// pos.ui.sale window even though a field of this class has the same name. The same
				// holds for Brakage further down.
				new WindowOpener(desktopPane).Open(new Sale_Monthly());
			}
		});
		
		Sale_Partywise.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Partywise());
			}
		});
		
		Sale_Party_Summary.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Party_Summery());
			}
		});
		
		Sale_Item_Summary.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_Item_Summery());
			}
		});
		
		Sale_Category_Summary.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_Item_Category());
			}
		});
		
		Sale_Category_Group.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_Item_Group());
			}
		});
		
		Sale_By_Size.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_Packing());
			}
		});
		
		Sale_YearlyGraph.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(desktopPane).Open(new Sale_Yearly_Graph());
			}
		});
		
		
		//---------------------------------------------------------------------------------------
		//									Brakes
		//---------------------------------------------------------------------------------------
		Brakage.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				new WindowOpener(desktopPane).OpenDown(new Brakage());
			}
		});
		
		Brakage_Datewise.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				new WindowOpener(desktopPane).OpenDown(new pos.ui.brekage.Datewise());
			}
		});
		
		Brakage_ItemWise.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				new WindowOpener(desktopPane).OpenDown(new Breakage_Item_Summery());
			}
		});
		
		Brakage_MlWise.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				new WindowOpener(desktopPane).OpenDown(new Breakage_Packing());
			}
		});
		
		
	}
	
	
}
