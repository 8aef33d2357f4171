/*
 * Builds the Purchase menu: a purchase entry window bound to F4, followed by date, month, party,
 * item, category, tax, TCS, graph and rebate views. The constructor stores the desktop pane, init
 * creates the fourteen items, sets the accelerator and adds them in four separated blocks, and
 * Actions gives each item a listener. Every listener creates a new window and passes it to a
 * WindowOpener built on the stored pane. Because field names, this class name and imported class
 * names overlap, which class a bare name refers to depends on Java's name resolution rules.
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

import pos.report.stockio.ui.Purchase_Item_Category;
import pos.report.stockio.ui.Purchase_Item_Group;
import pos.report.stockio.ui.Purchase_Item_Summery;
import pos.ui.purchase.Datewise;
import pos.ui.purchase.Item_List_ByParty;
import pos.ui.purchase.Item_Summary_ByParty;
import pos.ui.purchase.Party_Summery;
import pos.ui.purchase.Partywise;
import pos.ui.purchase.Purchase_Monthly;
import pos.ui.purchase.Purchase_Yearly_Graph;
import pos.ui.purchase.Tax_Summary_Excise;
import pos.ui.purchase.Tcs_Summary;
import pos.ui.rebate.Purchase_Rebate;

import uiAction.win.WindowOpener;

public class Purchase extends JMenu {

    JDesktopPane desktopPane;
    /**
     * Fourteen items, each created in init, added to the menu and given exactly one listener in
     * Actions; the field Purchase shares its name with this class, and Purchase_Monthly with an
     * imported class.
     */
    JMenuItem Purchase,
            Purchase_Datewise,
            Purchase_Monthly,
            Purchase_Partywise,
            Purchase_Party_Summery,
            Purchase_Item_Summary,
            Purchase_Category_Summary,
            Purchase_Category_Group,
            Purchase_ItemsSummary_from_Party,
            Purchase_Items_from_Party,
            Purchase_TaxSummary_Excise,
            Purchase_Tcs,
            Purchase_YearlyGraph,
            Rebate_byDate;

    /**
     * Stores the pane, then creates the items before Actions dereferences them; reversing init and
     * Actions would throw NullPointerException.
     */
    public Purchase(JDesktopPane desktopPane0) {
        desktopPane = desktopPane0;
        init();
        Actions();
    }

    private void init() {
        this.setText("Purchase");
        Purchase = new JMenuItem("Purchase");
        Purchase_Datewise = new JMenuItem("Purchase | Datewise View");
        Purchase_Monthly = new JMenuItem("Purchase | Monthly");
        Purchase_Partywise = new JMenuItem("Purchase | Partywise View");
        Purchase_Party_Summery = new JMenuItem("Purchase | Party Summary");
        Purchase_Item_Summary = new JMenuItem("Purchase | Item Summary");
        Purchase_ItemsSummary_from_Party = new JMenuItem("Item Summary Purchased from Party");
        Purchase_Items_from_Party = new JMenuItem("Items Purchased from Party");
        Purchase_Category_Summary = new JMenuItem("Purchase | Category Summary");
        Purchase_Category_Group = new JMenuItem("Purchase | Group Summary");
        Purchase_TaxSummary_Excise = new JMenuItem("Purchase | Tax Summary");
        Purchase_Tcs = new JMenuItem("Purchase | TCS Report");
        Purchase_YearlyGraph = new JMenuItem("Purchase | Yearly Graph");
        Rebate_byDate = new JMenuItem("Rebate");

        // F4 with modifier mask 0 means the bare key with no Ctrl, Alt or Shift, so F4 triggers
        // the Purchase entry without the menu being opened.
        Purchase.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        this.add(Purchase);
        this.add(Purchase_Datewise);
        this.add(Purchase_Monthly);
        this.add(Purchase_Partywise);
        this.add(Purchase_Party_Summery);
        // Separators divide four groups: entry and period views, item and category summaries, tax,
        // TCS and graph reports, and finally rebate.
        this.add(new JSeparator());
        this.add(Purchase_Item_Summary);
        this.add(Purchase_Category_Summary);
        this.add(Purchase_Category_Group);
        this.add(Purchase_ItemsSummary_from_Party);
        this.add(Purchase_Items_from_Party);
        this.add(new JSeparator());        
        this.add(Purchase_TaxSummary_Excise);
        this.add(Purchase_Tcs);
        this.add(Purchase_YearlyGraph);
        this.add(new JSeparator());
        this.add(Rebate_byDate);
    
    }

    /**
     * Registration order here differs from display order; that has no effect, since each item gets
     * its own listener.
     */
    private void Actions() {
        Purchase.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Fully qualified because the simple name Purchase means this menu class, which
                // has no no-argument constructor, so an unqualified new Purchase() would not
                // compile.
                new WindowOpener(desktopPane).OpenDown(new pos.entr.ui.Purchase());
            }
        });
        Purchase_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Datewise, Partywise and Party_Summery come from pos.ui.purchase here, unlike the
                // same-named classes used by the Order and Return menus.
                new WindowOpener(desktopPane).OpenDown(new Datewise());
            }
        });
        Purchase_Monthly.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // After new, Purchase_Monthly is resolved as a type, so this builds the imported
                // pos.ui.purchase class, not anything related to the field of the same name.
                new WindowOpener(desktopPane).OpenDown(new Purchase_Monthly());
            }
        });
        Purchase_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Partywise());
            }
        });
        Purchase_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Purchase_Item_Summery());
            }
        });
        Purchase_Category_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Category and group summaries come from pos.report.stockio.ui; the group listener
                // is registered further down, after the party items, though the group item is
                // shown right after category.
                new WindowOpener(desktopPane).OpenDown(new Purchase_Item_Category());
            }
        });
        Purchase_ItemsSummary_from_Party.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Item_Summary_ByParty());
            }
        });
        Purchase_Items_from_Party.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Item_List_ByParty());
            }
        });
        Purchase_Category_Group.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Purchase_Item_Group());
            }
        });
        Purchase_TaxSummary_Excise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Tax_Summary_Excise());
            }
        });
        Purchase_Party_Summery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Party_Summery());
            }
        });
        Purchase_Tcs.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Tcs_Summary());
            }
        });
        Rebate_byDate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Purchase_Rebate());
            }
        });
        
        Purchase_YearlyGraph.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Purchase_Yearly_Graph());
            }
        });
    }

}
