/*
 * Assembles the top menu bar from nine module menus, all built with the same desktop pane. The
 * menus sit between a fixed-width coloured panel on the left and a panel showing the user name
 * from Application.USERNAME on the right. They share one margin and each gets its own Alt-key
 * mnemonic. The left-to-right order is set only by the add calls in init.
 */
package menubar;

import conf.Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MenuBar extends JMenuBar {
    JDesktopPane desktopPane;
    /**
     * One Insets object, 10 pixels top and bottom and 20 left and right, is handed to the bar and
     * to every menu.
     */
    Insets margin = new Insets(10, 20, 10, 20);
    JMenu __App,__Inventory,__Purchase,__Sale,__Order,__Return,__Excise,__Ledgers,__Accounts,Setup;
    
    public MenuBar(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
    }
    
    private void init() {
        setMargin(margin);
        // Each menu gets the pane here. Inventory and Ledgers build all their items and listeners
        // inside their constructors, so creating the bar also builds those menu trees.
        Setup         = new Menu_Setup(desktopPane);
        __Inventory   = new Inventory(desktopPane);
        __Purchase    = new Purchase(desktopPane);
        __Sale        = new Sale(desktopPane);
        __Order       = new Order(desktopPane);
        __Return      = new Return(desktopPane);
        __Excise      = new Excise(desktopPane);
        __Ledgers     = new Ledgers(desktopPane);
        __Accounts    = new Accounts(desktopPane);
        Setup.setMargin(margin);
        __Inventory.setMargin(margin);
        __Purchase.setMargin(margin);
        __Sale.setMargin(margin);
        __Order.setMargin(margin);
        __Return.setMargin(margin);
        __Excise.setMargin(margin);
        __Ledgers.setMargin(margin);
        __Accounts.setMargin(margin);
        // Each letter is used once, so Alt plus the letter opens exactly one menu. Setup has U
        // while S goes to Sale.
        __Inventory.setMnemonic('I');
        __Purchase.setMnemonic('P');
        __Sale.setMnemonic('S');
        __Order.setMnemonic('O');
        __Return.setMnemonic('R');
        __Excise.setMnemonic('E');
        __Ledgers.setMnemonic('L');
        __Accounts.setMnemonic('A');
        Setup.setMnemonic('U');
        // Add order is the on-screen order: the left panel, the nine menus from Inventory to
        // Setup, then the user panel.
        add(getLeftMenuPanel());
        add(__Inventory);
        add(__Purchase);
        add(__Sale);
        add(__Order);
        add(__Return);
        add(__Excise);
        add(__Ledgers);
        add(__Accounts);
        add(Setup);
        add(getMenuPanel());
    }
    
    private JPanel getMenuPanel(){
        JPanel panel2 = new JPanel();
        panel2.setLayout(new GridBagLayout());
        panel2.setOpaque(false);
        // weightx 1.0 with fill BOTH lets the label take the panel's spare width. With right
        // alignment, the name then sits at the right edge, 15 pixels in from the border.
        GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,5,0,15),5,5);
        JLabel username = new JLabel(Application.USERNAME);
        username.setFont(new Font("Tahoma", Font.PLAIN, 14));
        username.setHorizontalAlignment(SwingConstants.RIGHT);
        // getResource looks the icon up from the classpath root. If the file is missing, the URL
        // is null and the ImageIcon constructor throws, which stops the bar from being built.
        username.setIcon(new ImageIcon(getClass().getResource("/img/user24.png")));
        panel2.add(username,gbc);
        
        return panel2;
    }
    
    private JPanel getLeftMenuPanel() {
        JPanel panel =  new JPanel();
        // getHeight() is read while the bar is still being constructed and has no size yet. It is
        // therefore 0, so all four sizes are 50 by 0 and only the width carries a real value.
        panel.setSize(new Dimension(50, this.getHeight()));
        panel.setPreferredSize(new Dimension(50,this.getHeight()));
        panel.setMinimumSize(new Dimension(50,this.getHeight()));
        panel.setMaximumSize(new Dimension(50,this.getHeight()));
        panel.setOpaque(true);
        panel.setBackground(Color.red);
        return panel;
    }
    
    
}
