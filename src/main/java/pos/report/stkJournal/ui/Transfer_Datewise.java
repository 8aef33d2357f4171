package pos.report.stkJournal.ui;

import javax.swing.JInternalFrame;

public class Transfer_Datewise extends JInternalFrame {

    public Transfer_Datewise() {
        super("Stock Transfer Register", true, true, true, true);
    }
}
