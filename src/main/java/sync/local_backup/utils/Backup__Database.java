/*
 * Backs up the application database and packages the result for upload. Backup runs the Derby
 * SYSCS_UTIL.SYSCS_BACKUP_DATABASE procedure into a per-company folder under BackupDirectory.
 * createZip then compresses the FISCAL_YEAR folder inside that company folder into FISCAL_YEAR.zip
 * next to it, so Backup has to succeed first. The connection and statement live in instance fields
 * that Backup opens and closes on each call.
 */
package sync.local_backup.utils;

import conf.Application;

import data.Kanexon;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JLabel;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class Backup__Database{

 JLabel L_Status;
 String BackupDirectory ;
 
 public Backup__Database(JLabel L_Status, String BackupDirectory){
        this.L_Status = L_Status;
        this.BackupDirectory = BackupDirectory;
 }
public boolean Backup(JLabel msgLabel){
 String query = "CALL SYSCS_UTIL.SYSCS_BACKUP_DATABASE(?)";
 
         try {
                msgLabel.setText("Backup is in progress...");
                conn = new Kanexon().db();
                cs = conn.prepareCall(query);
                // The target is BackupDirectory/COMPANY_ID; the procedure writes its copy inside
                // this folder, which createZip later reads.
                cs.setString(1, this.BackupDirectory+ "/" +Application.COMPANY_ID);
                cs.execute();
                return true;
        } catch (SQLException ex) {
                System.out.println("Error in backup.: " + ex.toString());
                return false;
        }finally{
                try {
                        if (cs != null) {
                                cs.close();
                        }
                        if (conn != null) {
                                conn.close();
                        }
                } catch (SQLException ex) {
                }
        }
}
    public boolean createZip() {
        String sourceFile = BackupDirectory + File.separator + Application.COMPANY_ID +File.separator+Application.FISCAL_YEAR;
        String destinationZip = BackupDirectory + File.separator + Application.COMPANY_ID + File.separator + Application.FISCAL_YEAR + ".zip";
        File existingZip = new File(destinationZip);
        // The old archive is removed first so the new zip holds only this run's backup instead of
        // being added to.
        if (existingZip.exists()) {
            existingZip.delete();
        }
        try {
            ZipFile zipFile = new ZipFile(destinationZip);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            // addFolder stores the folder itself as the root entry, so the archive unpacks to a
            // FISCAL_YEAR directory, the layout Restore__Database.copyFile looks for.
            zipFile.addFolder(sourceFile, parameters);
            System.out.println("Creating zip");
            return true;
        } catch (ZipException ex) {
            System.out.println(ex);
            return false;
        }
    }

Connection conn = null;
CallableStatement cs = null;
}
