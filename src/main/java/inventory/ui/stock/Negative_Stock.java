/*
 * Lists items whose closing quantity at the To date is zero or below, by appending a HAVING to the
 * group.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Negative_Stock extends Report_Frame {

    public Negative_Stock() {
        super("Negative and Zero Stock",
                Stock.closing("I.NAME AS ITEM, " + Stock.QV, "I.ID, I.NAME HAVING SUM(" + Stock.Q + ") <= 0"));
    }
}
