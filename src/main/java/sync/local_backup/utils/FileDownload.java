/*
 * Downloads a remote file to a local path through NIO channels. download first asks getFileSize
 * for the remote length with a HEAD request and fetches only when that length is non-zero. The URL
 * and target path default to the restore endpoint and restore/COMPANY_ID/FISCAL_YEAR.zip, and the
 * chainable setters can replace them before download is called.
 */
package sync.local_backup.utils;

import app.http.urls.CommonUrls;

import conf.Application;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileDownload {
    
    String url = CommonUrls.RESTORE_DATA;
    String local_location = "restore/"+Application.COMPANY_ID + "/" + Application.FISCAL_YEAR + ".zip";
    long fileSize = 0L;
    public boolean download(){

        boolean ok = false;
        // getFileSize wraps IO failures in a RuntimeException, and this call sits outside the try,
        // so such a failure reaches the caller instead of returning false. An unknown length of -1
        // is not zero, so the download still proceeds.
        fileSize = getFileSize();
        if(fileSize==0){
            return false;
        }
        // The parent folder must already exist or FileOutputStream throws, which is caught and
        // yields false.
        try (ReadableByteChannel in = Channels.newChannel(new URL(url).openStream());
            FileChannel out = new FileOutputStream(local_location ).getChannel()) {
            out.truncate(0);
            // Long.MAX_VALUE as the count lets transferFrom copy until the stream ends.
            long downloaded = out.transferFrom(in, 0, Long.MAX_VALUE);
            System.out.println("Total downloaded size is: " + downloaded);
            ok = true;

        } catch (Exception ex) {
            System.out.println(ex.toString());
        }

        return ok;
    }
    
    public long getFileSize() {
		long size = 0;
        URLConnection conn = null;
        try {
            conn = new URL(url).openConnection();
            if(conn instanceof HttpURLConnection) {
                ((HttpURLConnection)conn).setRequestMethod("HEAD");
            }
            conn.getInputStream();
            size = conn.getContentLengthLong();
        }catch(IOException e) {
            throw new RuntimeException(e);
        }finally {
            if(conn instanceof HttpURLConnection) {
                ((HttpURLConnection)conn).disconnect();
        }
    }
        return size;
	} 
    public FileDownload setUrl( String url ){
        this.url = url;
        return this ;
    }
    
        public FileDownload setLocation(String location ){
        this.local_location =location;
        return this ;
    }

}
