/*
 * Starts the program by showing the configuration progress window on the Swing event thread.
 */
package peas;

import app_config.ui.ConfigProgress;

import java.awt.EventQueue;

public class Main {

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new ConfigProgress().setVisible(true);
            }
        });
    }
}
