/*
 * Restores company data from the server. Restore makes sure restore/COMPANY_ID exists, then uses
 * FileDownload with its default URL and target, which match DOWNLOADED_ZIP. Only after a
 * successful download does it call copyFile, which validates every zip entry path, extracts the
 * archive and copies its FISCAL_YEAR folder into the live data location.
 */
package sync.local_backup.utils;

import conf.Application;

import data.Kanexon;

import java.io.File;
import java.io.IOException;

import javax.swing.JLabel;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.apache.commons.io.FileUtils;

public class Restore__Database {

    String DOWNLOADED_ZIP = "restore/"+Application.COMPANY_ID + "/" + Application.FISCAL_YEAR + ".zip";
    String UNZIPPED_DIR   = "restore/"+Application.COMPANY_ID;

    public boolean Restore( JLabel lbl ){
        boolean ok = false;

        File dir  = new File(UNZIPPED_DIR);
        if(!dir.isDirectory()){
          dir.mkdirs();
        }
        long filesize = 0;
        lbl.setText("Reading file size...");
        FileDownload fd = new FileDownload();
        // IO errors here surface as a RuntimeException from getFileSize; download repeats the HEAD
        // request before it fetches.
        filesize = fd.getFileSize();
        lbl.setText("File size is: "+filesize);

        boolean downloaded = false;
        if(filesize>0){
            lbl.setText("Downloading file...");
             downloaded = fd.download();
        }else{
            return false;
        }

        if (downloaded) {
            ok = copyFile(lbl);
        }
        return ok;
    }
    
   public  void shutdownDb(){
      new Kanexon().shutDownServer();        
    }

    public boolean copyFile(JLabel lbl) {
        lbl.setText("Restoring data...");
        boolean ok = false;
        try {
            ZipFile zipFile = new ZipFile(DOWNLOADED_ZIP);
            checkEntries(zipFile);
            // Extraction happens only after checkEntries accepted every entry, so a rejected entry
            // aborts before any file is written.
            zipFile.extractAll(UNZIPPED_DIR);
            // copyDirectory overwrites files of the same name in the target and leaves other files
            // there in place.
            FileUtils.copyDirectory(new File(UNZIPPED_DIR + "/" + Application.FISCAL_YEAR),
                    new File(Application.DATA_LOCATION + "/" + Application.FISCAL_YEAR));
            lbl.setText("Data restored successfully...");
            ok = true;
        } catch (ZipException | IOException e) {
            lbl.setText("Error while restoring the data...");
            System.out.println("Error while unzipping the file"+e.toString());
        }
        return ok;
    }

    private void checkEntries(ZipFile zipFile) throws ZipException, IOException {
        String base = new File(UNZIPPED_DIR).getCanonicalPath();
        for (Object header : zipFile.getFileHeaders()) {
            String name = ((FileHeader) header).getFileName();
            String target = new File(UNZIPPED_DIR, name).getCanonicalPath();
            // Comparing canonical paths catches an entry like ../x, which resolves to restore/x
            // and falls outside the base. Adding the separator stops a sibling such as
            // restore/12abc from matching the base restore/12.
            if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                throw new ZipException("Entry outside extraction folder: " + name);
            }
        }
    }
}
