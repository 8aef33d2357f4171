/*
 * Builds the Inventory drop-down of the application's menu bar and wires its entries to open
 * windows on a shared desktop pane. The constructor stores the pane, then init creates every item
 * and places the shown ones in order, with separators and an Inward-Outward submenu, and then
 * Actions attaches a listener per item. Each listener builds a brand-new window object on every
 * click and hands it, along with the desktop pane, to a WindowOpener.
 */
package menubar;

import accounts.ui.statutory.Statutory_List;
import accounts.ui.statutory.Statutory_Setup;

import inventory.reports.stock.ui.Closing_Stock_Grouped;
import inventory.reports.stock.ui.Closing_Stock_Size;
import inventory.ui.category.Inventory_Group_List;
import inventory.ui.godown.Godown_List;
import inventory.ui.master.All_Items;
import inventory.ui.master.Inventory_Master;
import inventory.ui.pricing.Price_List;
import inventory.ui.pricing.Profit_Estimation;
import inventory.ui.stock.Closing_Stock;
import inventory.ui.stock.Closing_Stock_Category;
import inventory.ui.stock.Closing_Stock_Mrp;
import inventory.ui.stock.Inv_Statement_Summary;
import inventory.ui.stock.Negative_Stock;
import inventory.ui.stock.Stock_IO_Category;
import inventory.ui.stock.Stock_IO_Datewise;
import inventory.ui.stock.Stock_IO_Group;
import inventory.ui.stock.Stock_IO_Packing;
import inventory.ui.stock.Stock_Ledger_Analysis;
import inventory.ui.stock.Stock_Summary;
import inventory.ui.stock.Stock_Value;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import pos.entr.ui.GodownTransfer;
import pos.report.stkJournal.ui.Transfer_Datewise;

import uiAction.win.WindowOpener;

/**
 * A JMenu subclass, so the menu bar can add it directly. Its items are package-private fields
 * because init creates them and Actions later attaches listeners to the same references.
 */
public class Inventory extends JMenu {
    /**
     * The desktop pane supplied by the caller. Every handler opens its window into this one pane,
     * so all Inventory windows share the caller's desktop.
     */
    JDesktopPane desktopPane;
    /**
     * Assigned at the start of Actions. Every handler that calls openDown(desktopPane, window)
     * goes through this single instance, while New Item builds its own opener.
     */
    WindowOpener opener;
    /**
     * The fields are grouped loosely by report family and each one is assigned in init. Any field
     * Actions touches must be created there first, or its addActionListener call throws a
     * NullPointerException.
     */
    JMenuItem NewItem,ItemGroups,Item_Godown,AllItems,PriceList, Stock_Value,Profit_Estimate,ClosingStock, ClosingStockGrouped,ClosingStockCategory, ClosingStockMl,ClosingStockMrp,NegativeStock,StockSummary,Item_Statement;
    JMenuItem Inventory_IO_Datewise, Inventory_IO_Group, Inventory_IO_Category, Inventory_IO_Size,MovementAnalysis,MovementAnalysis_Grouped, StockLedgerAnalysis;
    JMenuItem StockJournal, StockJournalRegister, StockTransfer, StockTransfer_Register;
    JMenuItem Statutory_setup, Statutory;
    /**
     * A nested JMenu, so its four entries open as a cascading submenu instead of sitting in the
     * main list.
     */
    JMenu Inventory_IO;
    
    public Inventory(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init must run before Actions, because Actions calls addActionListener on the item
        // fields, which stay null until init assigns them.
        init();
        Actions();
    }
    
    /**
     * Creates the items and then adds them in display order. Only the add calls decide what
     * appears and where; field declaration order and creation order play no part.
     */
    private void init() {
        setText("Inventory");
        NewItem            = new JMenuItem("New Item");
        ItemGroups         = new JMenuItem("Item Groups / Categories");
        Item_Godown         = new JMenuItem("Godown/Branches");
        AllItems           = new JMenuItem("View All Items");
        PriceList          = new JMenuItem("Price List");
        StockSummary    = new JMenuItem("Stock Summary");
        ClosingStock       = new JMenuItem("Closing/Current Stock");
        ClosingStockGrouped = new JMenuItem("Closing Stock | Grouped");
        ClosingStockCategory     = new JMenuItem("Closing Stock | Category");
        ClosingStockMl   = new JMenuItem("Closing Stock | By Size");
        ClosingStockMrp = new JMenuItem("Closing Stock | By MRP");
        Stock_Value   = new JMenuItem("Stock Value");
        Profit_Estimate = new JMenuItem("Profit Estimate");
        NegativeStock   = new JMenuItem("Negative and Zero Stock");        
        Item_Statement     = new JMenuItem("Inventory Statement");
        Inventory_IO       = new JMenu("Inward-Outward Report");
        Inventory_IO_Datewise    = new JMenuItem("Inward-Outward | By Date");
        Inventory_IO_Group    = new JMenuItem("Inward-Outward | By Group");
        Inventory_IO_Category    = new JMenuItem("Inward-Outward | By Category");
        Inventory_IO_Size    = new JMenuItem("Inward-Outward | By Size");
        MovementAnalysis      = new JMenuItem("Movement Analysis");
        MovementAnalysis_Grouped  = new JMenuItem("Movement Analysis | Grouped");
        StockLedgerAnalysis   = new JMenuItem("Stock Ledger Analysis");
        StockJournal           = new JMenuItem("Stock Journal");
        StockJournalRegister        = new JMenuItem("Stock Journal Register");       
        StockTransfer           = new JMenuItem("Stock Transfer");
        StockTransfer_Register  = new JMenuItem("Stock Transfer Register");
        Statutory_setup   = new JMenuItem("Statutory Setup");
        Statutory         = new JMenuItem("Statutory");
        NewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
        add(NewItem);
        add(ItemGroups);
        add(Item_Godown);
        add(AllItems);
        add(PriceList);
        // The three separators split the menu into four blocks: item masters (five entries), stock
        // summary and closing-stock views (six), value and statement reports with the submenu
        // (five), then the two transfer entries.
        add(new JSeparator());
        add(StockSummary);
        add(ClosingStock);
        add(ClosingStockGrouped);
        add(ClosingStockCategory);
        add(ClosingStockMl);
        add(ClosingStockMrp);
        add(new JSeparator());
        add(Stock_Value);
        add(Profit_Estimate);
        add(Item_Statement);
        add(NegativeStock);
        // The submenu is added before its own children are filled in. A JMenu shows its children
        // only when it opens, so adding them afterwards still works.
        add(Inventory_IO);
        Inventory_IO.add(Inventory_IO_Datewise); 
        Inventory_IO.add(Inventory_IO_Group);
        Inventory_IO.add(Inventory_IO_Category); 
        Inventory_IO.add(Inventory_IO_Size);
        add(new JSeparator());
        add(StockTransfer);
        add(StockTransfer_Register);
    }
    
    private void Actions() {
        // Created once and reached through the field by the anonymous listeners below, so every
        // later click reuses this instance.
        opener = new WindowOpener();
        NewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Unlike the other handlers, this one builds a fresh WindowOpener bound to the pane
               // and uses its OpenDown(window) form. Changing the shared opener's behaviour does
               // not affect this entry.
               new WindowOpener(desktopPane).OpenDown(new Inventory_Master());
            }
        });
        
        ItemGroups.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Inventory_Group_List());
            }
        });
        
        Item_Godown.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Godown_List());
            }
        });
        
        // Each click constructs a new Closing_Stock. Whether a copy that is already open gets
        // reused or a second one appears is decided inside openDown.
        ClosingStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Closing_Stock());
            }
        });
        
        ClosingStockGrouped.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The Grouped view comes from the inventory.reports package, not from
                // inventory.ui.stock like its neighbours.
                opener.openDown(desktopPane, new Closing_Stock_Grouped());
            }
        });
        
        ClosingStockCategory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Closing_Stock_Category());
            }
        });
        
        ClosingStockMl.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The By Size entry, held in the field ClosingStockMl, opens Closing_Stock_Size,
                // also from the reports package.
                opener.openDown(desktopPane, new Closing_Stock_Size());
            }
        });
        
        ClosingStockMrp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Closing_Stock_Mrp());
            }
        });
        
        AllItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new All_Items());
            }
        });
        
        
        PriceList.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new Price_List());
            }
        });
        
        StockSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new Stock_Summary());
            }
        });
        
        
        Stock_Value.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new Stock_Value());
            }
        });
        
        Profit_Estimate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new Profit_Estimation());
            }
        });
        
        
        NegativeStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               opener.openDown(desktopPane, new Negative_Stock());
            }
        });
        
        Item_Statement.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Inventory Statement is held in the field Item_Statement and opens
               // Inv_Statement_Summary, so search by class name when tracing it.
               opener.openDown(desktopPane, new Inv_Statement_Summary());                                                          
            }
        });
        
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
                // The submenu's By Size entry opens Stock_IO_Packing. The label says size while
                // the class says packing.
                opener.openDown(desktopPane, new Stock_IO_Packing());
            }
        });
        
        Statutory_setup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Statutory_Setup());
            }
        });
        
        Statutory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Statutory_List());
            }
        });
        
        StockLedgerAnalysis.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Stock_Ledger_Analysis());
            }
        });
        
        StockTransfer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Stock Transfer opens GodownTransfer from the pos packages. The register entry
                // below opens the date-wise Transfer_Datewise report.
                opener.openDown(desktopPane, new GodownTransfer());
            }
        });
        
        StockTransfer_Register.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.openDown(desktopPane, new Transfer_Datewise());
            }
        });
    }
}
