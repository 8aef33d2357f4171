/*
 * Asks the sync server whether the company database is available and records a positive answer in
 * the shared Push_Config.DATABASE_FOUND flag.
 */
package sync.push;

import app.http.connect.Http_Get;
import org.json.JSONException;
import org.json.JSONObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import sync.utils.Push_Config;
import sync.utils.Sync_Urls;

public class DatabaseCheck implements Sync_Urls{
    
  Connection conn  = null;
  PreparedStatement stmt = null;
  Statement stmtt = null;
  ResultSet rs = null;  
  
  public boolean Found(){
    boolean found = false;

    String jsonString = new Http_Get().setUrl("").getJSON();
    System.out.println("Response: " + jsonString);
    
    try {
        JSONObject json = new JSONObject(jsonString);
        // SUCCESS 1 means the database already existed and 2 that it was just created, and both
        // count as found. Any other value leaves found false. A missing SUCCESS key or a non-JSON
        // reply throws JSONException, which also yields false.
        int success = json.getInt("SUCCESS");
        if (success==1) {
            found = true;
            System.out.println("database exists in server");
            Push_Config.DATABASE_FOUND = true;
        }else if(success==2){
            found = true;
            System.out.println("database created in server");
            Push_Config.DATABASE_FOUND = true;
        }else{
            System.out.println("Failed to create database.");
        }
    } catch (JSONException e) {
        System.err.println("Data cannot be fetched: " + e);
    }
    return found;
  }
  
}
