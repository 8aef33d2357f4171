/*
 * Runs backup, upload and restore of the company database from three buttons that share one
 * listener. Each click disables all the buttons and runs its step on a new thread; the buttons
 * come back on when the step ends. The zip path is built from the folder field, the company ID and
 * the fiscal year. Backup writes that path and upload sends it. Restore stops the database server,
 * restores, starts the server again and reloads the preferences. L_Status shows the progress of
 * each step.
 */
package sync.local_backup.ui;

import app.http.urls.CommonUrls;

import conf.Application;

import data.Start_Server;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import preference.models.Preference;

import sync.local_backup.utils.Backup__Database;
import sync.local_backup.utils.FileUpload;
import sync.local_backup.utils.Restore__Database;

/**
 * Backup Manager: backs the company database up into a zip, uploads the zip, restores the
 * uploaded backup; each step reports in L_Status.
 */
public class BackupData extends JInternalFrame {

    /**
     * init() must run first, because Actions() attaches listeners to the buttons that init()
     * creates.
     */
    public BackupData() {
        super("Backup Manager", true, true, true, true);
        init();
        Actions();
    }

    private void init() {
        // The folder path defaults to "backup", relative to the working directory.
        TF_Folder = new JTextField("backup", 20);
        BtnBackup = new JButton("Backup");
        BtnUpload = new JButton("Upload");
        BtnRestore = new JButton("Restore");
        L_Status = new JLabel("Company " + Application.COMPANY_ID + ", year " + Application.FISCAL_YEAR);
        L_Status.setForeground(new Color(0, 102, 102));
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(new JLabel("Backup folder"), gc);
        // The folder field spans two columns, so the row lines up with the three buttons below it.
        gc.gridwidth = 2;
        getContentPane().add(TF_Folder, gc);
        gc.gridwidth = 1;
        // gridx is left at its default, so the three buttons fill row 1 left to right.
        gc.gridy = 1;
        getContentPane().add(BtnBackup, gc);
        getContentPane().add(BtnUpload, gc);
        getContentPane().add(BtnRestore, gc);
        gc.gridy = 2;
        gc.gridwidth = 3;
        getContentPane().add(L_Status, gc);
        pack();
    }

    private void Actions() {
        // One listener serves all three buttons; step() picks the action from the event source.
        ActionListener step = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // All buttons are disabled before the thread starts, so a second step cannot begin
                // while one runs.
                buttons(false); // one step at a time
                // The work runs off the event thread, so the window stays responsive during long
                // database or network steps.
                task = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            step(e.getSource());
                        } finally {
                            // Re-enables the buttons even when the step throws.
                            buttons(true);
                        }
                    }
                });
                task.start();
            }
        };
        BtnBackup.addActionListener(step);
        BtnUpload.addActionListener(step);
        BtnRestore.addActionListener(step);
    }

    private void step(Object button) {
        // The zip path is folder/companyId/fiscalYear.zip, with the folder field trimmed. It must
        // match the file that the backup step creates.
        File zip = new File(TF_Folder.getText().trim() + "/" + Application.COMPANY_ID + "/" + Application.FISCAL_YEAR + ".zip");
        if (button == BtnBackup) {
            Backup__Database b = new Backup__Database(L_Status, TF_Folder.getText().trim());
            // createZip() runs only when Backup() succeeded, thanks to the short-circuit &&.
            boolean saved = b.Backup(L_Status) && b.createZip();
            L_Status.setText(saved ? "Backup saved: " + zip.getPath() : "Backup failed.");
        } else if (button == BtnUpload) {
            L_Status.setText("Uploading " + zip.getPath());
            // No upload is tried when the zip is missing; an empty answer counts as failure.
            String answer = zip.isFile() ? new FileUpload().doUpload(zip.getPath(), CommonUrls.BACKUP_UPLOAD) : "";
            L_Status.setText(answer.isEmpty() ? "Upload failed: " + zip.getPath() : "Backup uploaded.");
        } else {
            Restore__Database r = new Restore__Database();
            boolean ok = false;
            L_Status.setText("Stopping the database server...");
            // The server is stopped before restoring; Restore() receives L_Status as its
            // parameter.
            r.shutdownDb();
            // Runtime failures are caught so that the server is always started again afterwards.
            try {
                ok = r.Restore(L_Status);
            } catch (RuntimeException ex) {
                System.out.println("Restore failed: " + ex.toString());
            }
            Start_Server.connect();
            // Preferences are reloaded, since the restored database may hold different values.
            Preference.loadPrefList();
            L_Status.setText((ok ? "Data restored" : "Restore failed") + "; server started again.");
        }
    }

    private void buttons(boolean on) {
        BtnBackup.setEnabled(on);
        BtnUpload.setEnabled(on);
        BtnRestore.setEnabled(on);
    }

    /**
     * Holds the most recently started step thread.
     */
    Thread task;
    JTextField TF_Folder;
    JButton BtnBackup;
    JButton BtnUpload;
    JButton BtnRestore;
    JLabel L_Status;
}
