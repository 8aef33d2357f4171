/*
 * Builds the Orders menu from a proforma section and a purchase-order section of five items each,
 * one data-entry window plus four report views per section. The constructor stores the desktop
 * pane, init creates and adds the items, and Actions registers one listener per item. Every
 * listener creates a fresh window and hands it, with the pane, to WindowOpen.openDown. Several
 * report classes in the two sections share simple names, so the import list decides which package
 * each unqualified name means.
 */
package menubar;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import pos.entr.ui.Proforma;
import pos.entr.ui.Purchase_Order;
import pos.report.stockio.ui.Proforma_Item_Summery;
import pos.report.stockio.ui.Purchase_Order_Item_Summery;
import pos.ui.purchase_order.Datewise;
import pos.ui.purchase_order.Party_Summery;
import pos.ui.purchase_order.Partywise;

public class Order extends JMenu {

    /**
     * Pane passed to every window this menu opens; listeners read it at click time.
     */
    JDesktopPane desktopPane;
    JMenuItem Proforma_Invoice,
            Proforma_Datewise,
            Proforma_Partywise,
            Proforma_Party_Summary,
            Proforma_Item_Summary,
            Purchse_Order,
            Purchse_Order_Datewise,
            Purchse_Order_Partywise,
            Purchse_Order_Party_Summary,
            Purchse_Order_Item_Summary;

    /**
     * Stores the pane before building and wiring the ten items, since Actions dereferences every
     * item field that init assigns.
     */
    public Order(JDesktopPane desktopPane0) {
        desktopPane = desktopPane0;
        init();
        Actions();
    }

    private void init() {
        this.setText("Orders");

        // Purchase-order items are created before proforma items, but the add calls below show
        // proforma first; creation order has no effect on display.
        Purchse_Order = new JMenuItem("Purchase Order");
        Purchse_Order_Datewise = new JMenuItem("Purchase Order | Datewise View");
        Purchse_Order_Partywise = new JMenuItem("Purchase Order | Partywise View");
        Purchse_Order_Party_Summary = new JMenuItem("Purchase Order | Party Summary");
        Purchse_Order_Item_Summary = new JMenuItem("Purchase Order | Item Summary");

        Proforma_Invoice = new JMenuItem("Proforma");
        Proforma_Datewise = new JMenuItem("Proforma | Datewise View");
        Proforma_Partywise = new JMenuItem("Proforma | Partywise View");
        Proforma_Party_Summary = new JMenuItem("Proforma | Party Summary");
        Proforma_Item_Summary = new JMenuItem("Proforma | Item Summary");

        this.add(Proforma_Invoice);
        this.add(Proforma_Datewise);
        this.add(Proforma_Partywise);
        this.add(Proforma_Party_Summary);
        this.add(Proforma_Item_Summary);
        // Separator splits the five proforma entries from the five purchase-order entries.
        this.add(new JSeparator());
        this.add(Purchse_Order);
        this.add(Purchse_Order_Datewise);
        this.add(Purchse_Order_Partywise);
        this.add(Purchse_Order_Party_Summary);
        this.add(Purchse_Order_Item_Summary);
    }

    /**
     * Init must already have run, because every field dereferenced here is assigned there and
     * would otherwise be null.
     */
    private void Actions() {
        Purchse_Order.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Purchase_Order(), desktopPane);
            }
        });
        Purchse_Order_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Datewise, Partywise and Party_Summery here are the pos.ui.purchase_order classes
                // brought in by the imports.
                new WindowOpen().openDown(new Datewise(), desktopPane);
            }
        });
        Purchse_Order_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Partywise(), desktopPane);
            }
        });
        Purchse_Order_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Party_Summery(), desktopPane);
            }
        });
        Purchse_Order_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Purchase_Order_Item_Summery(), desktopPane);
            }
        });

        // -----------------
        // Proforma
        // ----------------
        Proforma_Invoice.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Proforma(), desktopPane);
            }
        });
        Proforma_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Written fully qualified because the simple names Datewise, Partywise and
                // Party_Summery already refer to the imported purchase-order classes; dropping the
                // package would open the purchase-order view instead of the proforma one.
                new WindowOpen().openDown(new pos.ui.proforma.Datewise(), desktopPane);
            }
        });
        Proforma_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new pos.ui.proforma.Partywise(), desktopPane);
            }
        });
        Proforma_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new pos.ui.proforma.Party_Summery(), desktopPane);
            }
        });
        Proforma_Item_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The item summary comes from pos.report.stockio.ui, like its purchase-order
                // counterpart, rather than from pos.ui.proforma.
                new WindowOpen().openDown(new Proforma_Item_Summery(), desktopPane);
            }
        });

    }

}
