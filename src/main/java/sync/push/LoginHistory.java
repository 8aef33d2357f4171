/*
 * Runs two background jobs for login records. start schedules a one-shot update of the company's
 * last login after 30 seconds, then a repeating job that uploads one unsynced login record every
 * 300 seconds. After each upload the job marks the record synced locally and stamps the user's
 * LAST_ACTIVE on the server. The repeating job stops itself once no unsynced record is left.
 */
package sync.push;

import User.db.UserLogin_Save;
import User.db.User_LoginInfo;
import User.models.UserLogin;

import app.http.connect.HttpCheck;
import app.http.connect.Http_Post;
import app.http.connect.JSONParser;
import app.http.connect.MySQLUpdater;
import app.http.crm.req.Company__Save;
import app.http.urls.CommonUrls;

import conf.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LoginHistory implements CommonUrls{

    public void start() {
        ScheduledExecutorService lastLogin = Executors.newSingleThreadScheduledExecutor();
        lastLogin.schedule(updateLastLogin, 30, TimeUnit.SECONDS);
        // shutdown does not cancel the task already scheduled: by default a delayed task still
        // runs after shutdown, and then the thread ends.
        lastLogin.shutdown();
        startHistorySync();
    }
    
      Runnable updateLastLogin = new Runnable() {
        @Override
        public void run() {
            boolean hasInternet = new HttpCheck().hasInternet();
            if (hasInternet) {
                new Company__Save().updateLastLogin();
            }
        }
    };
      
    UserLogin userLogin;
    /**
     * Kept in a field so SyncHistory can stop the repeating job from inside it.
     */
    ScheduledExecutorService logHist;
    public void startHistorySync() {
        Runnable sync = new Runnable() {
            @Override
            public void run() {
                boolean hasNetwork = new HttpCheck().hasInternet();
                if (hasNetwork) {
                    SyncHistory();
                } else {
                    System.out.println("No internet detected. Sync aborted.");
                }
            }
        };
        // If a run throws, scheduleAtFixedRate suppresses all later runs.
        logHist = Executors.newSingleThreadScheduledExecutor();
        //Set sync scheduler (initialDelay, Delay, TimeUnit.SECONDS)
        logHist.scheduleAtFixedRate(sync, 20, 300, TimeUnit.SECONDS);
    }

    private void SyncHistory(){
     userLogin = new User_LoginInfo().load_Unsynced();
     // An id of 0 marks that no unsynced login exists; shutting down here ends the periodic job
     // until startHistorySync is called again.
     if(userLogin.getId()==0){
         System.out.println("Log History synchronizer is shuting down. No Login History");
         logHist.shutdown();
         return;
     }
     
     // Each run sends only one login record, so a backlog drains at one record per 300 seconds.
     Map data  = new HashMap();
     data.put("COMPANY_ID", Application.COMPANY_ID);
     data.put("CONTACT_ID", Application.PEASX_USER_ID);
     data.put("USER_NAME", userLogin.getUserName() );
     data.put("SYSTEM_NAME", userLogin.getSystemName());
     data.put("LOGIN_AT", userLogin.getLoginFrom());
     
     MySQLUpdater updater = new MySQLUpdater("SOFT_LOGIN_HISTORY").setColumns(data);
     
    Http_Post post = new Http_Post().setUrl("http://sync.example:8080/crm/db/insert").setData(updater.getParams());
    String response = post.getJSON();
    // updateLogInLocal reads the userLogin field set above, so it must follow SyncHistory.
    updateLogInLocal(response);
    }
    
    private void updateMyLogin(){
     // A company id of 0 means no company is set, so nothing is sent.
     if(Application.COMPANY_ID == 0){
      return;
     }
     Map cols = new HashMap();
     cols.put("LAST_ACTIVE", System.currentTimeMillis() );
     
     Map params = new HashMap();
     params.put("COMPANY_ID", Application.COMPANY_ID);
     params.put("CONTACT_ID", Application.PEASX_USER_ID);
     
     MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(cols).setParams(params);
     Http_Post post = new Http_Post().setUrl("http://sync.example:8080/crm/db/update")
                        .setData(updater.getParams());
     String json = post.getJSON();
     System.out.println("My Login: "+json);
    }
    
    public void updateLogInLocal(String jsonStr){
        JSONParser parser = new JSONParser(jsonStr);
         parser.parse();       
        if(parser.getIntSuccess()>0){
         System.out.println("Log History updated: "+parser.getIntSuccess());  
         new UserLogin_Save().dataSyncedToServer(userLogin.getId());
         updateMyLogin();
        }else{
          System.out.println("Log History not updated");
        }
    }
    
    
}
