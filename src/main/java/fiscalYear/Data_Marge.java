/*
 * Creates a new fiscal-year data folder for the current company by copying an existing year's
 * folder. It then makes the new year active both in Application.FISCAL_YEAR and in the company
 * configuration.
 */
package fiscalYear;

import app.sqlite.db.DB__CompanyConfig;

import conf.Application;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

public class Data_Marge {

  
    boolean success = false;
    public Data_Marge(String src, String dest) {

        srcFY = src;
        destFY = dest;

    }

    /**
     * Folders live under data/<COMPANY_ID>/ with the year name uppercased, so a source of "fyb"
     * resolves to data/<COMPANY_ID>/FYB. An existing target is refused before any copying, so this
     * method does not overwrite an existing folder.
     */
    public boolean marge() {
        File source = new File("data/" + Application.COMPANY_ID + "/" + srcFY.toUpperCase());
        File dest = new File("data/" + Application.COMPANY_ID + "/" + destFY.toUpperCase());
        if (dest.exists()) {
            JOptionPane.showMessageDialog(null, "Target FY already exists");
            return false;
        }

        if (source.exists()) {
            try {
                FileUtils.copyDirectory(source, dest);
                Application.FISCAL_YEAR = destFY.trim();

                new DB__CompanyConfig().UpdateFiscalYear(Application.FISCAL_YEAR, Application.COMPANY_ID);
                System.out.println("New database created: " + Application.FISCAL_YEAR);
                success = true;
                return true;

            } catch (IOException ex) {
                // A failed copy is only logged; the active year and the success flag stay
                // unchanged.
                Logger.getLogger(Data_Marge.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Source year not found");
            return false;
        }

    }
String srcFY="";
    String destFY ="";
    public boolean isSuccess() {
        return success;
    }
}
