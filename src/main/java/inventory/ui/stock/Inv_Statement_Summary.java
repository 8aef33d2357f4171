/*
 * Lists one item's opening row and dated movements from Stock.STATEMENT, with running set after
 * construction.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Inv_Statement_Summary extends Report_Frame {

    public Inv_Statement_Summary() {
        super("Inventory Statement", Stock.STATEMENT, ITEM);
        running = true;
    }
}
