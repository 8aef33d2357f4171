/*
 * Sends one file to a server as a multipart form together with the current company id, fiscal year
 * and company email, and returns the server's reply as text.
 */
package sync.local_backup.utils;

import Company.localdb.CompanyData;

import conf.Application;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FileUpload {
   
    public String doUpload(String filePath, String requestURL) {
        StringBuilder strBuilder = new StringBuilder();
        String charset = "UTF-8";
        File upload = new File(filePath);
        System.out.println("Uploading file: " + filePath);
        try {
            MultipartUtility multipart = new MultipartUtility(requestURL, charset);
            multipart.addHeaderField("User-Agent", "Ledgerly");
            multipart.addFormField("company_id", "" + Application.COMPANY_ID);
            multipart.addFormField("fyear", "" + Application.FISCAL_YEAR);
            multipart.addFormField("email", "" + CompanyData.getCompany().getEmail());
            multipart.addFilePart("file", upload);            
            // The reply lines are joined with no separator; on an IOException the text gathered so
            // far, usually empty, is returned instead of an error.
            List<String> response = multipart.finish();
            for (String line : response) {
                System.out.println(line);
                strBuilder.append(line);
            }
        } catch (IOException ex) {
            System.err.println(ex);
        }
        return strBuilder.toString();
    }  

}
