package fiscalYear;

import javax.swing.JInternalFrame;

public class Split_Fiscal_Year extends JInternalFrame {

    public Split_Fiscal_Year() {
        super("Fiscal Year | Split or Merge", true, true, true, true);
    }
}
