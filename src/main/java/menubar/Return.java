/*
 * Builds the Return menu with a sale-return entry window and four sale-return report views. The
 * constructor stores the desktop pane, init creates and adds the five items, and Actions gives
 * each one a listener that constructs a new window and passes it with the pane to
 * WindowOpen.openDown.
 */
package menubar;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import pos.entr.ui.Sale_Return;
import pos.report.stockio.ui.Sale_Return_Item_Summery;
import pos.ui.sale_return.Datewise;
import pos.ui.sale_return.Party_Summery;
import pos.ui.sale_return.Partywise;

public class Return extends JMenu {
    JDesktopPane desktopPane;
    /**
     * Five items, all created and added in init and each wired to one listener in Actions.
     */
    JMenuItem   Sale_Return,
                Sale_Return_Datewise,
                Sale_Return_Partywise,
                Sale_Party_Summary,
                Sale_Item_Summary;
    
    public Return(JDesktopPane desktopPane0){
        desktopPane = desktopPane0;
        init();
        Actions();
    }
    private void init(){
        this.setText("Return");
        Sale_Return = new JMenuItem("Sale Return");
        Sale_Return_Datewise = new JMenuItem("Sale Return | Datewise View");
        Sale_Return_Partywise = new JMenuItem("Sale Return | Partywise View");
        Sale_Party_Summary= new JMenuItem("Sale Return | Party Summary");
        Sale_Item_Summary= new JMenuItem("Sale Return | Item Summary");
                
        this.add(Sale_Return);
        this.add(Sale_Return_Datewise);
        this.add(Sale_Return_Partywise);
        this.add(Sale_Party_Summary);
        this.add(Sale_Item_Summary);
    }
    
        private void Actions(){
            
            Sale_Return.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { 
                // After new, Sale_Return names the imported pos.entr.ui class, not the field of
                // the same name, so this opens the entry window.
                new WindowOpen().openDown(new Sale_Return(), desktopPane);
                }
            });   
            Sale_Return_Datewise.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { 
                // Datewise, Partywise and Party_Summery are the pos.ui.sale_return versions,
                // selected by this file's imports.
                new WindowOpen().openDown(new Datewise(), desktopPane);
                }
            });   
            Sale_Return_Partywise.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { 
                new WindowOpen().openDown(new Partywise(), desktopPane);
                }
            });
            Sale_Party_Summary.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { 
                new WindowOpen().openDown(new Party_Summery(), desktopPane);
                }
            });   
            Sale_Item_Summary.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { 
                new WindowOpen().openDown(new Sale_Return_Item_Summery(), desktopPane);
                }
            });   
            
        }        
}
