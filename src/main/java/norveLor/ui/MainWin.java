/*
 * Builds a menu of eight labels in two columns of four and opens the matching entry screen when
 * Enter is pressed. init creates and places the labels, Actions hands them and their panel to
 * MoveSelection for key movement, and onEnterPress reads its current index. That index is tied to
 * the position of each name in NAMES, so the array and the switch must change together.
 */
package norveLor.ui;

import accounts.v2.voucher.entr.Ac_Payment;
import accounts.v2.voucher.entr.Ac_Receipt;

import inventory.ui.master.Inventory_Master;
import inventory.ui.stock.Closing_Stock;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import norveLor.util.KeyEnter;
import norveLor.util.Main__Win;
import norveLor.util.MoveSelection;

import pos.entr.ui.Purchase;
import pos.entr.ui.Sale;
import pos.entr.ui.Sale_Return;
import pos.entr.ui.Sale_inCounter;

import uiAction.win.WindowOpener;

/**
 * The keyboard menu: arrows choose a screen, Enter opens it. Opened with true (F12), Escape
 * closes it.
 */
public class MainWin extends JInternalFrame implements KeyEnter {

    /**
     * The order here is the order of the cases in onEnterPress: index 0 opens the counter sale and
     * index 7 falls to the default, which opens Closing Stock.
     */
    static final String[] NAMES = {"Counter Sale", "Sale", "Purchase", "Sale Return", "Payment", "Receipt", "New Item", "Closing Stock"};

    JPanel LabelHolder = new JPanel(new GridBagLayout());
    JLabel[] labels = new JLabel[NAMES.length];
    MoveSelection selection = new MoveSelection(this, this);

    public MainWin() {
        this(false);
    }

    public MainWin(boolean escape) {
        super("Menu");
        init();
        Actions(escape);
    }

    private void init() {
        for (int i = 0; i < labels.length; i++) {
            labels[i] = new JLabel(NAMES[i]);
            labels[i].setFont(new Font("Tahoma", Font.PLAIN, 18));
            labels[i].setBorder(BorderFactory.createEmptyBorder(8, 24, 8, 24));
            // With eight labels the divisor is 4, so column is i / 4 and row is i % 4; for example
            // i = 5 (Receipt) lands in column 1, row 1, giving two columns of four.
            LabelHolder.add(labels[i], new GridBagConstraints(i / (labels.length / 2), i % (labels.length / 2), 1, 1, 1, 1,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 4, 4), 0, 0));
        }
        LabelHolder.setFocusable(true);
        add(LabelHolder);
        new Main__Win(this).initGui();
    }

    private void Actions(boolean escape) {
        selection.setLabels(labels).setLabelHolder(LabelHolder).setKeyes();
        new Main__Win(this).removeEscape(escape);
    }

    @Override
    public void onEnterPress() {
        // Any index not matched from 0 to 6, including 7, opens Closing Stock through the default
        // branch.
        new WindowOpener(this).OpenDown(switch (selection.getCurrentSelection()) {
            case 0 -> new Sale_inCounter();
            case 1 -> new Sale();
            case 2 -> new Purchase();
            case 3 -> new Sale_Return();
            case 4 -> new Ac_Payment();
            case 5 -> new Ac_Receipt();
            case 6 -> new Inventory_Master();
            default -> new Closing_Stock();
        });
    }
}
