/*
 * Lists every item's name, size in ml, MRP, purchase rate and sale rate, ordered by item name.
 */
package inventory.ui.pricing;

import globals.Report_Frame;

public class Price_List extends Report_Frame {

    public Price_List() {
        super("Price List",
                "SELECT I.NAME AS ITEM, I.SIZE_ML, I.MRP, I.PURCHASE_RATE, I.SALE_RATE FROM ITEM I ORDER BY 1");
    }
}
