/*
 * Opens the setup window and picks its first screen by mode: 0 opens User__Account, 1 opens
 * Register__Company, and any other value opens Connect_To_Database. Closing this window ends the
 * program.
 */
package app_config.ui;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import uiAction.win.WindowOpener;

/**
 * The first start: 0 = no user yet (sign up or sign in), 1 = no company, 2 = no database.
 */
public class User__Setup extends JFrame {

    JDesktopPane Jd = new JDesktopPane();

    public User__Setup(int mode) {
        super("Setup");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setIconImage(new ImageIcon(getClass().getResource("/img/icon.png")).getImage());
        // pack sizes the frame around the 1000 by 640 pane, and the frame is then centred on
        // screen.
        Jd.setPreferredSize(new Dimension(1000, 640));
        setContentPane(Jd);
        pack();
        setLocationRelativeTo(null);
        new WindowOpener(Jd).Open(mode == 0 ? new User__Account() : mode == 1 ? new Register__Company()
                : new Connect_To_Database());
    }
}
