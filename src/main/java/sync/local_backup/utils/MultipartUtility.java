package sync.local_backup.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/* Placeholder until its issue fills it. */
public class MultipartUtility {

    public MultipartUtility(String requestURL, String charset) throws IOException {
    }

    public void addHeaderField(String name, String value) {
    }

    public void addFormField(String name, String value) {
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
    }

    public List<String> finish() throws IOException {
        return new ArrayList<>();
    }
}
