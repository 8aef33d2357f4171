/*
 * Makes sure a Derby network server answers on the given host at port 1527, and starts one in this
 * process only when the first ping fails.
 */
package data;

import conf.Application;

import java.io.PrintWriter;
import java.net.InetAddress;

import org.apache.derby.drda.NetworkServerControl;

/**
 * Starts the Derby network server inside the program, on Application.HOST port 1527.
 */
public class Start_Server {

    public static final int PORT = 1527;

    public static void connect() {
        connect(Application.HOST);
    }

    public static void connect(String host) {
        // HOST is set first so that Kanexon later connects to the same host.
        Application.HOST = host;
        try {
            NetworkServerControl server = new NetworkServerControl(InetAddress.getByName(host), PORT);
            try {
                server.ping();
                return;
            } catch (Exception notRunning) {
                server.start(new PrintWriter(System.out, true));
            }
            // Pings up to 100 times, 100 ms apart, for about ten seconds; if no ping answers, the
            // method returns without a message.
            for (int i = 0; i < 100; i++) {
                try {
                    server.ping();
                    return;
                } catch (Exception e) {
                    Thread.sleep(100);
                }
            }
        } catch (Exception ex) {
            System.out.println("Server not started: " + ex.toString());
        }
    }
}
