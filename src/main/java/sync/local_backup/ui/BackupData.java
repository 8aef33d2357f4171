package sync.local_backup.ui;

import javax.swing.JInternalFrame;

public class BackupData extends JInternalFrame {

    public BackupData() {
        super("Backup Manager", true, true, true, true);
    }
}
