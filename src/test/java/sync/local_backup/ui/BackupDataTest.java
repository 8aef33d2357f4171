/*
 * Drives the backup screen. Backup, upload and restore each run their work on f.task, and step
 * clicks a button and then joins that task so the status label holds the final message. The first
 * test inserts a BILL row after the upload and expects restore to remove it, leaving the single
 * seeded GODOWN row. The second test expects a failure message.
 */
package sync.local_backup.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import support.TestCompany;

class BackupDataTest {

    @Test
    void restoreBringsTheUploadedBackupBack() throws Exception {
        TestCompany.open(76);
        BackupData f = new BackupData();
        f.TF_Folder.setText("backup76");
        step(f, f.BtnBackup);
        // The status holds the folder followed by the company id. The label text is passed as the
        // failure message.
        assertTrue(f.L_Status.getText().startsWith("Backup saved: backup76/76/"), f.L_Status.getText());
        step(f, f.BtnUpload);
        assertEquals("Backup uploaded.", f.L_Status.getText());
        TestCompany.rows("INSERT INTO BILL (BTYPE, TOTAL) VALUES ('SALE', 10)");

        step(f, f.BtnRestore);
        assertEquals("Data restored; server started again.", f.L_Status.getText());
        assertEquals(0, TestCompany.rows("SELECT * FROM BILL").size());
        assertEquals(1, TestCompany.rows("SELECT * FROM GODOWN").size());
    }

    @Test
    void aBackupTheDatabaseRefusesIsNotShownAsSaved() throws Exception {
        TestCompany.open(78);
        BackupData f = new BackupData();
        f.TF_Folder.setText("data"); // the company's own data folder: Derby refuses to back up there
        step(f, f.BtnBackup);
        assertEquals("Backup failed.", f.L_Status.getText());
    }

    void step(BackupData f, javax.swing.JButton b) throws Exception {
        b.doClick();
        // Waits for the work the click started, so the status is read after it finishes.
        f.task.join();
    }
}
