package preference.ui;

import javax.swing.JInternalFrame;

public class Preference_Setup_Inv extends JInternalFrame {

    public Preference_Setup_Inv() {
        super("Preferences", true, true, true, true);
    }
}
