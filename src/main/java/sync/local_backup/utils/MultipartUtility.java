/*
 * Sends an HTTP POST as multipart/form-data. The constructor sets up the connection and the
 * boundary. addHeaderField() calls must come before the first part, because writer() opens the
 * request body lazily at the first addFormField() or addFilePart(). finish() writes the closing
 * boundary, reads the whole response as lines and disconnects.
 */
package sync.local_backup.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts form fields and files as multipart/form-data.
 */
public class MultipartUtility {

    /**
     * Multipart bodies use CRLF line ends, whatever the platform.
     */
    static final String LINE = "\r\n";
    /**
     * The boundary is made from the current time in milliseconds. It must not occur inside any
     * part's data.
     */
    final String boundary = "===" + System.currentTimeMillis() + "===";
    HttpURLConnection http;
    String charset;
    OutputStream out;
    PrintWriter writer;

    /**
     * Connecting waits at most 5 s and reading at most 30 s; setDoOutput enables the request body.
     */
    public MultipartUtility(String requestURL, String charset) throws IOException {
        http = (HttpURLConnection) new URL(requestURL).openConnection();
        http.setConnectTimeout(5000);
        http.setReadTimeout(30000);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Used for both the form text and the response, as in "UTF-8".
        this.charset = charset;
    }

    /**
     * The body is opened at the first part, so headers may be added until then.
     */
    PrintWriter writer() throws IOException {
        // Opening the output stream fixes the request headers, so this happens only once, at the
        // first part.
        if (writer == null) {
            out = http.getOutputStream();
            // Autoflush applies to println only, so the appends below call flush() themselves.
            writer = new PrintWriter(new OutputStreamWriter(out, charset), true);
        }
        return writer;
    }

    public void addHeaderField(String name, String value) {
        http.setRequestProperty(name, value);
    }

    public void addFormField(String name, String value) throws IOException {
        // Each field is written as a boundary line, a Content-Disposition header, a blank line,
        // then the value and CRLF.
        writer().append("--" + boundary).append(LINE)
                .append("Content-Disposition: form-data; name=\"" + name + "\"").append(LINE).append(LINE)
                .append(value).append(LINE).flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        // The part headers are flushed before the raw bytes go to out, so the text comes before
        // the file content on the stream.
        writer().append("--" + boundary).append(LINE)
                .append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                        + uploadFile.getName() + "\"").append(LINE)
                .append("Content-Type: application/octet-stream").append(LINE).append(LINE).flush();
        // File bytes are copied unchanged, with no charset conversion.
        Files.copy(uploadFile.toPath(), out);
        out.flush();
        // A CRLF after the file bytes ends the part before the next boundary.
        writer.append(LINE).flush();
    }

    public List<String> finish() throws IOException {
        // The closing boundary ends with "--". close() also closes the request stream, and the
        // body is opened even when no part was added.
        writer().append("--" + boundary + "--").append(LINE).close();
        List<String> response = new ArrayList<>();
        // getInputStream() throws an IOException for an HTTP error status, so this method returns
        // only on success.
        BufferedReader reader = new BufferedReader(new InputStreamReader(http.getInputStream(), charset));
        String line;
        // Lines are collected without their line terminators.
        while ((line = reader.readLine()) != null) {
            response.add(line);
        }
        reader.close();
        // Releases the connection once the response has been read.
        http.disconnect();
        return response;
    }
}
